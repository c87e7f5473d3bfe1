/*
 * AppCompat variant of the bar activity, using the support action bar and a COUI toolbar. It keeps
 * a TvDataPresenter attached for its whole life and adds the watermark once on start. showDialog
 * shows the other-device dialog only while the activity is resumed. Unlike BaseActivity, it sets
 * no theme and no content view, leaving both to subclasses.
 */
package com.ixlalor.optvassistant.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.mvp.RefreshListener;
import com.ixlalor.optvassistant.presenter.TvDataPresenter;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.WatermarkUtil;

public class OP2BaseBarActivity extends AppCompatActivity implements RefreshListener {
    private TvDataPresenter presenter;
    /**
     * True only between onResume and onPause; read by showDialog.
     */
    private boolean resumed = false;
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TvDataPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Home finishes the activity directly instead of going through back handling.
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
        if (!started && WatermarkUtil.watermarkShown) {
            WatermarkUtil.addWatermark(this);
            started = true;
        }
    }

    @Override
    public void showDialog() {
        if (resumed) {
            DialogUtils.createAnotherDeviceDialog(this, null).show();
        }
    }

    protected void setTitleRes(int titleId) {
        setTitleText(getString(titleId));
    }

    protected void setTitleText(String text) {
        // getSupportActionBar is null until setToolbar installs one or the theme provides one;
        // without it, the activity title is used instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(text);
        } else {
            setTitle(text);
        }
    }

    protected void setToolbar(COUIToolbar toolbar) {
        // The toolbar replaces any current action bar, then gets the up arrow that
        // onOptionsItemSelected turns into finish.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
