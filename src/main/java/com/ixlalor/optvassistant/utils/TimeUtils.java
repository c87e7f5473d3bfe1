/*
 * Formats millisecond timestamps and durations as text for the UI, in the device's local time
 * zone. formatChatTime and formatDayLabel both work out the start of today from the current clock,
 * and formatDayLabel also calls getStartOfWeek.
 */
package com.ixlalor.optvassistant.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils   {

    private static final SimpleDateFormat DATE_FORMAT =  new
            SimpleDateFormat("yyyyMMddHHmmssSSS");

    /**
     * Minutes are not wrapped into hours: 125000 ms gives "02:05", and 3700000 ms gives "61:40".
     */
    public static String formatDuration(long duration) {
        return String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
    }

    public static String formatChatTime(long time) {
        long now = System.currentTimeMillis();
        Date dateNow = new Date(now);
        // Start of today is now minus the hours, minutes and seconds elapsed since midnight. The
        // milliseconds of now are kept.
        long todayLong = now - (dateNow.getHours() * 60 * 60 + dateNow.getMinutes() * 60 + dateNow.getSeconds()) * 1000;
        long yesterdayLong = todayLong - 24 * 60 * 60 * 1000;
        long beforeYesterdayLong = yesterdayLong - 24 * 60 * 60 * 1000;
        String timeDesc = new SimpleDateFormat("HH:mm").format(new Date(time));
        // Today shows only the time. The previous two days get the Chinese words for yesterday and
        // the day before yesterday, and older times get the full year, month and day.
        if (time >= todayLong) {
            return timeDesc;
        } else if (time < todayLong && time >= yesterdayLong) {
            return "昨天" + " " + timeDesc;
        } else if (time < yesterdayLong && time >= beforeYesterdayLong) {
            return "前天" + " " + timeDesc;
        }

        return new SimpleDateFormat("yyyy年MM月dd日" + " HH:mm").format(new Date(time));
    }

    public static String formatDayLabel(long time) {
        long now = System.currentTimeMillis();
        Date dateNow = new Date(now);
        long todayLong = now - (dateNow.getHours() * 60 * 60 + dateNow.getMinutes() * 60 + dateNow.getSeconds()) * 1000;
        // Returns the Chinese word for today, this week or earlier.
        if (time >= todayLong) {
            return "今天";
        } else if (time >= getStartOfWeek()) {
            return "本周";
        } else if (time < getStartOfWeek()) {
            return "更早";
        } else {
            return "";
        }
    }


    /**
     * Moves back to the most recent Monday, or stays on today if it is Monday. The time is set to
     * 00:00:00, but the milliseconds are kept from now.
     */
    public static long getStartOfWeek() {
        final Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                .get(Calendar.DATE), 0, 0, 0);
        // Steps back to Monday: Sunday (1) gives (1 - 2 + 7) % 7 = 6 days, Wednesday (4) gives 2
        // days, and Monday gives 0.
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7));
        return c.getTimeInMillis();
    }
}
