package com.platform.usercenter.common.file;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File and asset helpers of the account center.
 */
public final class AssetUtils {
    private AssetUtils() {
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static String readAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    public static String readAssetAsString(Context context, String name) throws IOException {
        return readAsset(context, name);
    }

    /** The file's text, or null when it cannot be read. */
    public static String readFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Makes the file's parent folders and the file; true when the file exists afterwards. */
    public static boolean prepareFile(String path) {
        return createFile(path);
    }

    public static boolean createFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Makes the folder when missing; true when it exists afterwards. */
    public static boolean directoryExists(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean writeFile(File file, InputStream in) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(readAll(in));
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean copyToFile(InputStream in, String path) {
        return writeFile(new File(path), in);
    }

    public static boolean copyFile(File from, File to) throws IOException {
        return writeFile(to, new FileInputStream(from));
    }

    public static boolean deleteFile(File file) {
        return deleteRecursive(file);
    }

    public static boolean deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        return file.delete();
    }
}
