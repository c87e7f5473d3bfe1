package com.platform.usercenter.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The arguments of SelectDateFragment in the settings graph, as the navigation plugin writes them.
 */
public final class SelectDateFragmentArgs {
    private final String date;

    private SelectDateFragmentArgs(String date) {
        this.date = date;
    }

    @NonNull
    public static SelectDateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(SelectDateFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        return new SelectDateFragmentArgs(bundle.getString("date"));
    }

    public String getDate() {
        return date;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        return bundle;
    }
}
