package com.platform.usercenter.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The arguments of UnbindFragment in the settings graph, as the navigation plugin writes them.
 */
public final class UnbindFragmentArgs {
    private final String type;

    private UnbindFragmentArgs(String type) {
        this.type = type;
    }

    @NonNull
    public static UnbindFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(UnbindFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return new UnbindFragmentArgs(bundle.getString("type"));
    }

    public String getType() {
        return type;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }
}
