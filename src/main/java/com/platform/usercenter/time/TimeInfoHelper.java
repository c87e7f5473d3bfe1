/*
 * Small static helpers for time: parsing a formatted string to epoch milliseconds, and building
 * the current date as year, two-digit month and two-digit day.
 */
package com.platform.usercenter.time;

import android.text.TextUtils;

import com.platform.usercenter.common.log.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeInfoHelper {

    /**
     * Uses the device's default locale and time zone. Null or empty input, or text that fails to
     * parse, gives 0 instead of throwing; a parse error is logged first.
     */
    public static long parseTime(String dateTime, String dateFormat) {
        if (TextUtils.isEmpty(dateTime) || TextUtils.isEmpty(dateFormat)) {
            return 0L;
        }
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try {
            date = sdf.parse(dateTime);
        } catch (ParseException e) {
            Logger.error("TimeInfoHelper", e);
        }
        if (date != null) {
            return date.getTime();
        }
        return 0L;
    }

    protected static String padDay(int day) {
        // Only 1 to 9 get a leading zero, so 7 becomes "07"; 0, negatives and 10 or more are left
        // as they are.
        if (day > 0 && day < 10) {
            return "0" + day;
        } else {
            return day + "";
        }
    }

    protected static String padMonth(int month) {
        // Calendar.MONTH is zero-based
        month = month + 1;
        // After the shift, Calendar's 0 becomes "01" and 11 becomes "12".
        if (month > 0 && month < 10) {
            return "0" + month;
        } else {
            return month + "";
        }
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String currentDateString() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        // The parts are joined with no separators, so a four-digit year gives an eight-character
        // string in year-month-day order, built from the time returned by currentTimeMillis.
        return calendar.get(Calendar.YEAR) + "" + padMonth(calendar.get(Calendar.MONTH)) + "" + padDay(calendar.get(Calendar.DAY_OF_MONTH));
    }

}
