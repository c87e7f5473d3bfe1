package com.platform.usercenter.ac.support.ui;

import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.platform.usercenter.support.ui.BaseToolbarActivity;

/**
 * A toolbar page that shows one fragment in its container and may carry a menu on the toolbar
 * (the terms, privacy and country pages).
 */
public class BaseModToolbarActivity extends BaseToolbarActivity {

    private boolean modalAnimation;

    /**
     * With modal animation on, closing the page plays the modal (push down) exit.
     */
    protected void setModalAnimation(boolean modalAnimation) {
        this.modalAnimation = modalAnimation;
    }

    @Override
    public void finish() {
        super.finish();
        if (modalAnimation) {
            overridePendingTransition(com.platform.usercenter.account.support.R.anim.nx_zoom_fade_enter,
                    com.platform.usercenter.account.support.R.anim.nx_push_down_exit_activitydialog);
        }
    }

    /**
     * Sets the title, the up arrow and the toolbar menu with its click handler.
     */
    protected void initToolbarMenu(String title, boolean homeAsUp, @MenuRes int menuRes,
                                   Toolbar.OnMenuItemClickListener listener) {
        setToolbarTitle(title);
        setHomeAsUpEnabled(homeAsUp);
        if (toolbar2 != null && menuRes != 0) {
            toolbar2.getMenu().clear();
            toolbar2.inflateMenu(menuRes);
            toolbar2.setOnMenuItemClickListener(listener);
        }
    }

    /**
     * Replaces what the container shows with fragment.
     */
    protected void showFragment(Fragment fragment, @IdRes int containerId, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
