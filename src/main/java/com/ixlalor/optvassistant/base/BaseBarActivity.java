/*
 * Base activity built on the framework action bar, not the support one. It applies the main theme
 * and navigation bar color and keeps a TvDataPresenter attached for its whole life. It tracks
 * whether it is in the foreground, so showDialog only shows the other-device dialog while resumed.
 * The title helpers fall back to the activity title when no action bar exists, and Home finishes
 * the activity instead of going back.
 */
package com.ixlalor.optvassistant.base;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.ixlalor.optvassistant.mvp.RefreshListener;
import com.ixlalor.optvassistant.presenter.TvDataPresenter;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.WatermarkUtil;
import com.ixlalor.optvassistant.R;

public class BaseBarActivity extends FragmentActivity implements RefreshListener {
    private TvDataPresenter presenter;
    /**
     * True only between onResume and onPause; read by showDialog.
     */
    private boolean resumed = false;
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.MainThemeLight);
        getWindow().setNavigationBarColor(getColor(R.color.oneplus_contorl_bg_color_light));
        presenter = new TvDataPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No null check is needed here, because presenter is always assigned in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // started is set only after a watermark is added, so a later onStart still adds it once if
        // watermarkShown was false earlier.
        if (!started && WatermarkUtil.watermarkShown) {
            WatermarkUtil.addWatermark(this);
            started = true;
        }
    }

    @Override
    public void showDialog() {
        // Skips the dialog while paused or not yet resumed, so it is not shown while the activity
        // is in the background.
        if (resumed) {
            DialogUtils.createAnotherDeviceDialog(this, null).show();
        }
    }

    protected void setHomeIndicator(@DrawableRes int resId) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(resId);
        }
    }

    protected void setTitleRes(int titleId) {
        setTitleText(getString(titleId));
    }

    /**
     * With no action bar, the text falls back to the activity title.
     */
    protected void setTitleText(String text) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(text);
        } else {
            setTitle(text);
        }
    }

    protected void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
