package com.platform.usercenter.adapter;

import androidx.activity.result.ActivityResultLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * An ActivityResultLauncher that keeps parameters for the launch it makes, so the result
 * callback can read back what the launch was for.
 */
public class ActivityResultLauncherAdapter<I> {
    private final ActivityResultLauncher<I> launcher;
    private final Map<String, Object> params = new HashMap<>();

    public ActivityResultLauncherAdapter(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void launch(I input) {
        launcher.launch(input);
    }

    public void launch(I input, Map<String, Object> launchParams) {
        params.clear();
        if (launchParams != null) {
            params.putAll(launchParams);
        }
        launcher.launch(input);
    }

    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    public Object getParam(String key) {
        return params.get(key);
    }

    public void unregister() {
        launcher.unregister();
    }
}
