package com.platform.usercenter.observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.platform.usercenter.ac.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.Country;

/**
 * Opens the area code picker for a fragment and hands the chosen country to the callback.
 * Must be built no later than the fragment's onCreate (it registers an activity result).
 */
public class SelectCountryObserver implements DefaultLifecycleObserver {
    private final ActivityResultLauncher<Intent> launcher;

    public SelectCountryObserver(@NonNull Fragment fragment, @NonNull EventCallback<Country> callback) {
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            Country country = result.getData().getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
            callback.onEvent(country);
        });
    }

    public void startSelectCountry(Context context) {
        launcher.launch(new Intent(context, SelectCountryAreaCodeActivity.class));
    }

    public void show(Context context) {
        startSelectCountry(context);
    }
}
