/*
 * Lists feedback categories as text items with a single selection. selectedPosition starts at
 * NO_POSITION (-1), so no item is selected until one is tapped; a tap stores that position and
 * redraws every item, which clears the selected state of the previous choice. Callers read the
 * choice with getSelectedPosition, which stays -1 if nothing was tapped.
 */
package com.ixlalor.optvassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.base.vod.data.FeedbackCategoryData;
import com.ixlalor.optvassistant.R;

import java.util.List;

public class OPFeedbackCategoryAdapter extends RecyclerView.Adapter<OPFeedbackCategoryAdapter.CategoryViewHolder> {
	private List<FeedbackCategoryData> categories;
	private Context context;
	private int selectedPosition = RecyclerView.NO_POSITION;
	
	class CategoryViewHolder extends RecyclerView.ViewHolder {
		public TextView textView;
		
		public CategoryViewHolder(View itemView) {
			super(itemView);
			textView = itemView.findViewById(R.id.text);
		}
	}
	
	public OPFeedbackCategoryAdapter(Context context, List<FeedbackCategoryData> categories) {
		this.context = context;
		this.categories = categories;
	}
	
	public int getSelectedPosition() {
		return selectedPosition;
	}
	
	@Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
		holder.textView.setText(categories.get(position).getName());
		holder.textView.setSelected(selectedPosition == position);
		holder.textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// position is the value captured when this item was bound; the full redraw rebinds
				// every item, so the captured values are refreshed at the same time.
				selectedPosition = position; 
				notifyDataSetChanged();
			}
		});
    }
	
	@NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.op_feedback_category_item, parent, false);
		return new CategoryViewHolder(view);
	}

    @Override
    public int getItemCount() {
        return categories.size();
    } 
}
