/*
 * Runs a feedback form: while a loading animation shows, the presenter fetches device info and the
 * issue categories, and once device info arrives the form is revealed and a TV log request starts.
 * The user picks a category, types a description and attaches images from the camera or the image
 * selector, then submits. Submitting needs the log request to have ended: the two callbacks that
 * end it set logPath and logObtained and notify lock, and a submit made earlier parks a worker
 * thread on lock until then. Success opens a confirmation screen and closes this one; failure
 * shows a toast and keeps the form open.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.dialog.app.COUIAlertDialog;
import com.coui.appcompat.dialog.app.COUIRotatingSpinnerDialog;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.google.gson.Gson;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.adapter.OPFeedbackCategoryAdapter;
import com.ixlalor.optvassistant.adapter.OPPictureSelectAdapter;
import com.ixlalor.optvassistant.base.vod.data.FeedbackCategoryData;
import com.ixlalor.optvassistant.imageselector.ImageSelector;
import com.ixlalor.optvassistant.mvp.FeedbackViewListener;
import com.ixlalor.optvassistant.presenter.CrashFeedbackPresenter;
import com.ixlalor.optvassistant.utils.AppExecutors;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.utils.FullyGridLayoutManager;
import com.ixlalor.optvassistant.utils.ImageFileUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.widget.GridSpacingItemDecoration;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.util.Logger;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OPFeedbackActivity extends AppCompatActivity implements FeedbackViewListener, View.OnScrollChangeListener, OPPictureSelectAdapter.PictureActionListener, View.OnClickListener {

    private static final String TAG = "OPFeedbackActivityTAG";
    protected COUIToolbar toolbar;
    private EffectiveAnimationView loadingAnimation;
    private View loadingLayout;
    private ScrollView scrollView;
    private ViewGroup contentContainer;
    private TextView infoText;
    private RecyclerView categoryRecyclerView;
    private RecyclerView pictureRecyclerView;
    private EditText descEditText;
    private Button reportButton;
    private OPFeedbackCategoryAdapter categoryAdapter;
    private OPPictureSelectAdapter pictureAdapter;
    private CrashFeedbackPresenter feedbackPresenter;
    /**
     * File the camera app writes its photo into; created before the capture intent starts and read
     * back, or deleted, in onActivityResult for request code 1000.
     */
    private File cameraImageFile;
    /**
     * Absolute paths of attached images; this same list instance is handed to the picture adapter,
     * so it is changed in place and followed by a notify call instead of being replaced.
     */
    private ArrayList<String> selectedImagePaths;
    private COUIRotatingSpinnerDialog waitingDialog;
    /**
     * Path of the fetched TV log, or null when fetching failed; passed unchanged to the submit
     * call.
     */
    private String logPath;
    private FeedbackInfo feedbackInfo;
    /**
     * Shared with the category adapter by reference; on submit the adapter's selected position
     * indexes into it.
     */
    private List<FeedbackCategoryData> mCategories = new ArrayList<>();
    /**
     * Becomes true once the log request has ended, whether it succeeded or failed; it decides
     * whether a submit runs at once or waits on lock.
     */
    private boolean logObtained;
    /**
     * Monitor for the handshake between the log callbacks, which notify it, and the worker thread
     * started in onClick, which waits on it.
     */
    private final Object lock = new Object();


    public OPFeedbackActivity() {
        selectedImagePaths = new ArrayList<>();
        logObtained = false;
    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        loadingAnimation.b();
    }

    private void launchCamera() {
        startCamera(1000);
    }

    /**
     * The current selection is passed as the default list so already attached images start out
     * selected; the result returns to onActivityResult with code 1001.
     */
    private void openImagePicker() {
        ImageSelector.getInstance().setMaxSelectCount(9)
                .setSingleSelectMode()
                .setDefaultList(selectedImagePaths)
                .setQueryType(1)
                .setSelectFileType(1)
                .startSelector(this, 1001);
    }


    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingAnimation.setAnimation("loading.json");
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.j();
    }

    @Override
    public void onDeleteClick(int p) {
        selectedImagePaths.remove(p);
        pictureAdapter.notifyDataSetChanged();
    }


    /**
     * Launches only when some app can handle the capture intent and a new image file exists; the
     * file is shared as a content URI through the FileProvider authority built from the package
     * name so the camera app can write into it. If file creation throws, the file stays null and
     * nothing is launched.
     */
    public void startCamera(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                // Cleared first so a failed createImageFile cannot leave the previous capture's
                // file behind for the existence check below.
                cameraImageFile = null;
                cameraImageFile = ImageFileUtils.createImageFile(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (cameraImageFile != null && cameraImageFile.exists()) {
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", cameraImageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, requestCode);
                overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
            }
        }
    }

    /**
     * Ends the log request without a log: logPath becomes null, so a waiting or later submit
     * proceeds with no log after this failure toast.
     */
    @Override
    public void onShowLoading() {
        ToastUtil.showToast(R.string.feedback_get_tv_log_failure);
        logPath = null;
        logObtained = true;
        // notify wakes the worker thread onClick may have parked; if none is waiting yet,
        // logObtained already being true lets the next submit go straight through.
        synchronized (lock) {
            lock.notify();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Opens the tapped attachment in an external image viewer through a content URI with a
        // read grant, so the viewer can read this app's file.
        String path = selectedImagePaths.get(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (intent.resolveActivity(getPackageManager()) != null) {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", new File(path));
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
            overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        }
    }

    /**
     * Submit succeeded: records success, closes the waiting dialog, shows the success screen and
     * finishes this activity so back navigation skips the form.
     */
    @Override
    public void onHideLoading() {
        ConnectAspect.getInstance().reportFeedbackSuccess();
        if (waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        startActivity(new Intent(this, OPFeedbackSuccessActivity.class));
        overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        finish();
    }

    @Override
    public void onFeedbackLoaded(FeedbackInfo info) {
        Log.d("tag123", "info:  " + new Gson().toJson(info));
        if (info == null) return;
        hideLoading();
        contentContainer.setVisibility(View.VISIBLE);
        feedbackInfo = info;
        String infoFormat = getString(R.string.feedback_info_detail);
        infoText.setText(String.format(infoFormat, info.getMode(), info.getSn(), info.getDeviceName(), info.getRomVersion()));
        feedbackPresenter.fetchFeedbackLog();
    }

    @Override
    public void onCategoriesLoaded(List<FeedbackCategoryData> categories) {
        // Filled in place instead of reassigned because the adapter holds this exact list
        // instance.
        mCategories.clear();
        mCategories.addAll(categories);
        Log.d(TAG, "onGetCategoriesSuccess: " + new Gson().toJson(categories));
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClose() {
        hideLoading();
        contentContainer.setVisibility(View.VISIBLE);
        ToastUtil.showToast(R.string.feedback_get_tv_info_failure);
        finish();
    }

    @Override
    public void onError() {
        ConnectAspect.getInstance().reportFeedbackFail();
        ToastUtil.showShortToast(getString(R.string.feedback_report_fail));
        if (waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel or failure the pre-created file is deleted so no unused file remains and it is
        // never attached.
        if (requestCode == 1000) {
            if (resultCode != RESULT_OK) {
                if (cameraImageFile != null && cameraImageFile.exists()) {
                    cameraImageFile.delete();
                }
                cameraImageFile = null;
                return;
            }
            if (cameraImageFile != null) {
                // The media scanner broadcast makes the new photo visible to other apps before its
                // path is attached.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraImageFile)));
                selectedImagePaths.add(cameraImageFile.getAbsolutePath());
                pictureAdapter.notifyItemInserted(selectedImagePaths.size());
            }
        } else if (requestCode == 1001) {
            if (resultCode != RESULT_OK) return;
            // The returned "select_result" list replaces the whole selection; the selector was
            // given the current list as its starting selection.
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            selectedImagePaths.clear();
            selectedImagePaths.addAll(result);
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.report_btn) {
            // A negative selected position means no category was picked, so submitting is refused
            // with a toast.
            if (categoryAdapter.getSelectedPosition() < 0) {
                ToastUtil.showToast(R.string.feedback_msg_un_select_issue);
                return;
            }
            FeedbackCategoryData category = mCategories.get(categoryAdapter.getSelectedPosition());
            waitingDialog.show();
            // The log request has already ended, so submit now with whatever logPath holds, null
            // included.
            if (logObtained) {
                Logger.debug(TAG, "feedback log obtained success,report immediately");
                feedbackPresenter.submitCrashFeedback(feedbackInfo, category, descEditText.getText().toString(), logPath, selectedImagePaths);
                return;
            }
            // Wait on a worker thread until the TV log request finishes, then report
            AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The while loop checks the flag before and after each wake-up, so a notify
                    // sent before this thread reached wait is not lost: the flag is already true
                    // and the loop is skipped. The waiting dialog shown above stays up until the
                    // presenter reports success or error.
                    synchronized (lock) {
                        try {
                            Logger.debug(TAG, "feedback log is requesting ,wait...");
                            while (!logObtained) {
                                lock.wait();
                            }
                            Logger.debug(TAG, "feedback log requesting end ,start report...");
                            feedbackPresenter.submitCrashFeedback(feedbackInfo, category, descEditText.getText().toString(), logPath, selectedImagePaths);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_feedback_activity);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        loadingAnimation = findViewById(R.id.progressbar);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.feedback);
        loadingLayout = findViewById(R.id.loading_layout);
        scrollView = findViewById(R.id.scrollView);
        contentContainer = findViewById(R.id.content);
        infoText = findViewById(R.id.info);
        categoryRecyclerView = findViewById(R.id.category_recycler_view);
        pictureRecyclerView = findViewById(R.id.picture_recycler_view);
        descEditText = findViewById(R.id.desc);
        reportButton = findViewById(R.id.report_btn);

        scrollView.setOnScrollChangeListener(this);
        reportButton.setOnClickListener(this);
        categoryRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 2));
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setNestedScrollingEnabled(false);
        categoryRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(this, 13.0F),
                DensityUtils.dpToPx(this, 13.0F), false));
        categoryAdapter = new OPFeedbackCategoryAdapter(this, mCategories);
        categoryRecyclerView.setAdapter(categoryAdapter);

        pictureRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        pictureRecyclerView.setHasFixedSize(true);
        pictureRecyclerView.setNestedScrollingEnabled(false);
        pictureRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelOffset(R.dimen.oneplus_contorl_padding_space2),
                getResources().getDimensionPixelOffset(R.dimen.oneplus_contorl_padding_space2), false));
        pictureAdapter = new OPPictureSelectAdapter(this, selectedImagePaths, this);
        pictureRecyclerView.setAdapter(pictureAdapter);

        waitingDialog = new COUIRotatingSpinnerDialog(this);
        waitingDialog.setTitle(getString(R.string.waiting));
        waitingDialog.setCanceledOnTouchOutside(false);


        // attachView runs before the fetch calls, whose results come back through this activity's
        // listener methods; showLoading covers the form until onFeedbackLoaded or onClose.
        feedbackPresenter = new CrashFeedbackPresenter(this);
        feedbackPresenter.attachView(this);
        feedbackPresenter.fetchFeedbackInfo();
        feedbackPresenter.showCategories();
        showLoading();

        descEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns: at 500 characters nothing happens, at 501 or more a toast shows on
                // each change, and this listener does not cut the text.
                if (s.length() >= 501) {
                    ToastUtil.showToast(R.string.input_words_exceed);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedbackPresenter != null) {
            feedbackPresenter.detachView();
            feedbackPresenter = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 107 follows the camera-path request for write storage, read storage and camera in
        // that order, so index 0 is write storage and index 2 is camera; all three must be granted
        // to launch the camera.
        if (requestCode == 107) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(R.string.storage_denied);
            } else if (grantResults.length > 0 && grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(R.string.camera_denied);
            }
        } else if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                ToastUtil.showToast(R.string.storage_denied);
            }
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        v.canScrollVertically(-1);
    }

    @Override
    public void onCategorySelected(String path) {
        logPath = path;
        logObtained = true;
        synchronized (lock) {
            lock.notify();
        }
    }

    @Override
    public void onAddClick() {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(this);
        builder.f(1);
        builder.m(this.getResources().getTextArray(R.array.bottom_dialog_multi_options), null, null);
        builder.t(getString(R.string.cancel_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.k(R.array.bottom_dialog_multi_options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // The camera path checks write storage and camera but also requests read
                    // storage, which fixes the result order at write, read, camera for code 107.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        launchCamera();
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 107);
                    }
                } else if (which == 1) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        openImagePicker();
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 104);
                    }
                }
            }
        });
        builder.create().show();
    }

}
