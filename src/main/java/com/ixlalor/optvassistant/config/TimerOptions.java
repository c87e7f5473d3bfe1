/*
 * Fixed timer choices in minutes, with 0 as the last option.
 */
package com.ixlalor.optvassistant.config;

public class TimerOptions {
    public static final int[] minuteOptions = new int[]{
            15, 30, 45, 60, 90, 120, 0
    };

    /**
     * For example, 45 gives 2; any value not in the list gives -1.
     */
    public static int indexOfMinute(int minute) {
        for (int i = 0; i < minuteOptions.length; i++) {
            if (minuteOptions[i] == minute) return i;
        }
        return -1;
    }
}
