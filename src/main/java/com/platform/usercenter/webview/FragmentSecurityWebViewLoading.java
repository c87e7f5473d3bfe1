/*
 * Shows a web page in a fragment, applies restrictive WebView settings, and turns JS-bridge
 * traffic into native actions on the hosting activity. initView casts the activity to
 * WebViewCallbackMarker and, if none is found, finishes with an error before any WebView setup.
 * The fragment is registered on EventBus in onCreateView and unregistered in onDestroyView, so
 * token, title and finish events are handled only while its view exists. A country choice reaches
 * the page side as a local "RECEIVE_DEFAULT_COUNTRY" broadcast, either through onActivityResult
 * with request code 950 or through the selector opened by handler messages 946 and 947.
 * initJsBridge registers the native method classes before the base class sets up the bridge.
 */
package com.platform.usercenter.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrario.usercenter.webview.R;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.json.JsonHelper;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.net.NetworkUtil;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.jsbridge.RainbowBridge;
import com.platform.usercenter.observer.SelectCountryH5Observer;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.JSGetTokenEvent;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.support.webview.WebViewUrlChecker;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.host.ToolbarHost;
import com.platform.usercenter.host.VerifyResultHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSecurityWebViewLoading extends FragmentWebLoadingBase {
    /**
     * Assigned in initView only while the fragment is added; if it stays null, initView finishes
     * with an error.
     */
    private WebViewCallbackMarker hostActivity;

    /**
     * Created on the first 946 or 947 message and reused afterwards, so it is added to the
     * fragment lifecycle only once and both message codes share one selector and callback.
     */
    private SelectCountryH5Observer selectCountryObserver;

    /**
     * web page validate
     */
    private void validateWebPage() {
        // The javascript: URL calls validate() only if the page defines it, so pages without that
        // function load it without a script error. It is triggered by the toolbar menu listener
        // built in onSetClientTitleEvent.
        String url = "javascript:if(window.validate){validate()}";
        loadUrl(url);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (isAdded()) {
            hostActivity = (WebViewCallbackMarker) getActivity();
        }
        // Without a host the method returns here, so none of the WebView settings or the prompt
        // client are applied.
        if (hostActivity == null) {
            finishWithError();
            return;
        }
        if (webView != null) {
            // Caching is off, so each load goes to the network; file, content and file-URL access
            // are all turned off for this page.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setAllowContentAccess(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.setWebChromeClient(new JsBridgeWebChromeClient() {

                @Override
                public boolean onJsPrompt(WebView view, String url, String message,
                                          String defaultValue, JsPromptResult result) {
                    // Confirming first makes the page's prompt() return at once with no dialog,
                    // and returning true tells the WebView the prompt was handled.
                    result.confirm();
                    Logger.log(message);
                    // The check uses the WebView's current URL, not the url argument; messages
                    // from pages that fail the checker are logged and dropped.
                    if (null != webView && WebViewUrlChecker.getInstance().isAllowedUrl(webView.getUrl())) {
                        JsCallJava.newInstance().call(view, handler, message); // 分发消息
                    }
                    return true;
                }
            });
        }
    }

    @Override
    protected void onPageStarted(WebView view, String url) {
        // When offline, the URL is not prepared and the base onPageStarted is never called; only a
        // toast is shown.
        if (NetworkUtil.isConnected(AppContextHolder.appContext)) {
            prepareUrl(url);
            super.onPageStarted(view, url);
        } else {
            ToastUtils.show(getActivity(), R.string.network_status_tips_no_connect);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 950 a broadcast is always sent: with the chosen Country on RESULT_OK,
        // or with RESULT_CANCELED=true otherwise. If data or the country is null, the exception is
        // caught and the intent goes out with neither extra.
        if (requestCode == 950) {
            Intent intent = new Intent("RECEIVE_DEFAULT_COUNTRY");
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                    Logger.log("country = " + country.toString());
                    intent.putExtra("RECEIVE_DEFAULT_COUNTRY", (Parcelable) country);
                } catch (Exception e) {
                    Logger.error("FragmentSecurityWebViewLoading", e.getMessage());
                }
            } else {
                intent.putExtra("RESULT_CANCELED", true);
            }
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // When the activity supplies a toolbar, the fragment sets the title with a back icon and
        // no menu listener instead of calling the base menu creation.
        if (isAdded() && getActivity() instanceof ToolbarHost) {
            ToolbarHost toolbarHost = (ToolbarHost) getActivity();
            if (toolbarHost != null) {
                toolbarHost.setToolbar(titleText, true, "", "", null);
            }
        } else {
            super.onCreateOptionsMenu(menu, menuInflater);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The guard matters because EventBus throws if the same subscriber is registered twice,
        // which a recreated view would otherwise cause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJSGetTokenEvent(JSGetTokenEvent getTokenEvent) {
        if (null != getTokenEvent) {
            // Token requests are answered with a false result and no data.
            JsCallback.invokeJsCallback(getTokenEvent.callBack, false, null, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetClientTitleEvent(JSClientTitleEvent event) {
        if (null != event) {
            // Events carry the hash of their subscribe target; events meant for another page are
            // ignored here.
            if (event.subscribeHash != getSubscribeTarget().hashCode()) {
                return;
            }
            // Tapping the toolbar's next item runs the page's validate() script.
            MenuItem.OnMenuItemClickListener onMenuItemClickListener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    validateWebPage();
                    return true;
                }
            };
            if (isAdded() && getActivity() instanceof ToolbarHost) {
                ((ToolbarHost) getActivity())
                        .setToolbar(event.title, event.isNeedBackIcon, event.backText, event.nextText,
                                onMenuItemClickListener);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerificationResult(JSFinishEvent event) {
        VerifyResultHost resultHost = (VerifyResultHost) getActivity();
        // The verification result comes only from a matching event with needResult set, a
        // successful operate of type "verifySystem", and parseable JSON. If needResult is set but
        // operate does not match, nothing is reported at all.
        if (null != event && event.subscribeHash == getSubscribeTarget().hashCode() && isAdded() && getActivity()
                instanceof VerifyResultHost && null != resultHost) {
            if (event.needResult) {
                JSFinishEvent.JSFinishOperate operate = null == event ? null : event.operate;
                if (null != operate && operate.operateSuccess && "verifySystem".equals(operate.operateType)) {
                    try {
                        JSONObject jsonObject = new JSONObject(operate.operateResult);
                        String result = JsonHelper.getStringValue(jsonObject, "ticketNo");
                        String message = JsonHelper.getStringValue(jsonObject, "message");
                        // Success depends only on ticketNo; for example an empty "ticketNo" gives
                        // false, while message is passed through either way.
                        boolean verifySuccess = TextUtils.isEmpty(result) ? false : true;
                        resultHost.setVerifyResult(verifySuccess, result, message);
                    } catch (JSONException e) {
                        // Malformed operateResult JSON is reported as a cancel.
                        resultHost.setVerifyResult(false, null, "VERIFY_RESULT_CODE_CANCEL");
                        e.printStackTrace();
                    }
                }
            } else {
                resultHost.setVerifyResult(false, null, "VERIFY_RESULT_CODE_CANCEL");
            }
        } else {
            // Any non-matching event, including one whose hash belongs to another page, reports a
            // cancel whenever the activity implements the host.
            if (null != resultHost) {
                resultHost.setVerifyResult(false, null, "VERIFY_RESULT_CODE_CANCEL");
            }
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 946:
                Bundle bundle = msg.getData();
                boolean openInModal = bundle.getBoolean("EXTRA_OPEN_IN_MODAL");
                // The account provider is looked up by its ARouter path each time a message
                // arrives.
                IAccountProvider iAccountProvider = (IAccountProvider) ARouter.getInstance().build("/account/user_profile").navigation();
                if (selectCountryObserver == null) {
                    // The selector callback sends the same broadcast as the successful path in
                    // onActivityResult.
                    selectCountryObserver = iAccountProvider.showCountrySelector(requireActivity(), country -> {
                        Intent intent = new Intent("RECEIVE_DEFAULT_COUNTRY");
                        intent.putExtra("RECEIVE_DEFAULT_COUNTRY", (Parcelable) country);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    });
                    getLifecycle().addObserver(selectCountryObserver);
                }
                selectCountryObserver.show(requireContext());
                // In modal mode, the activity's open animation is replaced with a push-up enter
                // and zoom-fade exit.
                if (openInModal) {
                    getActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
                }
                break;
            case 947:
                iAccountProvider = (IAccountProvider) ARouter.getInstance().build("/account/user_profile").navigation();
                if (selectCountryObserver == null) {
                    selectCountryObserver = iAccountProvider.showCountrySelector(requireActivity(), country -> {
                        Intent intent = new Intent("RECEIVE_DEFAULT_COUNTRY");
                        intent.putExtra("RECEIVE_DEFAULT_COUNTRY", (Parcelable) country);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    });
                    getLifecycle().addObserver(selectCountryObserver);
                }
                // Message 947 opens the selector with the app id and the device region instead of
                // show(context), and applies no modal animation.
                selectCountryObserver.showWithRegion(AppConfig.appId, DeviceInfo.getDeviceRegion());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initJsBridge() {
        // The show-info argument is handed to DetailShowInfoMethod statically before the class is
        // registered, so it is in place when inject() runs.
        DetailShowInfoMethod.setParam(getArguments().getString("key_js_show_info"));
        RainbowBridge.getInstance().clazz(JSCommondMethod.class)
                .clazz(Data2JSMethod.class)
                .clazz(DetailShowInfoMethod.class)
                .inject();
        // The classes are injected before the base setup runs.
        super.initJsBridge();
    }
}
