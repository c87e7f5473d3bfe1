/*
 * Shows a list of media folders in a ListView-style adapter, one row per folder with its cover,
 * name, item count and a selection indicator. Each row keeps a view holder in its tag, so views
 * are looked up once per row and reused when the row is recycled. The highlighted row is tracked
 * by index, and only that row shows its indicator. Callers replace the data with setFolders and
 * move the highlight with setSelectedIndex, and each change redraws the whole list.
 */
package com.ixlalor.optvassistant.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlalor.optvassistant.bean.LocalMediaFolder;
import com.ixlalor.optvassistant.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<LocalMediaFolder> folders = new ArrayList<>();
    /**
     * Position of the highlighted row, starting at the first row. getView compares it against each
     * position, not against folder identity, so setFolders does not adjust it when it replaces the
     * list.
     */
    int selectedIndex = 0;
    private Context context;

    public FolderAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public LocalMediaFolder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FolderViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.op_image_select_folder_item, viewGroup, false);

            holder = new FolderViewHolder(view);
        } else {
            // A recycled row already holds its view holder in its tag, put there by the holder
            // constructor.
            holder = (FolderViewHolder) view.getTag();
        }
        if (holder != null) {
            holder.bind(getItem(position));
            holder.indicatorView.setVisibility(selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
        }
        return view;
    }

    /**
     * A non-empty list is kept by reference, not copied. A null or empty argument instead clears
     * whatever list the adapter holds, which may be a list an earlier caller passed in.
     */
    public void setFolders(List<LocalMediaFolder> folders) {
        if (folders != null && folders.size() > 0) {
            this.folders = folders;
        } else {
            this.folders.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        // Skips the redraw when the index has not changed.
        if (selectedIndex == index) {
            return;
        }
        selectedIndex = index;
        notifyDataSetChanged();
    }

    class FolderViewHolder {

        ImageView cover;
        TextView nameView;
        TextView countView;
        ImageView indicatorView;

        FolderViewHolder(View itemView) {
            cover = itemView.findViewById(R.id.photo);
            nameView = itemView.findViewById(R.id.name);
            countView = itemView.findViewById(R.id.count);
            indicatorView = itemView.findViewById(R.id.indicator);
            itemView.setTag(this);
        }

        void bind(LocalMediaFolder folder) {
            if (folder == null) {
                return;
            }
            // Two folder names, matched ignoring case, are shown with fixed labels, and any other
            // name is shown as it is. getDisplayName must not return null here.
            if (folder.getDisplayName().equalsIgnoreCase("screenshots")) {
                nameView.setText("截屏");
            } else if (folder.getDisplayName().equalsIgnoreCase("camera")) {
                nameView.setText("相机");
            } else {
                nameView.setText(folder.getDisplayName());
            }
            // With no media list, the count shows an asterisk instead of a number.
            if (folder.getMedias() != null) {
                countView.setText(context.getResources().getString(R.string.folder_picture_amount,
                        String.valueOf(folder.getMedias().size())));
            } else {
                countView.setText(context.getResources().getString(R.string.folder_picture_amount,
                        "*"));
            }

            // The cover loads from its file path through Glide, center-cropped, with placeholder
            // and error images. A folder with no cover gets the error image directly.
            if (folder.getCover() != null) {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_picture_default)
                        .error(R.drawable.ic_picture_error).centerCrop();
                Glide.with(context).load(new File(folder.getCover().getPath())).apply(options).into(cover);
            } else {
                cover.setImageResource(R.drawable.ic_picture_error);
            }
        }
    }
}
