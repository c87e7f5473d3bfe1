/*
 * Shows a bottom-sheet panel with a three-column grid of four message effects. Tapping an effect
 * highlights it, clears the previous highlight and posts the chosen model on the default EventBus.
 * initView builds the model list and RecyclerView through handleData, adds the inflated layout to
 * the panel content and styles the parent bottom-sheet dialog. The adapter and its click listener
 * share effectModelList and lastSelectedView, and an old selection is cleared by a "reset" payload
 * bind rather than a full rebind. Each view holder runs its own press-scale animation on touch and
 * lets the touch fall through to the click listener.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.dialog.panel.COUIBottomSheetDialog;
import com.coui.appcompat.dialog.panel.COUIBottomSheetDialogFragment;
import com.coui.appcompat.dialog.panel.COUIPanelFragment;
import com.coui.appcompat.widget.COUIRoundImageView;
import com.ixlalor.optvassistant.bean.PictureSettings;
import com.ixlalor.optvassistant.utils.DisplayUtils;
import com.ixlalor.optvassistant.utils.FullyGridLayoutManager;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.PressAnimations;
import com.ixlalor.optvassistant.widget.GridSpacingItemDecoration;
import com.ixlalor.optvassistant.widget.ShadowConstraintLayout;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class OPMessageEffectPanelFragment extends COUIPanelFragment {
    private static final String TAG = "OPMessageEffectPanelFragment";
    /**
     * Backing list for the grid; the adapter reads models by adapter position and flips their
     * enabled flag to track which effect is selected.
     */
    private final ArrayList<PictureSettings> effectModelList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private EffectGridAdapter effectGridAdapter;

    /**
     * Rebuilds the four effect models and wires the RecyclerView found in the given inflated view;
     * clearing first keeps a second call from appending duplicates.
     */
    private void handleData(View view) {
        effectModelList.clear();
        // Ids 0 to 3 match the list positions, and every item starts not enabled, so nothing is
        // highlighted until the first tap.
        PictureSettings normalItem = new PictureSettings(0, false, R.string.message_effect_panel_default_str, R.drawable.effect_panel_default,R.drawable.message_icon_normal,R.drawable.message_normal_icon);
        PictureSettings loveItem = new PictureSettings(1, false, R.string.message_effect_panel_love_str, R.drawable.effect_panel_love,R.drawable.message_icon_love,R.drawable.message_love_icon);
        PictureSettings birthItem = new PictureSettings(2, false, R.string.message_effect_panel_birth_str, R.drawable.effect_panel_birth,R.drawable.message_icon_birth,R.drawable.message_birth_icon);
        PictureSettings moonItem = new PictureSettings(3, false, R.string.message_effect_panel_moon_str, R.drawable.effect_panel_moon,R.drawable.message_icon_moon,R.drawable.message_moon_icon);
        effectModelList.add(normalItem);
        effectModelList.add(loveItem);
        effectModelList.add(birthItem);
        effectModelList.add(moonItem);
        effectGridAdapter = new EffectGridAdapter();
        mRecyclerView = view.findViewById(R.id.recycle_view);
        // Three columns, so the four effects lay out as a row of three and a row of one.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        mRecyclerView.setHasFixedSize(true);
        Logger.debug(TAG, "width dp:" + DisplayUtils.getScreenWidthDp(getContext()));
        // The column count must match the layout manager's 3; both spacing values are given in dp
        // and converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtils.dp2px(getContext(),40f), DisplayUtils.dp2px(getContext(),24f), false));
        mRecyclerView.setAdapter(effectGridAdapter);

    }

    /**
     * Requires a parent fragment that is a COUIBottomSheetDialogFragment, otherwise requireNonNull
     * or the cast throws.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        getToolbar().setVisibility(View.GONE);
        // Inflated without a parent and added to the content view only after handleData has
        // attached the adapter.
        View panelFirstView = LayoutInflater.from(getContext()).inflate(R.layout.panel_ordinary_first_layout,null,false);
        handleData(panelFirstView);
        ViewGroup contentView = (ViewGroup)getContentView();
        contentView.addView(panelFirstView);
        // Looked up from the root view because the outside area is not inside this fragment's
        // content view; it is then given a fully transparent color.
        View panelOutView = contentView.getRootView().findViewById(R.id.panel_outside);
        panelOutView.setBackgroundColor(Color.parseColor("#00000000"));
        COUIBottomSheetDialogFragment parent = (COUIBottomSheetDialogFragment) Objects.requireNonNull(getParentFragment());
        COUIBottomSheetDialog dialog = (COUIBottomSheetDialog)parent.getDialog();
        upgradePanelBackground(dialog);
        StatusBarHelper.INSTANCE.applyDialogStyle(requireActivity(), Objects.requireNonNull(dialog), false);
    }

    /**
     * Applies the shadowed panel drawable as a background through the parent sheet's dialog, which
     * initView passes in.
     */
    private void upgradePanelBackground(COUIBottomSheetDialog dialog) {
        dialog.t0().setBackgroundResource(R.drawable.coui_panel_bg_with_shadow);

    }

    /**
     * Binds one item per model; selection is single-choice, held as the item view last tapped plus
     * the enabled flag of its model.
     */
    class EffectGridAdapter extends RecyclerView.Adapter<EffectViewHolder> {

        // item view of the most recently selected effect
        private View lastSelectedView;

        /**
         * The full bind only sets the icon from the model's getContrast resource; the highlight
         * background and blur come from the click listener, not from here.
         */
        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull EffectViewHolder holder, int position) {
             PictureSettings gridModel  = effectModelList.get(position);
             holder.icon.setImageResource(gridModel.getContrast());
        }

        /**
         * Partial bind used to clear a selection: with no payload it falls back to the full bind,
         * otherwise only the first payload is read and it must be a String.
         */
        @Override
        public void onBindViewHolder(@NonNull EffectViewHolder holder, int position, @NonNull List<Object> payloads) {
            Logger.debug(TAG,"onBindViewHolder with payloads");
            if(payloads.isEmpty()){
                Logger.debug(TAG,"onBindViewHolder jump");
                onBindViewHolder(holder,position);
            }else {
                // For "reset", the item is cleared only if its model is still enabled, so a
                // repeated reset does nothing; clearing animates the scale from 1.05 back to 1 and
                // removes the highlight background and blur.
                if(((String) payloads.get(0)).equals("reset")){
                    PictureSettings itemModel = effectModelList.get(position);
                    if(itemModel.isEnabled()){
                        itemModel.setEnabled(false);
                        ScaleAnimation scaleAnimation = PressAnimations.INSTANCE.createScaleAnimation(holder.rootView,1.05f,1f);
                        holder.rootView.clearAnimation();
                        holder.rootView.startAnimation(scaleAnimation);
                        holder.rootView.setBackground(null);
                        holder.rootView.setBlurRadius(0f);
                    }
                }
            }
        }

        /**
         * The click listener is set once per created holder and looks up the position at click
         * time, so it stays correct when the holder is recycled for another position.
         */
        @SuppressLint("ClickableViewAccessibility")
        @NonNull
        @Override
        public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = getActivity().getLayoutInflater().inflate(R.layout.message_effect_grid_list_item,parent,false);
            EffectViewHolder holder = new EffectViewHolder(itemView);
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tapping the third cell gives index 2 and the birth model.
                    int index = mRecyclerView.getChildAdapterPosition(holder.itemView);
                    PictureSettings itemModel = effectModelList.get(index);
                    itemModel.setEnabled(true);
                   // Only a different earlier item is reset; tapping the selected item again skips
                   // the reset, reapplies the highlight and posts the same model again.
                   if(lastSelectedView!=null && lastSelectedView!= holder.itemView){
                       // The "reset" payload routes to the partial bind above, which turns off the
                       // old model's flag and its highlight.
                       notifyItemChanged(mRecyclerView.getChildAdapterPosition(lastSelectedView),"reset");
                   }
                    holder.rootView.setBackground(getActivity().getDrawable(R.drawable.message_icon_select_bg));
                    holder.rootView.setBlurRadius(DisplayUtils.dp2px(getContext(),7.0f));
                    lastSelectedView = holder.itemView;
                    EventBus.getDefault().post(itemModel);
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return effectModelList.size();
        }
    }

    /**
     * Holds the item's icon and shadow layout and animates a press on touch: a scale-down view
     * animation starts a value animator whose value is tracked in currentScale.
     */
    static class EffectViewHolder extends RecyclerView.ViewHolder{

        ValueAnimator pressAnimator = PressAnimations.INSTANCE.createPressAnimator();
        /**
         * Last pressed scale, capped at the press scale; the release animation starts from it.
         */
        float currentScale=0f;
        private ValueAnimator.AnimatorUpdateListener scaleUpdateListener;

        COUIRoundImageView icon;
        ShadowConstraintLayout rootView;

        public EffectViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            rootView = itemView.findViewById(R.id.rootView);
            rootView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Logger.debug(TAG,"onFocusChange： "+ hasFocus);

                 }
            });
            // Returns false so the touch is not consumed and the click listener set by the adapter
            // still fires.
            icon.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                     int action = event.getAction();
                     switch (action){
                         // A new press cancels a running animator and replaces its update listener
                         // before restarting.
                         case MotionEvent.ACTION_DOWN :
                             if(pressAnimator.isRunning()){
                                 pressAnimator.cancel();
                             }
                             addScaleUpdateListener();
                             startPressAnimation(pressAnimator);
                             break;
                         // Release and cancel both animate from the current pressed scale up to
                         // 1.05, leaving the item slightly enlarged.
                         case MotionEvent.ACTION_UP :
                         case MotionEvent.ACTION_CANCEL:
                             if(pressAnimator.isRunning()){
                                 pressAnimator.cancel();
                             }
                             startReleaseAnimation(currentScale);
                     }
                     return false;
                }
            });


        }
        private void startReleaseAnimation(Float s){
            ScaleAnimation animation =  PressAnimations.INSTANCE.createScaleAnimation(rootView,s,1.05f);
            rootView.clearAnimation();
            rootView.startAnimation(animation);
        }

        /**
         * The given animator starts only when the scale-down view animation begins, so
         * currentScale updates follow that animation.
         */
        private void startPressAnimation(ValueAnimator animator) {
            Animation animation = PressAnimations.INSTANCE.createScaleDownAnimation(rootView);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animator.start();
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Clearing first stops any running release or reset animation on the same view before
            // the new one starts.
            rootView.clearAnimation();
            rootView.startAnimation(animation);
        }
        /**
         * Registers a fresh listener that copies the animator's value into currentScale, never
         * above the press scale read from the icon; for example, with a press scale of 0.9 a value
         * of 0.95 is stored as 0.9.
         */
        private void addScaleUpdateListener() {
              float pressScale = PressAnimations.INSTANCE.getPressScale(icon);
              // Removing the previous listener keeps repeated presses from stacking listeners on
              // the same animator.
              pressAnimator.removeUpdateListener(scaleUpdateListener);
              scaleUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                  @Override
                  public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                      currentScale= (Float) pressAnimator.getAnimatedValue();
                      if(currentScale>=pressScale){
                         currentScale=  pressScale;
                      }
                  }
              };
              pressAnimator.addUpdateListener(scaleUpdateListener);

        }
    }
}
