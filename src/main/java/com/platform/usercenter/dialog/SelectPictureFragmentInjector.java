/*
 * Static setters for SelectPictureFragment's package-private fields. The factory, crop flag and
 * image URI must be set before onCreate reads them, and skipGalleryCheck before onCreateDialog.
 */
package com.platform.usercenter.dialog;

import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

public final class SelectPictureFragmentInjector {
    public static void injectViewModelFactory(SelectPictureFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setCropEnabled(SelectPictureFragment instance, boolean cropEnabled) {
        instance.cropEnabled = cropEnabled;
    }

    public static void setSkipGalleryCheck(SelectPictureFragment instance, boolean skipGalleryCheck) {
        instance.skipGalleryCheck = skipGalleryCheck;
    }

    public static void setImageUri(SelectPictureFragment instance, Uri imageUri) {
        instance.imageUri = imageUri;
    }
}
