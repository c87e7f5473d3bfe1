/*
 * Hosts an in-app web page in a fragment and lets the page's JavaScript drive the activity through
 * EventBus events, Handler messages and activity results. onCreate takes the URL and back keyword
 * from ARouter injection or from fallback extras, reads display and navigation flags from the
 * URL's query parameters, and pushes the instance onto a static stack shared by all open pages.
 * Most events are matched to this page by comparing their subscribeHash with the hash code of the
 * fragment's WebView. Title events restyle the toolbar, menu, status bar and navigation bar, and
 * finish or return events close pages, unwinding the stack down to the first page whose URL
 * contains a keyword. Results from other screens, such as country selection, file picking and
 * screen-pass verification, go back to the page by local broadcast or by JavaScript callback.
 */
package com.platform.usercenter.support.webview;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrario.usercenter.webview.R;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.torlevex.usercenter.api.provider.ICreditJsProvider;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.bus.LogoutEventBus;
import com.platform.usercenter.data.bus.ModifyPasswordEventBus;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.observer.SelectCountryH5Observer;
import com.platform.usercenter.logout.AccountLogout;
import com.platform.usercenter.support.analytics.StatisticsHelper;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.support.eventbus.JSDomLoadFinishEvent;
import com.platform.usercenter.support.eventbus.JSFinishAllEvent;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.JSGetTokenEvent;
import com.platform.usercenter.support.eventbus.JSReturn2SpacificPageEvent;
import com.platform.usercenter.support.eventbus.JSStatisticsStartPageEvent;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.utils.WBTranslucentBarUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/webloading/innerbrowser")
public class UcLoadingWebActivity extends WebviewLoadingActivity {

    /**
     * Static, so one value is shared by every instance. It is set to true when the back key passes
     * the canGoBack check and when home or cancel is chosen; nothing in this class sets it to
     * false.
     */
    public static MutableLiveData<Boolean> CLOSE_LIVE_DATA = new MutableLiveData<>();
    /**
     * Static, so every open instance is on the same stack: onCreate pushes the instance and
     * onDestroy removes it, which lets finishActivitiesUntil unwind the pages opened after an
     * earlier one.
     */
    private static Stack<UcLoadingWebActivity> mStacks = new Stack<>();
    /**
     * Single-file chooser callback. onActivityResult uses it only when mFilePathCallback is null,
     * and clears it after one delivery.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-file chooser callback set by setFilePathCallback. handleFileChooserResult delivers to
     * it once and then nulls it, so a second result for the same request is dropped.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Created once in onCreate and registered as a lifecycle observer; handleMessage uses it for
     * the two country messages.
     */
    private SelectCountryH5Observer countryObserver;

