/*
 * Lets the user pick a gallery image, crop it to a square and store the result as the avatar.
 * onCreate must run before launch, because it registers the three launchers that launch,
 * openGallery and startCrop use. Control passes from the permission request to the gallery picker.
 * The picked file is copied to filesDir/new.jpg and sent to the system crop activity, and the crop
 * result is decoded from cropUri into viewModel.setAvatar. cropUri is the one piece of state that
 * the crop step and the crop callback share.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.common.file.AssetUtils;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.dialog.SelectPictureFragment;
import com.platform.usercenter.dialog.PathUtils;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class GotoLocalGalleryObserver implements SelectPictureFragment.IObserverlaunch {
    public static final String TAG = "GotoLocalGalleryObserver";
    private Fragment fragment;
    private SettingUserInfoViewModel viewModel;
    /**
     * Written by startCrop and read by the crop callback; it must be set before cropLauncher
     * returns.
     */
    private Uri cropUri;
    private ActivityResultLauncher<String[]> permissionLauncher;
    private ActivityResultLauncher<Intent> pickImageLauncher;
    private ActivityResultLauncher<Intent> cropLauncher;

    /**
     * Only the fragment and view model are kept here; the launchers stay null until onCreate
     * registers them.
     */
    public GotoLocalGalleryObserver(Fragment fragment, SettingUserInfoViewModel viewModel, boolean isThirdApp, Uri path) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /**
     * Reads the image through the content resolver, so it works for both content and file uris;
     * returns null when the file is missing or BitmapFactory cannot decode the stream, and the
     * stream is closed in every case.
     */
    private Bitmap decodeBitmap(Uri imageUri, Activity activityContext) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            inputStream = activityContext.getContentResolver().openInputStream(imageUri);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "catch exception = " + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    private void openGallery() {
        // Picks any image MIME type from the external media store.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        pickImageLauncher.launch(intent);
    }


    @Override
    public void launch() {
        // Both storage permissions are requested together; the callback opens the gallery only
        // when both come back granted.
        permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        Logger.debug(TAG, "Uri====" + uri);
        intent.putExtra("crop", "true");
        // Fixes a 1:1 aspect ratio and asks for a 200 by 200 pixel output.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // On N and later the input is a FileProvider content uri, so the crop app needs explicit
        // read and write grants; the ClipData carries the same uri so the grant flags cover it as
        // the output too, and the crop writes back over new.jpg.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri("output", uri));
            cropUri = uri;
        } else {
            // Before N the output goes to cutNew.jpg in the app's external files directory
            // instead.
            File externalFilesDir = fragment.getContext().getExternalFilesDir(null);
            cropUri = Uri.parse("file:///" + externalFilesDir.getPath() + "/cutNew.jpg");
        }
        Logger.debug(TAG, "cutOutUri=" + cropUri);
        intent.putExtra("output", cropUri);
        // With return-data false the crop result is not carried in the intent and is read back
        // from cropUri.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        cropLauncher.launch(intent);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                // The map gives Boolean values, so each entry is null-checked before unboxing; a
                // missing READ entry counts as denied, just like a refusal.
                if (result.get(Manifest.permission.READ_EXTERNAL_STORAGE) != null) {
                    if (result.get(Manifest.permission.READ_EXTERNAL_STORAGE) && result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != null && result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        openGallery();
                    } else {
                        Logger.log("go to gallery is denied!!!");
                    }
                } else {
                    Logger.log("go to gallery is denied!!!");
                }
            }
        });
        pickImageLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A null intent means the picker was cancelled or returned nothing, so no copy or
                // crop happens.
                if (result.getData() != null) {
                    // When PathUtils cannot turn the picked uri into a file path, the pick is
                    // dropped without a log entry.
                    String imagePath = PathUtils.getPath(fragment.getContext(), result.getData().getData());
                    if (imagePath != null) {
                        File inFile = new File(imagePath);
                        if (fragment.getContext() == null) {
                            return;
                        }
                        // The copy always goes to the same name in private storage, so each pick
                        // overwrites the previous one.
                        File outFile = new File(fragment.getContext().getFilesDir(), "new.jpg");

                        try {
                            AssetUtils.copyFile(inFile, outFile);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                if (fragment.getActivity() == null) {
                                    return;
                                }
                                // The authority is built from the package name and must match a
                                // declared FileProvider; getUriForFile throws if outFile lies
                                // outside that provider's configured paths.
                                startCrop(FileProvider.getUriForFile(fragment.getActivity(), fragment.getActivity().getPackageName() + ".usercenter.fileprovider", outFile));
                            } else {
                                startCrop(Uri.fromFile(outFile));
                            }
                        } catch (IOException e) {
                            Logger.logError(TAG, e);
                        }
                    }
                } else {
                    Logger.warn(TAG, "CROP_PHOTO__FROM_ALBUM is not success");
                }
            }
        });
        cropLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK is handled; the bitmap is decoded from cropUri, not from the
                // returned intent.
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    Bitmap bitmap = decodeBitmap(cropUri, fragment.requireActivity());
                    if (bitmap != null) {
                        viewModel.setAvatar(bitmap);
                        // The copied file is deleted only after a bitmap decodes, so a failed
                        // decode leaves new.jpg in place until the next pick overwrites it.
                        AssetUtils.deleteFile(new File(fragment.requireActivity().getFilesDir() + "/new.jpg"));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        fragment = null;
    }

}
