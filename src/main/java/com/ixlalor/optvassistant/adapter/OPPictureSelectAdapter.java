/*
 * Shows up to nine picture file paths as thumbnails, followed by an add tile while fewer than nine
 * are present. getItemCount and getItemViewType work together: with three paths the count is 4 and
 * position 3 is view type 1, the add tile; with nine or more the count is 9, no add tile appears
 * and only the first nine paths are shown. Thumbnail taps, delete taps and the add tile are
 * reported to the PictureActionListener by position, and with a null listener taps do nothing.
 */
package com.ixlalor.optvassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.heytap.ars.util.Logger;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.widget.OPShadowImageView;
import com.ixlalor.optvassistant.widget.RoundedCornerTransformation;
import com.ixlalor.optvassistant.R;

import java.io.File;
import java.util.List;

public class OPPictureSelectAdapter extends RecyclerView.Adapter<OPPictureSelectAdapter.PictureViewHolder> {

    private List<String> paths;

    private Context context;

    private PictureActionListener listener;

	class PictureViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public OPShadowImageView deleteView;

        public View addView;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            deleteView = itemView.findViewById(R.id.del);
            addView = itemView;
        }
    }

    public OPPictureSelectAdapter(Context context, List<String> list, PictureActionListener listener) {
        this.context = context;
        this.paths = list;
        this.listener = listener;
    }

	public interface PictureActionListener {
		void onItemClick(int position);
		void onDeleteClick(int position);
		void onAddClick();
	}
    
    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {
            // Each thumbnail gets a placeholder while loading, an error image on failure, and
            // corners rounded by 6 dp.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_picture_default)
                    .error(R.drawable.ic_picture_error).transform(new RoundedCornerTransformation(DensityUtils.dp2px(OPTVAssistApp.getAppContext(), 6.0f)));
            Logger.verbose("DFSDSF","PATH: " + paths.get(position));
            // The file is decoded at 80 by 80 dp, converted to pixels for the current screen,
            // instead of at its full size.
            Glide.with(context).load(new File(paths.get(position))).override(DensityUtils.dp2px(OPTVAssistApp.getAppContext(), 80f), DensityUtils.dp2px(OPTVAssistApp.getAppContext(), 80f)).apply(options).into(holder.imageView);
            // position is captured at bind time, so a delete must be followed by a notify call for
            // later taps to report the right index.
            holder.imageView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
            holder.deleteView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            });
        } else {
            holder.addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates a thumbnail with a delete button; any other type inflates the add
        // tile, whose whole view is the click target (addView).
        View view = viewType == 0 ? LayoutInflater.from(context).inflate(R.layout.op_picture_select_item, parent, false)
                : LayoutInflater.from(context).inflate(R.layout.op_picture_select_add_item, parent, false);
        return new PictureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return paths.size()<9?paths.size()+1:9;
    }

    @Override
    public int getItemViewType(int position) {
        if (paths.size() < 9 && position == paths.size()) {
            return 1;
        }
        return 0;
    }
}
