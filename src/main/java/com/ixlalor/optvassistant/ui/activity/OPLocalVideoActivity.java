/*
 * Hosts OPLocalVideoFragment under the video cast title. onCreate inflates the layout, applies the
 * status-bar style, makes the toolbar the action bar and sizes the status-bar spacer. It then
 * places the fragment in R.id.container, tagged with its class name. The up arrow finishes the
 * activity.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.ui.fragment.OPLocalVideoFragment;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.Objects;

public class OPLocalVideoActivity extends AppCompatActivity {

  private static final String TAG = OPLocalVideoActivity.class.getSimpleName();
  private COUIToolbar toolbar;
  private View statusBarView;

  /**
   * Sets the spacer to the status-bar height by editing its existing params. The cast assumes a
   * RelativeLayout parent.
   */
  private void adjustStatusBarHeight() {
    int statusBarHeight = ScreenUtils.INSTANCE.getStatusBarHeight(this);
    ((RelativeLayout.LayoutParams) statusBarView.getLayoutParams()).height = statusBarHeight;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.op_local_video_layout);
    StatusBarHelper.INSTANCE.applyActivityStyle(this);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    statusBarView = findViewById(R.id.status_bar_emptyview);
    adjustStatusBarHeight();
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.video_cast_title);
    // replace removes any fragment the container already holds before adding the new one. commit
    // schedules the transaction to run after onCreate rather than at once.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, new OPLocalVideoFragment(),
            OPLocalVideoFragment.class.getSimpleName()).commit();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      Logger.debug(TAG, "onOptionsItemSelected: " + item.getItemId());
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
