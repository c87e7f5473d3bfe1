/*
 * Shows toasts with the application context, always on the UI thread via HandlerUtils. The short
 * and long methods share lastToastText and lastToastTime, so the same text shown again within two
 * seconds is dropped whichever method is used.
 */
package com.ixlalor.optvassistant.utils;

import android.widget.Toast;

import com.ixlalor.optvassistant.OPTVAssistApp;

public class ToastUtil {

    private static String lastToastText;
    private static long lastToastTime;

    public static void makeToast(String text, boolean isLong) {
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(OPTVAssistApp.getAppContext(), text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(int strId) {
        showShortToast(OPTVAssistApp.getAppContext().getString(strId));
    }

    public static void showShortToast(String text) {
        long time = System.currentTimeMillis();
        // text must not be null. For example, equal text at 0 ms and 1500 ms shows once; another
        // call at 2500 ms shows it again, and exactly 2000 ms later is still dropped, since the
        // check is strictly greater.
        if (text.equals(lastToastText)) {
            if (time - lastToastTime > 2000) {
                makeToast(text, false);
                lastToastTime = time;
                lastToastText = text;
            }
        } else {
            makeToast(text, false);
            lastToastTime = time;
            lastToastText = text;
        }
    }

    /**
     * Always shows a long toast, with the same two-second repeat rule as showShortToast.
     */
    public static void showLongToast(String text, boolean isLong) {
        long time = System.currentTimeMillis();
        if (text.equals(lastToastText)) {
            if (time - lastToastTime > 2000) {
                makeToast(text, true);
                lastToastTime = time;
                lastToastText = text;
            }
        } else {
            makeToast(text, true);
            lastToastTime = time;
            lastToastText = text;
        }
    }
}
