/*
 * Shows the avatar source picker and passes the user's choice to lifecycle-bound observers.
 * onCreate binds the activity-scoped SettingUserInfoViewModel and builds the photo and gallery
 * observers from cropEnabled and imageUri, using the local variants when the diff provider reports
 * support. It also subscribes to avatar and saving updates. onCreateDialog shows either the
 * take-photo and gallery list or, when the gallery app is missing or disabled, a prompt that leads
 * to that app's settings. finishOnDismiss decides whether dismissing also finishes the host
 * activity.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.account.userinfo.AvatarTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.os.OsVersionUtil;
import com.platform.usercenter.observer.GotoGalleryObserver;
import com.platform.usercenter.observer.GotoLocalGalleryObserver;
import com.platform.usercenter.observer.TakeLocalPhotoObserver;
import com.platform.usercenter.observer.TakePhotoObserver;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * @Description : 头像选择
 */
public class SelectPictureFragment extends BaseUserInfoInjectDialogFragment {

    public static final String TAG = SelectPictureFragment.class.getSimpleName();
    /**
     * True means dismissal closes the host activity. The LiveData observers clear it before
     * dismissing, so a finished pick or save leaves the activity running.
     */
    private boolean finishOnDismiss = true;
    ViewModelProvider.Factory viewModelFactory;
    SettingUserInfoViewModel viewModel;

    private String origin;
    /**
     * cropEnabled, skipGalleryCheck and imageUri are set by SelectPictureFragmentInjector.
     * cropEnabled and imageUri are passed to the observers when onCreate builds them, so they must
     * be set before onCreate; later changes do not reach the observers.
     */
    boolean cropEnabled;
    boolean skipGalleryCheck;
    Uri imageUri;
    IObserverlaunch galleryObserver;
    IObserverlaunch takePhotoObserver;

    private void finishActivity() {
        // Skips finishing when the fragment is detached, where requireActivity would throw.
        if (getActivity() != null) {
            requireActivity().finish();
        }
    }

    private String getGalleryPackage() {
        // OS version 5 or lower uses a decoded package name, and later versions use a literal one.
        if (OsVersionUtil.getOsVersion() <= 5) {
            return StringDecoder.decode("kge&gxxg&oiddmzq;l");
        }
        return "com.coloros.gallery3d";
    }

    public static SelectPictureFragment newInstance(String origin) {
        Logger.info(TAG, "lifecycle-----> newInstance");
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        SelectPictureFragment fragment = new SelectPictureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openAppSettings(String packageName) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        // The settings screen starts only if some activity resolves the intent; otherwise nothing
        // happens.
        ComponentName componentName = intent.resolveActivity(requireContext().getPackageManager());
        if (componentName != null) {
            requireContext().startActivity(intent);
        }
    }

