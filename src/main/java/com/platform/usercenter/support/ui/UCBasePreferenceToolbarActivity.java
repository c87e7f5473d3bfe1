/*
 * Base preference screen that wraps the preference list in a layout with a toolbar and pads the
 * list below the app bar. onCreate sets the layout from getLayoutId, installs the toolbar as
 * action bar when shouldShowToolbar allows, and then calls initToolbar.
 * onCreateFragmentViewForActivity later measures the app bar after layout and calls onListReady.
 * Subclasses adjust it by overriding these four hooks.
 */
package com.platform.usercenter.support.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.common.business.R;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceActivity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.tools.ui.ViewUtils;

public class UCBasePreferenceToolbarActivity extends UCBasePreferenceActivity {
    protected NearAppBarLayout appBarLayout;
    protected NearToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout from getLayoutId must contain the toolbar and abl ids, since appBarLayout is
        // used without a null check in onCreateFragmentViewForActivity.
        setContentView(getLayoutId());
        NetStatusErrorView errorLoadingView = ViewUtils.findById(this,R.id.error_loading_view);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.abl);
        // When false, the toolbar is still looked up but is neither installed as action bar nor
        // given a title.
        if (shouldShowToolbar()) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle(getWindowTitle());
        }
        initToolbar();

    }

    @Override
    public void onCreateFragmentViewForActivity() {
        getListView();
        ViewCompat.setNestedScrollingEnabled(getListView(), true);
        // Posting waits until after a layout pass; read at once, the measured height can still be
        // zero.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = appBarLayout.getMeasuredHeight();
                RecyclerView listViewV2 = getListViewV2();
                if (listViewV2 != null) {
                    // Top padding equal to the app bar height, with clipping off, starts the first
                    // row below the bar while letting rows scroll under it.
                    listViewV2.setPadding(0, height, 0, 0);
                    listViewV2.setClipToPadding(false);
                }

                // Runs after the padding step even when getListViewV2() returns null.
                onListReady();
            }
        });
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    protected void onListReady() {

    }

    protected int getLayoutId() {
        return R.layout.uc_preference_list_toolbar;
    }

    protected void initToolbar() {
        // (no divider call: the kit's toolbar here draws no bottom divider)
    }

    /**
     * Defaults to showing the toolbar.
     */
    protected boolean shouldShowToolbar(){
        return true;
    }
}
