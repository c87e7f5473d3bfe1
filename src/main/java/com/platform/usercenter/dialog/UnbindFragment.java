/*
 * Confirmation dialog shown before unbinding a mobile number or an email. onCreateDialog reads the
 * type from the navigation args and picks the message and scene name. On confirm it publishes an
 * UnBindBean to the activity-scoped SettingGuildViewModel for observers of unBindLiveData.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

public class UnbindFragment extends BaseUserInfoInjectDialogFragment {

    private SettingGuildViewModel guildViewModel;
    ViewModelProvider.Factory viewModelFactory;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // viewModelFactory must already be set through UnbindFragmentInjector; the view model is
        // shared with the activity.
        guildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
        final String type = UnbindFragmentArgs.fromBundle(requireArguments()).getType();
        int title = R.string.ac_userinfo_string_safe_tips;
        int message = R.string.ac_userinfo_string_unbind_mobile_tips;
        String passiveUnbind = "mobilePassiveUnbind";
        // Any type other than EMAIL, including null, keeps the mobile message and the
        // mobilePassiveUnbind scene. The title is the same for both.
        if (TextUtils.equals(type, "EMAIL")) {
            title = R.string.ac_userinfo_string_safe_tips;
            message = R.string.ac_userinfo_string_unbind_email_tips;
            passiveUnbind = "emailPassiveUnbind";
        }
        // Copied to a final local so the button lambda can capture it.
        final String unbindScene = passiveUnbind;
        AlertDialog.AlertDialogBuilder builder = new AlertDialog.AlertDialogBuilder(requireContext());
        builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismiss())
                .setPositiveButton(R.string.ac_userinfo_string_to_bind, (dialog, which) -> {
                    UnBindBean bean = new UnBindBean(type, unbindScene);
                    // setValue delivers synchronously and must run on the main thread, which is
                    // where click callbacks run.
                    guildViewModel.unBindLiveData.setValue(bean);
                    dismiss();
                });
        return builder.create();
    }

}
