/*
 * Shows album items of type T as cards, built through two factories: ofDisplayItems uses
 * layoutType 2 with history layouts, and ofWhateverData uses layoutType 1 with search-result
 * layouts, vertical when isSearchResult is set and horizontal otherwise. Three view types are
 * used: 1 for an album card, 2 for a trailing more tile added once the list reaches maxCount, and
 * 3 for a single no-history tile when a history list is empty. selectedPosition and
 * lastSelectedPosition let the selected card play its animation once and then show a static
 * playing state. Taps go to the AlbumActionListener, which may be null.
 */
package com.ixlalor.optvassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.vod.hydrogen.RetrofitService;
import com.ixlalor.optvassistant.widget.OPCommonAlbumView;
import com.ixlalor.tv.call.api.bean.DisplayItem;
import com.ixlalor.optvassistant.R;

import java.util.List;

public class OPVODAlbumAdapter<T> extends RecyclerView.Adapter<OPVODAlbumAdapter<T>.AlbumViewHolder> {
    private int selectedPosition = -1;
    
    private int lastSelectedPosition = -1;
    
    private boolean isSearchResult;
    
    private Context context;
    
    private int layoutType;
    
    private List<T> items;
    
    private AlbumActionListener<T> actionListener;
    
    private int maxCount;
    
    public interface AlbumActionListener<T> {
    	void onSelectionChanged(RecyclerView.Adapter adapter, int position);
        void onItemClick(T item, View view, int position);
        void onClearHistoryClick();
        void onMoreClick();
    }
    
    /**
     * With maxCount 10, ten items make the list full, so a more tile is appended and the count
     * becomes 11.
     */
    private boolean isFull() {
    	return items.size() >= maxCount;
    }
    
    public static OPVODAlbumAdapter<DisplayItem> ofDisplayItems(Context context,
    		List<DisplayItem> items, int max) {
    	return new OPVODAlbumAdapter<DisplayItem>(
    			context, items, 2, false, max);
    }
    
    public static OPVODAlbumAdapter<WhateverData> ofWhateverData(Context context,
    		List<WhateverData> items, boolean isSearchResult, int max) {
    	return new OPVODAlbumAdapter<WhateverData>(
    			context, items, 1, isSearchResult, max);
    }

    private OPVODAlbumAdapter(
    		Context context, List<T> items, int layoutType, boolean isSearchResult, int max) {
        this.context = context;
        this.items = items;
        this.layoutType = layoutType;
        this.isSearchResult = isSearchResult;
        this.maxCount = max;
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {
        public OPCommonAlbumView cardView;

        public TextView nameView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            nameView = itemView.findViewById(R.id.name);
            TextView moreView = itemView.findViewById(com.heytap.msp.account.R.id.more);
        }
    }

    /**
     * In both layout types, view type 1 gets the album layout and other types the more layout,
     * except that in layout type 2 type 3 also gets the album layout; any other layoutType throws.
     */
    private View createItemView(@NonNull ViewGroup parent, int viewType, boolean isSearchResult) {
        View view;
        if (layoutType == 1) {
            if (isSearchResult) {
                view = viewType == 1 ? LayoutInflater.from(context).inflate(R.layout.op_vod_search_result_album_item, parent, false)
                        : LayoutInflater.from(context).inflate(R.layout.op_vod_search_result_album_more_item, parent, false);
            } else {
                view = viewType == 1 ? LayoutInflater.from(context).inflate(R.layout.op_vod_search_result_album_horizontal_item, parent, false)
                        : LayoutInflater.from(context).inflate(R.layout.op_vod_search_result_album_horizontal_more_item, parent, false);
            }
            
        } else if (layoutType == 2) {
            view = viewType == 1 || viewType == 3 ?
                    LayoutInflater.from(context).inflate(R.layout.op_vod_history_item, parent, false)
                    : LayoutInflater.from(context).inflate(R.layout.op_vod_history_more_item, parent, false);
        } else {
            throw new IllegalArgumentException("UnSupport layout type");
        }

        return view;
    }
    
