package com.platform.usercenter.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The arguments of SelectGenderFragment in the settings graph, as the navigation plugin writes them.
 */
public final class SelectGenderFragmentArgs {
    private final String gender;

    private SelectGenderFragmentArgs(String gender) {
        this.gender = gender;
    }

    @NonNull
    public static SelectGenderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(SelectGenderFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("gender")) {
            throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
        }
        return new SelectGenderFragmentArgs(bundle.getString("gender"));
    }

    public String getGender() {
        return gender;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("gender", gender);
        return bundle;
    }
}
