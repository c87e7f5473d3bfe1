/*
 * Shows a terms page in a web view with an optional agree/disagree bar at the bottom, and reports
 * the user's choice on the default EventBus. needShowMenu is set by newInstance in the arguments
 * and read back in onCreateView, which inflates the bar and routes its buttons to onClick;
 * onPageFinished then makes the bar visible. The right button leads to showTermDialog, which posts
 * RegisterTermAgreeEvent(true) either from its dialog's continue button or at once. The left
 * button posts RegisterTermAgreeEvent(false). Each step also posts a RegisterTermPageMsg for
 * statistics, and page scripts reach native code through JSInterface under the name "termIntf".
 */
package com.platform.usercenter.support.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.support.R;
import androidx.annotation.Keep;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;
import com.platform.usercenter.support.dialog.DialogUtils;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.tools.ui.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class RegitserTermWebFragment extends FragmentWebLoadingBase implements View.OnClickListener {
    /**
     * Built on the first showTermDialog call that passes the region check, then reused; onDestroy
     * dismisses and clears it only while it is showing.
     */
    private AlertDialog dialog;

    private RelativeLayout bottomMenu;

    /**
     * Copied from the arguments in onCreateView; when false, bottomMenu gets no children and
     * onPageFinished never makes it visible.
     */
    private boolean needShowMenu;

    /**
     * The "KEY_NEED_SHOW_MENU" string must match the key read in onCreateView, or the bar never
     * appears.
     */
    public static RegitserTermWebFragment newInstance(String url, boolean needShowMenu) {
        Bundle args = new Bundle();
        args.putString(FragmentWebLoadingBase.URL_KEY, url);
        args.putBoolean("KEY_NEED_SHOW_MENU", needShowMenu);
        RegitserTermWebFragment fragment = new RegitserTermWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only when checkIsWesternEurope() returns true does the user get a confirmation dialog; in
     * every other case agreement is posted at once, with no further prompt.
     */
    private void showTermDialog() {
        if (RegisterConfigurationsProtocol.checkIsWesternEurope()) {
            if (dialog == null) {
                dialog = DialogUtils.createAlertDialog(getActivity(), R.string.ac_cord_dialog_title_regitser_term, null, R.string.ac_cord_dialog_message_regitser_term, false,
                        true,
                        Gravity.CENTER,
                        R.string.ac_cord_dialog_regitser_term_btn_continue,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 统计：继续
                                dialog.dismiss();
                                // The statistics message goes out before the agree event, so a
                                // subscriber to both sees the confirm id first.
                                EventBus.getDefault().post(new RegisterTermPageMsg("confirm_state_btn"));
                                EventBus.getDefault().post(new RegisterTermAgreeEvent(true));
                            }
                        },
                        R.string.cancel, (dialog, which) -> {
                            //统计取消
                            EventBus.getDefault().post(new RegisterTermPageMsg("cancel_state_btn"));
                            dialog.dismiss();
                        }
                );
            }
            // Showing a dialog on a detached or finishing activity can fail with a window token
            // error, so the dialog and its statistics message are skipped then.
            if (getActivity() != null && !getActivity().isFinishing()) {
                //统计弹窗
                EventBus.getDefault().post(new RegisterTermPageMsg("register_state_dialog"));
                dialog.show();
            }
        } else {
            //非西欧地区直接同意
            RegisterTermAgreeEvent event = new RegisterTermAgreeEvent(true);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        // The bar is revealed only after the page has loaded, so the buttons never sit over an
        // empty page.
        if (needShowMenu) {
            bottomMenu.setVisibility(View.VISIBLE);
        }
        super.onPageFinished(webView, s);
    }

    @Override
    protected void onPageStarted(WebView webView, String s) {
        super.onPageStarted(webView, s);
    }

    @Override
    protected void onReceivedError(WebView webView, int i, String s) {
        super.onReceivedError(webView, i, s);
    }

    @Override
    protected void onReceivedHttpError(int statusCode, String reasonPhrase) {
        super.onReceivedHttpError(statusCode, reasonPhrase);
    }

    @Override
    protected Object createJsInterface() {
        return new JSInterface();
    }

    @Override
    protected String getJsInterfaceName() {
        return "termIntf";
    }

    @Keep
    public static class RegisterTermAgreeEvent {
        public RegisterTermAgreeEvent(boolean agree) {
            this.agree = agree;
        }

        public boolean agree;
    }

    @Keep
    public static class RegisterTermPageMsg {
        public String eventId;

        RegisterTermPageMsg(String eventId) {
            this.eventId = eventId;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        if (v.getId() == R.id.menu_right) {
            //统计 同意
            EventBus.getDefault().post(new RegisterTermPageMsg("privacy_agree_btn"));
            showTermDialog();
        } else if (v.getId() == R.id.menu_left) {
            //不同意
            EventBus.getDefault().post(new RegisterTermPageMsg("privacy_disagree_btn"));
            EventBus.getDefault().post(new RegisterTermAgreeEvent(false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bottomMenu = ViewUtils.findById(view, R.id.wv_bottom_menu);
        // Relies on the fragment having been made through newInstance; without arguments
        // getArguments() returns null and this line throws.
        needShowMenu = getArguments().getBoolean("KEY_NEED_SHOW_MENU");
        if (needShowMenu) {
            // Inflated with attachToRoot false so it takes its layout params from bottomMenu,
            // while the addView below does the one attach.
            ConstraintLayout rightMenuSplit = (ConstraintLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_double_button_bottom_menu, bottomMenu, false);
            ViewUtils.setClickListener(rightMenuSplit, R.id.menu_left, this);
            ViewUtils.setClickListener(rightMenuSplit, R.id.menu_right, this);
            bottomMenu.addView(rightMenuSplit);
        }

        //统计 停留
        EventBus.getDefault().post(new RegisterTermPageMsg("page"));

        return view;
    }

    @Override
    public void onDestroy() {
        // A dialog that was built but is not showing stays referenced until the fragment is gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Keep
    private class JSInterface {

        /**
         * 在系统浏览器中打开链接
         *
         * @param url
         */
        @JavascriptInterface
        public void jump2NativeBrowser(String url) {
            // Both bridge methods do nothing until loader reports the page as loaded.
            if (loader != null && loader.isLoaded()) {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Uri uri = Uri.parse(url);
                        String scheme = uri.getScheme();
                        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // CATEGORY_BROWSABLE limits the targets to activities that accept links
                        // opened from a browser.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        if (isAdded()) {
                            getActivity().startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Parse failures and a missing handler activity are caught here, so a bad
                        // link never crashes the bridge call.
                        e.printStackTrace();
                    }

                }
            }
        }

        /**
         * 跳转到Native隐私页面
         */
        @JavascriptInterface
        public void jump2PrivacyPage() {
            if (loader != null && loader.isLoaded()) {
                if (isAdded()) {
                    // The push-up enter animation replaces the default transition of the terms
                    // screen opened by startTermsMode.
                    ModeMenuContainerActivity.startTermsMode(getActivity());
                    getActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
                }
            }
        }
    }
}
