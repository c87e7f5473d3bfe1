package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.platform.usercenter.account.userinfo.R;

import java.util.Locale;

/**
 * The birthday picker of the settings: a date picker (id pickers) that starts at the stored
 * birthday ("yyyy-MM-dd") and reports the chosen date in the same form.
 */
public class DateChangeView extends FrameLayout {
    private final DatePicker datePicker;

    public DateChangeView(Context context) {
        this(context, null);
    }

    public DateChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        datePicker = new DatePicker(context);
        datePicker.setId(R.id.pickers);
        addView(datePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMaxDate(long maxDate) {
        datePicker.setMaxDate(maxDate);
    }

    /**
     * A date that is empty or not "yyyy-MM-dd" leaves the picker where it is.
     */
    public void setOldDate(String oldDate) {
        if (TextUtils.isEmpty(oldDate)) {
            return;
        }
        String[] parts = oldDate.split("-");
        if (parts.length != 3) {
            return;
        }
        try {
            datePicker.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } catch (NumberFormatException ignored) {
            // not a stored birthday: keep the current date
        }
    }

    public String getCurDate() {
        return String.format(Locale.US, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
    }
}
