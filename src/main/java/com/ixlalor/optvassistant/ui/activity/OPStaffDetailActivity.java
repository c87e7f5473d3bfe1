/*
 * Shows one staff member's name, avatar and a three-column grid of their items, loaded by
 * StaffDetailPresenter for the "staffId" extra. onCreate shows the "staffName" extra and a
 * progress bar at once. The presenter then calls back showStaffDetail with the data, or showError,
 * whose retry button reloads the same id. When connected, tapping an item selects it and starts
 * play, and tapping the selected item again casts it. Without a connection, item taps and the
 * remote button both open the device-change activity.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.lib.widget.OPProgressBar;
import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.ixlalor.optvassistant.base.BaseBarActivity;
import com.ixlalor.optvassistant.base.vod.data.StaffDetailData;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.presenter2.StaffDetailPresenter;
import com.ixlalor.optvassistant.presenter2.StaffDetailView;
import com.ixlalor.optvassistant.manager.EmptyViewManager;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.widget.GridSpacingItemDecoration;
import com.ixlalor.optvassistant.widget.OPCommonAlbumView;
import com.ixlalor.optvassistant.widget.RoundedCornerTransformation;
import com.ixlalor.optvassistant.R;

import java.util.List;
import java.util.regex.Pattern;

public class OPStaffDetailActivity extends BaseBarActivity implements StaffDetailView, View.OnClickListener {

	private OPProgressBar progressBar;
	private ImageView avatarView;
	private TextView staffNameView;

	private TextView albumTitleView;
	private RecyclerView recyclerView;

	/**
	 * Kept so the retry handler in showError can reload the same staff.
	 */
	private String staffId;

	/**
	 * Set in showStaffDetail before the adapter is created, and read by onCreateViewHolder to size
	 * each cell.
	 */
	private int spanCount;
	private int itemSpacing;
	private int itemBottomMargin;

	private StaffDetailPresenter presenter;
	private EmptyViewManager emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.op_vod_staff_detail_layout);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setToolbar(toolbar);

		staffId = getIntent().getStringExtra("staffId");
		String staffName = getIntent().getStringExtra("staffName");

		setTitle(R.string.staff_actionbar_title);
		progressBar = findViewById(R.id.progressbar);
		avatarView = findViewById(R.id.avatar);
		staffNameView = findViewById(R.id.staff_name);
		showStaffName(staffName);

		albumTitleView = findViewById(R.id.album_title);
		findViewById(R.id.id_remote_btn).setOnClickListener(this);
		recyclerView = findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(true);

		presenter = new StaffDetailPresenter();
		presenter.attachView(this);
		emptyView = new EmptyViewManager(this, findViewById(R.id.empty_layout));

		showProgress();
		presenter.loadStaffDetail(staffId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.detachView();
			presenter = null;
		}
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.coui_close_slide_enter, R.anim.coui_close_slide_exit);
	}

	@Override
	public void showStaffDetail(StaffDetailData detail) {
		// The name from the loaded detail replaces the one from the intent. The avatar loads as a
		// bitmap with 12dp rounded corners, and the default avatar drawable is shown while loading
		// and on error.
		hideProgress();

		showStaffName(detail.getStaffName());

		RequestOptions options = new RequestOptions()
				.placeholder(R.drawable.op_avatar)
				.error(R.drawable.op_avatar)
				.transform(new RoundedCornerTransformation(DensityUtils.dp2px(this, 12.0F)));
		Glide.with(this).asBitmap().load(detail.getStaffPoster()).apply(options).into(avatarView);

		List<WhateverData> items = detail.getItemList();
		// A null or empty list hides the album title and shows a no-content message instead of the
		// grid.
		if (ArrayUtils.isEmpty(items)) {
			albumTitleView.setVisibility(View.GONE);
			emptyView.showNoContent(getString(R.string.staff_no_data));
		} else {
			spanCount = 3;
			itemSpacing = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_padding_space2);
			itemBottomMargin = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_margin_bottom4);
			recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount,
					itemSpacing, itemBottomMargin, false));
			recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
			recyclerView.setAdapter(new StaffItemAdapter(items));
		}
	}


	private void showStaffName(String name) {
		// A null name leaves the text view unchanged, so a missing extra shows nothing until the
		// detail arrives.
		if (name != null) {
			staffNameView.setText(name);
			// builds the initials of the name; the result is not used
			try {
				String chineseRegex = "[()（）-]";
				String[] staffNames = name.trim().split("[\\s,\\.]+");
				StringBuilder avatarName = new StringBuilder();
				if(staffNames.length >= 1){
					avatarName.append(staffNames[0].substring(0,1).toUpperCase());
					if(staffNames.length >= 2 && ! Pattern.matches(chineseRegex, staffNames[1].substring(0,1))){
						avatarName.append(staffNames[1].substring(0,1).toUpperCase());
					}
				}
			} catch (Exception e) {
			}

		}

	}

	private void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	private void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.id_remote_btn) {
			// The remote button opens the remote activity when connected, otherwise the
			// device-change activity.
			Intent intent = new Intent(this, presenter.isConnected() ?
					OPRemoteActivity.class : OPChangeDeviceActivity.class);
			startActivity(intent);
		}

	}

	@Override
	public void showError(String error, String messageDescription) {
		// Hides the grid title and shows a network error. The retry handler restores the layout,
		// shows progress and reloads the same staffId, so a repeated failure comes back here.
		hideProgress();
		albumTitleView.setVisibility(View.GONE);
		emptyView.showNetworkError(error, messageDescription, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				emptyView.restore();
				albumTitleView.setVisibility(View.VISIBLE);
				showProgress();
				presenter.loadStaffDetail(staffId);
			}
		});
	}

	/**
	 * Inner class so it can reach the activity's presenter, spanCount and itemSpacing. It tracks a
	 * single selected position.
	 */
	class StaffItemAdapter extends RecyclerView.Adapter<StaffItemAdapter.ItemViewHolder> {

		private List<WhateverData> items;
		/**
		 * Position currently playing; -1 means none.
		 */
		private int selectedIndex = -1;
		/**
		 * Selected position whose play animation has already run, so rebinding that row shows the
		 * static playing state instead of animating again.
		 */
		private int lastBoundIndex = -1;

		public StaffItemAdapter(List<WhateverData> items) {
			this.items = items;
		}

		private boolean isSelected(int position) {
			return selectedIndex == position;
		}

		/**
		 * Rebinds every row so the old selection resets and the new one animates.
		 */
		private void select(int position) {
			selectedIndex = position;
			notifyDataSetChanged();
		}

		@Override
		public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
			final WhateverData item = items.get(position);
			holder.nameView.setText(item.getAlbumName());
			holder.albumView.loadPoster(item.getSiteCode(), item.getIconPath(),
					item.getMarkIconPath());

			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (presenter.isConnected()) {
						// First tap on an item selects it and starts play; a second tap on the
						// same item casts it.
						if (isSelected(position)) {
							presenter.castWhatever(item);
						} else {
							select(position);
							presenter.startPlay(item);
						}
					} else {
						Intent intent = new Intent(OPStaffDetailActivity.this, OPChangeDeviceActivity.class);
						startActivity(intent);
					}
				}
			});
			// Taps on the name are forwarded to the item view, so they act like tapping the card.
			holder.nameView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					holder.itemView.performClick();
				}
			});

			// Example: select(2) sets selectedIndex to 2 while lastBoundIndex is -1. Binding row 2
			// then starts the animation and sets lastBoundIndex to 2, and a later rebind of row 2
			// only shows the playing state.
			if (selectedIndex == position) {
				if (lastBoundIndex == selectedIndex) {
					holder.albumView.showPlayingState();
				} else {
					holder.albumView.startPlayAnimation();
					lastBoundIndex = selectedIndex;
				}
			} else {
				holder.albumView.resetPlay();
			}
		}

		@NonNull
		@Override
		public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(OPStaffDetailActivity.this).inflate(
					R.layout.op_vod_search_by_category_item, parent, false);

			ItemViewHolder holder = new ItemViewHolder(itemView);

			ViewGroup.LayoutParams itemViewLayoutParams = itemView.getLayoutParams();
			// Each cell gets the parent width minus the gaps between columns, divided by the
			// column count. For a 1080 px parent, 3 columns and 24 px spacing: (1080 - 2*24) / 3 =
			// 344 px. The poster height is 3/2 of that, 516 px. This relies on the parent already
			// having a measured width.
			int w = (parent.getWidth() - (spanCount - 1) * itemSpacing) / spanCount;
			itemViewLayoutParams.width = w;
			itemViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

			ViewGroup.LayoutParams albumLayoutParams = holder.albumView.getLayoutParams();
			albumLayoutParams.width = w;
			albumLayoutParams.height = w * 3 / 2;

			return holder;
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		class ItemViewHolder extends RecyclerView.ViewHolder {

			public OPCommonAlbumView albumView;
			public TextView nameView;

			public ItemViewHolder(@NonNull View itemView) {
				super(itemView);
				albumView = itemView.findViewById(R.id.card_view);
				nameView = itemView.findViewById(R.id.name);
			}
		}
	}
}
