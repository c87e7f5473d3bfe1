/*
 * Shows a list of AppInfo entries as grid items, each with the entry's label and an icon. The
 * adapter does no loading or navigation itself: onBindViewHolder hands the icon view to
 * AppListCallback.loadIcon and wires the item's click to AppListCallback.onAppClick, so the
 * callback given to the constructor is used on every bind. The list is held by reference, so the
 * caller owns it and must notify the adapter after changing it.
 */
package com.ixlalor.optvassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

public class OPAppListAdapter extends RecyclerView.Adapter<OPAppListAdapter.AppViewHolder> {

    private List<AppInfo> appList = new ArrayList<>();

    private Context context;

    private AppListCallback callback;

    static class AppViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        ImageView iconView;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.app_name);
            iconView = itemView.findViewById(com.heytap.msp.account.R.id.app_icon);
        }
    }

    public OPAppListAdapter(Context context, List<AppInfo> list, AppListCallback callback) {
        this.context = context;
        // Replaces the empty default list; a null argument here would make getItemCount throw.
        this.appList = list;
        this.callback = callback;
    }

	public interface AppListCallback {
		void loadIcon(ImageView view, AppInfo info);
		void onAppClick(AppInfo info);
	}
    
    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        AppInfo appInfo = appList.get(position);
        holder.nameView.setText(appInfo.getLable());
        callback.loadIcon(holder.iconView, appInfo);
        // Set again on every bind so a recycled view reports the entry it now shows, not the one
        // it was created for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAppClick(appInfo);
            }
        });
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.op_app_select_grid_item, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }
}
