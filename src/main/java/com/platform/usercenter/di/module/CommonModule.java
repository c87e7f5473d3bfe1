/*
 * Holds three helpers for the dependency graph: decrypting a string with StringDecryptor,
 * delegating the device support check to EnvironmentChecker, and building a Uri for one fixed
 * image file. DecryptedStringFactory and EnvironmentCheckFactory call the first two.
 */
package com.platform.usercenter.di.module;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.platform.usercenter.basic.crypto.StringDecryptor;
import com.platform.usercenter.tools.env.EnvironmentChecker;

import java.io.File;

public class CommonModule {
    /**
     * Every call passes the same constant first argument, so only raw varies between calls.
     */
    String decrypt(String raw) {
        return StringDecryptor.decrypt("hyriAFoQRxaWCF19tyH9OD6XRni2ljbDZZD9ux3LoDchN5NN3LVv6W3g1JaOqKIIfdrOhTEtHdkOJTWSuSYqsCQQDwkSF2W2aqgnQBTqm1UmQoomh7kOCpCVQBLx5W4NngW6+JTxyZbWRcCEAH+clCy8rMEkcwYv9XbhDAF3paRwMEgWAOXKjlmCwa/gXFgIVLxoYqxuSTcqVoMQsUV/NBF6wQo",
                raw);
    }

    boolean isSupportedDevice(Context context) {
        return EnvironmentChecker.check(context);
    }

    Uri createNewImageUri(Context context) {
        // images/new.jpg under the app files dir; exposed through the FileProvider from API 24 on
        File file = new File(context.getFilesDir().getPath() + "/images/", "/new.jpg");
        // mkdir creates just the images directory and needs the files dir to exist already. The
        // file itself is never created here; only its location is returned.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }
        Uri out;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus .usercenter.fileprovider. A FileProvider must
            // be declared with that authority and a path that covers files/images, or
            // getUriForFile throws IllegalArgumentException.
            out = FileProvider.getUriForFile(context, context.getPackageName()
                    + ".usercenter.fileprovider", file);
        } else {
            out = Uri.fromFile(file);
        }
        return out;
    }
}
