/*
 * Routed activity that shows a protocol web page in a fragment, chosen by the intent action:
 * registration terms, user terms, or privacy terms when the mode-menu action comes with type 1.
 * The three action strings are decoded once, when the class loads, and onCreate compares the
 * incoming action against them. startTermsMode and startRegisterMode build intents that carry
 * these actions. Each show method sets up a toolbar menu whose item closes the page, then loads a
 * RegitserTermWebFragment into R.id.container, using a URL from ProtocolManager.
 */
package com.platform.usercenter.support.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.support.protocol.ProtocolManager;
import com.platform.usercenter.ac.support.ui.BaseModToolbarActivity;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.basic.provider.StringDecoder;

/**
 * 协议展示页
 */
@Route(path = "/account_support/account_mode_menu", name = "隐私协议层")
public class ModeMenuContainerActivity extends BaseModToolbarActivity {
    /**
     * Compared with equals against the launch action, so the start methods and onCreate must use
     * these same constants.
     */
    private static final String ACTION_REGISTER =
            StringDecoder.decode("gxxg&af|mf|&ik|agf&eglmWkgf|iafmzW}{mzW|mze");

    private static final String ACTION_TERMS =
            StringDecoder.decode("gxxg&af|mf|&ik|agf&eglmWkgf|iafmzWxza~ikqWxgdakqW|mze");

    private static final String ACTION_MODE_MENU =
            StringDecoder.decode("gxxg&af|mf|&ik|agf&eglmWkgf|iafmz");

    private void showPrivacyTerms(){
        getSelf();
        initToolbarMenu(getString(R.string.ac_uc_guide_privacy_policy_title), true, R.menu.toolbar_ac_complete, menuItemClickListener);
        showFragment(RegitserTermWebFragment.newInstance(ProtocolManager.getInstance().getModeMenuPrivacyUrl(), false), R.id.container, null, false);
    }

    private void showUserTerms() {
        getSelf();
        initToolbarMenu(getString(R.string.ac_uc_guide_privacy_policy_title), true, R.menu.toolbar_ac_complete, menuItemClickListener);
        showFragment(RegitserTermWebFragment.newInstance(ProtocolManager.getInstance().getPrivacyPolicyUrl(), false), R.id.container, null, false);
    }

    /**
     * Any menu item closes the page; returning false reports the click as not consumed.
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            finish();
            return false;
        }
    };

    private void showRegistration() {
        getSelf();
        initToolbarMenu(getString(R.string.ac_activity_registration_title), true, R.menu.toolbar_ac_complete, menuItemClickListener);
        getSelf();
        // Registration also sets the toolbar title directly, after the menu setup.
        setToolbarTitle(getString(R.string.ac_activity_registration_title));
        showFragment(RegitserTermWebFragment.newInstance(ProtocolManager.getInstance().getRegistrationUrl(), false), R.id.container, null, false);
    }

    public static void startTermsMode(Context context) {
        Intent intent = new Intent(context, ModeMenuContainerActivity.class);
        intent.setAction(ACTION_TERMS);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startRegisterMode(Context context) {
        Intent intent = new Intent(context, ModeMenuContainerActivity.class);
        intent.setAction(ACTION_REGISTER);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this pair of animations replaces the default exit
        // transition.
        overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (null == intent) {
            finish();
        }

        String action = intent.getAction();
        // type defaults to 0, so the privacy branch needs an explicit type of 1.
        int typeInt =intent.getIntExtra("type",0);
        // Any other action, or the mode-menu action with another type, adds no fragment.
        if (ACTION_REGISTER.equals(action)) {
            showRegistration();
        } else if (ACTION_TERMS.equals(action)) {
            showUserTerms();
        } else if (ACTION_MODE_MENU.equals(action) && typeInt ==1){ //隐私
            showPrivacyTerms();
        }
    }
}
