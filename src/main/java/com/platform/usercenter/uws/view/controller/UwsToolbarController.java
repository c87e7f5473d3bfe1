/*
 * Styles a web fragment's toolbar, app bar and system bars from two sources: initial setup and
 * title events sent by the page. setupToolbar installs the toolbar as the support action bar,
 * remembers the default navigation icon, routes web-view scrolling into updateToolbarAlpha and
 * applies the initial mode through setStatusBarMode followed by applyStatusBarLayout. Events go
 * through applyTitleEvent into applyEventToPage, which sets title, navigation, menu and layout,
 * then applies window-level style at once or parks it in pendingTitleEvent until applyPendingEvent
 * runs. statusBarMode and scrollAlpha are shared between the scroll path and the layout path.
 */
package com.platform.usercenter.uws.view.controller;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.utils.DrawableUtils;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.webview.extension.activity.WebExtActivity;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.uws.R;
import com.platform.usercenter.uws.data.event.UwsJSSetClientTitleEvent;
import com.platform.usercenter.uws.util.StatusBarUtils;
import com.platform.usercenter.uws.util.UiModeUtils;
import com.platform.usercenter.uws.view.UwsCheckWebView;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

import java.lang.ref.SoftReference;

/**
 * Controller responsible for toolbar styling and status bar configuration.
 * Handles navigation bar styling, menu item configuration, and status bar mode management.
 */
public class UwsToolbarController {
    
    /** Soft reference to the parent fragment */
    public SoftReference<UwsWebExtFragment> fragmentRef;
    
    /** Current status bar mode: 0=None, 1=Transparent, 2=Real color, 3=Alpha change, 4=Alpha */
    public int statusBarMode = 2;
    
    /** Current scroll alpha for fade effect (0-255) */
    private int scrollAlpha;
    
    /** Pending title event waiting for fragment to be visible */
    private UwsJSSetClientTitleEvent pendingTitleEvent;
    
    /** Default navigation icon to restore when not using close icon */
    private Drawable defaultNavIcon;

    /**
     * Constructor for the toolbar controller.
     * 
     * @param fragment The UwsWebExtFragment this controller is attached to
     */
    public UwsToolbarController(UwsWebExtFragment fragment) {
        // Every other method reads the fragment through fragmentRef.get() at call time instead of
        // keeping a strong reference.
        this.fragmentRef = new SoftReference<>(fragment);
    }

