/*
 * Lists APK files found on the phone and sends a chosen one to the connected TV, showing upload
 * progress on each row. onCreate registers with TvControlModel, attaches an ApkUploadPresenter and
 * then asks for storage permission. Once permission is granted, init calls presenter.scanApks, and
 * the results return through onAppsLoaded and onDataLoaded. A send goes through
 * tvManager.sendInput, an install warning dialog and presenter.uploadApk on the network executor.
 * After that, onSendProgress, onSendSucceeded, onSendFailed or onTvSpaceUnavailable update the
 * row. The sending flag and currentApp are shared by these callbacks, and onDestroy undoes the
 * registrations made in onCreate.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.coui.appcompat.widget.COUIHorizontalProgressBar;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.bean.DownloadTask;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.HistoryListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.mvp.TvDataListener;
import com.ixlalor.optvassistant.presenter.ApkUploadPresenter;
import com.ixlalor.optvassistant.utils.ApkInfoUtil2;
import com.ixlalor.optvassistant.utils.AppExecutors;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.widget.RoundedCornerTransformation;
import com.ixlalor.tv.call.api.StatusListener;
import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.util.Logger;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class OPLocalAppActivity extends AppCompatActivity
    implements HistoryListener, TvDataListener, View.OnScrollChangeListener {
  static final String TAG = OPLocalAppActivity.class.getSimpleName();
  /**
   * True from the moment a send is confirmed until resetSendState runs. It is checked both on
   * button click and inside the dialog, so only one upload runs at a time.
   */
  boolean sending = false;
  ApkUploadPresenter presenter;
  TvControlModel tvManager;
  /**
   * The task being uploaded. Progress and result callbacks compute percentages and row indexes
   * from it, so it must be set before uploadApk starts.
   */
  DownloadTask currentApp;
  private EffectiveAnimationView loadingAnimation;
  private View loadingLayout;
  private COUIRecyclerView recyclerView;
  private View emptyView;
  private View statusBarView;
  private COUIToolbar toolbar;
  /**
   * Sorted list from onAppsLoaded. The adapter reads this field directly, so it must be assigned
   * before the adapter is attached.
   */
  private List<DownloadTask> appList;
  private AppAdapter adapter;

  /**
   * Calls init directly when write access is already granted. Otherwise it shows an explanation
   * dialog whose button requests both storage permissions under code 104, which
   * onRequestPermissionsResult answers.
   */
  private void requestStoragePermission() {
    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED) {
      init();
    } else {
      DialogUtils.createMessageDialog(this, R.string.permission_notify,
          R.string.need_storage_permission, (dialog, which) -> {
            requestPermissions(new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE }
                , 104);
          }).show();
    }
  }

  /**
   * Returns currentApp to zero progress and not done, then refreshes its row with the "done"
   * payload so the send button reappears. The index is taken before the UI post. The refresh is
   * skipped while the recycler is computing layout. sending is cleared on the calling thread right
   * after the post.
   */
  private void resetSendState() {
    int index = appList.indexOf(currentApp);
    currentApp.setProgress(0);
    currentApp.setDone(false);
    runOnUiThread(() -> {
      if (!recyclerView.isComputingLayout()) {
        adapter.notifyItemChanged(index, "done");
      }
    });
    sending = false;
  }

  /**
   * Same spacer sizing as the other screens, but this cast assumes a RelativeLayout parent.
   */
  private void adjustStatusBarHeight() {
    int statusBarHeight = ScreenUtils.INSTANCE.getStatusBarHeight(this);
    ((RelativeLayout.LayoutParams) statusBarView.getLayoutParams()).height = statusBarHeight;
  }

  /**
   * The adapter reads the appList field, not this parameter. The scroll listener drives the
   * toolbar elevation in onScrollChange.
   */
  private void setupRecyclerView(List<DownloadTask> appList) {
    adapter = new AppAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
    recyclerView.setOnScrollChangeListener(this);
  }

  /**
   * Shows the loading overlay with the loading.json animation and its images folder. onDataLoaded
   * hides it again.
   */
  private void showLoading() {
    loadingLayout.setVisibility(View.VISIBLE);
    loadingAnimation.setAnimation("loading.json");
    loadingAnimation.setImageAssetsFolder("images");
    loadingAnimation.j();
  }

  private void showAppNotFound() {
    emptyView.setVisibility(View.VISIBLE);
    ((TextView) emptyView.findViewById(R.id.maintitle)).setText(R.string.app_not_found);
    ((ImageView) emptyView.findViewById(androidx.preference.R.id.image)).setImageResource(R.drawable.app_not_found);
  }

  /**
   * Used when the permission is refused. Unlike showAppNotFound, it also hides the list.
   */
  private void showStorageDenied() {
    recyclerView.setVisibility(View.GONE);
    emptyView.setVisibility(View.VISIBLE);
    ((TextView) emptyView.findViewById(R.id.maintitle)).setText(R.string.storage_denied);
    ((ImageView) emptyView.findViewById(androidx.preference.R.id.image))
        .setImageResource(R.drawable.illus_no_content_dark);
  }

  /**
   * Hides any earlier denial view and re-shows the list before scanning, because init can also run
   * after a later grant.
   */
  private void init() {
    emptyView.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
    showLoading();
    presenter.scanApks();
  }

  @Override
  public void onTvSpaceUnavailable() {
    Logger.debug(TAG, "onTvSpaceUnavailable");
    runOnUiThread(() -> DialogUtils.createSpaceNotEnoughDialog(OPLocalAppActivity.this).show());
    // resetSendState is called on the callback's own thread; it posts its UI work itself.
    resetSendState();
  }

  @Override
  public void onSendProgress(long progress) {
    // Turns bytes sent into a whole-percent string that is both the stored progress and the row
    // payload. For example, 512 of 1024 bytes gives 0.5, then 50.0, formatted as "50". Five
    // percent gives "05", which parseInt reads as 5.
    NumberFormat numberFormat = new DecimalFormat("00");
    float percent = (float) progress / currentApp.getSize();
    String result = numberFormat.format(percent * 100.0f);
    int index = appList.indexOf(currentApp);
    currentApp.setProgress(Integer.parseInt(result));
    // Posting to the recycler runs the partial rebind with the percent payload on the UI thread.
    recyclerView.post(() -> adapter.notifyItemChanged(index, result));
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.coui_close_slide_enter, R.anim.coui_close_slide_exit);
  }

  /**
   * Leaves the screen when no device is current or the current one is not bound. In that case it
   * drops the presenter cache, opens OPChangeDeviceActivity with the start mode extra, shows the
   * offline toast and finishes.
   */
  @Override
  public void onConnected() {
    Logger.debug(TAG, "onDeviceChange");
    OptvDevice info = tvManager.getCurrentDevice();
    if (info == null || !info.isStateBound()) {
      Logger.debug(TAG, "no device is connect info=" + info);
      presenter.releaseCache();
      Intent intent = new Intent(this, OPChangeDeviceActivity.class);
      intent.putExtra("extra_start_mode_remounte", 3);
      startActivity(intent);
      ToastUtil.showShortToast(getString(R.string.offline_notification_title));
      finish();
    }
  }

  @Override
  public void onDeviceAdded(OptvDevice device) {

  }

  @Override
  public void onStateChanged(int state) {

  }

  @Override
  public void onDeviceRemoved(OptvDevice device) {

  }

  @Override
  public void onAppListUpdated(List<AppInfo> appList) {

  }

  @Override
  public void onDataLoaded() {
    // The view changes are wrapped in runOnUiThread, so they happen on the UI thread whatever
    // thread calls this.
    runOnUiThread(() -> {
      loadingLayout.setVisibility(View.GONE);
      loadingAnimation.b();
    });
  }

  @Override
  public void onDisconnected() {

  }

  @Override
  public void onError(int code) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.op_local_app_layout);
    StatusBarHelper.INSTANCE.applyActivityStyle(this);
    toolbar = findViewById(com.heytap.msp.account.R.id.toolbar);
    setSupportActionBar(toolbar);
    statusBarView = findViewById(R.id.status_bar_emptyview);
    adjustStatusBarHeight();
    recyclerView = findViewById(com.heytap.msp.account.R.id.recycler_view);
    loadingAnimation = findViewById(R.id.progressbar);
    emptyView = findViewById(R.id.empty_view);
    loadingLayout = findViewById(R.id.loading_layout);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.local_app);
    tvManager = TvControlModel.getInstance();
    tvManager.addOnTvDataChangeListener(this);
    presenter = new ApkUploadPresenter();
    presenter.attachView(this);
    requestStoragePermission();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Mirrors onCreate: it releases the presenter cache, detaches the view and stops TV data
    // callbacks to this activity.
    presenter.releaseCache();
    presenter.detachView();
    tvManager.delOnTvDataChangeListener(this);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      Logger.debug(TAG, "onOptionsItemSelected: " + item.getItemId());
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Handles only the request made in requestStoragePermission. On grant, it goes through
    // requestStoragePermission again, which now passes the check and calls init. A refusal or an
    // empty result shows the denied view.
    if (requestCode == 104) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        requestStoragePermission();
      } else {
        showStorageDenied();
      }
    }
  }

  @SuppressLint("WrongConstant")
  @Override
  public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // canScrollVertically(-1) is true once the list is scrolled down from its top, so the toolbar
    // shadow appears only then.
    if (v.canScrollVertically(-1)) {
      // 设置需要的 elevation
      toolbar.setElevation(getResources().getDimension(R.dimen.oneplus_contorl_shadow_z5));
    } else {
      toolbar.setElevation(0);
    }
  }

  @Override
  public void onAppsLoaded(List<DownloadTask> appList) {
    // Sorts the caller's list in place by getDuration, largest first. Durations 10, 30, 20 become
    // 30, 20, 10, and ties keep their order because Collections.sort is stable.
    Collections.sort(appList, new Comparator<DownloadTask>() {
      @Override
      public int compare(DownloadTask o1, DownloadTask o2) {
        if (o1.getDuration() > o2.getDuration()) {
          return -1;
        } else if (o1.getDuration() == o2.getDuration()) {
          return 0;
        } else {
          return 1;
        }
      }
    });
    this.appList = appList;
    // An empty result shows the not-found view, and no adapter is attached.
    runOnUiThread(() -> {
      if (this.appList.size() == 0) {
        showAppNotFound();
      } else {
        setupRecyclerView(appList);
      }
    });
  }

  @Override
  public void onSendFailed() {
    // Reports the failure, tells the user and frees the slot for another send.
    ConnectAspect.getInstance().reportLocalAppTransferFail();
    ToastUtil.showShortToast("发送失败");
    resetSendState();
  }

  @Override
  public void onSendSucceeded() {
    ConnectAspect.getInstance().reportLocalAppTransferSuccess();
    ToastUtil.showShortToast("发送成功");
    resetSendState();
  }

  class AppViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView sizeView;
    public ImageView iconView;
    public Button sendButton;

    public View sendStatusLayout;
    public COUIHorizontalProgressBar progressBar;

    public AppViewHolder(@NonNull View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.name);
      sizeView = itemView.findViewById(R.id.size);
      iconView = itemView.findViewById(R.id.icon);
      sendButton = itemView.findViewById(R.id.send);
      sendStatusLayout = itemView.findViewById(R.id.send_status_layout);
      progressBar = itemView.findViewById(R.id.progress_bar);
    }
  }

  class AppAdapter extends RecyclerView.Adapter<AppViewHolder> {
    @Override
    @SuppressLint("CheckResult") public void onBindViewHolder(@NonNull AppViewHolder holder,
        int position) {
      // A full bind sets the send button or status layout from isDone and applies the stored
      // progress, so a rebound row keeps its upload state.
      DownloadTask task = appList.get(position);
      holder.nameView.setText(task.getPath());
      holder.sizeView.setText(Formatter.formatFileSize(OPLocalAppActivity.this, task.getSize()));
      if (task.isDone()) {
        holder.sendButton.setVisibility(View.GONE);
        holder.sendStatusLayout.setVisibility(View.VISIBLE);
      } else {
        holder.sendButton.setVisibility(View.VISIBLE);
        holder.sendStatusLayout.setVisibility(View.GONE);
      }
      holder.progressBar.setProgress(task.getProgress());
      // The APK icon is read on the IO executor and then handed to Glide on the UI thread. The
      // position check drops the icon if the holder was reused for another row in the meantime.
      // isDestroyed stops loading once the activity is gone.
      AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
        @Override
        public void run() {
          Drawable icon = ApkInfoUtil2.loadApkIcon(OPLocalAppActivity.this, task);
          runOnUiThread(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
              if (!isDestroyed() && holder.getAdapterPosition() == position) {
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                options.priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
                    .placeholder(R.drawable.ic_default_app_icon).override(100);
                // Rounds the icon corners by 6 dp converted to pixels. override(100) sets the
                // decode size in pixels.
                options.transform(new RoundedCornerTransformation(DensityUtils.dp2px(OPLocalAppActivity.this, 6f)));
                Glide.with(OPLocalAppActivity.this).load(icon).apply(options)
                    .into(holder.iconView);
              }
            }
          });
        }
      });

      // This check rejects clicks while an upload runs. A second check inside the dialog catches a
      // send that started while the dialog was open.
      holder.sendButton.setOnClickListener(v -> {
        if (sending) {
          ToastUtil.showShortToast("同一时间只能发送一个应用");
          return;
        }
        // sendInput answers through onStatus or onFail. Only onStatus leads to the install warning
        // dialog.
        tvManager.sendInput(new StatusListener() {
          @Override
          public void onStatus(int state) {
            Logger.debug(TAG, "getTVCurrentState oncallback: " + state);
            DialogUtils.createInstallWarningDialog(OPLocalAppActivity.this,
                (dialog, which) -> {
                  if (sending) {
                    return;
                  }
                  // currentApp and sending are set before the upload is queued, because the
                  // progress and result callbacks read currentApp.
                  currentApp = task;
                  sending = true;
                  AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                      presenter.uploadApk(task);
                    }
                  });
                  // Marking the task done makes a later full bind show the progress layout, just
                  // as set here.
                  task.setDone(true);
                  holder.sendButton.setVisibility(View.GONE);
                  holder.sendStatusLayout.setVisibility(View.VISIBLE);
                }).show();
          }

          @Override
          public void onFail(int code) {
            // Only code 204 shows a tip; other failure codes end silently.
            if (code == 204) {
              ToastUtil.showToast(R.string.current_tv_state_not_support_tip);
            }
          }
        });
      });
    }

    /**
     * A "done" payload restores the send button. Any other payload is a percent string from
     * onSendProgress. Every payload is applied in order, and an empty list falls back to a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position,
        @NonNull List<Object> payloads) {
      if (payloads.isEmpty()) {
        onBindViewHolder(holder, position);
      } else {
        for (Object payload : payloads) {
          // The cast to String holds because notifyItemChanged is only called with "done" or a
          // percent string.
          String s = (String) payload;
          if (s.equals("done")) {
            holder.sendStatusLayout.setVisibility(View.GONE);
            holder.sendButton.setVisibility(View.VISIBLE);
          } else {
            holder.progressBar.setProgress(Integer.parseInt(s));
          }
        }
      }
    }

    @Override
    @NonNull public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = getLayoutInflater().inflate(R.layout.op_apk_list_item, parent, false);
      return new AppViewHolder(view);
    }

    @Override
    public int getItemCount() {
      return appList.size();
    }
  }
}
