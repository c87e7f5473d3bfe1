/*
 * Preference-screen version of the fragment presenter base. The presenter is created in onCreate,
 * attached in onActivityCreated, forwarded pause and resume calls, and detached in onDestroy. The
 * parent preference fragment supplies the view, so no layout id is asked for.
 */
package com.ixlalor.optvassistant.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.coui.appcompat.preference.COUIPreferenceFragment;

public abstract class CouiPreferenceBaseFragment<V, P extends BasePresenter<V>> extends COUIPreferenceFragment {

    protected P presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unchecked cast, so the subclass must implement V.
        presenter.attachView((V) this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

}
