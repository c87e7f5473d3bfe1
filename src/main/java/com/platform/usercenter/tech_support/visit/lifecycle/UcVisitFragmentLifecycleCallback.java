/*
 * Forwards framework fragment lifecycle events to a VisitFragmentListener, passing it only the
 * fragment; the framework's own handling runs first through super.
 */
package com.platform.usercenter.tech_support.visit.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Description : fragment生命周期监听
 */
public class UcVisitFragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Listener for resume and pre-create events. Both callbacks skip it while it is null.
     */
    private VisitFragmentListener callback;

    /**
     * Fires on every resume, so a fragment that returns to the foreground is reported again.
     */
    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
        if (callback != null) {
            callback.onResume(f);
        }
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentPaused(fm, f);
    }

    /**
     * Runs before the fragment's onCreate, and savedInstanceState is non-null only when the
     * fragment is being restored; the listener receives just the fragment.
     */
    @Override
    public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        super.onFragmentPreCreated(fm, f, savedInstanceState);
        if (callback != null) {
            callback.onPreCreate(f);
        }
    }
}
