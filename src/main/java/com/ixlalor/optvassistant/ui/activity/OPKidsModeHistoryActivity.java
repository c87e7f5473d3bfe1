/*
 * Shows a read-only list of kids-mode viewing history that arrives with the launching Intent.
 * onCreate inflates the layout, sizes the status-bar spacer and makes the toolbar the action bar.
 * It then calls loadHistory, which either shows the empty view or attaches HistoryAdapter. The
 * adapter and TitleItemDecoration both read the same mHistoryList. Each row shows a poster loaded
 * with Glide, the title with an optional episode suffix, and the watched fraction.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.net.bean.HistoryInfo;
import com.ixlalor.optvassistant.utils.FormatUtil;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.widget.TitleItemDecoration;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Objects;

public class OPKidsModeHistoryActivity extends AppCompatActivity {
  private HistoryAdapter mAdapter;
  private COUIRecyclerView mRecyclerView;
  /**
   * Shared with the adapter. It is null when the extra is absent, but then no adapter is created,
   * so getItemCount is not reached.
   */
  ArrayList<HistoryInfo> mHistoryList;
  private View mEmptyView;
  private View mStatusBarView;

  @SuppressLint("WrongConstant") private void loadHistory() {
    // A missing "historylist" extra yields null, which is handled the same way as an empty list
    // below.
    mHistoryList = getIntent().getParcelableArrayListExtra("historylist");
    if (mHistoryList == null || mHistoryList.size() == 0) {
      showEmptyView();
    } else {
      // The literal 1 is LinearLayoutManager.VERTICAL, which is why the lint check is suppressed
      // on this method. The false argument keeps items in normal, non-reversed order.
      mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.addItemDecoration(new TitleItemDecoration(this, mHistoryList, 0));
      mAdapter = new HistoryAdapter();
      mRecyclerView.setAdapter(mAdapter);
    }
  }

  /**
   * Edits the spacer's existing layout params in place from onCreate. The cast assumes the
   * spacer's parent is a ConstraintLayout.
   */
  @SuppressLint("WrongConstant") private void adjustStatusBarHeight() {
    int statusBarHeight = ScreenUtils.INSTANCE.getStatusBarHeight(this);
    ((ConstraintLayout.LayoutParams) mStatusBarView.getLayoutParams()).height = statusBarHeight;
  }

  /**
   * Only shows the empty view and fills its title and image. The recycler view stays empty because
   * no adapter was set.
   */
  private void showEmptyView() {
    Logger.debug("OPKidsModeHistoryActivity", "showNoContent");
    mEmptyView.setVisibility(View.VISIBLE);
    ((TextView) mEmptyView.findViewById(R.id.maintitle)).setText("无观看记录");
    ((ImageView) mEmptyView.findViewById(R.id.image)).setImageResource(R.drawable.no_history);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.debug("OPKidsModeHistoryActivity", "onCreate");
    setContentView(R.layout.kids_mode_history_layout);
    StatusBarHelper.INSTANCE.applyActivityStyle(this);
    // The toolbar must become the action bar before getSupportActionBar is used below, otherwise
    // requireNonNull would throw.
    setSupportActionBar((COUIToolbar) findViewById(R.id.toolbar));
    mStatusBarView = findViewById(R.id.status_bar_emptyview);
    adjustStatusBarHeight();
    mEmptyView = findViewById(R.id.empty_view);
    mRecyclerView = findViewById(R.id.recycler_view);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    Objects.requireNonNull(getSupportActionBar()).setTitle("观看记录");
    // Runs last because it needs mEmptyView and mRecyclerView to be looked up already.
    loadHistory();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  static class HistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView albumView;
    public TextView durationView;
    public TextView nameView;

    public HistoryViewHolder(@NonNull View itemView) {
      super(itemView);
      albumView = itemView.findViewById(R.id.album_view);
      nameView = itemView.findViewById(R.id.video_name);
      durationView = itemView.findViewById(R.id.video_duration);
    }
  }

  class HistoryAdapter extends RecyclerView.Adapter<HistoryViewHolder> {
    @Override
    @SuppressLint("CheckResult") public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
      Logger.debug("OPKidsModeHistoryActivity", "onBindViewHolder");
      HistoryInfo info = mHistoryList.get(position);
      Glide.with(OPKidsModeHistoryActivity.this).load(info.getHorizontalIcon())
          .placeholder(R.drawable.ic_poster_default_mini).into(holder.albumView);
      // With episodeNo 3, the text is the title, the currentepi string, "3" and the episode
      // string. With 0 or less, only the empty_str resource follows the title.
      holder.nameView.setText(MessageFormat.format("{0}{1}",
          new Object[] {info.getTitle(), info.getEpisodeNo() > 0 ? OPKidsModeHistoryActivity.this
              .getString(R.string.currentepi) + String.valueOf(info.getEpisodeNo()) + OPKidsModeHistoryActivity.this
              .getString(R.string.episode) : OPKidsModeHistoryActivity.this.getString(R.string.empty_str)}));
      // The watched fraction is second divided by duration as floats. For example, 30 of 120 gives
      // 0.25, which formatPercent turns into text for the kids_history_duration template.
      holder.durationView.setText(OPKidsModeHistoryActivity.this.getString(R.string.kids_history_duration,
          new Object[] {FormatUtil.formatPercent(((float) info.getSecond() / (float) info.getDuration()))}));
    }

    @Override
    @NonNull public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = getLayoutInflater().inflate(R.layout.op_kids_history_list_item, parent, false);
      return new HistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
      return mHistoryList.size();
    }
  }
}
