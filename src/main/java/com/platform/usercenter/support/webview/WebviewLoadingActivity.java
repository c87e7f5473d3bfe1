/*
 * Abstract base activity that shows one web page inside a fragment. onCreate inflates the
 * container layout, sets up the toolbar, creates the fragment and loads the subclass's getUrl into
 * it, in that order, and finishes at once when the URL is empty. Back presses go to
 * finishActivity, which closes the whole activity instead of popping the fragment back stack.
 */
package com.platform.usercenter.support.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrario.usercenter.webview.R;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.support.ui.WebviewBaseActivity;
import com.platform.usercenter.tools.ui.ViewUtils;

public abstract class WebviewLoadingActivity extends WebviewBaseActivity {

    protected FragmentWebLoadingBase fragment;
    protected RelativeLayout container;

    private void bindViews() {
        ViewUtils.findView(this, R.id.activity_fragment_frame_layout);
        dividerLine = ViewUtils.findView(this, R.id.divider_line);
    }

    protected void createFragment() {
        // loadUrlFragment calls setArguments on this field right after, so an override must leave
        // it non-null.
        fragment = FragmentWebLoadingBase.create();


    }

    /**
     * Takes the page's loading overlay away (an error shown stays).
     */
    protected void hideLoading() {
        // Acts only while the error view reports loading; a missing fragment or error view is
        // ignored.
        if (fragment != null && fragment.errorView != null && fragment.errorView.isLoading()) {
            fragment.errorView.hideLoading();
        }
    }

    protected abstract String getUrl();

    protected void finishActivity() {


        finish();
    }

    protected void updatePadding(boolean hasTitle) {
        if (hasTitle) {
            // Uses the app bar's measured height, so this gives 0 padding if called before layout
            // has measured the bar.
            int statusBarHeight = appBarLayout.getMeasuredHeight();
            container.setPadding(0, statusBarHeight, 0, 0);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }

    protected void loadUrlFragment() {

        // getUrl is read twice, once for the check and once for the argument, so it should return
        // the same value both times.
        if (!TextUtils.isEmpty(getUrl())) {
            Bundle extras = new Bundle();
            extras.putString(FragmentWebLoadingBase.ARG_URL, getUrl());
            fragment.setArguments(extras);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction tx = manager.beginTransaction();
            // replace with addToBackStack puts the fragment in the frame. commitAllowingStateLoss
            // does not throw after state is saved, but the transaction can then be lost on
            // restore.
            tx.replace(R.id.activity_fragment_frame_layout, fragment).addToBackStack(null);
            tx.commitAllowingStateLoss();
        } else {
            Logger.debug("url is empty.");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the activity, whatever is on the fragment back stack.
        finishActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_client_fragment_container);
        container = (RelativeLayout) ViewUtils.findView(this, R.id.container);
        setupToolbar(useTranslucentBar, container);
        bindViews();
        createFragment();
        //replace fragment
        loadUrlFragment();
    }

    @Override
    public void onDestroy() {
        if (fragment != null) {
            // The fragment's onDestroy is called directly and the field cleared before the
            // activity itself is torn down.
            fragment.onDestroy();
            fragment = null;
        }
        super.onDestroy();
    }

}
