package com.platform.usercenter.uws.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.platform.usercenter.support.eventbus.NetStatusErrorView;

/**
 * The loading / error overlay of the uws web pages.
 */
public class UwsNetStatusErrorView extends NetStatusErrorView {
    public UwsNetStatusErrorView(Context context) {
        super(context);
    }

    public UwsNetStatusErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
