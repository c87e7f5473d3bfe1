package com.platform.usercenter.observer;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.dialog.SelectPictureFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * Takes the new avatar with the camera into photoUri, once the camera permission is granted; the
 * photo becomes the avatar.
 */
public class TakePhotoObserver implements SelectPictureFragment.IObserverlaunch {
    protected Fragment fragment;
    protected final SettingUserInfoViewModel viewModel;
    protected final Uri photoUri;
    private ActivityResultLauncher<String> permissionLauncher;
    private ActivityResultLauncher<Uri> cameraLauncher;

    public TakePhotoObserver(Fragment fragment, SettingUserInfoViewModel viewModel, Uri photoUri) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.photoUri = photoUri;
    }

    @Override
    public void launch() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (Boolean.TRUE.equals(granted) && photoUri != null) {
                cameraLauncher.launch(photoUri);
            }
        });
        cameraLauncher = fragment.registerForActivityResult(new ActivityResultContracts.TakePicture(), saved -> {
            if (Boolean.TRUE.equals(saved) && fragment != null) {
                onPhotoTaken();
            }
        });
    }

    /** The photo in photoUri becomes the avatar. */
    protected void onPhotoTaken() {
        Bitmap bitmap = GotoGalleryObserver.decode(fragment, photoUri);
        if (bitmap != null) {
            viewModel.setAvatar(bitmap);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        fragment = null;
    }
}
