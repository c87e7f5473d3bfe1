/*
 * Hosts either the device-list fragment or the find-device fragment in the content container, and
 * swaps them when the DevicePresenter calls showChangeDeviceUi or showFindDeviceUi. Fragments are
 * looked up by tag, so a request for the one already present is ignored. The int extra
 * "extra_start_mode_remounte" decides whether the device list may be shown; in other modes, while
 * an app activity is visible, the screen opens a follow-up activity for modes 1 and 3 and closes.
 * hasCommitted records that a fragment was committed and is reported through isUiShown.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.R;

import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BaseActivity;
import com.ixlalor.optvassistant.mvp.BackListener;
import com.ixlalor.optvassistant.presenter.DevicePresenter;
import com.ixlalor.optvassistant.manager.AppForegroundTracker;
import com.ixlalor.optvassistant.ui.fragment.OPChangeDeviceFragment;
import com.ixlalor.optvassistant.ui.fragment.OPFindDeviceFragment;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.tv.util.Logger;

/**
 * 选择设备/发现设备界面
 **/
public class OPChangeDeviceActivity extends BaseActivity<BackListener, DevicePresenter> implements BackListener {

    /**
     * Set to true after the first fragment commit and never cleared.
     */
    private boolean hasCommitted = false;
    /**
     * Overwritten in onCreate from the Intent, where a missing extra gives 0 rather than this
     * initial 2.
     */
    private int startMode = 2;

    private static final String TAG = OPChangeDeviceActivity.class.getSimpleName();
    private OPChangeDeviceFragment changeDeviceFragment;
    private OPFindDeviceFragment findDeviceFragment;


    private Fragment findChangeDeviceFragment() {
        return getSupportFragmentManager().findFragmentByTag("OPChangeDeviceFragment");
    }

    private Fragment findFindDeviceFragment() {
        return getSupportFragmentManager().findFragmentByTag("OPFindDeviceFragment");
    }

    /**
     * True when either tag is registered; the show methods use it to choose between add and
     * replace.
     */
    private boolean hasAnyFragment() {
        return findChangeDeviceFragment() != null || findFindDeviceFragment() != null;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.INSTANCE.applyActivityStyle(this);

        startMode = getIntent().getIntExtra("extra_start_mode_remounte", 0);
        Log.d(TAG, "onCreate: OPChangeDeviceActivity".concat("   mStartFromMode: " + startMode));
    }

    @Override
    protected void initViews() {
        // Both fragments are created up front and reused; each show method adds or swaps in one of
        // these instances.
        changeDeviceFragment = new OPChangeDeviceFragment();
        findDeviceFragment = new OPFindDeviceFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.ixlalor.optvassistant.R.menu.op_change_device_menu, menu);
        SpannableString helpString = new SpannableString(menu.findItem(com.ixlalor.optvassistant.R.id.id_menu_help).getTitle());
        // Colours the whole help title, from index 0 to its length, with a foreground span.
        helpString.setSpan(new ForegroundColorSpan(Color.parseColor("#0A7FFB")), 0,helpString.length(), 0);
        menu.findItem(com.ixlalor.optvassistant.R.id.id_menu_help).setTitle(helpString);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 点击事件
        if (item.getItemId() == com.ixlalor.optvassistant.R.id.id_menu_help) {
            ConnectAspect.reportHelpClick();
            Intent intent = new Intent(this, OPFindDeviceFAQActivity.class);
            startActivity(intent);
            overridePendingTransition(com.ixlalor.optvassistant.R.anim.coui_open_slide_enter,
                    com.ixlalor.optvassistant.R.anim.coui_open_slide_exit);
        }
        // Always returns the superclass result, after opening the FAQ screen for the help item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showChangeDeviceUi() {
        if (findChangeDeviceFragment() != null) {
            Logger.error(TAG, "OPChangeDeviceFragment has commit");
            return;
        }
        // Mode 2, or no visible activity in the app, shows the list here; otherwise the screen
        // hands off and closes. For example, mode 1 with a visible activity opens OPRemoteActivity
        // and finishes.
        if (startMode == 2 || AppForegroundTracker.hasNoVisibleActivities()) {
            changeDeviceFragment.setActionBarTitle(getSupportActionBar());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // At this point the list fragment is absent, so any fragment found must be the
            // find-device one, which replace removes.
            if (!hasAnyFragment()) {
                Log.d(TAG, "showChangeDevUI: ".concat("!hasFragment()"));
                // R here is androidx.preference.R from the imports, so R.id.content resolves
                // through it. App resources are named through com.ixlalor.optvassistant.R.
                ft.add(R.id.content, changeDeviceFragment, "OPChangeDeviceFragment");
            } else {
                Log.d(TAG, "showChangeDevUI: ".concat("else"));
                ft.replace(R.id.content, changeDeviceFragment, "OPChangeDeviceFragment");
            }
            // Lets the commit go through after state has been saved instead of throwing; the
            // change may then be lost if the activity is recreated.
            ft.commitAllowingStateLoss();
            hasCommitted = true;
        } else {
            if (startMode == 1) {
                startActivity(new Intent(this, OPRemoteActivity.class));
            }
            if (startMode == 3) {
                startActivity(new Intent(this, OPLocalAppActivity.class));
            }
            // Mode 0 (no extra), or any mode other than 1 and 3, just finishes without opening
            // anything.
            finish();
        }
    }

    @Override
    public void showFindDeviceUi() {
        // Unlike showChangeDeviceUi, there is no start-mode check: the find screen is shown
        // whenever it is absent.
        if (findFindDeviceFragment() != null) {
            Logger.error(TAG, "OPFindDeviceFragment has commit");
            return;
        }
        findDeviceFragment.setupActionBar(getSupportActionBar());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!hasAnyFragment()) {
            ft.add(R.id.content, findDeviceFragment, "OPFindDeviceFragment");
        } else {
            ft.replace(R.id.content, findDeviceFragment, "OPFindDeviceFragment");
        }
        ft.commitAllowingStateLoss();
        hasCommitted = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Fragment changeDevFragment = findChangeDeviceFragment();
        // Only ACTION_DOWN is offered to the list fragment; if it handles the touch, the event
        // stops here and the views never receive it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && changeDevFragment != null) {
            if (((OPChangeDeviceFragment)changeDevFragment).handleEditTouch(ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.ixlalor.optvassistant.R.anim.coui_close_slide_enter,
                com.ixlalor.optvassistant.R.anim.coui_close_slide_exit);
    }

    @Override
    public boolean isUiShown() {
        return hasCommitted;
    }
}