    /**
     * Setup the toolbar with initial configuration.
     * 
     * @param activity The host activity
     * @param appbar The app bar layout
     * @param toolbar The toolbar to configure
     * @param webView The web view for detecting scroll
     * @param canGoBack Whether back navigation is possible
     * @param url The title shown once the app bar is laid out
     * @param statusBarMode The status bar mode
     */
    public void setupToolbar(Activity activity, NearAppBarLayout appbar, NearToolbar toolbar,
                             UwsCheckWebView webView, boolean canGoBack, String url, int statusBarMode) {

        // Light status bar mode is switched on outside night mode and off inside it, before any
        // mode-specific change below.
        StatusBarUtils.setStatusBarLightMode(activity.getWindow(), !UiModeUtils.isNightMode(activity));
        if (toolbar != null) {
            // Captured before any event changes the icon, so applyNavigationStyle can put it back
            // after a close icon was shown.
            this.defaultNavIcon = toolbar.getNavigationIcon();
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).setSupportActionBar(toolbar);

                ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(canGoBack);
                // Lets the fragment take part in options-menu callbacks; the back and next menu
                // items used by applyTitleEvent come from the fragment.
                fragmentRef.get().setHasOptionsMenu(true);
                // The lambda captures the setup parameter, not the field, so a later event that
                // changes this.statusBarMode does not change which mode this listener passes to
                // updateToolbarAlpha.
                webView.setOnScrollListener(
                        (scrollX, scrollY, oldScrollX, oldScrollY) ->
                                updateToolbarAlpha(activity, appbar, toolbar, statusBarMode, scrollY)
                );

                // The title is set once, after the app bar's first global layout; the listener
                // removes itself so it does not run on every later layout pass.
                appbar.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // When this check fails, neither the removal nor the title update
                                // happens.
                                if (DeviceUtils.isAtLeastJellyBean()) {
                                    appbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    if (!TextUtils.isEmpty(url)) {
                                        // The parameter named url is used as the title text.
                                        toolbar.setTitle(url);
                                    }
                                }
                            }
                        });

            } else {
                // Without an AppCompatActivity there is no action bar, scroll listener or title;
                // only the status bar mode and layout below still run.
                Logger.error("UcWebExtFragment's container activity must be AppCompatActivity");
            }

            // The field must be set first because applyStatusBarLayout switches on the field, not
            // on a parameter.
            setStatusBarMode(statusBarMode);
            applyStatusBarLayout(activity, appbar);
        }
    }

    /**
     * Update the scroll alpha for the fade effect.
     */
    public void updateToolbarAlpha(Activity activity, NearAppBarLayout appbar,
                                     NearToolbar toolbar, int mode, int scrollY) {
        // Only mode 3 fades with scrolling; every other mode leaves the app bar background
        // untouched here.
        if (mode != 3) {
            return;
        }
        int height = appbar.getMeasuredHeight();
        // Worked example: height 200 and scrollY 50 give 50 / 200 * 255 = 63.75, cast to 63;
        // scrollY -10 clamps to 0, giving 0; scrollY 500 clamps to 200, giving 255. With height 0
        // the division is 0/0 = NaN, which the int cast turns into 0.
        float max = Math.max(scrollY, 0);
        max = Math.min(max, height);
        scrollAlpha = (int) (max / height * 255);
        // Requires the background to be a ColorDrawable; its red, green and blue are kept and only
        // the alpha is replaced by scrollAlpha.
        ColorDrawable background = (ColorDrawable) appbar.getBackground();
        appbar.setBackgroundColor(Color.argb(scrollAlpha, Color.red(background.getColor()),
                Color.green(background.getColor()), Color.blue(background.getColor())));
    }

    /**
     * Set the status bar mode.
     * 
     * @param mode The status bar mode constant
     */
    public void setStatusBarMode(int mode) {
        // Only stores the mode; nothing is redrawn until applyStatusBarLayout is called.
        statusBarMode = mode;
    }

    /**
     * Apply the status bar layout based on the current mode.
     * 
     * @param activity The host activity
     * @param appbar The app bar layout
     */
    public void applyStatusBarLayout(Activity activity, NearAppBarLayout appbar) {
        if (appbar == null) {
            return;
        }
        
        switch (statusBarMode) {
            case 0: {
                // No action needed
                break;
            }
            // Mode 1: the app bar is hidden and the content drops its top padding. Light status
            // bar mode is read before the translucent change and, if it was on, switched on again
            // afterwards.
            case 1: {
                appbar.setVisibility(View.GONE);
                applyContentPadding(appbar, false);
                boolean isStatusBarLightMode = StatusBarUtils.isStatusBarLightMode(activity.getWindow());
                StatusBarUtils.setTranslucentStatusBar(activity);
                if (isStatusBarLightMode) {
                    StatusBarUtils.setStatusBarLightMode(activity.getWindow(), true);
                }
                break;
            }
            // Mode 2: status bar padding on the app bar is added only inside a WebExtActivity; the
            // content is pushed down by the app bar's height so the page starts below it.
            case 2: {
                if (activity instanceof WebExtActivity) {
                    appbar.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
                }
                appbar.setVisibility(View.VISIBLE);
                applyContentPadding(appbar, true);
                break;
            }
            // Mode 3: the app bar sits under a translucent status bar, padded by its height, and
            // the page draws beneath it. Reusing scrollAlpha keeps the current fade level when the
            // layout is reapplied.
            case 3: {
                StatusBarUtils.setTranslucentStatusBar(activity);
                appbar.setVisibility(View.VISIBLE);
                appbar.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
                ColorDrawable background = (ColorDrawable) appbar.getBackground();
                appbar.setBackgroundColor(Color.argb(scrollAlpha,
                        Color.red(background.getColor()), Color.green(background.getColor()), Color.blue(background.getColor())));
                applyContentPadding(appbar, false);
                break;
            }
            // Mode 4: laid out like mode 3 but with a fully transparent background and no scroll
            // fade.
            case 4: {
                StatusBarUtils.setTranslucentStatusBar(activity);
                appbar.setVisibility(View.VISIBLE);
                appbar.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
                appbar.setBackgroundColor(activity.getResources().getColor(R.color.nx_color_transparent));
                applyContentPadding(appbar, false);
                break;
            }
            default: {
                // No action for unknown mode
                break;
            }
        }
    }

    /**
     * Apply content padding below the app bar or reset it.
     */
    public void applyContentPadding(NearAppBarLayout appbar, boolean usePadding) {
        ViewGroup contentLayout = fragmentRef.get().mContentLayout;

        if (usePadding) {
            // A measure spec of 0 means UNSPECIFIED with size 0, so the app bar reports its wanted
            // height even before it has been laid out.
            appbar.measure(0, 0);
            int height = appbar.getMeasuredHeight();
            contentLayout.setPadding(0, height, 0, 0);
        } else {
            contentLayout.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Apply a title event to the current page.
     */

    public void applyTitleEvent(UwsJSSetClientTitleEvent event) {
        // Each guard returns quietly, so a missing event, fragment, compatible activity or toolbar
        // leaves the page unchanged and stores nothing as pending.
        if (event == null) {
            return;
        }
        if (null == fragmentRef) {
            return;
        }
        UwsWebExtFragment fragment = fragmentRef.get();
        if (null == fragment) {
            return;
        }
        if (!(fragment.getActivity() instanceof AppCompatActivity)) {
            Logger.error("activity of web must be AppCompatActivity");
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        NearToolbar toolbar = fragment.mToolbar;
        // Fragment state is read once here and passed down, so the helpers do not touch the
        // fragment's fields themselves.
        String mUrlHtTitle = fragment.mUrlHtTitle;
        boolean mCanGoBack = fragment.mCanGoBack;
        MenuItem mMenuItemBack = fragment.mMenuItemBack;
        MenuItem mMenuItemNext = fragment.mMenuItemNext;
        Menu mMenu = fragment.mMenu;
        NearAppBarLayout mColorAppBarLayout = fragment.mColorAppBarLayout;

        if (toolbar == null) {
            return;
        }
        applyEventToPage(activity, event, toolbar, mUrlHtTitle, mMenuItemBack, mMenuItemNext, mCanGoBack, mMenu, mColorAppBarLayout);
    }

    /**
     * Apply a pending title event.
     */
    public void applyPendingEvent() {
        // The pending event is cleared only after it has been applied; if the fragment, activity
        // or toolbar is missing it stays stored for a later call.
        if (fragmentRef.get() != null
                && fragmentRef.get().getActivity() != null
                && fragmentRef.get().mToolbar != null) {
            if (pendingTitleEvent != null) {
                // Only the window-level style was deferred; title, navigation, menu and layout
                // were already applied by applyEventToPage.
                applyToolbarStyle((AppCompatActivity) fragmentRef.get().getActivity(), pendingTitleEvent, fragmentRef.get().mToolbar);
                pendingTitleEvent = null;
            }
        }
    }

    /**
     * Apply toolbar styles based on the event.
     */
    public void applyToolbarStyle(AppCompatActivity activity, UwsJSSetClientTitleEvent event, NearToolbar toolbar) {
        // Colors may come with or without a leading "#": "ff0000" becomes "#ff0000". The event
        // field itself is rewritten, so a pending event reapplied later already carries the
        // prefix. A value Color.parseColor rejects is caught and the color left unchanged.
        if (!TextUtils.isEmpty(event.titleColor)) {
            if (!event.titleColor.startsWith("#")) {
                event.titleColor = "#" + event.titleColor;
            }
            try {
                toolbar.setTitleTextColor(Color.parseColor(event.titleColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The dark tint is checked before the light one.
        if (UwsJSSetClientTitleEvent.statusbarToDark(event.statusbarTint)) {
            StatusBarUtils.setStatusBarLightMode(activity.getWindow(), false);
        } else if (UwsJSSetClientTitleEvent.statusbarToLight(event.statusbarTint)) {
            StatusBarUtils.setStatusBarLightMode(activity.getWindow(), true);
        }
        // applyStatusBarTheme enables or disables light mode in every branch, so it always
        // overrides what the statusbarTint step just set.
        if (TextUtils.equals("light", event.statusBarModel)) {
            applyStatusBarTheme(activity, true);
        } else {
            applyStatusBarTheme(activity, false);
        }

        if (!TextUtils.isEmpty(event.statusBarBackColor)) {
            if (!event.statusBarBackColor.startsWith("#")) {
                event.statusBarBackColor = "#" + event.statusBarBackColor;
            }
            try {
                // The status bar color is set only on API 21 and above; on older devices the value
                // is still normalized but ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(Color.parseColor(event.statusBarBackColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Apply an event to the page - updates toolbar, navigation, and menu.
     */
    public void applyEventToPage(AppCompatActivity activity, UwsJSSetClientTitleEvent clientTitleEvent, NearToolbar toolbar,
                                  String titleStr, MenuItem menuItemBack, MenuItem menuItemNext, boolean isCanGoBack,
                                  Menu menu, NearAppBarLayout appBarLayout) {
        // The action bar can be null; applyMenuStyle skips its work in that case.
        ActionBar actionBar = activity.getSupportActionBar();

        // A toolbarType of 0 keeps the current mode; for example, an event with 3 switches to
        // scroll fading, while a later event with 0 leaves mode 3 in place.
        int statusBarMode = clientTitleEvent.toolbarType;
        if (statusBarMode != 0) {
            this.statusBarMode = statusBarMode;
        }

        // Order matters: applyMenuStyle runs after applyNavigationStyle and can clear the
        // navigation icon the latter just set.
        applyTitle(clientTitleEvent, toolbar, titleStr);
        applyNavigationStyle(clientTitleEvent, toolbar, appBarLayout, actionBar);
        applyMenuStyle(clientTitleEvent, toolbar, menuItemBack, menuItemNext, isCanGoBack, menu, actionBar);

        // The layout is reapplied so a mode taken from this event takes effect now.
        applyStatusBarLayout(activity, appBarLayout);

        // While the fragment is hidden, the window-level style is stored rather than applied; a
        // newer event replaces an older pending one.
        if (fragmentRef.get() != null && !fragmentRef.get().isFragementHide) {
            applyToolbarStyle(activity, clientTitleEvent, toolbar);
        } else {
            pendingTitleEvent = clientTitleEvent;
        }
        // The navigation bar color is applied whether or not the fragment is hidden.
        applyNavigationBarColor(clientTitleEvent, activity);
    }

    /**
     * Apply the title setting.
     */
    private void applyTitle(UwsJSSetClientTitleEvent clientTitleEvent, NearToolbar toolbar, String titleStr) {
        // A title already known from the fragment wins; the event's title is used only when that
        // one is empty.
        if (TextUtils.isEmpty(titleStr)) {
            if (!TextUtils.isEmpty(clientTitleEvent.title)) {
                toolbar.setTitle(clientTitleEvent.title);
            }
        }
        if (!TextUtils.isEmpty(clientTitleEvent.titleSize)) {
            try {
                // The size must be an integer string: "18" works, while "18.5" throws
                // NumberFormatException, which is caught and leaves the size unchanged.
                toolbar.setTitleTextSize(Integer.parseInt(clientTitleEvent.titleSize));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Apply navigation bar styling.
     */
    private void applyNavigationStyle(UwsJSSetClientTitleEvent clientTitleEvent, NearToolbar toolbar,
                                       NearAppBarLayout appBarLayout, ActionBar actionBar) {
        if (UwsJSSetClientTitleEvent.needResetHomeAsUpIndicator(clientTitleEvent.homeAsUpIndicator)) {
            actionBar.setHomeAsUpIndicator(UwsJSSetClientTitleEvent.getHomeAsUpIndicator(clientTitleEvent.homeAsUpIndicator));
        }

        // The default icon is restored only if setupToolbar captured one; otherwise the current
        // icon stays.
        if (clientTitleEvent.isCloseIcon) {
            toolbar.setNavigationIcon(R.drawable.ic_back_close);
        } else {
            if (this.defaultNavIcon != null) {
                toolbar.setNavigationIcon(this.defaultNavIcon);
            }
        }

        // Here Color.parseColor is not inside a try, so a value it rejects throws
        // IllegalArgumentException to the caller.
        if (!TextUtils.isEmpty(clientTitleEvent.backColor)) {
            if (!clientTitleEvent.backColor.startsWith("#")) {
                clientTitleEvent.backColor = "#" + clientTitleEvent.backColor;
            }
            // Tints whichever icon was just set above, close icon or default.
            DrawableUtils.tintDrawable(toolbar.getNavigationIcon(), Color.parseColor(clientTitleEvent.backColor));
        }

        // In mode 3 the scroll fade later keeps this color's red, green and blue and replaces only
        // its alpha.
        if (!TextUtils.isEmpty(clientTitleEvent.toolBarBackColor)) {
            if (!clientTitleEvent.toolBarBackColor.startsWith("#")) {
                clientTitleEvent.toolBarBackColor = "#" + clientTitleEvent.toolBarBackColor;
            }
            try {
                appBarLayout.setBackgroundColor(Color.parseColor(clientTitleEvent.toolBarBackColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Apply navigation bar color.
     */
    private void applyNavigationBarColor(UwsJSSetClientTitleEvent titleEvent, AppCompatActivity activityNtf) {
        if (!TextUtils.isEmpty(titleEvent.navigationBarColor)) {
            if (!titleEvent.navigationBarColor.startsWith("#")) {
                titleEvent.navigationBarColor = "#" + titleEvent.navigationBarColor;
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activityNtf.getWindow().setNavigationBarColor(Color.parseColor(titleEvent.navigationBarColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Apply menu styling.
     */
    private void applyMenuStyle(UwsJSSetClientTitleEvent clientTitleEvent, NearToolbar toolbar,
                                 MenuItem menuItemBack, MenuItem menuItemNext, boolean isCanGoBack,
                                 Menu menu, ActionBar actionBar) {
        // With no action bar, the back and next menu items are left as they were.
        if (actionBar != null) {
            // The back arrow shows only when the page asks for it and the web view can go back.
            actionBar.setDisplayHomeAsUpEnabled(clientTitleEvent.isNeedBackIcon && isCanGoBack);
            // This overrides the close or default icon set in applyNavigationStyle.
            if (!clientTitleEvent.isNeedBackIcon) {
                toolbar.setNavigationIcon(null);
            }
            if (menuItemBack != null) {
                // The text back item is shown exactly when the icon back arrow is not requested.
                menuItemBack.setVisible(!clientTitleEvent.isNeedBackIcon);
                menuItemBack.setTitle(clientTitleEvent.backText);
            }

            // The right item is chosen in this order: icon from rightIconID; else, when
            // isNeedRightIcon is set, an icon looked up from nextText; else text colored by
            // menuTextColor, then nextTextColor, then uncolored.
            if (menuItemNext != null) {
                menuItemNext.setVisible(true);
                if (!TextUtils.isEmpty(clientTitleEvent.rightIconID)) {
                    menuItemNext.setIcon(UwsJSSetClientTitleEvent.getRigitIconResId(clientTitleEvent.rightIconID));
                    if (!TextUtils.isEmpty(clientTitleEvent.rightIconColor)) {
                        if (!clientTitleEvent.rightIconColor.startsWith("#")) {
                            clientTitleEvent.rightIconColor = "#" + clientTitleEvent.rightIconColor;
                        }
                        DrawableUtils.tintDrawable(menuItemNext.getIcon(), Color.parseColor(clientTitleEvent.rightIconColor));
                    }
                } else {
                    if (clientTitleEvent.isNeedRightIcon) {
                        menuItemNext.setIcon(UwsJSSetClientTitleEvent.getRigitIconResId(clientTitleEvent.nextText));
                        if (!TextUtils.isEmpty(clientTitleEvent.rightIconColor)) {
                            if (!clientTitleEvent.rightIconColor.startsWith("#")) {
                                clientTitleEvent.rightIconColor = "#" + clientTitleEvent.rightIconColor;
                            }
                            DrawableUtils.tintDrawable(menuItemNext.getIcon(), Color.parseColor(clientTitleEvent.rightIconColor));
                        }
                    } else {
                        if (!TextUtils.isEmpty(clientTitleEvent.menuTextColor)) {
                            // This branch sets the title on the item found by R.id.menu_next
                            // rather than on menuItemNext, and its color parse is not inside a
                            // try.
                            MenuItem nextItem = menu.findItem(R.id.menu_next);
                            SpannableString spannableItemTitle = new SpannableString(clientTitleEvent.nextText);
                            // menuTextColor takes precedence over nextTextColor. It is accepted
                            // with or without a leading "#".
                            spannableItemTitle.setSpan(new ForegroundColorSpan(Color.parseColor(clientTitleEvent.menuTextColor.startsWith("#") ? clientTitleEvent.menuTextColor : "#" + clientTitleEvent.menuTextColor)), 0, spannableItemTitle.length(), 0);
                            nextItem.setTitle(spannableItemTitle);
                        } else if (!TextUtils.isEmpty(clientTitleEvent.nextTextColor)) {
                            if (!clientTitleEvent.nextTextColor.startsWith("#")) {
                                clientTitleEvent.nextTextColor = "#" + clientTitleEvent.nextTextColor;
                            }
                            try {
                                int nextTextColor = Color.parseColor(clientTitleEvent.nextTextColor);
                                SpannableString spannableItemTitle = new SpannableString(clientTitleEvent.nextText);
                                spannableItemTitle.setSpan(new ForegroundColorSpan(nextTextColor), 0, spannableItemTitle.length(), 0);
                                menuItemNext.setTitle(spannableItemTitle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (TextUtils.isEmpty(clientTitleEvent.nextText)) {
                            // The item is hidden only when no text color was given and nextText is
                            // empty; a colored branch with empty text leaves the item visible.
                            menuItemNext.setVisible(false);
                        } else {
                            menuItemNext.setTitle(clientTitleEvent.nextText);
                        }
                        // The icon is cleared in every text branch so the title is shown instead.
                        menuItemNext.setIcon(null);
                    }
                }
            }
        }
    }

    /**
     * Apply the status bar theme.
     */
    private void applyStatusBarTheme(AppCompatActivity activity, boolean themeIsTrue) {
        // Night mode is checked first and outranks the page's requested status bar model.
        boolean nightModel = UiModeUtils.isNightMode(activity);

        // In night mode, light status bar mode is always disabled. Outside it, "light"
        // disables it and anything else enables it.
        if (nightModel) {
            StatusBarUtils.disableStatusBarLightMode(activity.getWindow());
        } else {
            if (themeIsTrue) {
                StatusBarUtils.disableStatusBarLightMode(activity.getWindow());
            } else {
                StatusBarUtils.enableStatusBarLightMode(activity.getWindow());
            }
        }
    }
}
