package com.platform.usercenter.observer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.dialog.SelectPictureFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks the new avatar from the gallery (through the system picker). With cropping enabled the
 * picked image goes through the system crop into cropUri first; the result becomes the avatar.
 */
public class GotoGalleryObserver implements SelectPictureFragment.IObserverlaunch {
    private Fragment fragment;
    private final SettingUserInfoViewModel viewModel;
    private final boolean cropEnabled;
    private final Uri cropUri;
    private ActivityResultLauncher<String> pickLauncher;
    private ActivityResultLauncher<Intent> cropLauncher;

    public GotoGalleryObserver(Fragment fragment, SettingUserInfoViewModel viewModel, boolean cropEnabled, Uri cropUri) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.cropEnabled = cropEnabled;
        this.cropUri = cropUri;
    }

    @Override
    public void launch() {
        pickLauncher.launch("image/*");
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        pickLauncher = fragment.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri == null || fragment == null) {
                return;
            }
            if (cropEnabled && cropUri != null) {
                cropLauncher.launch(cropIntent(uri, cropUri));
            } else {
                setAvatarFrom(uri);
            }
        });
        cropLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && fragment != null) {
                setAvatarFrom(cropUri);
            }
        });
    }

    /** The system crop asked for a square 200x200 JPEG written to output. */
    static Intent cropIntent(Uri source, Uri output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("output", output);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    private void setAvatarFrom(Uri uri) {
        Bitmap bitmap = decode(fragment, uri);
        if (bitmap != null) {
            viewModel.setAvatar(bitmap);
        }
    }

    /** Null when the image cannot be opened or decoded. */
    static Bitmap decode(Fragment fragment, Uri uri) {
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        fragment = null;
    }
}
