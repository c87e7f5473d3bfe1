package com.platform.usercenter.observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.platform.usercenter.ac.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.Country;

import java.util.Locale;

/**
 * Country picking for the web screens: opens the country list and hands the chosen country to
 * the callback. Must be created before the activity is started (it registers a result launcher).
 */
public class SelectCountryH5Observer implements DefaultLifecycleObserver {

    /** A callback in the web screens' form. */
    public interface Callback extends EventCallback<Country> {
        void onSelected(Country country);

        @Override
        default void onEvent(Country country) {
            onSelected(country);
        }
    }

    private final EventCallback<Country> callback;
    private final ActivityResultLauncher<Intent> launcher;
    private final Context appContext;

    public SelectCountryH5Observer(@NonNull FragmentActivity activity, @NonNull EventCallback<Country> callback) {
        this.callback = callback;
        this.appContext = activity.getApplicationContext();
        launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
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

    /** Opens the list for an app and region (passed on as extras). */
    public void showWithRegion(String appId, String region) {
        Intent intent = new Intent(appContext, SelectCountryAreaCodeActivity.class);
        intent.putExtra("extra_app_id", appId);
        intent.putExtra("extra_region", region);
        launcher.launch(intent);
    }

    /** Hands the callback the country of region (its code and display name) without asking. */
    public void loadDefaultCountry(Context context, String region) {
        String code = region == null ? "" : region;
        callback.onEvent(new Country(new Locale("", code).getDisplayCountry(), code, ""));
    }
}
