/*
 * Preference row that adds a red dot after its title when PreferenceUtils reports an update alert
 * and shows no dot otherwise; the four constructors pass straight through to Preference.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.R;

public class CheckUpdatePreference extends Preference {

    public CheckUpdatePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CheckUpdatePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CheckUpdatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckUpdatePreference(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView titleView = (TextView) holder.findViewById(android.R.id.title);
        // If the bound layout has no view with android.R.id.title, the row is left as the
        // superclass bound it.
        if (titleView != null) {
            int margin = DensityUtils.dip2px(getContext(), 12f);
            Drawable drawable = null;
            if (PreferenceUtils.isUpdateAlertRedDot(getContext())) {
                drawable = getContext().getDrawable(R.drawable.self_update_red_dot);
            }
            // Passing null when the flag is off clears a dot left from an earlier bind of the same
            // title view; the 12dp padding, converted to pixels by DensityUtils, keeps the dot
            // apart from the text.
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            titleView.setCompoundDrawablePadding(margin);
        }
    }
}