    /**
     * 判断某个应用是否已安装且未被禁用
     */
    public boolean isPackageEnabled(String pkgName) {
        PackageInfo pkgInfo = null;
        ApplicationInfo appInfo = null;
        // A missing package throws NameNotFoundException, which is logged and leaves the infos
        // null, so the result is false. An installed package returns its enabled flag.
        try {
            pkgInfo = requireContext().getPackageManager().getPackageInfo(pkgName, 0);
            appInfo = requireContext().getPackageManager().getApplicationInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(TAG, e);
        }
        if (pkgInfo == null || appInfo == null) {
            return false;
        } else {
            return appInfo.enabled;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "lifecycle-----> onCreate");
        // Scoped to the activity, so the view model and its LiveData are shared with the host
        // activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
        finishOnDismiss = true;
        // Any avatar or saving emission closes the picker without finishing the activity.
        viewModel.avatarLiveData.observe(this, it -> {
            finishOnDismiss = false;
            dismissAllowingStateLoss();
        });
        viewModel.savingLiveData.observe(this, isSaving -> {
            finishOnDismiss = false;
            dismissAllowingStateLoss();
        });
        boolean enableDiff = false;
        // If the provider lookup or isDiffSupported throws, the error is logged and the standard
        // observers are used.
        try {
            enableDiff = ARouter.getInstance().navigation(IDiffProvider.class).isDiffSupported();
        } catch (Exception e) {
            Logger.e(e);
        }
        if (enableDiff) {
            galleryObserver = new GotoLocalGalleryObserver(this, viewModel, cropEnabled, imageUri);
            takePhotoObserver = new TakeLocalPhotoObserver(this, viewModel, imageUri);
        } else {
            galleryObserver = new GotoGalleryObserver(this, viewModel, cropEnabled, imageUri);
            takePhotoObserver = new TakePhotoObserver(this, viewModel, imageUri);
        }
        // Registering the observers ties them to this fragment's lifecycle callbacks; launch is
        // called later from the dialog items.
        getLifecycle().addObserver(galleryObserver);
        getLifecycle().addObserver(takePhotoObserver);
        if (getArguments() != null) {
            origin = getArguments().getString("origin");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger.info(TAG, "lifecycle-----> onCreateDialog");
        // skipGalleryCheck bypasses the installed-and-enabled test and shows the picker even when
        // the gallery app is unavailable.
        if (skipGalleryCheck || isPackageEnabled(getGalleryPackage())) {
            AutoTrace.Companion.getInstance().upload(AvatarTrace.modifyAvatarDialogShow(origin));
            AlertDialog.AlertDialogBuilder builder = new AlertDialog.AlertDialogBuilder(requireContext());
            builder.setDialogType(3).setWindowGravity(Gravity.BOTTOM).setItems(getResources().getTextArray(R.array.ac_userinfo_choose_photake_dialog_list),
                    (dialog, which) -> {
                        // which follows the order of ac_userinfo_choose_photake_dialog_list: index
                        // 0 takes a photo and index 1 opens the gallery; any other index does
                        // nothing.
                        if (which == 0) {
                            takePhotoObserver.launch();
                            AutoTrace.Companion.getInstance().upload(AvatarTrace.takePhotoClick(origin));
                        } else if (which == 1) {
                            galleryObserver.launch();
                            AutoTrace.Companion.getInstance().upload(AvatarTrace.selectPhotoClick(origin));
                        }
                    }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                // A plain dismiss leaves finishOnDismiss true, so cancelling also finishes the
                // host activity through onDismiss.
                dismiss();
            });
            return builder.show();
        } else {
            AutoTrace.Companion.getInstance().upload(AvatarTrace.galleryDisabledGuildShow(origin));
            AlertDialog.AlertDialogBuilder builder = new NearAlertDialog.NearAlertDialogBuilder(requireContext());
            // Open leads to the gallery app's system details page. Both buttons record a trace and
            // dismiss, and finishOnDismiss is still true at that point.
            builder.setTitle(R.string.ac_userinfo_gallery_disabled).setPositiveButton(R.string.ac_userinfo_open, (dialog, which) -> {
                openAppSettings(getGalleryPackage());
                AutoTrace.Companion.getInstance().upload(AvatarTrace.openClick(origin));
                dialog.dismiss();
            }).setNegativeButton(R.string.ac_userinfo_not_open, (dialog, which) -> {
                AutoTrace.Companion.getInstance().upload(AvatarTrace.notOpenClick(origin));
                dialog.dismiss();
            });
            builder.setCanceledOnTouchOutside(true);
            return builder.show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "lifecycle-----> onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.info(TAG, "lifecycle-----> onDestroyView");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.info(TAG, "lifecycle-----> onDismiss");
        // Dismissals not triggered by the view model arrive with the flag still true.
        if (finishOnDismiss) {
            finishActivity();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.info(TAG, "lifecycle-----> onViewCreated");
    }

    /**
     * Lifecycle observer with a launch entry point, which the picker items call to start taking or
     * choosing a photo.
     */
    public interface IObserverlaunch extends DefaultLifecycleObserver {
        void launch();
    }
}
