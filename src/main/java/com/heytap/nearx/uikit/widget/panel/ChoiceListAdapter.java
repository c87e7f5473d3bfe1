/*
 * Turns parallel arrays of titles and optional summaries into RecyclerView rows. Each row carries
 * either a radio button or a NearCheckBox, fixed once by the multiChoice flag. Selection lives in
 * the adapter rather than the views: checkedPosition holds the single checked row, and checkedSet
 * holds the checked indices in multi-choice mode. onBindViewHolder paints each row from that state
 * and, when a listener is set, attaches a click handler that updates the state, redraws the
 * control and reports the result. The holder looks up only the control for the current mode, so
 * the inflated layout must provide that id.
 */
package com.heytap.nearx.uikit.widget.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.InnerCheckBox;
import com.heytap.nearx.uikit.widget.NearCheckBox;

import java.util.HashSet;

class ChoiceListAdapter extends RecyclerView.Adapter<ChoiceListAdapter.ItemViewHolder> {
    private Context context;
    private int layoutRes;
    private CharSequence[] titles;
    private CharSequence[] summaries;
    /**
     * Index of the checked row in single-choice mode; -1 matches no position, so no radio starts
     * checked.
     */
    private int checkedPosition = -1;
    private boolean multiChoice;
    private OnItemClickListener itemClickListener;
    /**
     * Indices checked in multi-choice mode, seeded from the constructor's array and toggled by
     * clicks; never read in single-choice mode.
     */
    private HashSet<Integer> checkedSet;


    /**
     * Single-choice form: passes no checked array and multiChoice false.
     */
    public ChoiceListAdapter(Context context, int layoutRes, CharSequence[] titles, CharSequence[] summaries, int checkedPosition) {
        this(context, layoutRes, titles, summaries, checkedPosition, null, false);
    }

    /**
     * checkedPosition is stored in both modes but only consulted for radio rows; a null
     * checkedArray leaves checkedSet empty.
     */
    public ChoiceListAdapter(Context context, int layoutRes, CharSequence[] titles, CharSequence[] summaries, int checkedPosition, boolean[] checkedArray, boolean multiChoice) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.titles = titles;
        this.summaries = summaries;
        this.multiChoice = multiChoice;
        this.checkedSet = new HashSet<>();
        this.checkedPosition = checkedPosition;
        if (checkedArray != null) {
            restoreChecked(checkedArray);
        }
    }

    /**
     * Records the index of every true entry, e.g. {false, true, true} yields {1, 2}; the array
     * length is not compared with titles.
     */
    private void restoreChecked(boolean[] checkedArray) {
        for (int i = 0; i < checkedArray.length; i++) {
            if (checkedArray[i]) {
                checkedSet.add(i);
            }
        }
    }

    public CharSequence getTitle(int position) {
        if (titles == null || position >= titles.length) {
            return null;
        }

        return titles[position];
    }

    @Override
    public int getItemCount() {
        // The row count follows titles alone; a shorter summaries array just makes getSummary
        // return null for the extra rows.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public CharSequence getSummary(int position) {
        if (summaries == null || position >= summaries.length) {
            return null;
        }

        return summaries[position];
    }
    
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (multiChoice) {
            int state = checkedSet.contains(position) ? InnerCheckBox.Companion.getStateChecked() : InnerCheckBox.Companion.getStateUnchecked();
            holder.checkBox.setState(state);
        } else {
            holder.radioButton.setChecked(checkedPosition == position);
        }
        CharSequence title = getTitle(position);
        CharSequence summary = getSummary(position);
        holder.title.setText(title);
        // A null or empty summary hides the summary view and centers the title. The else branch
        // removes that rule with 0 because a recycled row may still carry it from an earlier bind.
        if (TextUtils.isEmpty(summary)) {
            holder.summary.setVisibility(View.GONE);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) holder.title.getLayoutParams();
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
            holder.title.setLayoutParams(titleParams);
        } else {
            holder.summary.setVisibility(View.VISIBLE);
            holder.summary.setText(summary);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) holder.title.getLayoutParams();
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            holder.title.setLayoutParams(titleParams);
        }

        // The handler is attached only if a listener is already set at bind time; rows bound
        // earlier get none until they are rebound.
        if (itemClickListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 多选时回调勾选状态值，单选时回调 1/0
                    int checked;
                    if (multiChoice) {
                        // Toggles from what the checkbox currently shows, then rereads the set so
                        // the displayed state and checkedSet agree.
                        if (holder.checkBox.getState() != InnerCheckBox.Companion.getStateChecked()) {
                            checkedSet.add(position);
                        } else {
                            checkedSet.remove(position);
                        }

                        checked = checkedSet.contains(position) ? InnerCheckBox.Companion.getStateChecked() : InnerCheckBox.Companion.getStateUnchecked();
                        holder.checkBox.setState(checked);
                    } else {
                        // Tapping the row that is already checked changes nothing and reports
                        // checked as 0.
                        if (position == checkedPosition) {
                            itemClickListener.onItemClick(v, position, 0);
                            return;
                        }

                        // Example: with row 2 checked, tapping row 5 turns its radio on and
                        // schedules row 2 for rebinding. Because the rebind runs after
                        // checkedPosition moves to 5, row 2 draws unchecked, and the listener gets
                        // checked 1.
                        boolean isChecked = holder.radioButton.isChecked();
                        holder.radioButton.setChecked(!isChecked);
                        notifyItemChanged(checkedPosition);
                        checkedPosition = position;
                        checked = isChecked ? 0 : 1;
                    }

                    itemClickListener.onItemClick(v, position, checked);
                }
            });
        }


    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView summary;
        NearCheckBox checkBox;
        RadioButton radioButton;
        View rootView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            summary = itemView.findViewById(R.id.summary_text2);
            if (multiChoice) {
                checkBox = itemView.findViewById(R.id.checkbox);
            } else {
                radioButton = itemView.findViewById(R.id.radio_button);
            }
            // Every row gets the list selector background, replacing whatever background the
            // layout set.
            itemView.setBackground(context.getDrawable(R.drawable.nx_list_selector_background));
            rootView = itemView;
        }

    }

    /**
     * checked carries an InnerCheckBox state in multi-choice mode, and 1 or 0 in single-choice
     * mode.
     */
    public interface OnItemClickListener {
        void onItemClick(View parent, int position, int checked);
    }
}
