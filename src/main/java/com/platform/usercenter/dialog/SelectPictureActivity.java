/*
 * Runs the avatar-picking flow: onCreate shows SelectPictureFragment and subscribes to two
 * activity-scoped view models. A bitmap posted on avatarLiveData is compressed, Base64-encoded and
 * uploaded; on success the new avatar is published and returned as the activity result, and on
 * failure the server message is shown. Upload progress goes through
 * SettingGuildViewModel.progressLiveData, which observeProgressDialog turns into showing or
 * dismissing a spinner fragment. Events on updatingLiveData finish the activity, and events on
 * savingLiveData open a dialog that leads to the camera permission settings.
 */
package com.platform.usercenter.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.account.utils.AppNameProvider;
import com.platform.usercenter.account.utils.AccountBroadcastSender;
import com.platform.usercenter.account.userinfo.AvatarTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.component.api.InfoCallback;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.permission.settings.SettingsJumper;
import com.platform.usercenter.AccountInject2;
import com.platform.usercenter.NavigationUtils;
import com.platform.usercenter.tools.ui.ImageCompressor;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseUserInfoInjectActivity;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * Registered with ARouter under /user_info/picture, so it can be opened by that path.
 */
@Route(path = "/user_info/picture", name = "上传头像")
public class SelectPictureActivity extends BaseUserInfoInjectActivity {
    private static final String TAG = "SelectPictureActivity";
    private SettingUserInfoViewModel userInfoViewModel;

    ViewModelProvider.Factory viewModelFactory;

    public InfoCallback component;

    private SettingGuildViewModel guildViewModel;

    /**
     * The title and message are formatted with the app name from AppNameProvider, and the message
     * also with the camera resource name. However the dialog closes, by either button or an
     * outside touch, the dismiss listener finishes the activity.
     */
    private void showCameraPermissionDialog(Activity activity) {
        String packageName = AppNameProvider.getAppName(activity);
        String dialogTitle = getString(R.string.ac_userinfo_color_runtime_warning_dialog_title, packageName);
        String resourceName = getString(R.string.ac_userinfo_color_runtime_camera);
        String dialogValue = getString(R.string.ac_color_runtime_warning_dialog_disc, packageName, resourceName);
        AlertDialog.AlertDialogBuilder builder = new NearAlertDialog.NearAlertDialogBuilder(activity);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogValue);
        builder.setPositiveButton(R.string.ac_color_runtime_warning_dialog_ok, (dialog, which) -> {
            SettingsJumper.jumpToSettings(activity, 1002);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setOnDismissListener(dialog -> finish());
        builder.setCanceledOnTouchOutside(true);
        builder.show();
    }


    private void uploadAvatar(Bitmap avatarBitmap) {
        // A null bitmap is ignored, so it causes no upload and no finish.
        if (avatarBitmap != null) {
            byte[] imageBytes = ImageCompressor.bitmapToBytes(avatarBitmap);
            // Base64.DEFAULT inserts line breaks. The same encoded string goes to the server, the
            // navigation call, the broadcast and the result intent.
            String encodeAvatar = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            userInfoViewModel.updateAvatarServer(encodeAvatar).observe(this, it -> {
                if (Resource.isSuccess(it.status)) {
                    ToastUtils.show(this, R.string.ac_userinfo_tips_user_modify_profile_success);
                    AutoTrace.Companion.getInstance().upload(AvatarTrace.avatarUploadSuccess());
                    NavigationUtils.navigate(this, encodeAvatar);
                    AccountBroadcastSender.sendChangeAvatarBroadcast(this, 0,
                            "com.android.systemui", encodeAvatar);
                    Intent intent = new Intent();
                    intent.putExtra("avatarBytes", encodeAvatar);
                    // The encoded avatar goes back to the caller under "avatarBytes". The error
                    // branch sets no result, so in that case the caller gets the default
                    // RESULT_CANCELED.
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (Resource.isLoading(it.status)) {
                    // The loading and error branches post to progressLiveData, which
                    // observeProgressDialog turns into showing or hiding the spinner.
                    guildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_userinfo_progress_title_save,
                            true));

                } else if (Resource.isError(it.status)) {
                    guildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_userinfo_progress_title_save
                            , false));
                    ToastUtils.showToastMessage(this, it.message);
                    finish();
                }
            });
        }
    }

    private void observeProgressDialog() {
        // Reuses the spinner already registered under its tag and creates one from the bean's tip
        // and cancel flag only if none exists. To show, an already added spinner is dismissed
        // first, so show() is never called on an added fragment; to hide, only an added spinner is
        // dismissed.
        guildViewModel.progressLiveData.observe(this, progressBean -> {
            com.platform.usercenter.ac.dialog.RotatingFragment fragment =
                    (com.platform.usercenter.ac.dialog.RotatingFragment) findFragment(com.platform.usercenter.ac.dialog.RotatingFragment.TAG);
            if (fragment == null) {
                fragment = com.platform.usercenter.ac.dialog.RotatingFragment.newInstance(progressBean.getTip(), progressBean.isCancel());
            }
            if (progressBean.isShow()) {
                if (fragment.isAdded()) {
                    fragment.dismissAllowingStateLoss();
                }
                fragment.show(getSupportFragmentManager(), com.platform.usercenter.ac.dialog.RotatingFragment.TAG);
            } else {
                if (fragment.isAdded()) {
                    fragment.dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These calls run before super.onCreate, so the component has accepted the AccountInject2
        // instance before the base activity's onCreate runs.
        component = AccountInject2.getInstance().getComponent().getInfoListenerFactory().create();
        component.accept(AccountInject2.getInstance());
        super.onCreate(savedInstanceState);
        Logger.log(TAG, "lifecycle-----> onCreate");
        String type = getIntent().getStringExtra("origin");
        guildViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingGuildViewModel.class);
        observeProgressDialog();

        userInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingUserInfoViewModel.class);
        userInfoViewModel.avatarLiveData.observe(this, this::uploadAvatar);
        // Both observers ignore the emitted value: any update event finishes the activity, and any
        // saving event opens the camera permission dialog.
        userInfoViewModel.updatingLiveData.observe(this, aBoolean -> finish());
        userInfoViewModel.savingLiveData.observe(this, aBoolean -> {
            showCameraPermissionDialog(SelectPictureActivity.this);
        });

        // After recreation, the fragment manager may already hold the picker under its tag. In
        // that case it is dismissed and then shown again, so show() is never called on an already
        // added fragment.
        SelectPictureFragment fragment = (SelectPictureFragment) findFragment(SelectPictureFragment.TAG);
        if (fragment == null) {
            Logger.log(TAG, "lifecycle-----> fragment newInstance");
            fragment = SelectPictureFragment.newInstance(type);
        }
        if (fragment.isAdded()) {
            Logger.log(TAG, "lifecycle-----> fragment isAdded");
            fragment.dismissAllowingStateLoss();
        }
        fragment.show(getSupportFragmentManager(), SelectPictureFragment.TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.log(TAG, "lifecycle-----> onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.log(TAG, "lifecycle-----> onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.log(TAG, "lifecycle-----> onRestart");
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.log(TAG, "lifecycle-----> onRestoreInstanceState");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.log(TAG, "lifecycle-----> onResume");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Logger.log(TAG, "lifecycle-----> onSaveInstanceState");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.log(TAG, "lifecycle-----> onStop");
    }
}
