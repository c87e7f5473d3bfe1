/*
 * Checks a remote endpoint for a newer build of this app and prompts the user. checkUpdate reads
 * the installed versionCode, cancels any earlier check still held in updateTask, and runs an
 * AsyncTask that fetches JSON with OkHttp and parses it with Gson into EntityWrapper.
 * onPostExecute then hands the result to showUpdateDialog on the main thread. That method stores a
 * red-dot flag, honours a stored ignored version, and then shows either a dialog about a
 * DownloadManager download already recorded in preferences or a dialog offering the update; the
 * exitOnCancel flag decides whether declining ends the process.
 */
package com.ixlalor.optvassistant.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.coui.appcompat.dialog.app.COUIAlertDialog;
import com.google.gson.Gson;
import com.ixlalor.optvassistant.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CheckUpdate {

    private static String logTag = "CheckUpdate";

    /**
     * Holds the check in flight so a new call can cancel it; onPostExecute clears it only while it
     * is still the current task.
     */
    private static AsyncTask<Void, Void, CheckUpdate.EntityWrapper> updateTask = null;

    /**
     * Field names must match the response's JSON keys for Gson to fill them. upgradeType 0 means
     * no update and 2 a forced one; any other nonzero value is treated as optional.
     */
    private static final class Entity {
        String title, description, os, application;
        int versionCode, upgradeType;
        String versionName, versionUrl, md5Code;
        long size;
        long releaseTime;

        @Override
        public String toString() {
            return "Data{" +
                    "title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", upgradeType=" + upgradeType +
                    ", os='" + os + '\'' +
                    ", application='" + application + '\'' +
                    ", versionCode=" + versionCode +
                    ", versionName='" + versionName + '\'' +
                    ", versionUrl='" + versionUrl + '\'' +
                    ", md5Code='" + md5Code + '\'' +
                    ", size=" + size +
                    ", releaseTime=" + releaseTime +
                    '}';
        }
    }

    /**
     * data starts as an empty Entity, so a response without a data key parses with versionCode 0
     * and upgradeType 0, which showUpdateDialog treats as no update.
     */
    private static final class EntityWrapper {
        int V;
        int status;
        int errorCode;
        Entity data = new Entity();

        @Override
        public String toString() {
            return "Entity{" +
                    "V=" + V +
                    ", status=" + status +
                    ", errorCode=" + errorCode +
                    ", data=" + data +
                    '}';
        }
    }

    /**
     * exitOnCancel doubles as showNoUpdateToast: when true, the no-update toast is suppressed and
     * declining a forced update, or closing the download dialog, exits the process.
     */
    public static void checkUpdate(Activity act, boolean exitOnCancel) {
        final Context context = act;
        final Context dialogContext = context;
        final boolean showNoUpdateToast = exitOnCancel;
        // A task cancelled here gets onCancelled instead of onPostExecute from AsyncTask, so its
        // result never reaches a dialog.
        if (updateTask != null) {
            updateTask.cancel(true);
            updateTask = null;
        }

        // If this app's own package cannot be found, the request reports version 1.
        int versionCode = 1;
        try {
            PackageInfo pi = act.getPackageManager().getPackageInfo(act.getPackageName(),
                    0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final int currentVersionCode = versionCode;
        updateTask = new AsyncTask<Void, Void, CheckUpdate.EntityWrapper>() {
            @Override
            protected CheckUpdate.EntityWrapper doInBackground(Void... params) {
                try {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(10, TimeUnit.SECONDS);
                    builder.readTimeout(10, TimeUnit.SECONDS);
                    builder.addInterceptor(com.ixlalor.optvassistant.network.HostOverrideInterceptor.INSTANCE);
                    OkHttpClient client = builder.build();
                    Request.Builder request = new Request.Builder()
                            .get();
                    StringBuilder requestUrlBuilder = new StringBuilder();
                    requestUrlBuilder
                            .append("https://update.example/app/upgrade/check.json?os=android&application=com.oppo.optvassistant&version=")
                            .append(currentVersionCode);
                    final String requestUrl = requestUrlBuilder.toString();
                    Log.v(logTag, "request url : " + requestUrl);
                    // execute() blocks this background thread; a timeout, a null body or
                    // unparseable JSON throws here or at the toString below, and the catch makes
                    // the task return null.
                    final String result = client.newCall(request.url(requestUrl).build()).execute().body().string();
                    Log.v(logTag, "result: " + result);
                    CheckUpdate.EntityWrapper model = new Gson().fromJson(result, CheckUpdate.EntityWrapper.class);
                    Log.v(logTag, model.toString());
                    return model;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CheckUpdate.EntityWrapper updateInfo) {
                // A null updateInfo makes showUpdateDialog throw when it reads data, so a failed
                // request ends in the network error toast in the catch.
                try {
                    showUpdateDialog(dialogContext, updateInfo, showNoUpdateToast);
                } catch (Throwable e) {
                    ToastUtil.showShortToast("网络错误");
                    e.printStackTrace();
                } finally {
                    if (updateTask == this) updateTask = null;
                }
            }
        };
        updateTask.execute();
    }

    private static void openUpdateUrl(Context context, String updateUrl) {
        // On devices whose brand matches this string case-insensitively, the store listing is
        // opened by a market URI; NEW_TASK lets a non-activity context start it. Elsewhere the
        // server-provided URL is opened.
        if(Build.BRAND.toUpperCase().equals("OPPO")) {
            Uri uri = Uri.parse("market://details?id=" + "com.oppo.optvassistant");
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        } else {
            Uri uri = Uri.parse(updateUrl);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(marketIntent);
        }
    }

    /**
     * Returns the DownloadManager status for the download ID saved in preferences, or -1 when no
     * ID is stored, the query finds no row, or the record is stale.
     */
    private static int getDownloadState(Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = PreferenceUtils.getDownloadSelfApkId(context);
        Log.i(logTag, "getDownloadState download id is " + downloadId);
        if (downloadId > 0) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cur = downloadManager.query(query);
            try {
            if (cur != null && cur.moveToFirst()) {
                int downloadState = cur.getInt(cur.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                Log.i(logTag, "getDownloadState download downloadState is " + downloadState);
                long lastModifyTime = cur.getLong(cur.getColumnIndex(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP));
                Calendar calendar = Calendar.getInstance();
                // Age of the last update to the download; for example 90 minutes gives 5,400,000
                // ms, above the 3,600,000 ms limit, so the stored ID is reset and -1 returned.
                long currentTimeMillis = calendar.getTimeInMillis() - lastModifyTime;
                Log.i(logTag, "download state " + downloadState + "\t time offset is : " + currentTimeMillis);
            /*
            * 下载任务超过一个小时未更新，视为异常，清除记录的下载ID
            * */
                if (currentTimeMillis > 60 * 60 * 1000) {
                    PreferenceUtils.setDownloadSelfApkId(context, -1);
                    return -1;
                }
                return downloadState;
            }
            } finally {
                if (cur != null) cur.close();
            }
        }

        return -1;
    }

    private static void handleCurrentVersion(Context context, int currentVersion) {
    }

    /**
     * Builds a language tag: zh with cn gives zh-CN, zh with tw gives zh-TW, pt with br gives
     * pt-BR, pt with pt gives pt-PT, and any other pair returns just the language, such as en. The
     * country is lowercased first, so comparisons ignore case.
     */
    private static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry().toLowerCase();
        Log.i(logTag, language + "\t" + country);
        if ("zh".equals(language)) {
            if ("cn".equals(country)) {
                language = language + "-" + country.substring(0, 2).toUpperCase();
            } else if ("tw".equals(country)) {
                language = language + "-" + country.substring(0, 2).toUpperCase();
            }
        } else if ("pt".equals(language)) {
            if ("br".equals(country)) {
                language = language + "-" + country.substring(0, 2).toUpperCase();
            } else if ("pt".equals(country)) {
                language = language + "-" + country.substring(0, 2).toUpperCase();
            }
        }
        return language;
    }

    /**
     * Throws NameNotFoundException only if this app's own package lookup fails; checkUpdate's
     * caller catches any Throwable from here.
     */
    private static void showUpdateDialog(final Context context, final CheckUpdate.EntityWrapper domin, final boolean showNoUpdateToast) throws PackageManager.NameNotFoundException {

        Log.i(logTag, "check update " + context);
        final int versionCode = domin.data.versionCode;
        final String updateDescription = domin.data.description;
        final boolean forceUpdate = domin.data.upgradeType == 2;
        final String downloadUrl = domin.data.versionUrl;
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = applicationInfo.packageName;
        // Used here for logging and for handleCurrentVersion; the decision below rests on
        // upgradeType and the ignored version, not on this comparison.
        final int currentVersion = pm.getPackageInfo(packageName, 0).versionCode;
        Log.i(logTag, "currentVersion code " + currentVersion + " serverVersionCode " + versionCode);
        handleCurrentVersion(context, currentVersion);
        /*
        * 服务端返回需要升级时显示红点
        * */
        PreferenceUtils.setUpdateAlertRedDot(context, domin.data.upgradeType != 0);
        // No update: the toast appears only when the caller passed exitOnCancel false, so a silent
        // check stays quiet.
        if (domin.data.upgradeType == 0) {
            if (!showNoUpdateToast) {
                ToastUtil.showToast(R.string.update_force_not_need_update);
            }
            return;
        }
        int ignoreVersion = PreferenceUtils.getUpdateIgnoreVersion(context);
        // For example, an ignored version of 120 with a server version of 120 shows nothing, while
        // 121 shows the dialog again.
        if (ignoreVersion >= versionCode) {
            Log.i(logTag, "ignore version " + ignoreVersion + "\t server version " + versionCode);
            return;
        }
        /*
        * 如果进入下载流程
        * */
        int downloadState = getDownloadState(context);
        Log.i(logTag, "download state is " + downloadState);
        int negativeButtonText = R.string.update_force_no_update;
        // A recorded, fresh download takes priority over offering the update again; the status
        // code picks the state text placed into the alert message.
        if (downloadState != -1) {
            Map<Integer, String> map = new HashMap<>();
            map.put(DownloadManager.STATUS_PENDING, context.getResources().getString(R.string.update_download_start));
            map.put(DownloadManager.STATUS_PAUSED, context.getResources().getString(R.string.update_download_pause));
            map.put(DownloadManager.STATUS_RUNNING, context.getResources().getString(R.string.update_download_running));
            map.put(DownloadManager.STATUS_SUCCESSFUL, context.getResources().getString(R.string.update_download_successful));
            map.put(DownloadManager.STATUS_FAILED, context.getResources().getString(R.string.update_download_failed));
            final String message = String.format(context.getResources().getString(R.string.update_download_alert_message), map.get(downloadState));
            COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
            builder.L("正在下载更新");
            builder.o(message);
            builder.s(R.string.update_force_no_update, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // With exitOnCancel true, closing this dialog ends the process whether or not
                    // the update is forced.
                    if (showNoUpdateToast) System.exit(0);
                }
            });
            builder.C(R.string.update_download_goto_download_manager, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.i(logTag, "click positive");
                    Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            builder.c(false);
            builder.create().show();
            return;
        } else {
            // For zh-CN the message is the server description, or a fixed string when it is null;
            // zh-TW gets a fixed string and every other language the English text.
            String title = "发现新版本";
            if (updateDescription != null) {
                title = updateDescription;
            }
            String language = getLocaleLanguage();
            String message = "find new version";
            if (language.equals("zh-CN")) {
                message = title;
            } else if (language.equals("zh-TW")) {
                message = "发现新版本";
            }
            // An optional update gets a different decline label than a forced one.
            if (!forceUpdate) {
                negativeButtonText = R.string.update_advice_no_update;
            }
            Log.i(logTag, "create dialog context " + context.getClass().getName());
            COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
            builder.L(domin.data.title);
            builder.o(message);
            builder.C(R.string.update_force_update, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.i(logTag, "click positive");
                    openUpdateUrl(context, downloadUrl);
                }
            });
            final boolean fForceUpdate = forceUpdate;
            builder.s(negativeButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.i(logTag, "click negative");
                    dialog.dismiss();
                    // Declining stores this server version as ignored, so later checks stay silent
                    // until the server reports a higher versionCode; this happens for forced
                    // updates too, before any exit.
                    PreferenceUtils.setUpdateIgnoreVersion(context, versionCode);
                    if (fForceUpdate) {
                        //如果强制更新，推出应用;
                        if (showNoUpdateToast) {
                            if (showNoUpdateToast) System.exit(0);
                        }
                    }
                }
            });
            builder.z(new DialogInterface.OnDismissListener(){
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Log.i(logTag, dialog.toString());
                }
            });
            if (forceUpdate) {
                builder.c(false);
            }
            builder.create().show();
        }

    }

}
