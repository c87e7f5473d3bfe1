/*
 * Lists the viewing history and lets the user play its items on a connected device. onCreate
 * builds the list and asks DisplayItemPresenter to load; the presenter calls showItems, which
 * replaces displayItems, the list that the adapter and click handler share. The first tap on a row
 * selects it and starts playback, and a second tap on the selected row casts it. Without a
 * connection, both row taps and the remote button open device selection.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.widget.COUILoadingView;
import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.ixlalor.lib.widget.button.OPFloatingActionButton;
import com.ixlalor.optvassistant.base.BaseBarActivity;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.media.thumb.TimeFormat;
import com.ixlalor.optvassistant.presenter.DisplayItemPresenter;
import com.ixlalor.optvassistant.presenter2.DisplayListView;
import com.ixlalor.optvassistant.vod.hydrogen.RetrofitService;
import com.ixlalor.optvassistant.widget.OPCommonAlbumView;
import com.ixlalor.tv.call.api.bean.DisplayItem;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

public class OPVODHistoryActivity extends BaseBarActivity implements DisplayListView,
        View.OnClickListener, View.OnScrollChangeListener {
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;
    /**
     * Backing list for the adapter; it is replaced only by clear and addAll, each followed by
     * notifyDataSetChanged.
     */
    private List<DisplayItem> displayItems = new ArrayList<>();
    private OPFloatingActionButton remoteButton;
    private ItemClickHandler itemClickHandler;
    private Toolbar toolbar;
    private DisplayItemPresenter presenter;
    private COUILoadingView loadingView;


    /**
     * Shows the spinner before the request; showItems hides it when results arrive.
     */
    private void loadHistory() {
        loadingView.setVisibility(View.VISIBLE);
        presenter.loadDisplayItems();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.GONE);
        displayItems.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDevice(OptvDevice optvDevice) {

    }

    /**
     * A null or empty result leaves the list empty; the whole list is redrawn either way.
     */
    @Override
    public void showItems(List<DisplayItem> displayItemList) {
        loadingView.setVisibility(View.GONE);
        displayItems.clear();
        if (!ArrayUtils.isEmpty(displayItemList)) {
            displayItems.addAll(displayItemList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_remote_btn) {
            Intent intent = new Intent(this, presenter.isConnected() ?
                    OPRemoteActivity.class : OPChangeDeviceActivity.class);
            startActivity(intent);
        }
    }


    class ItemClickHandler {
        public void onItemClick(View view, int position) {
            DisplayItem item = displayItems.get(position);

            if (presenter.isConnected()) {
                // Tapping row 2 once selects it and starts playback; tapping row 2 again, while
                // still selected, casts the item.
                if (adapter.isSelected(position)) {
                    presenter.castDisplayItem(item);
                } else {
                    adapter.setSelectedPosition(position);
                    presenter.startPlayItem(item);
                }
            } else {
                Intent intent = new Intent(OPVODHistoryActivity.this, OPChangeDeviceActivity.class);
                startActivity(intent);
            }

        }
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        public OPCommonAlbumView albumView;
        public TextView nameView;
        public TextView durationView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            albumView = itemView.findViewById(R.id.card_view);
            nameView = itemView.findViewById(R.id.video_name);
            durationView = itemView.findViewById(R.id.video_duration);
        }

    }

    class HistoryAdapter extends RecyclerView.Adapter<HistoryViewHolder> {
        /**
         * A value of -1 means no row is selected. lastBoundPosition records which selection has
         * already played its animation, so the animation runs once per selection and later rebinds
         * only show the playing state.
         */
        private int selectedPosition = -1;
        private int lastBoundPosition = -1;

        public boolean isSelected(int position) {
            return selectedPosition == position;
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
            DisplayItem item = displayItems.get(position);
            holder.nameView.setText(item.getTitle());

            if (item.getDuration() > 0){
                // The duration is divided by 1000 before formatting, e.g. 125000 becomes 125.
                holder.durationView.setText(TimeFormat.formatTime(item.getDuration()/1000, false));
            } else {
                holder.durationView.setText("");
            }
            String markIcon = RetrofitService.getInstance(OPVODHistoryActivity.this)
                    .markIconPathMap.get(item.getMarkCode());
            holder.albumView.loadImage(item.getSiteCode(), item.getAvatar(),
                    R.drawable.ic_poster_default_mini, markIcon);
            // Captures the bound position; setSelectedPosition rebinds all rows, so the captured
            // positions stay current.
            holder.itemView.setOnClickListener((view) -> {
                itemClickHandler.onItemClick(view, position);
            });
            // Selecting row 3: the first bind of row 3 starts the animation and sets
            // lastBoundPosition to 3, and later binds show the playing state; every other row is
            // reset, so recycled views do not keep a playing state.
            if (selectedPosition == position) {
                if (lastBoundPosition == selectedPosition) {
                    holder.albumView.showPlayingState();
                } else {
                    holder.albumView.startPlayAnimation();
                    lastBoundPosition = selectedPosition;
                }
            } else {
                holder.albumView.resetPlay();
            }
        }

        @NonNull
        @Override
        public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View holderView = getLayoutInflater().inflate(R.layout.op_video_list_item,
                    parent, false);
            return new HistoryViewHolder(holderView);
        }

        /**
         * A full refresh rebinds both the old and the new selected rows.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return displayItems.size();
        }
    }

    /**
     * The adapter and click handler are created before the presenter is attached and loading
     * starts, so the presenter's callbacks find them ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_video_list_layout);
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        setTitleRes(R.string.history_title);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnScrollChangeListener(this);
        adapter = new HistoryAdapter();
        recyclerView.setAdapter(adapter);
        remoteButton = findViewById(R.id.id_remote_btn);
        remoteButton.setOnClickListener(this);
        itemClickHandler = new ItemClickHandler();
        loadingView = findViewById(R.id.progressbar);
        presenter = new DisplayItemPresenter();
        presenter.attachView(this);
        loadHistory();

    }

    /**
     * Detaches the presenter and clears it so this runs only once.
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
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        recyclerView.canScrollVertically(-1);
    }
}
