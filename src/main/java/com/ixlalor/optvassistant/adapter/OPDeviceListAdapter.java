/*
 * Shows OptvDevice entries as rows whose root view is expected to be an OPDeviceDataView, which
 * renders the device through its own bind. One View.OnClickListener, passed in at construction, is
 * attached to each row when its holder is created, so the listener receives the row view rather
 * than a position. The oneLine flag only chooses between two row heights, and stable ids are
 * turned on with each id equal to the row's position.
 */
package com.ixlalor.optvassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.widget.OPDeviceDataView;
import com.ixlalor.optvassistant.R;

import java.util.List;

public class OPDeviceListAdapter extends RecyclerView.Adapter<OPDeviceListAdapter.DeviceListHolder> {
    private View.OnClickListener listener;

    private Context context;

    private List<OptvDevice> devices;

    private boolean oneLine = false;

    /**
     * Uses the two-line row height.
     */
    public OPDeviceListAdapter(Context context, View.OnClickListener onClickListener, List<OptvDevice> list) {
        this(context, onClickListener, list, false);
    }

    @Override
    public void onBindViewHolder(@NonNull final DeviceListHolder holder, int position) {
        holder.bind(this.devices.get(position));
    }

    @NonNull
    @Override
    public DeviceListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.op_device_list_item, parent, false);
        // Inflating with the parent but without attaching gives the view the RecyclerView's layout
        // params, which this cast relies on; the height set below replaces the one from the
        // layout.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.height = this.context.getResources().getDimensionPixelOffset(oneLine
                ? R.dimen.oneplus_contorl_list_item_height_one_line1 : R.dimen.oneplus_contorl_list_item_height_one_line2);
        return new DeviceListHolder(view, this.listener);
    }

    /**
     * After this, onCreateViewHolder would fail on the null context, so it belongs where no more
     * rows will be created.
     */
    public void clearContext() {
        this.context = null;
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    public class DeviceListHolder extends RecyclerView.ViewHolder {

        public DeviceListHolder(@NonNull View itemView, View.OnClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(listener);
        }
        
        public void bind(OptvDevice device) {
            if (itemView instanceof OPDeviceDataView) {
                ((OPDeviceDataView)itemView).bind(device);
            }
        }
    }

    public OPDeviceListAdapter(Context context, View.OnClickListener onClickListener, List<OptvDevice> list, boolean oneLine) {
        this.oneLine = oneLine;
        this.context = context;
        this.listener = onClickListener;
        this.devices = list;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id names a slot, not a device: after inserting into or removing from the list, a
        // given id belongs to a different device.
        return position;
    }
}
