package com.platform.usercenter.observer;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Scans a QR code with the camera for the settings page: a photo is taken, the code in it is
 * read, and its text is handed to the fragment's parent as the fragment result "scan_result".
 */
public class CaptureObserver implements DefaultLifecycleObserver {
    private Fragment fragment;
    private ActivityResultLauncher<String> permissionLauncher;
    private ActivityResultLauncher<Void> cameraLauncher;

    public CaptureObserver(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public void startCapture() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (Boolean.TRUE.equals(granted)) {
                cameraLauncher.launch(null);
            }
        });
        cameraLauncher = fragment.registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), bitmap -> {
            String text = decode(bitmap);
            if (text != null && fragment != null && fragment.isAdded()) {
                Bundle result = new Bundle();
                result.putString("scan_result", text);
                fragment.getParentFragmentManager().setFragmentResult("scan_result", result);
            }
        });
    }

    /** The text of the code in the picture, or null when there is none. */
    static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        fragment = null;
    }
}
