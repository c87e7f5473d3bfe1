/*
 * Web fragment hosted by UcLoadingWebActivity that loads pages and decides where each navigation
 * goes. initView turns off file and content access, and on the first page it registers the JS
 * bridge native method classes. shouldOverrideUrlLoading keeps inner URLs in this WebView and
 * hands all other URLs to a UrlLaunchTask posted with a delay. That task opens http/https links in
 * a new UcLoadingWebActivity and resolves other schemes to an installed app. It starts the app
 * directly when it is a system app or is in allowedPackages, and otherwise only after the user
 * confirms a dialog. Nearly every callback reads state from the host stored in onAttach, so the
 * fragment only works once attached.
 */
package com.platform.usercenter.support.webview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.calrario.usercenter.webview.R;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.js.RechargeNativeMethod;
import com.platform.usercenter.tools.datastructure.StringUtils;
import com.platform.usercenter.utils.WBTranslucentBarUtil;
import com.platform.usercenter.webview.EncodedKeyTable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UcLoadingWebFragment extends FragmentWebLoadingBase {
    protected UcLoadingWebActivity activity;
    private UrlLaunchTask launchTask;
    private WebSettings webSettings;


    /**
     * The URL travels in the arguments bundle under ARG_URL, so it is kept when the framework
     * recreates the fragment.
     */
    public static UcLoadingWebFragment newInstance(String url) {
        Bundle extras = new Bundle();
        extras.putString(ARG_URL, url);
        UcLoadingWebFragment fragment = new UcLoadingWebFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Acts as a debounce: any launch still pending is removed before a new one is posted, so of
     * several calls within 200 ms only the last runs. The request code is 1103 when the host's
     * onBackRefresh is set and 1101 otherwise; only 1103 makes run start the new page for a
     * result.
     */
    public void postLaunch(Context context, String url) {
        if (launchTask != null) {
            handler.removeCallbacks(launchTask);
        }
        if (activity.onBackRefresh) {
            launchTask = new UrlLaunchTask(context, url, 1103);
        } else {
            launchTask = new UrlLaunchTask(context, url, 1101);
        }
        handler.postDelayed(launchTask, 200);
    }

    /**
     * Same as postLaunch, but the keyword is passed on so that run can add it to the new web
     * activity's intent as "back_to_keyword".
     */
    public void postLaunchWithKeyword(Context context, String url, String keyword) {
        if (launchTask != null) {
            handler.removeCallbacks(launchTask);
        }
        if (activity.onBackRefresh) {
            launchTask = new UrlLaunchTask(context, url, 1103, keyword);
        } else {
            launchTask = new UrlLaunchTask(context, url, 1101, keyword);
        }
        handler.postDelayed(launchTask, 200);
    }

    /**
     * Runnable that opens one URL outside the current page, keeping the context, the request code
     * and an optional keyword it was built with.
     */
    private static class UrlLaunchTask implements Runnable {
        /**
         * Packages launched without the confirmation dialog even when they are not system apps.
         * Two entries are taken from EncodedKeyTable at class load.
         */
        private static final List<String> allowedPackages =

                Arrays.asList(
                        "com.nearme.atlas",
                        EncodedKeyTable.getKeyS(),
                        "com.finshell.wallet",
                        EncodedKeyTable.getKeyO(),
                        "com.tencent.mm");

        private final String url;
        private final Context context;
        private String keyword;
        private int requestCode;

        public UrlLaunchTask(Context context, String url, int requestCode) {
            this.url = url;
            this.context = context;
            this.requestCode = requestCode;
        }

        public UrlLaunchTask(Context context, String url, int requestCode, String keyword) {
            this.url = url;
            this.context = context;
            this.requestCode = requestCode;
            this.keyword = keyword;
        }

        /**
         * 判断是否是系统应用
         * @param info ApplicationInfo
         * @return true or false
         */
        private static boolean isSystemApp(ApplicationInfo info) {
            // True only when the FLAG_SYSTEM bit is set in the application's flags.
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;

        }

        /**
         * For a system app that WebViewUrlChecker does not trust, the extra category is added.
         * Android then matches only activities whose intent filter declares that category, so such
         * an app must opt in. Component and selector are cleared so the system resolves the target
         * from action, data and categories alone.
         */
        private void startIntent(Intent launchIntent, ApplicationInfo applicationInfo) {
            Logger.info("startActivityByDeepLink#reqPkgName:" + applicationInfo.packageName);
            if (isSystemApp(applicationInfo)) {
                if (!WebViewUrlChecker.getInstance().isTrustedPackage(applicationInfo.packageName)) {
                    launchIntent.addCategory("com.usercenter.category.startactivity");
                }
            }
            launchIntent.setComponent(null);
            launchIntent.setSelector(null);
            // startActivityIfNeeded with request code -1 expects no result. From a non-Activity
            // context a plain startActivity is used instead.
            if (context instanceof Activity) {
                ((Activity) context).startActivityIfNeeded(launchIntent, -1);
            } else {
                context.startActivity(launchIntent);
            }
        }

        @Override
        public void run() {
            // A null or empty URL does nothing.
            if (!TextUtils.isEmpty(url)) {
                // Attempt to parse the url into an intent and launch it.
                Uri data = Uri.parse(url);
                String scheme = data.getScheme();
                // Every scheme other than http or https, including a null scheme for a relative
                // URL, takes the app-launch path.
                if (!"http".equals(scheme) && !"https".equals(scheme)) {
                    try {
                        // URI_INTENT_SCHEME parsing lets an "intent:" URI carry its own action,
                        // extras and target. The explicit component and selector are then dropped,
                        // and the URI-grant flags are masked off so the launched app gets no read
                        // or write access through this intent.
                        Intent launchIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        launchIntent.setComponent(null);
                        launchIntent.setSelector(null);
                        launchIntent.setFlags(launchIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                        // MATCH_DEFAULT_ONLY resolves only activities that accept the default
                        // category. A null result means no handler exists, and nothing is launched
                        // or shown.
                        ActivityInfo activityInfo = launchIntent.resolveActivityInfo(context.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                        if (activityInfo != null) {
                            // System apps and allow-listed packages start immediately. Any other
                            // app gets a dialog titled with its label, and the launch happens only
                            // if the user taps allow.
                            if (isSystemApp(activityInfo.applicationInfo) || allowedPackages.contains(activityInfo.applicationInfo.packageName)) {
                                startIntent(launchIntent, activityInfo.applicationInfo);
                            } else {
                                // show dialog 打开应用
                                AlertDialog.AlertDialogBuilder dialog = new AlertDialog.AlertDialogBuilder(context);
                                dialog.setTitle(context.getString(com.calrario.usercenter.webview.R.string.web_page_open,
                                        context.getPackageManager().getApplicationLabel(activityInfo.applicationInfo)));
                                dialog.setPositiveButton(context.getString(com.calrario.usercenter.webview.R.string.need_perssion_dialog_allow), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog1, int which) {
                                        dialog1.dismiss();
                                        ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                                        // The captured intent, already stripped of component,
                                        // selector and grant flags, is started only when the
                                        // resolved application info is present.
                                        if (applicationInfo != null) {
                                            startIntent(launchIntent, applicationInfo);
                                        }

                                    }
                                });
                                dialog.setNegativeButton(context.getString(com.calrario.usercenter.webview.R.string.dialog_tips_cancel), (dialog1, which) -> dialog1.dismiss());
                                // The dialog is shown only while the host activity is not
                                // finishing, so it is not attached to a window that is closing.
                                if (!((Activity) context).isFinishing()) {
                                    dialog.create().show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Reached when URI parsing fails, or when anything else in the try throws,
                        // including startIntent or the dialog code. The URL is then retried as a
                        // plain ACTION_VIEW intent carrying only the parsed Uri, under the same
                        // system-app or allow-list rule.
                        e.printStackTrace();
                        Intent launchIntent = new Intent(Intent.ACTION_VIEW, data);
                        ActivityInfo activityInfo = launchIntent.resolveActivityInfo(context.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                        if (activityInfo != null) {
                            if (isSystemApp(activityInfo.applicationInfo) || allowedPackages.contains(activityInfo.applicationInfo.packageName)) {
                                context.startActivity(launchIntent);
                            } else {
                                // show dialog 打开应用
                                AlertDialog.AlertDialogBuilder dialog = new AlertDialog.AlertDialogBuilder(context);
                                dialog.setTitle(context.getString(com.calrario.usercenter.webview.R.string.web_page_open,
                                        context.getPackageManager().getApplicationLabel(activityInfo.applicationInfo)));
                                dialog.setPositiveButton(context.getString(com.calrario.usercenter.webview.R.string.need_perssion_dialog_allow), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        context.startActivity(launchIntent);
                                    }
                                });

                                dialog.setNegativeButton(context.getString(com.calrario.usercenter.webview.R.string.dialog_tips_cancel), (dialog1, which) -> dialog1.dismiss());
                                if (!((Activity) context).isFinishing()) {
                                    dialog.create().show();
                                }

                            }
                        }
                    }
                } else {
                    // Web links open in a new UcLoadingWebActivity that receives the URL as
                    // "extra_url".
                    final Intent launchIntent = new Intent(context, UcLoadingWebActivity.class);
                    launchIntent.putExtra("extra_url", url);
                    if (!TextUtils.isEmpty(keyword)) {
                        launchIntent.putExtra("back_to_keyword", keyword);
                    }
                    // Only with request code 1103 and an Activity context is the page started for
                    // a result under 1103. Every other combination starts it without expecting a
                    // result.
                    if (1103 == requestCode
                            && context instanceof Activity) {
                        ((Activity) context).startActivityForResult(launchIntent, 1103);
                    } else {
                        context.startActivity(launchIntent);
                    }
                }
            }
        }
    }



    /**
     * Does nothing more once the fragment is detached. The toolbar and status bar are restyled
     * from the host's titleEvent colours only when the bar is translucent, the toolbar is visible
     * and a titleEvent exists.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!isAdded()) {
            return;
        }
        activity.getWindow();
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (activity.isTranslucentBar() && activity.isToolbarVisible()) {
            if (activity.titleEvent != null) {
                activity.applyStatusBarAndIndicator(supportActionBar, activity.titleEvent.titleColor,
                        activity.titleEvent.statusbarTint, activity.titleEvent.homeAsUpIndicator);   //用于更改顶部toolbar样式
            }
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (webView != null) {
            webSettings = webView.getSettings();
            // The page may not read file or content URIs, and file URLs may not reach other files
            // or origins.
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        if (webView != null) {
            webView.setOnScrollListener(new TimeoutCheckWebView.OnScrollListener() {
                @Override
                public void onScrollChanged(int oldx, int oldy, int scrollx, int scrolly) {
                    // The previous vertical offset is passed to the host, so the title's opacity
                    // follows scrolling.
                    activity.updateTitleAlpha(oldy);

                }
            });
        }

        if (activity.isTranslucentBar()) {
            // With a translucent bar the toolbar overlays the content, so the content is pushed
            // down by the status bar height plus the action bar height.
            contentView.setPaddingTop(WBTranslucentBarUtil.getStatusBarHeight(getActivity()) + getResources().getDimensionPixelOffset(R.dimen.ht_action_bar_default_height));
        }

        if (!activity.isToolbarVisible()) {
            activity.appBarLayout.setVisibility(View.GONE);
        }

        // Native bridge classes are registered only when the host's back stack size is exactly 1.
        if (activity.getBackStackSize() == 1) {
            NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);
            // The loan-market classes are loaded by name through reflection. A class that is not
            // present throws ClassNotFoundException, which is logged and reported instead of
            // failing the page.
            String[] JSMethods = {
                    "com.platform.usercenter.loanmarket.LoanMarketNativeMethod",
                    "com.platform.usercenter.loanmarket.RechargeNativeMethod",
                    Data2JSMethod.class.getName()
            };
            for (String name : JSMethods) {
                try {
                    Class<?> aClass = Class.forName(name);
                    NativeMethodInjectHelper.getInstance().clazz(aClass);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    Logger.logAndReport("UcLoadingWebFragment", "error: " + e.getMessage());
                    // If the missing class is the loan-market RechargeNativeMethod, the
                    // RechargeNativeMethod from support.js is registered in its place. The
                    // exception message from Class.forName normally holds the class name.
                    if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("com.platform.usercenter.loanmarket.RechargeNativeMethod")) {
                        NativeMethodInjectHelper.getInstance().clazz(RechargeNativeMethod.class);
                    }
                }
            }

            // Injection runs once, after every available class has been registered.
            NativeMethodInjectHelper.getInstance().inject();
        }


        // Toolbar types 1 and 3 hide the app bar and type 2 shows it. Type 2 therefore overrides
        // the earlier hide for an invisible toolbar, while any other value leaves visibility as
        // set above.
        if (activity.getToolbarType() == 1) {
            activity.appBarLayout.setVisibility(View.GONE);
        } else if (activity.getToolbarType() == 2) {
            activity.appBarLayout.setVisibility(View.VISIBLE);
        } else if (activity.getToolbarType() == 3) {
            activity.appBarLayout.setVisibility(View.GONE);
        }
        // Any title other than the empty string is put on the toolbar. onReceivedTitle leaves the
        // title alone in that case.
        if (!"".equals(activity.getHtTitle())) {
            activity.toolbar.setTitle(activity.getHtTitle());
        }


    }

    @Override
    protected void shouldOverrideUrlLoading(WebView view, String url) {
        // Inner URLs load in this WebView after the host's back interception is updated from the
        // URL. All other URLs go through the debounced launch task, using the WebView's context.
        if (isInnerUrl(url)) {
            activity.interceptBack = activity.parseInterrupt(url);
            super.shouldOverrideUrlLoading(view, url);
        } else {
            postLaunch(view.getContext(), url);
        }

    }

    @Override
    protected WebChromeClient createWebChromeClient() {
        return new JsBridgeWebChromeClient() {
            private void openImageChooser() {
                // Asks for an openable image through a system chooser with request code 10000. The
                // result is not handled in this fragment.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                getActivity().startActivityForResult(
                        Intent.createChooser(intent, "Image Chooser"),
                        10000);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // The prompt is confirmed and true is returned, so the WebView shows no prompt
                // dialog. The message reaches JsCallJava only when the WebView's current URL
                // passes isTrustedUrl; otherwise it is only logged.
                result.confirm();
                Logger.debug(message);
                if (webView != null) {
                    if (WebViewUrlChecker.getInstance().isTrustedUrl(webView.getUrl())) {
                        JsCallJava.newInstance().call(view, activity.getHandler(), message);
                    }
                }
                return true;
            }

            @Override
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice the storage requested; for example, 5 MB required sets a 10 MB
                // quota.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when the host has no fixed title.
                if ("".equals(activity.getHtTitle())) {
                    if (!StringUtils.isEmpty(title)) {
                        try {
                            URL url = new URL(view.getUrl());
                            if (title.contains(url.getHost()) && title.contains(url.getPath())) {
                                return;
                            }

                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        activity.setTitleText(title);
                    }
                }

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The callback is handed to the host before the chooser opens. Returning true
                // tells the WebView the result will come back through that callback.
                activity.setFilePathCallback(filePathCallback);
                openImageChooser();
                return true;
            }
        };
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a UcLoadingWebActivity; any other activity throws ClassCastException
        // here.
        this.activity = (UcLoadingWebActivity) activity;
    }

    @Override
    public void onDestroy() {
        // Removes a launch that is still pending, so no app or page starts after the fragment is
        // destroyed.
        if (handler != null && launchTask != null) {
            handler.removeCallbacks(launchTask);
        }
        super.onDestroy();
    }

    @Override
    protected void releaseWebView() {
        super.releaseWebView();
    }

}
