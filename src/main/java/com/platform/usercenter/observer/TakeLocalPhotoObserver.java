package com.platform.usercenter.observer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * The camera avatar of the local variant: the photo goes through the system crop (square,
 * written back to the same Uri) before it becomes the avatar.
 */
public class TakeLocalPhotoObserver extends TakePhotoObserver {
    private ActivityResultLauncher<Intent> cropLauncher;

    public TakeLocalPhotoObserver(Fragment fragment, SettingUserInfoViewModel viewModel, Uri photoUri) {
        super(fragment, viewModel, photoUri);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        cropLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && fragment != null) {
                super.onPhotoTaken();
            }
        });
    }

    @Override
    protected void onPhotoTaken() {
        cropLauncher.launch(GotoGalleryObserver.cropIntent(photoUri, photoUri));
    }
}