    @Autowired(name = "back_key_word")
    public String backKeyWord;
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "classes")
    public String methodClassNames;
    /**
     * True only when the URL has onBackRefresh=true, in any letter case.
     */
    public boolean onBackRefresh;
    /**
     * Set from interrupt_key=true; when set, onBackPressed first steps back through the WebView
     * history before asking the fragment.
     */
    public boolean interceptBack;

    /**
     * Last title event accepted for this page, kept so updateTitleAlpha can reapply its icon and
     * status bar choices while scrolling; cleared in onDestroy.
     */
    public JSClientTitleEvent titleEvent;

    /**
     * False only when the URL has canGoBack=false. In that case onKeyDown swallows the back key
     * and applyTitleBar never shows the home-as-up arrow.
     */
    protected boolean canGoBack;
    @Autowired(name = "is_url_encoded")
    public boolean isUrlEncoded;

    private JsCallback jsCallback;
    private String businessCode;

    //验证标题，h5传过来
    private String htTitle = "";
    /**
     * 0 means no layout mode. applyTitleBar applies modes 1, 2 and 3, and a title event carrying 0
     * leaves the stored value unchanged.
     */
    private int toolbarType;

    /**
     * Empty until a title event supplies a toolbar color that parses. While it is empty,
     * updateTitleAlpha fades the app bar through white instead of restoring a stored color.
     */
    private String mBackgroundColor = "";
    /**
     * Set by statusBarModel "light" or "dark" and by the latest title event's tint;
     * applyStatusBarStyle reads it only in night mode.
     */
    private boolean statusBarLight;
    /**
     * The inverse of the isHideToolbar parameter: true unless the URL has isHideToolbar=true.
     */
    private boolean mToolbarVisible = true;
    /**
     * The menu and its cancel and next items are set in onCreateOptionsMenu; until then
     * applyTitleBar skips the items because they are null.
     */
    private Menu mOptionsMenu;
    private MenuItem mCancelMenuItem;
    private MenuItem mNextMenuItem;
    /**
     * The navigation icon the toolbar had after super.onCreate, kept so a later title event
     * without the close icon can put it back.
     */
    private Drawable defaultIcon;

    /**
     * Any value other than "false" (ignoring case) yields true, as do a missing parameter and a
     * parse failure; for example "?canGoBack=FALSE" gives false.
     */
    private boolean parseCanGoBack(String url) {
        try {
            Uri uri = Uri.parse(url);
            String canGoBackStr = uri.getQueryParameter("canGoBack");
            boolean canBack = true;
            if ("false".equalsIgnoreCase(canGoBackStr)) {
                canBack = false;
            }
            return canBack;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Counts every open instance, not only the pages above this one, because the stack is static.
     */
    public int getBackStackSize(){
        return mStacks.size();
    }

    public String getHtTitle() {
        return htTitle;
    }

    public int getToolbarType() {
        return toolbarType;
    }

    /**
     * The no_anim transition is set right after finish, so the intermediate pages closed during
     * unwinding leave without their own exit animation. finish here is the override, so a page
     * with its own backKeyWord starts its own unwinding from this call.
     */
    private void finishWithoutAnimation() {
        finish();
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
    }

    /**
     * Unlike the other parsers, an empty URL gives false here; a non-empty URL gives true unless
     * isTranslucentBar is "false" in any case.
     */
    private boolean parseTranslucentBar(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                String isTranslucentBarStr = uri.getQueryParameter("isTranslucentBar");
                if ("false".equalsIgnoreCase(isTranslucentBarStr)) {
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns whether the toolbar is shown, so isHideToolbar=true yields false and anything else,
     * including a missing parameter, yields true.
     */
    private boolean parseHideToolbar(String url) {
        try {
            Uri uri = Uri.parse(url);
            String isHideToolbarStr = uri.getQueryParameter("isHideToolbar");
            boolean showToolbar = true;
            if ("true".equalsIgnoreCase(isHideToolbarStr)) {
                showToolbar = false;
            }
            return showToolbar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Failures are swallowed silently and give false.
     */
    private boolean parseOnBackRefresh(String url) {
        try {
            Uri uri = Uri.parse(url);
            String isOnBackRefreshStr = uri.getQueryParameter("onBackRefresh");
            if ("true".equalsIgnoreCase(isOnBackRefreshStr)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The contains check only filters the raw text. If "htTitle" appears only outside the query,
     * getQueryParameter returns null and that null is stored. setTitleText and applyTitleBar
     * compare htTitle with "", so a null value, like a non-empty one, keeps the page title from
     * being replaced.
     */
    private String parseHtTitle(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("htTitle")) {
            try {
                Uri uri = Uri.parse(url);
                return uri.getQueryParameter("htTitle");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * A missing or non-numeric value, such as "toolbarType=abc", makes parseInt throw. The
     * exception is caught and 0 is returned, which means no layout mode.
     */
    private int parseToolbarType(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("toolbarType")) {
            try {
                Uri uri = Uri.parse(url);
                String toolbarType = uri.getQueryParameter("toolbarType");
                return Integer.parseInt(toolbarType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Unlike the other flags this comparison is case-sensitive, so "TRUE" leaves interception off.
     */
    public boolean parseInterrupt(String url) {
        boolean interruptBack = false;
        try {
            Uri uri = Uri.parse(url);
            interruptBack = "true".equals(uri.getQueryParameter("interrupt_key"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return interruptBack;
    }

    public boolean isTranslucentBar() {
        return useTranslucentBar;
    }

    public boolean isToolbarVisible() {
        return mToolbarVisible;
    }

    /**
     * Runs the page's window.onRefresh only if the page defines it; the guard inside the script
     * keeps the call harmless otherwise. onActivityResult calls this for request code 1103.
     */
    public void refreshPage() {
        if (fragment != null) {
            fragment.loadUrl("javascript:if(window.onRefresh){onRefresh()}");
        }
    }

    /**
     * Ignored once the URL has supplied htTitle, so that title stays.
     */
    public void setTitleText(String title) {
        if ("".equals(htTitle)) {
            toolbar.setTitle(title);
        }
    }

    public void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        this.mFilePathCallback = filePathCallback;
    }

    /**
     * backKeyWord is cleared before unwinding because, when this instance is on top of the stack,
     * finishActivitiesUntil calls finish on it again. With the word cleared, that second call goes
     * straight to super.finish instead of unwinding again.
     */
    @Override
    public void finish() {
        if (!TextUtils.isEmpty(backKeyWord)) {
            String backKeyWordCache = backKeyWord;
            backKeyWord = "";
            finishActivitiesUntil(backKeyWordCache, "");
        } else {
            super.finish();
        }
    }

    /**
     * With an empty url, pages are popped from the top while their URL lacks the keyword. Example:
     * stack A (url contains "home"), B, C, with D on top, and keyword "home". D is popped as
     * activityToLaunch, C and B go to originActivities, and the loop stops at A. C and B then
     * finish without animation and D finishes normally, so A is shown. If no page matches, every
     * page is popped; if the top page already matches, nothing closes.
     */
    private void finishActivitiesUntil(String keyWord, String url) {
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        List<UcLoadingWebActivity> originActivities = new ArrayList<UcLoadingWebActivity>();
        UcLoadingWebActivity activityToLaunch = null;
        if (TextUtils.isEmpty(url)) {
            while (mStacks != null && !mStacks.empty()) {
                if (!mStacks.peek().getUrl().contains(keyWord)) {
                    if (activityToLaunch == null) {
                        activityToLaunch = mStacks.pop();
                    } else {
                        originActivities.add(mStacks.pop());
                    }
                } else {
                    break;
                }
            }
            // The lower pages close first without animation; the top page is finished last with
            // the normal finish.
            for (UcLoadingWebActivity activity : originActivities) {
                activity.finishWithoutAnimation();
            }
            if (activityToLaunch != null) {
                activityToLaunch.finish();
            }
        } else {
            //跳转到指定的URL
            if (fragment != null && fragment instanceof UcLoadingWebFragment) {
                ((UcLoadingWebFragment) fragment).postLaunchWithKeyword(this, url, keyWord);
            }
        }
    }

    @Override
    protected String getUrl() {
        return url;
    }

    /**
     * initState true restores the stored color. false shows the transparent app bar when the
     * translucent bar flag is on, and otherwise also the stored color.
     */
    private void applyBackgroundForState(boolean initState) {
        if (initState) {
            applyBackgroundColor();
        } else if (isTranslucentBar()) {
            appBarLayout.setBackgroundColor(getResources().getColor(R.color.webview_transparent));
        } else {
            applyBackgroundColor();
        }
    }

    private void applyBackgroundColor() {
        // Only values starting with "#" reach Color.parseColor, and anything else falls back to
        // white. applyTitleBar stores only colors that parsed.
        if (!TextUtils.isEmpty(mBackgroundColor) && mBackgroundColor.startsWith("#")) {
            appBarLayout.setBackgroundColor(Color.parseColor(mBackgroundColor));
        } else {
            appBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * In day mode the light style is always used and statusBarLight is ignored; only in night mode
     * does the flag choose between light and dark.
     */
    private void applyStatusBarStyle(boolean statusBarLight) {
        boolean isDarkMode = DensityUtil.isNightMode(this);
        Window window = getWindow();
        if (!isDarkMode) {
            WBTranslucentBarUtil.toStatusbarLight(window);
        } else {
            if (statusBarLight) {
                WBTranslucentBarUtil.toStatusbarLight(window);
            } else {
                WBTranslucentBarUtil.toStatusbarDark(window);
            }
        }
    }

    @Override
    protected void createFragment() {
        fragment = UcLoadingWebFragment.newInstance(url);
    }

    /**
     * Color strings are accepted with or without a leading "#".
     */
    public void applyTitleBar(String title, boolean isNeedBackIcon, String backText, String nextText, boolean isNeedRightIcon,
                              String titleColor, String statusbarTint, String homeAsUpIndicator, String menuTextColor,
                              boolean isNeedCloseIcon, String rightIconID, String backgroundColor, String titleTextSize, String toolBarBackgroundColor,
                              String nextTextColor, String rightIconColor, String statusBarModel, String navigationBarColor, String statusBarColor, int toolbarType) {
        // A title that came from the URL's htTitle stays in place; the event's title shows only
        // when htTitle is empty.
        if ("".equals(htTitle)) {
            toolbar.setTitle(title);
        }
        //判断左上角Back按钮是否为关闭按钮
        if (isNeedCloseIcon) {
            // The close icon replaces the navigation icon. Otherwise the icon captured in onCreate
            // is restored, which undoes a close icon set by an earlier event.
            toolbar.setNavigationIcon(R.drawable.ic_back_close);
        } else if (defaultIcon != null) {
            toolbar.setNavigationIcon(defaultIcon);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow needs both the event's request and the URL's canGoBack flag.
            if(isNeedBackIcon && canGoBack){
                actionBar.setDisplayHomeAsUpEnabled(true);
            }else{
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
            // Without a back icon the navigation icon is removed entirely, overriding the choice
            // made above.
            if (!isNeedBackIcon) {
                toolbar.setNavigationIcon(null);
            }
            if (mCancelMenuItem != null) {
                //取消按钮只有在需要显示回退按钮时才不显示
                mCancelMenuItem.setVisible(!isNeedBackIcon);
                mCancelMenuItem.setTitle(backText);
            }
            if (mNextMenuItem != null) {
                // An explicit rightIconID takes priority. Otherwise nextText names the icon when
                // isNeedRightIcon is true, or is shown as text when it is false.
                if (!TextUtils.isEmpty(rightIconID)) {
                    mNextMenuItem.setIcon(JSClientTitleEvent.getRigitIconResId(rightIconID));
                    if (!TextUtils.isEmpty(rightIconColor)) {
                        // Colors may arrive without "#"; for example "ff8800" becomes "#ff8800".
                        // Color.parseColor throws on anything it cannot read, and the catch leaves
                        // the icon untinted.
                        if (!rightIconColor.startsWith("#")) {
                            rightIconColor = "#" + rightIconColor;
                        }
                        try {
                            com.heytap.nearx.uikit.utils.DrawableUtils.tintDrawable(mNextMenuItem.getIcon(), Color.parseColor(rightIconColor));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (isNeedRightIcon) {
                        // nextText 表示右上角图标
                        mNextMenuItem.setIcon(JSClientTitleEvent.getRigitIconResId(nextText));
                        if (!TextUtils.isEmpty(rightIconColor)) {
                            if (!rightIconColor.startsWith("#")) {
                                rightIconColor = "#" + rightIconColor;
                            }
                            try {
                                com.heytap.nearx.uikit.utils.DrawableUtils.tintDrawable(mNextMenuItem.getIcon(), Color.parseColor(rightIconColor));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // 如果传了menuTextColor，修改menuIem的标题颜色，传了nextTextColor修改menuItem的标题颜色（nextTextColor不能修改右上角icon，仅能修改右上角文本颜色）
                        if (!TextUtils.isEmpty(menuTextColor)) {
                            // menuTextColor takes priority over nextTextColor.
                            if (!menuTextColor.startsWith("#")) {
                                menuTextColor = "#" + menuTextColor;
                            }
                            try {
                                // The item is looked up again by id in mOptionsMenu, which is the
                                // same action_next item as mNextMenuItem. The whole title gets one
                                // ForegroundColorSpan, from 0 to its length.
                                MenuItem _menuItem = mOptionsMenu.findItem(R.id.action_next);
                                SpannableString s = new SpannableString(nextText);
                                s.setSpan(new ForegroundColorSpan(Color.parseColor(menuTextColor)), 0, s.length(), 0);
                                _menuItem.setTitle(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (!TextUtils.isEmpty(nextTextColor)) {
                            if (!nextTextColor.startsWith("#")) {
                                nextTextColor = "#" + nextTextColor;
                            }
                            try {
                                int color = Color.parseColor(nextTextColor);
                                SpannableString s = new SpannableString(nextText);
                                s.setSpan(new ForegroundColorSpan(color), 0, s.length(), 0);
                                mNextMenuItem.setTitle(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mNextMenuItem.setTitle(nextText);
                        }
                        // In the text branch the icon is cleared so only the title shows.
                        mNextMenuItem.setIcon(null);
                    }
                }
                // The click listener is attached only while the item is visible; it calls the
                // page's window.next if the page defines one.
                if (mNextMenuItem.isVisible()) {
                    mNextMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            if (fragment != null) {
                                fragment.loadUrl("javascript:if(window.next){next()}");
                            }
                            return true;
                        }

                    });
                }
            }
        }

        applyStatusBarAndIndicator(actionBar, titleColor, statusbarTint, homeAsUpIndicator);

        // 设置返回图标的颜色
        if (!TextUtils.isEmpty(backgroundColor)) {
            // This backgroundColor tints the navigation icon, not the bar. It runs after the icon
            // was chosen above, so the tint applies to the current icon.
            if (!backgroundColor.startsWith("#")) {
                backgroundColor = "#" + backgroundColor;
            }
            try {
                com.heytap.nearx.uikit.utils.DrawableUtils.tintDrawable(toolbar.getNavigationIcon(), Color.parseColor(backgroundColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 设置标题的大小
        if (!TextUtils.isEmpty(titleTextSize)) {
            // titleTextSize must be a whole number written as text, and it is passed to
            // setTitleTextSize unchanged; a value like "16.5" is ignored.
            try {
                int titleSize = Integer.parseInt(titleTextSize);
                toolbar.setTitleTextSize(titleSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(toolBarBackgroundColor)) {
            if (!toolBarBackgroundColor.startsWith("#")) {
                toolBarBackgroundColor = "#" + toolBarBackgroundColor;
            }
            // Stored only once it parses, so an unparsable color keeps the previous value and
            // applyBackgroundColor never parses it again when the page scrolls.
            try {
                setAppBarColor(Color.parseColor(toolBarBackgroundColor));
                mBackgroundColor = toolBarBackgroundColor;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Values other than "light" or "dark" keep the previous statusBarLight.
        // applyStatusBarStyle runs either way, so the current flag is always reapplied.
        if (!TextUtils.isEmpty(statusBarModel)) {
            //设置statusBar的模式共有两种：light、dark
            if (TextUtils.equals("light", statusBarModel)) {
                statusBarLight = true;
            } else if (TextUtils.equals("dark", statusBarModel)) {
                statusBarLight = false;
            }
        }

        applyStatusBarStyle(statusBarLight);

        if (!TextUtils.isEmpty(navigationBarColor)) {
            if (!navigationBarColor.startsWith("#")) {
                navigationBarColor = "#" + navigationBarColor;
            }
            try {
                // setNavigationBarColor and setStatusBarColor exist only from API 21, so older
                // devices skip them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.setNavigationBarColor(Color.parseColor(navigationBarColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(statusBarColor)) {
            if (!statusBarColor.startsWith("#")) {
                statusBarColor = "#" + statusBarColor;
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.setStatusBarColor(Color.parseColor(statusBarColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A zero toolbarType keeps the mode from the URL or from an earlier event. Mode 1 hides
        // the app bar; mode 2 shows it with updatePadding(true); mode 3 shows it transparent with
        // updatePadding(false).
        if (toolbarType != 0) {
            this.toolbarType = toolbarType;
        }
        if (this.toolbarType == 1) {
            this.appBarLayout.setVisibility(View.GONE);
            updatePadding(false);
        } else if (this.toolbarType == 2) {
            this.appBarLayout.setVisibility(View.VISIBLE);
            updatePadding(true);
        } else if(this.toolbarType == 3){
            this.appBarLayout.setVisibility(View.VISIBLE);
            setAppBarColor(getResources().getColor(R.color.webview_transparent));
            updatePadding(false);
        }
    }

    /**
     * Maps a scroll offset to app bar opacity. The usable height is the app bar's measured height
     * minus the status bar height, and the offset is clamped to 0 through that height. Example: a
     * measured 200 px with a 60 px status bar gives 140. An offset of 70 gives alpha 0.5, which
     * with no stored color means white at alpha 127; an offset of 500 clamps to 140, giving alpha
     * 1.
     */
    public void updateTitleAlpha(final int alphaInt) {
        int toolbarHeight = WBTranslucentBarUtil.getStatusBarHeight(this);
        int viewHeight = appBarLayout.getMeasuredHeight() - toolbarHeight;
        int visibleY = Math.min(Math.max(alphaInt, 0), viewHeight);
        float alpha = (float) visibleY / viewHeight;
        // Only an unset toolbar color gets the white fade; a stored color is switched as a whole
        // by applyBackgroundForState below.
        if ("".equals(mBackgroundColor)) {
            setAppBarColor(Color.argb((int) (alpha * 255), 255, 255, 255));
        }
        JSClientTitleEvent cacheTitleEvent = titleEvent;
        boolean isDarkMode = DensityUtil.isNightMode(this);

        // Above 0.90 (for example offset 130 of 140, about 0.93) the bar counts as opaque. The
        // white detail icon turns orange, the stored color and the divider show, and night mode
        // switches to the dark status bar style.
        if (alpha > 0.90) {
            if (mNextMenuItem != null) {
                //大于0.9 之后，右上角的按钮变为橘黄色
                if (cacheTitleEvent != null && !TextUtils.isEmpty(cacheTitleEvent.nextText)) {
                    int localIconRes = JSClientTitleEvent.getRigitIconResId(cacheTitleEvent.nextText);
                    if (localIconRes == R.drawable.icon_actionbar_right_menu_detail_white) {
                        mNextMenuItem.setIcon(R.drawable.icon_actionbar_right_menu_detail_orange);
                    }
                }
            }
            if (!"".equals(mBackgroundColor)) {
                applyBackgroundForState(true);
            }
            dividerLine.setVisibility(View.VISIBLE);
            if (isDarkMode) {
                applyStatusBarStyle(false);
            }
        } else {
            // Below the threshold, the title event's indicator and status bar tint are reapplied,
            // the orange icon returns to white and the divider is hidden.
            if (!"".equals(mBackgroundColor)) {
                applyBackgroundForState(false);
            }
            if (cacheTitleEvent != null) {
                if (JSClientTitleEvent.homeAsUpIndicatorToDark(cacheTitleEvent.homeAsUpIndicator)
                        || JSClientTitleEvent.homeAsUpIndicatorToBlue(cacheTitleEvent.homeAsUpIndicator)
                        || JSClientTitleEvent.homeAsUpIndicatorToLight(cacheTitleEvent.homeAsUpIndicator)) {
                    getSupportActionBar().setHomeAsUpIndicator(JSClientTitleEvent.getHomeAsUpIndicator(cacheTitleEvent.homeAsUpIndicator));
                }
                // A dark tint changes statusBarLight only in night mode; a light tint always sets
                // it.
                if (JSClientTitleEvent.statusbarToDark(cacheTitleEvent.statusbarTint) && isDarkMode) {
                    statusBarLight = false;
                } else if (JSClientTitleEvent.statusbarToLight(cacheTitleEvent.statusbarTint)) {
                    statusBarLight = true;
                }
                applyStatusBarStyle(statusBarLight);
                if (mNextMenuItem != null && !TextUtils.isEmpty(cacheTitleEvent.nextText)) {
                    int localIconRes = JSClientTitleEvent.getRigitIconResId(cacheTitleEvent.nextText);
                    if (localIconRes == R.drawable.icon_actionbar_right_menu_detail_white) {
                        mNextMenuItem.setIcon(R.drawable.icon_actionbar_right_menu_detail_white);
                    }
                }
                dividerLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * titleColor is taken with or without a leading "#". A parse failure is only logged.
     */
    public void applyStatusBarAndIndicator(ActionBar actionBar, String titleColor, String statusbarTint, String homeAsUpIndicator) {
        if (!TextUtils.isEmpty(titleColor)) {
            if (!titleColor.startsWith("#")) {
                titleColor = "#" + titleColor;
            }
            try {
                toolbar.setTitleTextColor(Color.parseColor(titleColor));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }

        }

        // The status bar style changes only when statusbarTint asks for dark or light; other
        // values leave it as it is.
        if (JSClientTitleEvent.statusbarToDark(statusbarTint)) {
            WBTranslucentBarUtil.toStatusbarDark(getWindow(), this);

        } else if (JSClientTitleEvent.statusbarToLight(statusbarTint)) {
            WBTranslucentBarUtil.toStatusbarLight(getWindow(), this);
        }

        if (JSClientTitleEvent.needResetHomeAsUpIndicator(homeAsUpIndicator)) {
            actionBar.setHomeAsUpIndicator(JSClientTitleEvent.getHomeAsUpIndicator(homeAsUpIndicator));
        }
    }

    /**
     * Dispatches on request code: 950 is country selection, 10000 the file chooser, 1103 a page
     * refresh, and 6000 the screen-pass verification started from onJSGetTokenEvent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 950) {
            // The result goes out as a local broadcast, carrying either the chosen Country under
            // "RECEIVE_DEFAULT_COUNTRY" or a RESULT_CANCELED flag. It uses the same action as the
            // country selector callback set up in onCreate.
            Intent intent = new Intent("RECEIVE_DEFAULT_COUNTRY");
            if (resultCode == RESULT_OK) {
                Country countryData =
                        data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                Logger.debug("country = " + countryData.toString());
                //把国家数据实体发广播出去
                intent.putExtra("RECEIVE_DEFAULT_COUNTRY",
                        countryData);
            } else {
                intent.putExtra("RESULT_CANCELED", true);
            }
            hideLoading();
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else if (requestCode == 10000) {
            // Nothing is waiting for a file, so the result is dropped.
            if (mUploadMessage == null && mFilePathCallback == null) {
                return;
            }
            // Get the File path from the intent
            Uri filePath = null;
            if (data != null && resultCode == android.app.Activity.RESULT_OK) {
                filePath = data.getData();
            }
            // The multi-file callback takes priority; the single Uri path is used only when that
            // callback is absent.
            if (mFilePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(filePath);
                mUploadMessage = null;
            }
        } else if (requestCode == 1103) {
            refreshPage();
        } else if (requestCode == 6000) {
            // Every outcome reports event 102107 with the stored businessCode and a success or
            // fail result before the page's callback is invoked.
            StatisticsHelper.EventBuilder builder = new StatisticsHelper.EventBuilder();
            builder.setLogTag("102");
            builder.setEventId("102107");
            builder.putParam(StatisticsHelper.verifyScenes, businessCode);
            if (resultCode == RESULT_OK) {
                boolean verifiedResult = data.getBooleanExtra("verification_result", false);
                String token = data.getStringExtra("PROCESS_TOKEN");
                // Only a positive verification_result counts as success, and the token goes back
                // to the page as {"token": token}.
                if (verifiedResult) {
                    builder.putParam(StatisticsHelper.resultId, StatisticsHelper.successValue);
                    builder.report();
                    if (jsCallback != null) {
                        JSONObject innerObj = new JSONObject();
                        try {
                            innerObj.put("token", token);
                            JsCallback.invokeJsCallback(jsCallback, true, innerObj, null);
                        } catch (JSONException e) {
                            // If building the JSON fails, the page gets a failure instead.
                            JsCallback.invokeJsCallback(jsCallback, false, null, null);
                        }
                    } else {
                        Logger.error("JsCallBack is null");
                    }
                } else {
                    builder.putParam(StatisticsHelper.resultId, StatisticsHelper.failValue);
                    builder.report();
                    JsCallback.invokeJsCallback(jsCallback, false, null, null);
                }
            } else {
                builder.putParam(StatisticsHelper.resultId, StatisticsHelper.failValue);
                builder.report();
                JsCallback.invokeJsCallback(jsCallback, false, null, null);
            }
        }
    }

    /**
     * A cancelled result or a null intent delivers null. With ClipData, each item's Uri is
     * collected, but a non-null data string then replaces that array with its single Uri. The
     * callback is nulled after delivery so it is answered only once.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void handleFileChooserResult(int requestCode, int resultCode,
                                         Intent intent) {
        if (requestCode == 10000) {
            if (mFilePathCallback == null) {
                // Callback was already consumed or never requested
                return;
            }
            Uri[] results = null;
            if (resultCode == android.app.Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
    }

    /**
     * 603 shows or hides the toolbar, and key "604" carries a status bar color without "#". 4 and
     * 5 post a logout or a password-change event and then finish. MSG_SELECT_COUNTRY opens the country
     * selector, and MSG_SELECT_COUNTRY_WITH_REGION loads the default country for the current region.
     */
    @Override
    protected void handleMessage(Message msg) {
        if (msg.what == 603) {
            // The boolean defaults to true, so a message without key "603" shows the toolbar.
            if (!msg.getData().getBoolean(String.valueOf(603), true)) {
                hideLoading();
                WBTranslucentBarUtil.generateTranslucentBar(this);
                // 隐藏标题栏
                getSupportActionBar().hide();
            } else {
                hideLoading();
                WBTranslucentBarUtil.generateTintBar(this, R.color.color_ff363636);
                getSupportActionBar().show();
            }
            String statusBarColor = msg.getData().getString(String.valueOf(604));
            if (!TextUtils.isEmpty(statusBarColor)) {
                WBTranslucentBarUtil.generateTintStatusBar(this, "#" + statusBarColor);
            }
        } else if (msg.what == 4) {
            Bundle bundle = msg.getData();
            String imei = bundle.getString("imei");
            String deviceName = bundle.getString("deviceType");
            String reencryptedIdToken = bundle.getString("encryptToken");
            LogoutEventBus logoutEventBus = new LogoutEventBus(imei,
                    deviceName, reencryptedIdToken);
            EventBus.getDefault().post(logoutEventBus);

            finish();

        } else if (msg.what == 5) {
            ModifyPasswordEventBus modifyPasswordEventBus = new ModifyPasswordEventBus();

            EventBus.getDefault().post(modifyPasswordEventBus);

            finish();
        } else if (msg.what == JSCommondMethod.MSG_SELECT_COUNTRY) {
            // The modal flag only changes the transition, which is applied right after the
            // selector starts.
            boolean EXTRA_OPEN_IN_MODAL = msg.getData().getBoolean("EXTRA_OPEN_IN_MODAL");
            countryObserver.startSelectCountry(this);
            if (EXTRA_OPEN_IN_MODAL) {
                overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
            }
        } else if (msg.what == JSCommondMethod.MSG_SELECT_COUNTRY_WITH_REGION) {
            countryObserver.loadDefaultCountry(AppConfig.appContext, DeviceInfo.getCurRegion());
        }
    }


    /**
     * With interceptBack set, back first walks the WebView history. Otherwise the fragment gets
     * the first chance, and the activity's own back handling runs only if the fragment does not
     * consume the event.
     */
    @Override
    public void onBackPressed() {
        if (fragment.getWebView() == null) {
            finish();
        }
        if (fragment == null || fragment.getWebView() == null) {
            finish();
            return;
        }
        Logger.debug("onBackPressed called fragmentWebLoading:" + fragment + " intercept:" + interceptBack);
        if (interceptBack && fragment.getWebView().canGoBack()) {
            fragment.getWebView().goBack();
        } else {
            boolean handled = fragment.onBackPressed();
            Logger.debug("fragment onBackPressed invoked:" + handled);
            //当脱敏返回键回调了的时候不用关闭页面
            if (!handled) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Leaves every flag at its field default when url is empty. It must run after url holds its
     * final, decoded value.
     */
    protected void readUrlParams() {
        //1.从传过来的uri参数获取是否加载系统statusbar
        if (!TextUtils.isEmpty(url)) {
            useTranslucentBar = parseTranslucentBar(url);
            //是否要隐藏标题栏
            mToolbarVisible = parseHideToolbar(url);
            //是否点击回退时刷新当前界面
            onBackRefresh = parseOnBackRefresh(url);
            //拦截键值
            interceptBack = parseInterrupt(url);
            //检测是否显示Back返回键，如果不显示，则不能进行返回操作
            canGoBack = parseCanGoBack(url);
            //控制webview样式（沉侵式/普通）
            toolbarType = parseToolbarType(url);
            //验证标题由h5设置
            htTitle = parseHtTitle(url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the fields it fills can be checked. The three checks below then
        // fall back to the other extra keys, "extra_url", "back_to_keyword" and
        // "method_class_names".
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getStringExtra("extra_url");
        }
        if (TextUtils.isEmpty(backKeyWord)) {
            backKeyWord = getIntent().getStringExtra("back_to_keyword");
        }
        if (TextUtils.isEmpty(methodClassNames)) {
            methodClassNames = getIntent().getStringExtra("method_class_names");
        }
        // Decoding happens before readUrlParams so the parsers see plain query parameters.
        if (isUrlEncoded && !TextUtils.isEmpty(url)) {
            url = URLDecoder.decode(url);
        }
        Logger.debug("mBackKeyWord：" + backKeyWord);
        readUrlParams();
        // readUrlParams runs before super.onCreate, so the flags it sets are already in place
        // while the base class's onCreate runs.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The up arrow starts from canGoBack; title events can change it later.
        getSupportActionBar().setDisplayHomeAsUpEnabled(canGoBack);
        // Each instance pushes itself onto the shared stack.
        mStacks.add(this);
        // The credit provider is registered only when the route resolves to one.
        ICreditJsProvider creditJsProvider = (ICreditJsProvider) ARouter.getInstance().build("/Credit/jsProvider").navigation();
        if (creditJsProvider != null) {
            creditJsProvider.registerActivity(this);
        }
        // 黑色模式，如果导航栏不显示，则statusbar字体为白色
        if (DensityUtil.isNightMode(this) && useTranslucentBar) {
            if(!isToolbarVisible()){
                WBTranslucentBarUtil.setStatusBarTextColor(window, false);
            }
        }
        // Captured after super.onCreate, so applyTitleBar can restore it later.
        defaultIcon = toolbar.getNavigationIcon();
        IAccountProvider accountProvider = (IAccountProvider) ARouter.getInstance().build("/account/user_profile").navigation();
        // The country observer is created once and tied to this activity's lifecycle. Its
        // selection is broadcast with the same action and key as the request-code 950 result.
        if(countryObserver == null) {
            countryObserver = accountProvider.showCountrySelector(this, new SelectCountryH5Observer.Callback() {

                @Override
                public void onSelected(Country country) {
                    final android.content.Intent intent = new android.content.Intent("RECEIVE_DEFAULT_COUNTRY");
                    intent.putExtra("RECEIVE_DEFAULT_COUNTRY", country);
                    LocalBroadcastManager.getInstance(UcLoadingWebActivity.this).sendBroadcast(intent);
                }
            });
            getLifecycle().addObserver(countryObserver);
        }
    }

    /**
     * Stores the menu and its cancel and next items for applyTitleBar and updateTitleAlpha.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_safe_verificaiton_title_view, menu);
        mCancelMenuItem = menu.findItem(R.id.action_cancel);
        mNextMenuItem = menu.findItem(R.id.action_next);

        // 设置默认不显示xml中设置好的取消按钮
        mCancelMenuItem.setVisible(false);
        return true;
    }

    @Override
    public void onDestroy() {

        // Pending callbacks and messages on handler are removed before teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        titleEvent = null;
        // 一定要在onDestroy中去掉监听，否则会出现内存泄露
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Only this instance leaves the shared stack; the other pages stay on it.
        mStacks.remove(this);

        super.onDestroy();
    }

    /**
     * Instances stay registered from onStart to onDestroy, so several pages may receive each
     * event. The subscribeHash check against this fragment's WebView lets only the page that
     * raised it react, and onPageLoaded is called only while the fragment is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDomLoadFinishEvent(JSDomLoadFinishEvent domLoadFinishEvent) {
        if (domLoadFinishEvent != null && domLoadFinishEvent.subscribeHash == fragment.getWebView().hashCode()) {
            if (fragment.isAdded()) {
                fragment.onPageLoaded(null, null);
            }
        }
    }

    /**
     * Key code 4 is KEYCODE_BACK. When canGoBack is false the key is consumed and nothing happens;
     * otherwise CLOSE_LIVE_DATA is raised and normal handling continues.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否按下的是：返回键
        if ((4 == keyCode)) {
            if (!canGoBack) {
                return true;
            } else {
                CLOSE_LIVE_DATA.setValue(true);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A matching page always finishes. When a result is requested, the operate type chooses a side
     * effect first. A successful findPwd2Logout clears the account info and sets result code 452.
     * loginVerify reports event 101105 and, on success, posts the parsed verification event.
     * needRegister posts a bare verification event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(JSFinishEvent finishEvent) {
        if (finishEvent != null && finishEvent.subscribeHash == fragment.getWebView().hashCode()) {
            if (finishEvent.needResult) {
                JSFinishEvent.JSFinishOperate operate = finishEvent.operate;
                if (operate != null && operate.operateSuccess && "findPwd2Logout".equals(operate.operateType)) {
                    //退出当前账号登录
                    boolean logoutAccount = getIntent().getBooleanExtra("FINDPSD_2_LOGOUT", false);
                    // clear token
                    // Nothing answers "/apk/logout" in this tree: the local account state is
                    // cleared directly, with the logout broadcasts when the page asked for logout.
                    try {
                        // FINDPSD_2_LOGOUT from the launch intent, false if absent, decides what
                        // clearAccountInfo also does; an exception is logged and the page still
                        // finishes.
                        AccountLogout.clearAccountInfo(getApplicationContext(), logoutAccount);
                    } catch (Exception ignore) {
                        Logger.logException(ignore);
                    }
                    setResult(452);
                } else if (operate != null && "loginVerify".equals(operate.operateType)) {
                    StatisticsHelper.EventBuilder builder = new StatisticsHelper.EventBuilder();
                    builder.setLogTag("101");
                    builder.setEventId("101105");
                    if (operate.operateSuccess) {
                        UserLoginVerityEvent userLoginVerityEvent = UserLoginVerityEvent.fromGson(operate.operateResult);
                        // If operateResult cannot be turned into an event, nothing is reported or
                        // posted.
                        if (userLoginVerityEvent != null) {
                            builder.putParam(StatisticsHelper.resultId, StatisticsHelper.successValue);
                            builder.putParam(StatisticsHelper.verifyScenes, userLoginVerityEvent.operateValidationMethodType);
                            builder.report();
                            userLoginVerityEvent.verifyOperateType = operate.operateType;
                            EventBus.getDefault().post(userLoginVerityEvent);
                        }
                    } else {
                        builder.putParam(StatisticsHelper.resultId, StatisticsHelper.failValue);
                        builder.report();
                    }
                } else if (operate != null && "needRegister".equals(operate.operateType)) {
                    UserLoginVerityEvent userLoginVerityEvent = new UserLoginVerityEvent();
                    userLoginVerityEvent.verifyOperateType = operate.operateType;
                    EventBus.getDefault().post(userLoginVerityEvent);
                }
            }
            finish();
        }
    }

    /**
     * There is no subscribeHash check, so every registered instance receives this event. Each one
     * whose type matches clears the stack and closes itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishAll(JSFinishAllEvent finishAllEvent) {
        if (mStacks == null) {
            return;
        }
        // Only the UC loading type closes this activity, and other types are ignored. The stack
        // is cleared, so the page closes by super.finish() and not by unwinding to a back keyword.
        if (JSFinishAllEvent.TYPE_UC_LOADING.equals(finishAllEvent.type)) {
            mStacks.clear();
            super.finish();
        }
    }

    /**
     * There is no subscribeHash check here either, so each registered instance stores the callback
     * and the business code. The page is answered with failure when the OS gate fails or the
     * secondary token is empty. Otherwise screen-pass binding opens with request code 6000, and
     * onActivityResult returns its result through jsCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJSGetTokenEvent(JSGetTokenEvent jsGetTokenEvent) {
        if (jsGetTokenEvent != null) {
            businessCode = jsGetTokenEvent.businessCode;
            jsCallback = jsGetTokenEvent.callBack;
            // Passes when htosVersion is at least 10 or when DeviceUtils reports a supported OS.
            if (!(AppConfig.htosVersion >= 10 || DeviceUtils.isSupportedOs())) {
                // 版本不支持
                Logger.error("HTOSVersion is " + AppConfig.htosVersion);
                JsCallback.invokeJsCallback(jsCallback,
                        false, null, null);
                return;
            }
            String authToken = UcAccountApiProvider.getSecondaryToken(AppContextHolder.appContext);
            if (TextUtils.isEmpty(authToken)) {
                // 当authToken为空
                Logger.error("authToken is null");
                JsCallback.invokeJsCallback(jsCallback,
                        false, null, null);
                return;
            }

            ARouter.getInstance().build("/account/bind_screen_pass").
                    withString("businessTips", "")
                    .withString("businessCode", businessCode).navigation(UcLoadingWebActivity.this, 6000);
        }
    }

    /**
     * Reports the page id and title, with this class's name as the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageStatisticsEvent(JSStatisticsStartPageEvent pageStatisticsEvent) {
        if (pageStatisticsEvent != null && pageStatisticsEvent.subscribeHash == fragment.getWebView().hashCode()) {
            StatisticsHelper.onPageChanged(pageStatisticsEvent.pageId, UcLoadingWebActivity.class.getName(), pageStatisticsEvent.pageTitle, null);
        }
    }

    /**
     * Only the matching page acts, unwinding the stack when the url is empty or asking the
     * fragment to launch the url otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturn2SpacificPageEvent(JSReturn2SpacificPageEvent returnSpacificPageEvent) {
        if (returnSpacificPageEvent != null && returnSpacificPageEvent.subscribeHash == fragment.getWebView().hashCode()) {
            finishActivitiesUntil(returnSpacificPageEvent.keyWord, returnSpacificPageEvent.url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Home and cancel both raise CLOSE_LIVE_DATA and reuse onBackPressed. Unlike the back key,
        // they are not gated by canGoBack.
        if (menuItem.getItemId() == android.R.id.home || menuItem.getItemId() == R.id.action_cancel) {
            CLOSE_LIVE_DATA.setValue(true);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Stores the event before applying it, so updateTitleAlpha works from the latest styling.
     * Fields are passed by position: backColor tints the navigation icon, and toolBarBackColor
     * sets the bar color.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetClientTitleEvent(JSClientTitleEvent event) {
        if (event != null && event.subscribeHash == fragment.getWebView().hashCode()) {
            titleEvent = event;
            applyTitleBar(event.title, event.isNeedBackIcon, event.backText,
                    event.nextText, event.isNeedRightIcon,
                    event.titleColor, event.statusbarTint, event.homeAsUpIndicator,
                    event.menuTextColor, event.isCloseIcon, event.rightIconID,
                    event.backColor, event.titleSize, event.toolBarBackColor, event.nextTextColor,
                    event.rightIconColor, event.statusBarModel, event.navigationBarColor, event.statusBarBackColor, event.toolbarType);
        }
    }

    /**
     * The isRegistered guard keeps repeated starts from registering twice. Unregistering happens
     * only in onDestroy, so a stopped page still receives events.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
