package com.ixlalor.optvassistant.media.thumb;

import java.util.Locale;

/**
 * Converts between UPnP time strings (H:MM:SS, optionally with fractions) and seconds.
 */
public class TimeFormat {

    /**
     * Parses "H:MM:SS" (or "MM:SS", "SS", with an optional ".fff") into whole seconds; null,
     * empty or unparsable text (e.g. "NOT_IMPLEMENTED") gives 0.
     */
    public static int parseDuration(String time) {
        if (time == null || time.trim().isEmpty()) return 0;
        String[] parts = time.trim().split(":");
        int seconds = 0;
        try {
            for (String part : parts) {
                int dot = part.indexOf('.');
                seconds = seconds * 60 + Integer.parseInt(dot >= 0 ? part.substring(0, dot) : part);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /** Formats seconds as "H:MM:SS", the form renderers take as a seek target. */
    public static String formatDuration(long seconds) {
        if (seconds < 0) seconds = 0;
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Formats seconds for display: "MM:SS" below an hour, "H:MM:SS" from an hour on, or always
     * with hours when {@code withHours}.
     */
    public static String formatTime(long seconds, boolean withHours) {
        if (seconds < 0) seconds = 0;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (withHours || h > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.ROOT, "%02d:%02d", m, s);
    }
}
