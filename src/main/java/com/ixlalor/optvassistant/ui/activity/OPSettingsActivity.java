/*
 * Hosts one settings screen, chosen by the integer "start_mode" intent extra: 1 or a missing extra
 * for general settings, 2 for quick gestures, 3 for account settings and 4 for agreements.
 * onCreate inflates a toolbar layout, installs the toolbar as the action bar with an up arrow and
 * sizes a spacer to the status bar height. It then adds or replaces the matching fragment, under
 * its tag, in the content container. The up arrow finishes the activity.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.ui.fragment.OPAccountSettingFragment;
import com.ixlalor.optvassistant.ui.fragment.OPAgreementFragment;
import com.ixlalor.optvassistant.ui.fragment.OPQuickGesturesNewFragment;
import com.ixlalor.optvassistant.ui.fragment.OPSettingsNewFragment;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.R;

public class OPSettingsActivity extends AppCompatActivity {
	protected COUIToolbar toolbar;
	/**
	 * Spacer whose height adjustEmptyViewHeight sets to the status bar height.
	 */
	private View statusBarEmptyView;

	/**
	 * Assumes the spacer's parent is a RelativeLayout; the cast throws ClassCastException
	 * otherwise. It must run after findViewById has set statusBarEmptyView.
	 */
	private void adjustEmptyViewHeight() {
		int height = ScreenUtils.INSTANCE.getStatusBarHeight(this);

		ViewGroup.LayoutParams lp = statusBarEmptyView.getLayoutParams();

		((RelativeLayout.LayoutParams) lp).height = height;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.op_container_with_toolbar);
		StatusBarHelper.INSTANCE.applyActivityStyle(this);

		toolbar = findViewById(com.heytap.msp.account.R.id.toolbar);
		statusBarEmptyView = findViewById(R.id.status_bar_emptyview);
		setSupportActionBar(toolbar);
		adjustEmptyViewHeight();
		// Values outside 1 to 4 add no fragment and set no title, but the empty transaction is
		// still committed.
		int settingsStartMode = getIntent().getIntExtra("start_mode", 1);
		ActionBar actionBar = getSupportActionBar();
		// Non-null here because setSupportActionBar ran just above.
		actionBar.setDisplayHomeAsUpEnabled(true);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (settingsStartMode == 1) {
			actionBar.setTitle(R.string.settings);
			// A fragment already found under this tag, as after recreation, is replaced by a fresh
			// instance, so a second copy is not added to the same container.
			Fragment targetFragment = fragmentManager.findFragmentByTag("OPSettingsNewFragment");
			if (targetFragment == null) {
				transaction.add(androidx.preference.R.id.content, new OPSettingsNewFragment(), "OPSettingsNewFragment");
			} else {
				transaction.replace(androidx.preference.R.id.content, new OPSettingsNewFragment(), "OPSettingsNewFragment");
			}
		} else if (settingsStartMode == 2) {
			actionBar.setTitle(R.string.quick_gestures);
			Fragment targetFragment = fragmentManager.findFragmentByTag(OPQuickGesturesNewFragment.TAG);
			if (targetFragment == null) {
				transaction.add(androidx.preference.R.id.content, new OPQuickGesturesNewFragment(), OPQuickGesturesNewFragment.TAG);
			} else {
				transaction.replace(androidx.preference.R.id.content, new OPQuickGesturesNewFragment(), OPQuickGesturesNewFragment.TAG);
			}
		} else if (settingsStartMode == 3) {
			actionBar.setTitle(com.heytap.msp.account.R.string.account_setting);
			Fragment targetFragment = fragmentManager.findFragmentByTag(OPAccountSettingFragment.TAG);
			if (targetFragment == null) {
				transaction.add(androidx.preference.R.id.content, new OPAccountSettingFragment(), OPAccountSettingFragment.TAG);
			} else {
				transaction.replace(androidx.preference.R.id.content, new OPAccountSettingFragment(), OPAccountSettingFragment.TAG);
			}
		} else if (settingsStartMode == 4) {
			actionBar.setTitle(R.string.agreement_setting);
			Fragment targetFragment = fragmentManager.findFragmentByTag(OPAgreementFragment.TAG);
			if (targetFragment == null) {
				transaction.add(androidx.preference.R.id.content, new OPAgreementFragment(), OPAgreementFragment.TAG);
			} else {
				transaction.replace(androidx.preference.R.id.content, new OPAgreementFragment(), OPAgreementFragment.TAG);
			}
		}

		// commitAllowingStateLoss lets the commit run even after state has been saved; the cost is
		// that this transaction may be missing when the activity is restored.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		int id = item.getItemId();

		// The home id comes from the up arrow enabled in onCreate; it finishes this activity
		// rather than navigating to a parent.
		if (id == android.R.id.home) {
			this.finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
