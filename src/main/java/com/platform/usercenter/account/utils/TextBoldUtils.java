/*
 * Switches a TextView between bold-looking and normal text, using either a medium typeface or
 * paint-level fake bold.
 */
package com.platform.usercenter.account.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.device.DeviceUtils;

public class TextBoldUtils {

    /**
     * 设置加粗
     *
     * @param textView textView
     * @param isBold   isBold
     */
    public static void setBoldText(TextView textView, boolean isBold) {
        // When osVersion is 12 or higher, or medium font is supported, bold maps to
        // sans-serif-medium and non-bold to the default typeface. Otherwise the paint's fake-bold
        // flag is toggled.
        if (AppConfig.osVersion >= 12 || DeviceUtils.isMediumFontSupported()) {
            Typeface typefaceMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            textView.setTypeface(isBold ? typefaceMedium : Typeface.DEFAULT);
        } else {
            textView.getPaint().setFakeBoldText(isBold);
        }
    }
}
