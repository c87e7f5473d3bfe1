/*
 * Base fragment that shows a web page in a UwsCheckWebView inside an inflated layout with an
 * optional toolbar. onCreate reads options from the arguments and the page URL's query.
 * onCreateView picks the layout, builds the web view through getContentView, turns off file and
 * content access, and hands the root and web view to the ViewReceiver. onViewCreated then attaches
 * the lifecycle observer, applies settings and theme through UwsWebViewConfigurator and builds the
 * toolbar through UwsToolbarController. Pages reach the fragment through @JsApi methods of product
 * "vip", and invokeJsApi falls back to UwsExecutorRegistry for other methods. Subclasses implement
 * startLoad and may override the layout type, content view, clients and the finish and open-page
 * hooks.
 */
package com.platform.usercenter.uws.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.webview.extension.fragment.ViewReceiver;
import com.heytap.webview.extension.fragment.WebChromeClient;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.heytap.webview.extension.fragment.WebViewClient;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import androidx.annotation.Keep;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.uws.R;
import com.platform.usercenter.uws.core.UwsExecutorResponse;
import com.platform.usercenter.uws.data.event.UwsJSSetClientTitleEvent;
import com.platform.usercenter.uws.util.StatusBarUtils;
import com.platform.usercenter.uws.view.controller.UwsLifecycleObserver;
import com.platform.usercenter.uws.view.controller.UwsToolbarController;
import com.platform.usercenter.uws.view.controller.UwsWebViewConfigurator;
import com.platform.usercenter.uws.view.webclient.UwsChromeClient;
import com.platform.usercenter.uws.view.webclient.UwsWebViewClient;
import com.platform.usercenter.uws.widget.UwsNetStatusErrorView;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public abstract class UwsWebExtFragment extends WebExtFragment {

    private static final String TAG = "UwsWebExtFragment";
    private static final String KEY_HT_TITLE = "htTitle";
    private static final String KEY_CAN_GO_BACK = "canGoBack";
    private static final String KEY_TOOLBAR_TYPE = "toolbarType";


    public static final String LAYOUT_TYPE_NORMAL = "layout_type_normal";
    public static final String LAYOUT_TYPE_WEB_WRAP = "layout_type_web_wrap_content";
    public static final String EXTRA_TRANSLUCENT_KEY = "translucent_key";
    public static final String EXTRA_LAYOUT_TYPE_KEY = "layout_type_key";
    public static final String EXTRA_LOADING_DEFAULT = "is_loading_default";
    public static final String EXTRA_TOOLBAR_TYPE = "toolbar_type";
    public static final String EXTRA_NEED_STATUS_BAR = "need_status_bar";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_CAN_GO_BACK = "can_go_back";

    /**
     * Set in onCreateView; stays null when no web view could be created or found, and then no
     * views are handed to the receiver.
     */
    public UwsCheckWebView mWebView = null;
    /**
     * Found only for the normal layout; with the web-wrap layout this and mToolbar stay null and
     * are passed to setupToolbar that way.
     */
    public NearAppBarLayout mColorAppBarLayout;
    public NearToolbar mToolbar;
    public Menu mMenu;
    /**
     * This and mMenuItemNext are filled from menu_uws_public in onCreateOptionsMenu.
     */
    public MenuItem mMenuItemBack;
    public MenuItem mMenuItemNext;
    public View mRootView;
    // loading错误页面
    public UwsNetStatusErrorView mErrorView;
    // 内容布局
    public ViewGroup mContentLayout;
    // 是否使用透明背景
    protected boolean mIsTranslucent = false;
    // 布局类型
    protected String mLayoutType = LAYOUT_TYPE_NORMAL;
    // 是否使用默认loading
    public boolean mIsLoadingDefault = true;
    // 是否为状态栏预留高度
    protected boolean mIsNeedStatusBar = false;
    // web页面标题
    public String mUrlHtTitle = "";
    // 是否可以返回
    public boolean mCanGoBack = true;
    // 标题栏的模式 1/2/3
    protected int mToolBarType = 2;
    // WebView 配置控制器
    protected UwsWebViewConfigurator mCoreController;
    /**
     * Captured in onCreate and cleared in onDestroy, so it is null outside that span.
     */
    protected FragmentActivity mActivity;
    // 标题状态控制器
    private UwsToolbarController mSetClientTitleController;
    /**
     * Created in onViewCreated; onHiddenChanged and onOptionsItemSelected call it without a null
     * check, so they depend on the view having been created.
     */
    protected UwsLifecycleObserver lifecycleObserver;
    // 页面是否已隐藏
    public boolean isFragementHide = false;
    // 是否是浅色模式
    private boolean isStatusBarTextColorLight = false;

    /**
     * Requires fragment arguments, since getArguments() is dereferenced unchecked. Arguments give
     * the defaults and the URL's query then overrides title, back and toolbar type.
     */
    protected void dealParam() {
        mIsTranslucent = getArguments().getBoolean(EXTRA_TRANSLUCENT_KEY, false);
        mLayoutType = getArguments().getString(EXTRA_LAYOUT_TYPE_KEY, LAYOUT_TYPE_NORMAL);
        mIsLoadingDefault = getArguments().getBoolean(EXTRA_LOADING_DEFAULT, true);
        mToolBarType = getArguments().getInt(EXTRA_TOOLBAR_TYPE, 2);
        mIsNeedStatusBar = getArguments().getBoolean(EXTRA_NEED_STATUS_BAR, false);

        String url = getArguments().getString(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            Uri parse = Uri.parse(url);
            // getQueryParameter returns null when htTitle is absent, so the field can become null
            // here; Android's Uri throws on query lookups for opaque URIs such as "mailto:x".
            mUrlHtTitle = parse.getQueryParameter(KEY_HT_TITLE);

            if ("false".equalsIgnoreCase(parse.getQueryParameter(KEY_CAN_GO_BACK))) {
                mCanGoBack = false;
            } else {
                mCanGoBack = true;
            }

            String toolbarType = parse.getQueryParameter(KEY_TOOLBAR_TYPE);
            // Only "1", "2" or "3" override; any other value keeps the toolbar type from the
            // arguments.
            if ("1".equalsIgnoreCase(toolbarType)) {
                mToolBarType = 1;
            } else if ("2".equalsIgnoreCase(toolbarType)) {
                mToolBarType = 2;
            } else if ("3".equalsIgnoreCase(toolbarType)) {
                mToolBarType = 3;
            }
        }

        if (mCanGoBack) {
            // The argument can only turn back navigation off: "?canGoBack=true" with can_go_back
            // false gives false, while "?canGoBack=false" stays false whatever the argument says.
            mCanGoBack = getArguments().getBoolean(EXTRA_CAN_GO_BACK, true);
        }

    }


    /**
     * Returns null when constructing the web view throws; onCreateView then finds no web view and
     * stops early. Subclasses may return a layout that holds a web view with id wv_web instead.
     */
    protected View getContentView() {
        UwsCheckWebView webView = null;
        try {
            webView = new UwsCheckWebView(getActivity());
        } catch (Exception e) {
            Logger.warn(TAG + " create webview failed: " + e);
        }
        if (webView == null) return null;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        return webView;
    }

    @JsApi(method = "getVisibleInfo", product = "vip")
    public void getVisibleInfo(JsApiObject jsApiObject, IJsApiCallback callback) {
        // Visible only when the root view exists, is VISIBLE and the fragment is resumed; the
        // reply is {"visible": true|false}.
        boolean visible = mRootView != null && mRootView.getVisibility() == View.VISIBLE && isResumed();
        JSONObject visibleInfo = new JSONObject();
        try {
            visibleInfo.put("visible", visible);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UwsExecutorResponse.invokeSuccess(callback, visibleInfo);
    }

    /**
     * Calls the fragment's own @JsApi methods first, then the registered executors.
     */
    @Override
    public boolean invokeJsApi(String product, String method, JsApiObject args, IJsApiCallback callback) {
        if (super.invokeJsApi(product, method, args, callback)) {
            return true;
        }
        com.heytap.webview.extension.jsapi.IJsApiExecutor executor =
                com.platform.usercenter.uws.core.UwsExecutorRegistry.find(product, method);
        // Returning false tells the caller that neither this fragment nor any registered executor
        // handles the method.
        if (executor == null) {
            return false;
        }
        executor.execute(this, args, callback);
        return true;
    }

    public boolean initDarkMode(String url) {
        // Needs mCoreController, so it works only after onCreate.
        return mCoreController.applyDarkModeFromUrl(mWebView, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        mCoreController = new UwsWebViewConfigurator(this);
        mSetClientTitleController = new UwsToolbarController(this);
        // Runs in onCreate, before onCreateView reads the flags it sets.
        dealParam();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates through the activity's menu inflater rather than the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.menu_uws_public, menu);
        mMenu = menu;
        mMenuItemBack = menu.findItem(R.id.menu_cancel);
        mMenuItemNext = menu.findItem(R.id.menu_next);
    }

    @Override
    protected void onCreateView(ViewGroup container, Bundle savedInstanceState, ViewReceiver viewReceiver) {
        int layoutId = R.layout.uws_fragment_uc_webext;
        // The layout type read from the arguments is replaced here, so a subclass chooses the
        // layout by overriding getLayoutType.
        mLayoutType = getLayoutType();
        switch (mLayoutType) {
            case LAYOUT_TYPE_WEB_WRAP:
                layoutId = R.layout.uws_frament_uc_web_wrap;
                break;
            case LAYOUT_TYPE_NORMAL:
                layoutId = R.layout.uws_fragment_uc_webext;
                break;
            // An unknown type keeps the normal layout id, but neither the toolbar nor the
            // translucent branch below runs, so mToolbar stays null.
            default:
                Logger.info(TAG, "LayoutType go default");
                break;
        }
        // Inflating with a null parent means the layout's root layout_* attributes are not
        // applied.
        mRootView = LayoutInflater.from(getActivity()).inflate(layoutId, null);

        // 若布局为包含Titlebar
        if (LAYOUT_TYPE_NORMAL.equals(mLayoutType)) {
            mColorAppBarLayout = mRootView.findViewById(R.id.abl);
            mToolbar = mRootView.findViewById(R.id.toolbar);
            mToolbar.setTitle("");
            // Padding the app bar by the status bar height keeps the toolbar below a status bar
            // the content is drawn under.
            if (mIsNeedStatusBar) {
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
                mColorAppBarLayout.setPadding(0, statusBarHeight, 0, 0);
            }
        }
        // 若布局为内容包裹
        if (LAYOUT_TYPE_WEB_WRAP.equals(mLayoutType)) {
            if (mIsTranslucent) {
                mRootView.setBackgroundColor(getResources().getColor(R.color.nx_color_transparent));
            }
        }

        // Without a container view the content view is never added and mWebView stays null.
        mContentLayout = mRootView.findViewById(R.id.container);
        // 网络异常状态
        mErrorView = mRootView.findViewById(R.id.error_loading_view);
        // Tapping the error view retries through the subclass's startLoad.
        mErrorView.setOnClickListener((v) -> {
            startLoad();
        });

        View contentView = getContentView();
        // 将 contentView 添加到 mContentLayout 中
        if (contentView != null) {
            if (mContentLayout != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mContentLayout.addView(contentView, params);
                // 设置 UwsCheckWebView
                if (contentView instanceof UwsCheckWebView) {
                    mWebView = (UwsCheckWebView) contentView;
                } else {
                    // When the content view is a wrapper, the web view is looked up inside it by
                    // id wv_web.
                    mWebView = contentView.findViewById(R.id.wv_web);
                }
            }
        }
        /**
         * 此处我们需要业务方提供一个WebView进来
         */
        if (mWebView == null) {
            // Returning here skips the settings below and the hand-off to viewReceiver.
            Logger.warn("please provide a Webview in method getContentView,if in xml,webview's id must be webView");
            return;
        }
        // 配置webView属性
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 将布局view传入给 WebExtFragment
        viewReceiver
                .receiveRoot(mRootView)
                .receiveWebView(mWebView)
                .receiveStatusLayer(new FrameLayout(mActivity));
    }

    /**
     * 自定义WebChromeClient
     */
    @Override
    protected WebChromeClient onCreateWebChromeClient() {
        // The hook returns null by default, which selects the stock UwsChromeClient;
        // onCreateWebViewClient follows the same pattern.
        UwsChromeClient chromeClient = onCreateUcWebChromeClient();
        if (chromeClient == null) {
            chromeClient = new UwsChromeClient(this);
        }
        return chromeClient;
    }

    @Override
    protected WebViewClient onCreateWebViewClient() {
        UwsWebViewClient webViewClient = onCreateUcWebViewClient();
        if (webViewClient == null) {
            webViewClient = new UwsWebViewClient(this);
        }
        return webViewClient;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the activity reference once the fragment is destroyed.
        mActivity = null;
    }

    @Override
    public void onDestroyView() {
        // The error view is released before super tears the view down; the observer is removed
        // afterwards.
        if (mErrorView != null) {
            mErrorView.release();
        }
        super.onDestroyView();

        removeLifecycleObserver(lifecycleObserver);
    }


    /**
     * 页面结束
     */
    @JsApi(method = "onDomLoadFinish", product = "vip")
    public void onDomLoadFinish(JsApiObject jsApiObject, IJsApiCallback callback) {
        if (mErrorView != null && mErrorView.isShowing()) mErrorView.dismiss();
        // Turns network image loading back on once the page reports its DOM is loaded.
        if (mWebView != null) mWebView.getSettings().setBlockNetworkImage(false);
        UwsExecutorResponse.invokeSuccess(callback, new JSONObject());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding saves the current status bar text mode, and showing restores it, so another
        // fragment's change does not leak in. The observer resumes only if the fragment is resumed.
        if (!hidden) {
            if (isResumed()) {
                lifecycleObserver.onResume(this);
            }
            isFragementHide = false;
            // isStatusBarTextColorLight is false until the first hide, so showing before any hide
            // applies dark-text mode (light mode off).
            StatusBarUtils.setStatusBarLightMode(getActivity().getWindow(), isStatusBarTextColorLight);
            mSetClientTitleController.applyPendingEvent();
        } else {
            lifecycleObserver.onPause(this);
            isFragementHide = true;
            isStatusBarTextColorLight = StatusBarUtils.isStatusBarLightMode(getActivity().getWindow());
        }
    }

    /**
     * 原生页面关闭函数
     */
    @JsApi(method = "onFinish", product = "vip")
    public void onJsFinishExecutor(JsApiObject jsApiObject, IJsApiCallback callback) {
        // Only when the subclass does not handle the request is the activity finished, and only if
        // it is not already finishing.
        if (!onJsFinish(jsApiObject, callback)) {
            // 关闭当前
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
        // The page gets success either way, even when the activity is finishing.
        UwsExecutorResponse.invokeSuccess(callback, new JSONObject());
    }


    @JsApi(method = "openNewWebView", product = "vip")
    public void onOpenWebViewExecutor(JsApiObject jsApiObject, IJsApiCallback callback) {
        // The default onOpenWebView returns false, so the page gets a failure unless a subclass
        // handles the request.
        if (onOpenWebView(jsApiObject, callback)) {
            UwsExecutorResponse.invokeSuccess(callback, new JSONObject());
        } else {
            UwsExecutorResponse.invokeFail(callback);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_next) {
            // Calls the page's next() only when the page defines it.
            lifecycleObserver.evaluateScript("javascript:if(window.next){next()}");
            Logger.debug("UserCreditsMarketActivity   onOptionsItemSelected   runJSMethod");
        } else if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.menu_cancel) {
            getActivity().finish();
        }
        // Every item also reaches super, including those that finished the activity.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer is created here rather than earlier because it needs the created view and
        // web view.
        lifecycleObserver = new UwsLifecycleObserver(this);
        addLifecycleObserver(lifecycleObserver);
        setWebViewSettings();

        // With the web-wrap layout the toolbar controller gets null app bar and toolbar.
        mCoreController.initTheme(mWebView);

        mSetClientTitleController.setupToolbar(
                mActivity,
                mColorAppBarLayout,
                mToolbar,
                mWebView,
                mCanGoBack,
                mUrlHtTitle,
                mToolBarType
        );
    }

    /**
     * 开始加载。
     */
    protected abstract void startLoad();

    /**
     * 刷新
     */
    @JsApi(method = "refresh", product = "vip")
    public void refresh(JsApiObject jsApiObject, IJsApiCallback callback) {
        // The page gets success even when there is no web view to reload.
        if (mWebView != null) {
            mWebView.reload();
        }
        UwsExecutorResponse.invokeSuccess(callback, new JSONObject());
    }

    /**
     * 设置web页标题
     */
    @JsApi(method = "setClientTitle", product = "vip")
    public void setClientTitle(JsApiObject jsApiObject, IJsApiCallback callback) {
        // The arguments are parsed against mWebView and the resulting event goes to the toolbar
        // controller.
        UwsJSSetClientTitleEvent titleEvent = UwsJSSetClientTitleEvent.parseJSONObject2Entity(mWebView, jsApiObject.asObject());
        mSetClientTitleController.applyTitleEvent(titleEvent);
        UwsExecutorResponse.invokeSuccess(callback, new JSONObject());
    }

    /**
     * 开启强制全黑/全白模式
     *
     * @param isForceDark 是否使用开启强制全黑/全白模式
     */
    protected void setForkDark(boolean isForceDark) {
        // Delegates to the configurator; works only after onCreate has created it.
        mCoreController.setForceDark(mWebView, isForceDark);
    }

    /**
     * 设置是否使用透明背景
     */
    protected void setTranslucent(boolean translucent) {
        // dealParam in onCreate overwrites this from the arguments, and onCreateView reads it, so
        // it only takes effect between those two steps.
        this.mIsTranslucent = translucent;
    }

    protected void setWebViewSettings() {
        // Called from onViewCreated, after the web view exists.
        mCoreController.configureWebSettings(mWebView);
    }

    protected String getLayoutType() {
        // Override to return LAYOUT_TYPE_WEB_WRAP for the wrapping layout, which has no toolbar
        // and can take a transparent background.
        return LAYOUT_TYPE_NORMAL;
    }


    /**
     * 自定义 UwsChromeClient
     */
    protected UwsChromeClient onCreateUcWebChromeClient() {
        // Return a client to replace the default one; null keeps the default.
        return null;
    }

    /**
     * 自定义 UwsWebViewClient
     */
    protected UwsWebViewClient onCreateUcWebViewClient() {
        // Return a client to replace the default one; null keeps the default.
        return null;
    }

    /**
     * H5 通知结束当前页面 是否自行处理
     */
    public boolean onJsFinish(JsApiObject jsApiObject, IJsApiCallback callback) {
        // Return true to take over the close request; false lets onJsFinishExecutor finish the
        // activity.
        return false;
    }

    /**
     * H5 通知打开新的WebView 是否自行处理
     */
    public boolean onOpenWebView(JsApiObject jsApiObject, IJsApiCallback callback) {
        // Return true when the request was handled; only then does the page get success instead of
        // failure.
        return false;
    }

}
