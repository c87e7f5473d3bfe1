/*
 * Binds local pictures and videos to a RecyclerView grid and keeps track of the user's selection.
 * Selected cells shrink to a fixed scale and show a badge. The badge number is the 1-based
 * position of the cell's path in the hosting MultiImageSelectorActivity's selected paths, so the
 * adapter's context must be that activity. toggleSelect records the item it toggles so that the
 * item's next full bind animates. It then sends partial "part" updates that only refresh the
 * badges on the other selected cells. setMedias clears the selection, and restoreSelection selects
 * items again by path after a list is loaded.
 */
package com.ixlalor.optvassistant.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlalor.optvassistant.config.MimeTypes;
import com.ixlalor.optvassistant.bean.LocalMedia;
import com.ixlalor.optvassistant.imageselector.MultiImageSelectorActivity;
import com.ixlalor.optvassistant.utils.TimeUtils;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.ImageViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<LocalMedia> medias = new ArrayList<>();
    /**
     * Media the user has selected, in toggle order. contains and remove use LocalMedia equality to
     * find matches.
     */
    private List<LocalMedia> selectedMedias = new ArrayList<>();
    private boolean selectionMode = true;
    /**
     * Scale applied to selected thumbnails; unselected thumbnails sit at scale 1.
     */
    private float scale = 0.8F;
    private OnItemClickListener itemClickListener;
    /**
     * The item toggled last. bindMedia animates this item's scale change once and then sets this
     * field back to null, while every other bind sets the scale instantly.
     */
    private LocalMedia lastSelected;
    /**
     * What the picker lists: 0 pictures and videos, 1 pictures only.
     */
    private int selectFileType;

    public MediaGridAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Returns the first media whose path equals the given path ignoring case, or null when nothing
     * matches or the list is empty.
     */
    private LocalMedia findMedia(String path) {
        if (medias != null && medias.size() > 0) {
            for (LocalMedia media : medias) {
                if (media.getPath().equalsIgnoreCase(path)) {
                    return media;
                }
            }
        }
        return null;
    }

    void bindMedia(final ImageViewHolder holder, final int position) {
        LocalMedia media = medias.get(position);

        if (selectionMode) {
            if (selectedMedias.contains(media)) {
                if (media.equals(lastSelected)) {
                    holder.imageView.animate().scaleX(scale).scaleY(scale).setDuration(250).start();
                    lastSelected = null;
                } else {
                    holder.imageView.setScaleX(scale);
                    holder.imageView.setScaleY(scale);
                }

                // Example: if the activity's selected paths are [a, b, c] and this media's path is
                // b, indexOf gives 1 and the badge reads 2.
                holder.badgeView.setText(
                        String.valueOf(((MultiImageSelectorActivity) context).getSelectedPaths().indexOf(media.getPath()) + 1));
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                if (media.equals(lastSelected)) {
                    holder.imageView.setScaleX(scale);
                    holder.imageView.setScaleY(scale);
                    holder.imageView.animate().scaleX(1).scaleY(1).setDuration(250).start();
                    lastSelected = null;
                } else {
                    holder.imageView.setScaleX(1);
                    holder.imageView.setScaleY(1);
                }

                holder.badgeView.setVisibility(View.GONE);
            }
        }

        String url = media.getPath();

        if (MimeTypes.isVideo(media.getMimeType())) {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(TimeUtils.formatDuration(media.getDuration()));
        } else {
            holder.durationView.setVisibility(View.GONE);
        }
        Logger.debug("MediaGridAdapter", "==path: " + media.getPath() + "==duration: " + media.getDuration()
                + "==size: " + media.getSize());
        RequestOptions options =
                new RequestOptions().placeholder(R.drawable.ic_picture_default)
                        .error(R.drawable.ic_picture_error).centerCrop();
        Glide.with(context).load(url).override(200, 200).apply(options).into(holder.imageView);
    }

    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        bindMedia(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the base class calls the two-argument onBindViewHolder, which gives a
        // full bind. Any payload, such as the one toggleSelect sends, refreshes only the badge and
        // leaves the scale and thumbnail as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial update: only the selection badge is refreshed
            LocalMedia media = medias.get(position);
            if (selectedMedias.contains(media)) {
                holder.badgeView.setText(String.valueOf(((MultiImageSelectorActivity) context).getSelectedPaths().indexOf(media.getPath()) + 1));
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.op_image_select_item, parent, false);
        return new ImageViewHolder(view);
    }

    public void toggleSelect(LocalMedia media) {
        // Set before the notifications below, so that the full rebind of this item animates
        // instead of snapping.
        lastSelected = media;
        if (selectedMedias.contains(media)) {
            selectedMedias.remove(media);
        } else {
            selectedMedias.add(media);
        }

        // Each item still selected gets a partial update, so its badge number is read again from
        // the activity's selected paths.
        for (int i = 0; i < selectedMedias.size(); i++) {
            notifyItemChanged(medias.indexOf(selectedMedias.get(i)), "part");
        }

        // The toggled item gets a full bind, which runs its scale animation. After a removal the
        // item is no longer in the loop above, so this is its only update.
        notifyItemChanged(medias.indexOf(media));
    }

    public void onSelectionChanged(int position) {

    }

    public int getItemCount() {
        return medias.size();
    }

    /**
     * Paths with no matching media are skipped. Matches are added without a duplicate check, and
     * the grid redraws only if something ends up selected.
     */
    public void restoreSelection(ArrayList<String> paths) {
        for (String path : paths) {
            LocalMedia media = findMedia(path);
            if (media != null) {
                selectedMedias.add(media);
            }
        }
        if (selectedMedias.size() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * The selection is cleared before the list changes. A non-empty list is kept by reference;
     * otherwise the current list is cleared.
     */
    public void setMedias(List<LocalMedia> medias) {
        selectedMedias.clear();
        if (medias != null && medias.size() > 0) {
            this.medias = medias;
        } else {
            this.medias.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean b) {
        this.selectionMode = b;
    }

    public void setSelectFileType(int selectFileType) {
        this.selectFileType = selectFileType;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView badgeView;
        TextView durationView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            badgeView = itemView.findViewById(R.id.badge);
            durationView = itemView.findViewById(R.id.tv_duration);
            // The click handler is attached only if a listener is already set when the holder is
            // created, so setOnItemClickListener must be called before the grid creates its cells.
            if (itemClickListener != null) {
                itemView.setOnClickListener(v -> {
                    // getAdapterPosition can return RecyclerView.NO_POSITION while the item is
                    // being removed or the data is being updated.
                    itemClickListener.onItemClick(itemView, getAdapterPosition());
                });
            }
        }
    }
}
