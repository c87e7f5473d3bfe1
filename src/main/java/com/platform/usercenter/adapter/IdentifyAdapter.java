package com.platform.usercenter.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.support.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of identity icons (membership levels and the like) under the account name.
 */
public class IdentifyAdapter extends RecyclerView.Adapter<IdentifyAdapter.IconHolder> {
    private final Context context;
    private final List<UserExtraInfoResultBean.IdentityInfo> items = new ArrayList<>();

    public IdentifyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<UserExtraInfoResultBean.IdentityInfo> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new IconHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull IconHolder holder, int position) {
        UserExtraInfoResultBean.IdentityInfo info = items.get(position);
        holder.imageView.setContentDescription(info.name);
        GlideManager.getInstance().loadView(context, info.iconUrl, holder.imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class IconHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        IconHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /**
     * Gives every icon the same insets.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final Rect space;

        public SpacesItemDecoration(Rect space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(space);
        }
    }
}