    public boolean isSelected(final int position) {
        return selectedPosition == position;
    }

    @Override
    public int getItemCount() {
        // Examples: 3 items with maxCount 10 give 3; an empty history list (layoutType 2) gives 1
        // for the no-history tile; an empty search list gives 0.
        return isFull() ? items.size() + 1 : (items.size() == 0 && layoutType
                == 2 ? 1 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position of a full list is type 2; a non-full empty history list makes its
        // single position type 3; everything else is type 1.
        return isFull() && position == getItemCount() - 1 ? 2 : (items.size() == 0
                && layoutType == 2 ? 3 : 1);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            T albumData = items.get(position);
            String albumName = "";
            String posterPath = "";
            String siteCode = "";
            String markCode = "";
            // Fields are read according to the item's runtime class; any other type leaves them as
            // empty strings.
            if (albumData instanceof WhateverData) {
            	WhateverData whatedata = ((WhateverData)albumData);
            	albumName = whatedata.getAlbumName();
            	posterPath = whatedata.getIconPath();
            	siteCode = whatedata.getSiteCode();
            	markCode = whatedata.getMarkIconPath();
            } else if (albumData instanceof DisplayItem) {
            	DisplayItem item = ((DisplayItem)albumData);
            	albumName = item.getTitle();
            	posterPath = item.getAvatar();
            	siteCode = item.getSiteCode();
            	markCode = item.getMarkCode();
            }
                  
            String markIconPath = "";
            // A mark code with no entry in the service's map leaves markIconPath empty.
            if (RetrofitService.getInstance(context).markIconPathMap.get(markCode) != null) {
                markIconPath = RetrofitService.getInstance(context).markIconPathMap.get(markCode);
            }
            holder.nameView.setText(albumName);
            holder.cardView.loadPoster(siteCode, posterPath, markIconPath);
            View.OnClickListener listener = view -> {
                if (actionListener != null) {
                    actionListener.onItemClick(albumData, holder.itemView, position);
                }
            };
            holder.itemView.setOnClickListener(listener);
            holder.nameView.setOnClickListener(listener);
            // Example: after setSelectedPosition(2), lastSelectedPosition is -1, so the first bind
            // of row 2 starts the animation and records 2; later rebinds of row 2 only show the
            // playing state, while selecting row 5 next animates again because 2 differs from 5.
            if (selectedPosition == position) {
            	if (lastSelectedPosition == selectedPosition) {
            		holder.cardView.showPlayingState();
            	} else {
            		holder.cardView.startPlayAnimation();
            		lastSelectedPosition = selectedPosition;
            	}
            } else {
            	holder.cardView.resetPlay();
            }
        } else if ((layoutType != 2 || getItemViewType(position) != 3)) {
            holder.itemView.setOnClickListener(view -> {
            	setSelectedPosition(-1);
            	if (actionListener != null) {
                    actionListener.onMoreClick();
                }
            });
        } else {
            // Only the no-history tile, type 3 in layout type 2, lands here; it shows a fixed icon
            // and text and reports taps as onClearHistoryClick.
            holder.cardView.loadImage(null, null, R.drawable.ic_history, null);
            holder.nameView.setText(R.string.no_history);
            holder.itemView.setOnClickListener(view -> {
            	if (actionListener != null) {
            		actionListener.onClearHistoryClick();
            	}
            });
        }
    }

    @NonNull
    @Override
    public OPVODAlbumAdapter<T>.AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumViewHolder(createItemView(parent, viewType, isSearchResult));
    }
    
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Resetting lastSelectedPosition on -1 makes the next selection animate even if it picks
        // the same row again.
        if (position == -1) {
        	lastSelectedPosition = -1;
        }
        // Every row is rebound so the old card resets and the new one starts playing, then the
        // listener is told, including for -1.
        notifyDataSetChanged();
        if (actionListener != null) {
        	actionListener.onSelectionChanged(this, position);
        }
    }
    
    public void setOnItemActionListener(AlbumActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
