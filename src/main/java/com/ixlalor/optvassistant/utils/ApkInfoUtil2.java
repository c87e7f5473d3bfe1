/*
 * Reads metadata from APK archive files on disk, using PackageManager's archive parsing or an APK
 * parser library. Icons go into a lazily created LRU cache keyed by the download task's URL, so
 * later calls for the same task reuse the drawable without parsing the archive again. The label
 * comes from the parser library's manifest metadata, and the package name comes from getApkInfo.
 * Unreadable archives generally yield null rather than an exception.
 */
package com.ixlalor.optvassistant.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.LruCache;

import com.ixlalor.optvassistant.bean.DownloadTask;
import com.ixlalor.tv.util.Logger;

import apk.parser.ApkFileBase;
import apk.parser.ZipApkFile;

import java.util.Locale;

/**
 * A helper class for parse and getting detailed apk information.
 */
public class ApkInfoUtil2 {
    /**
     * Created on the first loadApkIcon call; sizeOf is not overridden, so the limit of 30 counts
     * entries and at most 30 icons are kept.
     */
    private static LruCache<String, Drawable> iconCache;

    public static Drawable loadApkIcon(Context context, DownloadTask task) {
        if (iconCache == null) {
            iconCache = new LruCache<>(30);
        }

        // Without a URL there is no cache key, so nothing is loaded even if the archive exists.
        if (task.getUrl() == null) {
            return null;
        }

        // A cache hit skips PackageManager entirely, so an icon stays cached under its URL even if
        // the file on disk changes later.
        Drawable d = iconCache.get(task.getUrl());
        if (d == null) {
            Logger.debug("ApkUtil", "###LOAD ICON");
            PackageManager pm = context.getPackageManager();
            // The archive path is read from task.getMimeType().
            PackageInfo packageInfo = pm.getPackageArchiveInfo(task.getMimeType(),
                    PackageManager.GET_ACTIVITIES);
            // Null when the file is missing or cannot be parsed; d stays null and nothing is
            // cached, so the next call tries again.
            if (packageInfo != null) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                /* source dirs must be set manually, otherwise the icon of an uninstalled apk cannot be loaded */
                appInfo.sourceDir = task.getMimeType();
                appInfo.publicSourceDir = task.getMimeType();
                try {
                    d = appInfo.loadIcon(pm);
                    iconCache.put(task.getUrl(), d);
                } catch (OutOfMemoryError e) {
                    // loadIcon failed before assigning, so d is still null and nothing is cached
                    // for this URL.
                    Log.e("ApkIconLoader", e.toString());
                }
            }
        } else {
            Logger.debug("ApkUtil", "###RETURN ICON");
        }
        return d;
    }

    public static String getApkName(Context context, String path) {
        String name = null;
        ApkFileBase apkFile = null;
        try {
            // Opening can throw for a missing or malformed file; the catch below turns any failure
            // into a null name, and finally closes whatever was opened.
            apkFile = new ZipApkFile(path);
            // The locale decides which localized label resource getLabel resolves.
            apkFile.setLocale(Locale.SIMPLIFIED_CHINESE);
            name = apkFile.getApkMeta().getLabel();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.debug("ApkUtil", "GET APK NAME ERROR: " + e);
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (Exception e) {
                    Logger.debug("ApkUtil", "CLOSE APK ERROR: " + e);
                }
            }
        }
        return name;
    }

    public static String getApkPackageName(Context context, String path) {
        String packageName = null;

        // Null whenever PackageManager cannot parse the archive at path.
        ApplicationInfo appInfo = getApkInfo(context, path);
        if (appInfo != null) {
            packageName = appInfo.packageName;
        }

        return packageName;
    }

    public static ApplicationInfo getApkInfo(Context context, String path) {
        ApplicationInfo appInfo = null;
        PackageManager pm = context.getPackageManager();
        // Returns null for a file that is not a readable APK, which getApkInfo passes on as a null
        // ApplicationInfo.
        PackageInfo pkgInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (pkgInfo != null) {
            appInfo = pkgInfo.applicationInfo;
        }
        return appInfo;
    }

}
