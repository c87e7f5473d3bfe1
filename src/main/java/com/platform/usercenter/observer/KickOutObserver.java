/*
 * Shows a non-cancelable "login status invalid" dialog and, once the user confirms, works out
 * whether the device can be treated as kicked out. The outcome goes to AutoTrace and is also
 * posted as a fragment result under the key kick_out_result. showKickOutDialog builds the dialog,
 * and its button runs checkFindPhoneStatus. That method either reports success at once or observes
 * the find-phone provider, fetches a ticket and hands it to verifyFindPhoneClosed. The dialog
 * field is shared, and the failure paths reopen that same dialog so the user can retry.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.diff.api.IFindPhone;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.diff.com.TokenEventTrack;
import com.platform.usercenter.support.dialog.DialogUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

/**
 * 踢出
 *
 */

public class KickOutObserver {
    private final Fragment fragment;

    /**
     * Read once from the diff provider; when true, the find-phone checks are skipped and success
     * is reported directly.
     */
    private final boolean findPhoneEnabled;
    private AlertDialog dialog;
    private final IFindPhone findPhoneProvider;

    /**
     * Looks up the diff provider through HtClient. A ComponentException is logged and rethrown
     * unchecked, so construction fails instead of leaving the final fields unset.
     */
    public KickOutObserver(@NonNull final Fragment fragment) {
        this.fragment = fragment;
        try {
            IDiffProvider diffProvider = HtClient.getInstance().getProviders().getProvider(IDiffProvider.class);
            findPhoneEnabled = diffProvider.isDiffSupported();
            findPhoneProvider = diffProvider.createFindPhone(fragment.getLifecycle());
        } catch (ComponentException e) {
            Logger.logException("KickOutObserver", e);
            throw new RuntimeException(e.getMessage());
        }
    }

    private void checkFindPhoneStatus(@NonNull RefreshTokenViewModel viewModelProvider) {
        if (findPhoneEnabled){
            //用分端直接返回成功
            Logger.warn("KickOutObserver", "is open sdk");
            reportKickOutResult("kick_out_success");
        } else {
            // Emissions that are neither success with data nor error, such as loading, are
            // ignored, and LiveData delivers them only while the fragment is at least started.
            findPhoneProvider.getPhoneResult().observe(fragment, bindResult -> {
                if (Resource.isSuccess(bindResult.status)
                        && bindResult.data != null) {
                    if (bindResult.data) {
                        //获取凭证
                        viewModelProvider.getTicket().observe(fragment, ticketResult -> {
                            if (Resource.isLoading(ticketResult.status)) {
                                reportKickOutResult("kick_out_ing");
                            } else if (Resource.isSuccess(ticketResult.status) && ticketResult.data != null) {
                                Logger.warn("KickOutObserver", "fp is closing");
                                verifyFindPhoneClosed(ticketResult.data.ticketNo);
                            } else if (Resource.isError(ticketResult.status)) {
                                // Code 15010 ends the flow as kick_out_fail. Any other error
                                // reopens the dialog built in showKickOutDialog, which is always
                                // set by then because checkFindPhoneStatus only runs from that
                                // dialog's button.
                                if (15010 == ticketResult.code) {
                                    Logger.warn("KickOutObserver", "kick_out code 15010");
                                    reportKickOutResult("kick_out_fail");
                                } else {
                                    dialog.show();
                                }
                            }
                        });
                    } else {
                        Logger.warn("KickOutObserver", "fp is not open");
                        //没打开不用去服务端确认服务端是否已经下线
                        reportKickOutResult("kick_out_success");
                    }
                } else if (Resource.isError(bindResult.status)) {
                    Logger.warn("KickOutObserver", "fp is connect fail, not install fp");
                    //没安装也不用去服务端确认服务端是否已经下线
                    reportKickOutResult("kick_out_success");
                }
            });
        }
    }

    /**
     * 向服务端校验查找设备关闭结果
     */
    private void verifyFindPhoneClosed(@NonNull String ticket) {
        findPhoneProvider.queryPhone(ticket)
                .observe(fragment, errorMsg -> {
                    // A non-empty message from queryPhone is taken as confirmation that the server
                    // side is offline; a null or empty one shows a toast and reopens the dialog.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        Logger.info("KickOutObserver", "fp is closed");
                        //表示服务端已经下线了
                        reportKickOutResult("kick_out_success");
                    } else {
                        //失败
                        ToastUtils.show(fragment.requireContext(),R.string.ac_com_dialog_logout_fail_of_findphone_error);
                        dialog.show();
                    }
                });
    }

    /**
     * Every outcome goes both to AutoTrace and to the parent fragment manager, so listeners of
     * kick_out_result receive the plain string, for example kick_out_success.
     */
    private void reportKickOutResult(String value) {
        AutoTrace.Companion.getInstance().upload(TokenEventTrack.kickOutEvent(value));
        Bundle  params = new Bundle();
        params.putString("kick_out_result", value);
        fragment.getParentFragmentManager().setFragmentResult("kick_out_result", params);
    }

    public void showKickOutDialog(@NonNull final RefreshTokenViewModel viewModelProvider) {
        // Prevents stacking a second dialog while one is visible; a dismissed dialog is rebuilt,
        // which also sends the page trace event again.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AutoTrace.Companion.getInstance().upload(TokenEventTrack.kickOutEvent("page"));
        dialog = DialogUtils.createCustomAlertDialog(fragment.requireActivity(), false, false, null, fragment.getString(R.string.ac_com_login_status_invalid), fragment.getString(R.string.ac_com_resign_for_security),
                fragment.getString(R.string.ac_ui_i_have_know),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    Logger.info("KickOutObserver", "resignInDialogForKickOutSubmitClick");
                    // The dialog is dismissed before the check, so a later failure can call show()
                    // on the same instance.
                    checkFindPhoneStatus(viewModelProvider);
                },
                null, null, null
        );
        dialog.show();
    }
}
