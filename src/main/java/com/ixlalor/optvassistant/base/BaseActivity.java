/*
 * Base for screens in the presenter pattern. onCreate installs a shared layout whose toolbar
 * becomes the support action bar, lets the subclass build its views, then creates a presenter and
 * attaches this activity as its view. onDestroy detaches the presenter and drops it. The subclass
 * must implement V, because the activity casts itself to V.
 */
package com.ixlalor.optvassistant.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.imageselector.MultiImageSelectorActivity;
import com.ixlalor.optvassistant.ui.activity.OPChangeDeviceActivity;
import com.ixlalor.optvassistant.utils.WatermarkUtil;
import com.ixlalor.optvassistant.R;

public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {
    protected COUIToolbar toolbar;
    protected P presenter;
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two excluded activity types keep their own theme; setTheme runs before
        // super.onCreate so the theme is in place before any view is created.
        if (!(this instanceof MultiImageSelectorActivity) && !(this instanceof OPChangeDeviceActivity)) {
            setTheme(R.style.ChangeDevThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_container_with_toolbar);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();
        // initViews has already run, so presenter is still null inside initViews.
        presenter = createPresenter();
        presenter.attachView((V) this);
    }

    protected abstract void initViews();

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // started is set only after a watermark is added, so a later onStart still adds it once if
        // watermarkShown becomes true.
        if (!started && WatermarkUtil.watermarkShown) {
            WatermarkUtil.addWatermark(this);
            started = true;
        }
    }
}
