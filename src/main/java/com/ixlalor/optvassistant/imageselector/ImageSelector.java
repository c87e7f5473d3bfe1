/*
 * Builds and launches the media selector screen from one shared configuration object. Callers get
 * the lazily created instance, chain setters for the selection limit, count mode, file type, query
 * type and preselected paths, then call startSelector. startSelector checks read-storage
 * permission and either starts MultiImageSelectorActivity for a result with a slide transition or
 * shows a denial toast. Because the object is a process-wide singleton, values set for one launch
 * stay in effect for later launches until they are changed again.
 */
package com.ixlalor.optvassistant.imageselector;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;

public class ImageSelector {

    /**
     * Default cap of 9 selections; the fragment falls back to the same 9 when it has no arguments.
     */
    private int maxSelectCount = 9;
    // 单选和多选标记
    private int selectCountMode = 1;
    // 文件类型
    private int selectFileType = 1;
    // 查询类型
    private int queryType = 1;

    /**
     * Created on the first getInstance call and reused afterwards; each setter returns it so calls
     * can be chained.
     */
    private static ImageSelector instance;

    private ArrayList<String> defaultList;

    private ImageSelector() {

    }

    public static ImageSelector getInstance() {
        if (instance == null) {
            instance = new ImageSelector();
        }
        return instance;
    }

    /**
     * Packs the current settings into extras; default_list is added only when a list was set, so
     * an unset list sends no extra at all.
     */
    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra("max_select_count", maxSelectCount);
        if (defaultList != null) intent.putStringArrayListExtra("default_list", defaultList);
        intent.putExtra("select_count_mode", selectCountMode);
        intent.putExtra("select_file_type", selectFileType);
        intent.putExtra("query_type", queryType);
        return intent;
    }

    /**
     * Below Jelly Bean the permission check is skipped and access is treated as granted.
     */
    private boolean checkStoragePermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public ImageSelector setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
        return instance;
    }

    public ImageSelector setSelectFileType(int mode) {
        selectFileType = mode;
        return instance;
    }

    public ImageSelector setSingleSelectMode() {
        selectCountMode = 1;
        return instance;
    }

    public ImageSelector setDefaultList(ArrayList<String> defaultList) {
        this.defaultList = defaultList;
        return instance;
    }

    public ImageSelector setQueryType(int queryType) {
        this.queryType = queryType;
        return instance;
    }

    public void startSelector(Activity act, int requestCode) {
        if (checkStoragePermission(act)) {
            act.startActivityForResult(createIntent(act), requestCode);
            // Applied right after starting the activity so the slide animations replace the
            // default transition.
            act.overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        } else {
            ToastUtil.showToast(R.string.storage_denied);
        }
    }
}
