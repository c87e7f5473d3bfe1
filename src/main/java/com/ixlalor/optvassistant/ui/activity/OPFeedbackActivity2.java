/*
 * Runs the feedback screen. onCreate sets up a two-column category grid and a four-column picture
 * grid, attaches a FeedbackPresenter, asks it for device info and categories, and shows a loading
 * animation until onFeedbackLoaded or onError arrives. The report button needs a selected category
 * and calls presenter.sendFeedback. onFeedbackSent then checks the log-upload flags and, if they
 * pass, submitReport sends the device info, description and picture paths on the network executor.
 * onHideLoading leads to the success screen, and onShowLoading reports failure. Pictures come from
 * the camera or the gallery after a permission check, and picturePaths is the one list shared with
 * the picture adapter.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.Manifest;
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
import com.ixlalor.optvassistant.adapter.OPFeedbackCategoryAdapter;
import com.ixlalor.optvassistant.adapter.OPPictureSelectAdapter;
import com.ixlalor.optvassistant.base.vod.data.FeedbackCategoryData;
import com.ixlalor.optvassistant.imageselector.ImageSelector;
import com.ixlalor.optvassistant.mvp.FeedbackListener;
import com.ixlalor.optvassistant.presenter.FeedbackPresenter;
import com.ixlalor.optvassistant.utils.AppExecutors;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.utils.FullyGridLayoutManager;
import com.ixlalor.optvassistant.utils.ImageFileUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.widget.GridSpacingItemDecoration;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.call.api.bean.SendFeedbackResultBean;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OPFeedbackActivity2 extends AppCompatActivity implements FeedbackListener, View.OnScrollChangeListener, OPPictureSelectAdapter.PictureActionListener, View.OnClickListener {
    /**
     * Permission results (104, 107) arrive in onRequestPermissionsResult and activity results
     * (1000, 1001) in onActivityResult, and each handler branches on these codes.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 104;
    private static final int REQUEST_CODE_TAKE_PHOTO = 1000;
    private static final int REQUEST_CODE_OPEN_PICTURE = 1001;
    private static final int REQUEST_CODE_CAMERA_AND_WRITE_EXTERNAL_STORAGE = 107;
    /**
     * Shared with categoryAdapter by reference, so onCategoriesLoaded refills it in place instead
     * of replacing it; onClick indexes it with the adapter's selected position.
     */
    private List<FeedbackCategoryData> categories = new ArrayList<>();
    /**
     * Passed by reference to pictureSelectAdapter, seeded into the gallery selector and submitted
     * with the report, so every change is made in place and followed by an adapter notify.
     */
    private ArrayList<String> picturePaths = new ArrayList<>();
    private EffectiveAnimationView progressbar;
    private View loadingLayout;
    /**
     * The file created for the latest camera launch; onActivityResult either adds its path or
     * deletes it.
     */
    private File photoFile;
    private FeedbackPresenter presenter;
    /**
     * Stays null until onFeedbackLoaded stores a non-null value; submitReport sends whatever is
     * held at that time.
     */
    private FeedbackInfo feedbackInfo;

    /**
     * Hides the full-screen loading layout that showLoading shows in onCreate.
     */
    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        progressbar.b();
    }

    private ScrollView scrollView;
    private ViewGroup contentContainer;
    private TextView basicInfoTextView;
    private RecyclerView categoryRecyclerView;
    private RecyclerView pictureRecyclerView;
    private EditText detailView;
    private Button reportBtn;
    private OPFeedbackCategoryAdapter categoryAdapter;
    private OPPictureSelectAdapter pictureSelectAdapter;
    /**
     * Modal spinner shown during submission; onHideLoading and onShowLoading each dismiss it only
     * if it is showing.
     */
    private COUIRotatingSpinnerDialog loadingDialog;

    /**
     * Shows the spinner on the calling thread, then submits on the network executor; the
     * description text is read inside the background task, so it is the text present when the task
     * runs.
     */
    private void submitReport(FeedbackCategoryData feedbackCategoryData) {
        loadingDialog.show();
        AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                presenter.submitFeedback(feedbackInfo, feedbackCategoryData, detailView.getText().toString(), picturePaths);
            }
        });
    }

    private void openCamera() {
        takePhoto(REQUEST_CODE_TAKE_PHOTO);
    }

    /**
     * Seeds the selector with the current paths, with at most 9 selected; the result replaces
     * picturePaths entirely in onActivityResult.
     */
    private void openGallery() {
        ImageSelector.getInstance()
                .setMaxSelectCount(9)
                .setSingleSelectMode()
                .setDefaultList(picturePaths)
                .setSelectFileType(1)
                .setQueryType(1)
                .startSelector(this, REQUEST_CODE_OPEN_PICTURE);
    }

    /**
     * Loads the animation from the "loading.json" asset with its images in the "images" asset
     * folder; called once from onCreate after the presenter requests start.
     */
    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressbar.setAnimation("loading.json");
        progressbar.setImageAssetsFolder("images");
        progressbar.j();
    }

    /**
     * Detaches the view from the presenter and drops the reference when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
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

    /**
     * The camera request lists write-storage, read-storage and camera in that order, so indexes 0,
     * 1 and 2 map to them. All three granted opens the camera. A storage denial is reported before
     * a camera denial. The gallery request checks only index 0, write storage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_CAMERA_AND_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(R.string.storage_denied);
            } else if (grantResults.length > 0 && grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(R.string.camera_denied);
            }
        } else if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                ToastUtil.showToast(R.string.storage_denied);
            }
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        v.canScrollVertically(-1);
    }

    /**
     * Builds a bottom dialog from the options array. Option 0 is the camera and option 1 the
     * gallery. Each opens directly when permission is held, or otherwise requests it with the
     * matching code and continues in onRequestPermissionsResult.
     */
    @Override
    public void onAddClick() {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(this);
        builder.f(1);
        builder.m(this.getResources().getTextArray(R.array.bottom_dialog_multi_options), null, null);
        builder.t(getString(R.string.cancel_text), (dialog, which) -> dialog.dismiss());
        builder.k(R.array.bottom_dialog_multi_options, (dialog, which) -> {
            if (which == 0) {
                // The camera needs both write-storage and camera; if either is missing, all three
                // permissions are requested again.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    requestPermissions(new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA},
                            REQUEST_CODE_CAMERA_AND_WRITE_EXTERNAL_STORAGE);
                }
            } else if (which == 1) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    requestPermissions(new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_CODE_WRITE_EXTERNAL_STORAGE);

                }
            }
        });
        builder.create().show();
    }

    /**
     * Delete the picture by position
     *
     * @param position the position to delete the picture
     */
    @Override
    public void onDeleteClick(int position) {
        picturePaths.remove(position);
        // A full refresh is used because removing an item shifts later indexes down; for example,
        // deleting position 1 of three paths moves the third path to index 1.
        pictureSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Jump to camera to take photo
     *
     * @param requestCode requestCode
     */
    public void takePhoto(int requestCode) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, nothing happens and no message is shown.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // Reset first so that a failed createImageFile leaves null instead of the previous
                // capture's file, and the camera is then not launched.
                photoFile = null;
                photoFile = ImageFileUtils.createImageFile(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null && photoFile.exists()) {
                // The camera app writes into this content URI, whose authority is the package name
                // plus ".fileProvider"; the result returns to onActivityResult under requestCode.
                Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(captureIntent, requestCode);
                overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
            }
        }
    }

    /**
     * Handle click on picture
     *
     * @param position the position of picture
     */
    @Override
    public void onItemClick(int position) {
        // Opens the stored file path in an external image viewer through a FileProvider URI, with
        // a read grant so the viewer can open a file private to this app.
        String picture = picturePaths.get(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (intent.resolveActivity(getPackageManager()) != null) {
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", new File(picture));
            intent.setDataAndType(contentUri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
            overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        }
    }

    @Override
    public void onFeedbackSent(FeedbackCategoryData feedbackCategoryData, SendFeedbackResultBean mSendFeedbackResultBean) {
        // Posts to the UI thread because the branches show toasts and the spinner.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result counts as a failed upload, and no report is submitted.
                if (mSendFeedbackResultBean == null) {
                    ToastUtil.showShortToast("日志上报失败");
                } else {
                    // Category 1006 is decided only by the Bluetooth-log flags, and every other id
                    // by the general log flags. In both branches the report is submitted only when
                    // the switch is enabled and its upload succeeded, which mirrors the flag pair
                    // chosen in onClick.
                    if (feedbackCategoryData.getId() == 1006) { // bluetooth
                        if (mSendFeedbackResultBean.isBluetoothLogEnable()) {
                            if (mSendFeedbackResultBean.isBluetoothLogUploadSuccess()) { // 蓝牙日志上报成功
                                submitReport(feedbackCategoryData);
                            } else {
                                ToastUtil.showShortToast("蓝牙日志上报失败");
                            }
                        } else {
                            ToastUtil.makeToast("您的蓝牙日志开关没有打开，请您在电视上操作打开后尝试", true);
                        }
                    } else {
                        if (mSendFeedbackResultBean.isLogEnable()) {
                            if (mSendFeedbackResultBean.isLogUploadSuccess()) {
                                submitReport(feedbackCategoryData);
                            } else {
                                ToastUtil.showShortToast("日志上报失败");
                            }
                        } else {
                            ToastUtil.makeToast("您的日志开关没有打开，请您在电视上操作打开后尝试", true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Ends a submission: dismisses the spinner, opens the success screen with NEW_FEEDBACK true so
     * it shows the newer message, and closes this screen.
     */
    @Override
    public void onHideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(OPFeedbackActivity2.this, OPFeedbackSuccessActivity.class);
        intent.putExtra("NEW_FEEDBACK", true); // 新版反馈入口
        startActivity(intent);
        overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        finish();
    }

    @Override
    public void onFeedbackLoaded(FeedbackInfo feedbackInfo) {
        Log.d("tag123", "info:  " + new Gson().toJson(feedbackInfo));
        // A null info returns early, so the loading layout stays visible.
        if (feedbackInfo == null) {
            return;
        }
        hideLoading();
        contentContainer.setVisibility(View.VISIBLE);
        this.feedbackInfo = feedbackInfo;
        // The format arguments are passed in this order: mode, serial number, device name, ROM
        // version.
        String infoText = String.format(getString(R.string.feedback_info_detail), feedbackInfo.getMode(), feedbackInfo.getSn(), feedbackInfo.getDeviceName(), feedbackInfo.getRomVersion());
        basicInfoTextView.setText(infoText);
    }

    @Override
    public void onCategoriesLoaded(List<FeedbackCategoryData> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        Log.d("OPFeedbackActivityTAG", "onGetCategoriesSuccess: " + new Gson().toJson(categories));
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {
        // On failure the screen shows a toast and closes itself.
        hideLoading();
        contentContainer.setVisibility(View.VISIBLE);
        ToastUtil.showToast(R.string.feedback_get_tv_info_failure);
        finish();
    }

    @Override
    public void onShowLoading() {
        // Shows the report-failure toast and closes the spinner, leaving the screen open so the
        // user can try again.
        ToastUtil.showShortToast(getString(R.string.feedback_report_fail));
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // Capture photo
            if (resultCode == RESULT_OK) {
                if (photoFile != null) {
                    // Asks the media scanner to index the new photo so other apps can see it.
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(photoFile);
                    scanIntent.setData(contentUri);
                    sendBroadcast(scanIntent);

                    picturePaths.add(photoFile.getAbsolutePath());
                    pictureSelectAdapter.notifyItemInserted(picturePaths.size());
                }
            } else {
                // A cancelled capture leaves the empty file from takePhoto, so it is deleted here
                // and the reference is cleared.
                if (photoFile != null && photoFile.exists()) {
                    photoFile.delete();
                }
                photoFile = null;
            }
        } else if (requestCode == REQUEST_CODE_OPEN_PICTURE) {
            // Open picture
            if (resultCode == RESULT_OK) {
                // Get selected picture
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                // Replacing the whole list is valid because the selector was seeded with the
                // current paths, so earlier picks are kept only if they are still selected.
                picturePaths.clear();
                picturePaths.addAll(result);
                pictureSelectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.report_btn) {
            // A negative position means no category is selected.
            if (categoryAdapter.getSelectedPosition() < 0) {
                ToastUtil.showToast(R.string.feedback_msg_un_select_issue);
                return;
            }
            FeedbackCategoryData feedbackCategoryData = categories.get(categoryAdapter.getSelectedPosition());

            // Sends a fresh object with only the id, the name and the current time in milliseconds
            // as a string. The two flags are always opposites: id 1006 gives false, true and any
            // other id gives true, false.
            FeedbackCategoryData data = new FeedbackCategoryData();
            data.setTimeStamp("" + System.currentTimeMillis());
            data.setId(feedbackCategoryData.getId());
            data.setName(feedbackCategoryData.getName());
            presenter.sendFeedback(data,
                    data.getId() != 1006,
                    data.getId() == 1006,
                    data.getName(),
                    data.getTimeStamp());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_feedback_activity);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        progressbar = findViewById(R.id.progressbar);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.feedback);
        loadingLayout = findViewById(R.id.loading_layout);
        scrollView = findViewById(R.id.scrollView);
        contentContainer = findViewById(R.id.content);
        basicInfoTextView = findViewById(R.id.info);
        categoryRecyclerView = findViewById(R.id.category_recycler_view);
        pictureRecyclerView = findViewById(R.id.picture_recycler_view);
        detailView = findViewById(R.id.desc);
        reportBtn = findViewById(R.id.report_btn);
        scrollView.setOnScrollChangeListener(this);
        reportBtn.setOnClickListener(this);

        // The two-column category grid uses 13dp gaps converted to pixels. Nested scrolling is off
        // so the grid scrolls with the enclosing ScrollView.
        categoryRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 2));
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setNestedScrollingEnabled(false);
        categoryRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dip2px(this, 13.0F), DensityUtils.dip2px(this, 13.0F), false));
        categoryAdapter = new OPFeedbackCategoryAdapter(this, categories);
        categoryRecyclerView.setAdapter(categoryAdapter);

        pictureRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        pictureRecyclerView.setHasFixedSize(true);
        pictureRecyclerView.setNestedScrollingEnabled(false);
        pictureRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelOffset(R.dimen.oneplus_contorl_padding_space2), getResources().getDimensionPixelOffset(R.dimen.oneplus_contorl_padding_space2), false));
        pictureSelectAdapter = new OPPictureSelectAdapter(this, picturePaths, this);
        pictureRecyclerView.setAdapter(pictureSelectAdapter);

        loadingDialog = new COUIRotatingSpinnerDialog(this);
        loadingDialog.setTitle(getString(R.string.waiting));
        loadingDialog.setCanceledOnTouchOutside(false);
        // The presenter is attached before both fetches start; the loading layout then stays up
        // until onFeedbackLoaded or onError.
        presenter = new FeedbackPresenter(this);
        presenter.attachView(this);
        presenter.fetchFeedbackInfo();
        presenter.showCategories();
        showLoading();
        detailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns from 501 characters upward, so 500 characters gives no toast; the text
                // itself is not cut.
                if (s.length() >= 501) {
                    ToastUtil.showToast(R.string.input_words_exceed);  // 输入字数超出上限
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Installed as the support action bar in onCreate; its home button is handled by
     * onOptionsItemSelected, which finishes the screen.
     */
    protected COUIToolbar toolbar;

}
