/*
 * Formatting helpers for dates with a caller-given pattern and for whole-number percentages.
 */
package com.ixlalor.optvassistant.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtil {
    /**
     * Shared instance; formatTime replaces its pattern on every call, so the initial pattern is
     * never what callers get.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static String formatTime(long time, String format) {
        dateFormat.applyPattern(format);
        return dateFormat.format(new Date(time));
    }

    /**
     * Rounds the scaled value to a whole number with DecimalFormat's default half-even rounding;
     * for example 0.456f gives 45.6, then "46", then "46%".
     */
    public static String formatPercent(float percent) {
        DecimalFormat df = new DecimalFormat("0");
        String s = df.format(percent * 100);
        return Integer.parseInt(s) + "%";
    }
}
