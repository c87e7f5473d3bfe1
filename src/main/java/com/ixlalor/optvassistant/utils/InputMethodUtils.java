/*
 * Wraps the system input method service to read the soft keyboard's height and to hide or show the
 * keyboard for a view. Each method catches exceptions and only prints them, so a failure leaves
 * the keyboard as it was instead of throwing.
 */
package com.ixlalor.optvassistant.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

public class InputMethodUtils {

    /**
     * Reads the height by calling a method looked up by name through reflection. If the lookup,
     * the access change or the call fails for any reason, the preset default stays.
     */
    public static int getKeyboardHeight(Context context) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        int keyboardHeight = 874;// 默认高度 874px
        try {
            Method method = InputMethodManager.class.getMethod("getInputMethodWindowVisibleHeight");
            method.setAccessible(true);
            keyboardHeight = (int) method.invoke(im); // 方法的反射调用
        } catch (Exception e) {
            e.printStackTrace();
        }

        return keyboardHeight;
    }

    public static void hideKeyboard(@NonNull Context context, @NonNull View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showKeyboard(@NonNull Context context, @NonNull View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Focus is requested first because showSoftInput acts on the focused view.
                view.requestFocus();
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
