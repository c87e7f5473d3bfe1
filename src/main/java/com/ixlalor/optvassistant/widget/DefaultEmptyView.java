/*
 * Adapts OPEmptyPageView to a fixed look: the title gets a set colour, zero margins and size 18,
 * subtitles are ignored, the icon box is forced to 500 by 500 pixels and centred, and the retry
 * action is shown only when a click listener is given. Both setTitle overloads end up in the
 * String version.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.heytap.msp.account.R;
import com.ixlalor.lib.widget.OPEmptyPageView;

/**
 * @desc : OPEmptyPageView UI适配
 */
public class DefaultEmptyView extends OPEmptyPageView {

    public DefaultEmptyView(Context context) {
        super(context);
    }

    public DefaultEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the text and then restyles the shared empty TextView on every call, so repeated calls
     * keep the same look.
     */
    public void setTitle(String emptyTitle) {
        this.setEmptyText(emptyTitle);
        getContext().getTheme().obtainStyledAttributes(new int[]{com.ixlalor.optvassistant.R.attr.onePlusActionbarTitleColor}).recycle();
        this.getEmptyTextView().setTextColor(getResources().getColor(com.ixlalor.optvassistant.R.color.empty_tip_color));
        ((LinearLayout.LayoutParams)this.getEmptyTextView().getLayoutParams()).setMargins(0, 0, 0, 0);
        // Plain setTextSize uses scaled-pixel units, so 18 follows the user's font scale.
        this.getEmptyTextView().setTextSize(18);
    }

    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    /**
     * Both subtitle overloads ignore their argument, so this view shows no subtitle.
     */
    public void setSubtitle(String subTitle) {
        // do nothing
    }

    public void setSubtitle(int resId) {
        // do nothing
    }

    public void setEmptyIcon(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getEmptyImageView().getLayoutParams();
        // Width 500 marks params already adjusted: the first call sets 500 by 500 pixels, centred
        // with zero margins, and later calls only swap the drawable.
        if (params.width != 500) {
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            params.width = 500;
            params.height = 500;
            params.setMargins(0, 0, 0, 0);
            getEmptyImageView().setLayoutParams(params);
            getEmptyImageView().invalidate();
        }
        setEmptyDrawable(drawable);
    }

    public void setRetry(View.OnClickListener onClickListener) {
        setTopActionText(getResources().getString(R.string.retry));
        setTopActionColor(getResources().getColor(R.color.colorAccent));
        setTopActionOnClickListener(onClickListener);
        // A null listener hides the action, though its text and colour are still set; passing a
        // listener again shows it.
        getTopActionTextView().setVisibility(onClickListener == null ? GONE : VISIBLE);
    }
}
