/*
 * Shows one of several bundled HTML documents in a locked-down WebView, chosen by the integer
 * extra "click_about", and sets the matching title. The WebView client intercepts every link:
 * links to other bundled pages reopen this screen through AppUtil.openCopyright with the code that
 * the switch below maps to that page, a mail link opens a compose screen, and any other URL goes
 * to an external app. As a result the WebView itself never moves away from the page first loaded.
 * A progress bar follows loading through the chrome client.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.ixlalor.optvassistant.base.BaseBarActivity;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

public class OPCopyrightActivity extends BaseBarActivity {
    private static final String TAG = "OPCopyrightActivity";
    private WebView webView;
    private ProgressBar progressBar;

    /**
     * Applies the closing slide animation after super.finish so it replaces the default exit
     * transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.coui_close_slide_enter, R.anim.coui_close_slide_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_copy_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);

        Bundle mExtras = getIntent().getExtras();// getExtras方法
        // The progress bar is looked up before the extras check; with no extras the method returns
        // here, leaving the WebView unconfigured, no page loaded and no title set by this method.
        progressBar = findViewById(R.id.copy_progress);
        if (mExtras == null) {
            return;
        }
        webView = findViewById(R.id.copy_webview);
        WebSettings webSettings = webView.getSettings();
        // The pages are shown with scripts disabled and with file and content access switched off.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setBuiltInZoomControls(false);// 设置内置的缩放控件
        // Returning true consumes every long press, so the WebView's own long-press handling does
        // not run.
        webView.setOnLongClickListener(v -> true);// 设置长点击事件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        WebView.setWebContentsDebuggingEnabled(false); // 默认不能调试 webview

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.debug(TAG, "shouldOverrideUrlLoading: " + request.getUrl());
                // A mail link opens a compose screen with a preset subject; when no mail app
                // exists the exception is only logged and the click is still consumed.
                if (request.getUrl().toString().equals("mailto:privacy@vendor.example")) {
                    Logger.debug(TAG, "shouldOverrideUrlLoading jump");
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:privacy@vendor.example"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "隐私声明反馈");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.debug(TAG, "no activity for mail link: " + e);
                    }
                    return true;
                }
                // The numbers passed here match the switch cases below; for example,
                // personal_agreement.html gives 2, which opens a new screen loading that page
                // under the personal agreement title.
                if (request.getUrl().toString().equals("file:///android_asset/setting_user_agreement.html")) {
                    AppUtil.openCopyright(OPCopyrightActivity.this, 1);
                    return true;
                }

                if (request.getUrl().toString().equals("file:///android_asset/simple_personal_agreement.html")) {
                    AppUtil.openCopyright(OPCopyrightActivity.this, 6);
                    return true;
                }

                if (request.getUrl().toString().equals("file:///android_asset/personal_agreement.html")) {
                    AppUtil.openCopyright(OPCopyrightActivity.this, 2);
                    return true;
                }
                if (request.getUrl().toString().equals("file:///android_asset/personal_information_collection_list.html")) {
                    AppUtil.openCopyright(OPCopyrightActivity.this, 3);
                    return true;
                }
                if (request.getUrl().toString().equals("file:///android_asset/app_permission_and_instruction.html")) {
                    AppUtil.openCopyright(OPCopyrightActivity.this, 5);
                    return true;
                }
                // Any other URL goes to whichever app handles ACTION_VIEW; catching
                // RuntimeException also covers ActivityNotFoundException when no such app exists.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri url = Uri.parse(request.getUrl().toString());
                intent.setData(url);
                try {
                    startActivity(intent); //启动手机的浏览器用户打开url地址
                } catch (RuntimeException e) {
                    Logger.debug(TAG, "cannot open link: " + e);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Values below 100 re-show the bar if it was hidden, so a later load after
                // completion shows progress again.
                if (newProgress == 100) {//网页加载完成
                    progressBar.setVisibility(View.GONE);//隐藏进度条
                } else {//网页正在加载
                    if (progressBar.getVisibility() == View.GONE)//判断进度条是否已经隐藏
                        progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // getInt returns 0 when the key is absent, which reaches the default branch: the
        // user-agreement title is set but no page is loaded. Code 4 can only come from the extra,
        // since no intercepted link maps to it.
        switch (mExtras.getInt("click_about")) {
            case 1:
                setTitleRes(R.string.user_agreement);
                webView.loadUrl("file:///android_asset/setting_user_agreement.html");
                break;
            case 2:
                setTitleRes(R.string.personal_agreement);
                webView.loadUrl("file:///android_asset/personal_agreement.html");
                break;
            case 3:
                setTitleRes(R.string.data_collection_list);
                webView.loadUrl("file:///android_asset/personal_information_collection_list.html");
                break;
            case 4:
                setTitleRes(R.string.open_source_notice);
                webView.loadUrl("file:///android_asset/open_source_notice.html");
                break;
            case 5:
                setTitleRes(R.string.app_permission_and_instruction);
                webView.loadUrl("file:///android_asset/app_permission_and_instruction.html");
                break;
            case 6:
                setTitleRes(R.string.simple_personal_agreement);
                webView.loadUrl("file:///android_asset/simple_personal_agreement.html");
                break;
            default:
                setTitleRes(R.string.user_agreement);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
