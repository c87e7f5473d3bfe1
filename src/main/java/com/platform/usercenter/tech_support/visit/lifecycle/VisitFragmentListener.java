/*
 * Abstract receiver for per-fragment lifecycle events; a subclass implements all three callbacks,
 * each given the fragment.
 */
package com.platform.usercenter.tech_support.visit.lifecycle;

import androidx.fragment.app.Fragment;

public abstract class VisitFragmentListener {

    public abstract void onPreCreate(Fragment f);

    public abstract void onResume(Fragment f);

    public abstract void onPause(Fragment f);

}
