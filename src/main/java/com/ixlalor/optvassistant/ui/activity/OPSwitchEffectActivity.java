/*
 * Lists four message-panel effects as single-choice rows and reports the chosen one. onCreate
 * sizes the status-bar spacer, fills effectItems, attaches EffectAdapter, and then marks the
 * effect whose index arrives in the "currenteffect" extra. Rows read and write the enabled flag on
 * the shared PictureSettings objects. A tap on a row's image or radio button enables that item and
 * disables whichever other item was enabled. It then refreshes that other row through the "done"
 * payload and posts the chosen PictureSettings on the default EventBus.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.bean.PictureSettings;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class OPSwitchEffectActivity extends AppCompatActivity {
    private COUIRecyclerView recyclerView;
    private View statusBarView;
    /**
     * Holds the rows in display order, where each list index equals the item's first constructor
     * argument, 0 to 3, which the "currenteffect" extra relies on. At most one item is enabled at
     * a time: all start false, applyCurrentEffect enables one, and each click clears the others.
     */
    private final ArrayList<PictureSettings> effectItems = new ArrayList<>();
    private EffectAdapter adapter;

    /**
     * Must run before applyCurrentEffect, which needs both the filled list and the adapter. Items
     * are added in the order of their first constructor argument, so positions line up with those
     * values.
     */
    private void setupEffectList() {
        PictureSettings emptyEffect = new PictureSettings(0, false,
                R.string.message_effect_panel_default_str,
                R.drawable.effect_panel_default,
                R.drawable.message_icon_normal,
                R.drawable.message_moon_icon);
        PictureSettings loveEffect = new PictureSettings(1, false,
                R.string.message_effect_panel_love_str,
                R.drawable.effect_panel_love,
                R.drawable.message_icon_love,
                R.drawable.message_moon_icon);
        PictureSettings birthEffect = new PictureSettings(2, false,
                R.string.message_effect_panel_birth_str,
                R.drawable.effect_panel_birth,
                R.drawable.message_icon_birth,
                R.drawable.message_moon_icon);
        PictureSettings moonEffect = new PictureSettings(3, false,
                R.string.message_effect_panel_moon_str,
                R.drawable.effect_panel_moon,
                R.drawable.message_icon_moon,
                R.drawable.message_moon_icon);
        effectItems.add(emptyEffect);
        effectItems.add(loveEffect);
        effectItems.add(birthEffect);
        effectItems.add(moonEffect);
        adapter = new EffectAdapter();
        // RecyclerView lays out nothing without a layout manager; this one stacks rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void applyCurrentEffect() {
        // The extra defaults to 0 when absent, which selects the first row. A value outside 0 to 3
        // makes get throw IndexOutOfBoundsException.
        int current = getIntent().getIntExtra("currenteffect", 0);
        effectItems.get(current).setEnabled(true);
        // If the row is already bound, the "done" payload only re-checks its radio button. If it
        // is not yet bound, the later full bind reads isEnabled and checks it anyway.
        adapter.notifyItemChanged(current, "done");
    }

    /**
     * Sets the spacer's height to the status bar height by editing its existing params. This runs
     * in onCreate before the first layout pass, so the change applies when layout happens. The
     * cast requires the spacer's parent to be a RelativeLayout.
     */
    private void adjustStatusBarHeight() {
        int statusBarHeight = ScreenUtils.INSTANCE.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        ((RelativeLayout.LayoutParams) params).height = statusBarHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.switch_message_effect_layout);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        COUIToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        statusBarView = findViewById(R.id.status_bar_emptyview);
        recyclerView = findViewById(R.id.mRecyclerView);
        // Runs after statusBarView is looked up, since adjustStatusBarHeight dereferences it.
        adjustStatusBarHeight();
        // setSupportActionBar above installs the toolbar as the action bar; requireNonNull throws
        // if none is present.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.switch_panel);
        setupEffectList();
        applyCurrentEffect();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Caches the row's preview image and radio button so that binds skip findViewById.
     */
    static class EffectViewHolder extends RecyclerView.ViewHolder {
        public ImageView effectImage;
        public RadioButton radioButton;

        public EffectViewHolder(@NonNull View itemView) {
            super(itemView);
            effectImage = itemView.findViewById(R.id.effect_panel_img);
            radioButton = itemView.findViewById(R.id.radial_picker);
        }
    }

    class EffectAdapter extends RecyclerView.Adapter<OPSwitchEffectActivity.EffectViewHolder> {

        /**
         * The full bind sets the image and label from the item, installs both click listeners, and
         * then syncs the radio button with isEnabled. The listeners capture this row's
         * PictureSettings, so a recycled holder gets fresh listeners on every full bind.
         */
        @Override
        @SuppressLint("CheckResult")
        public void onBindViewHolder(@NonNull EffectViewHolder holder, int position) {
            final PictureSettings setting = effectItems.get(position);
            holder.effectImage.setImageResource(setting.getContrast());
            holder.effectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The radio button is checked by hand here because the tap lands on the image,
                    // not the button.
                    setting.setEnabled(true);
                    holder.radioButton.setChecked(true);
                    // Clears every other enabled item, using identity comparison to skip the
                    // tapped one. Example: item 1 is enabled and the user taps item 3, so item 1
                    // is disabled, row 1 is refreshed with "done", and item 3 is posted.
                    for (PictureSettings settings: effectItems) {
                        if (settings == setting)
                            continue;
                        if (settings.isEnabled()) {
                            settings.setEnabled(false);
                            notifyItemChanged(effectItems.indexOf(settings), "done");
                        }
                    }
                    // Posts the chosen PictureSettings instance itself. Tapping an already-chosen
                    // row posts it again.
                    EventBus.getDefault().post(setting);
                }
            });
            holder.radioButton.setText(setting.getBrightness());
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The radio button checks itself on click, so only the model and the other
                    // rows need updating.
                    setting.setEnabled(true);
                    for (PictureSettings settings: effectItems) {
                        if (settings == setting)
                            continue;
                        if (settings.isEnabled()) {
                            settings.setEnabled(false);
                            notifyItemChanged(effectItems.indexOf(settings), "done");
                        }
                    }
                    EventBus.getDefault().post(setting);
                }
            });
            // Keeps the radio button in step with the model on every full bind, which also covers
            // the index set by applyCurrentEffect.
            holder.radioButton.setChecked(setting.isEnabled());
        }

        /**
         * With no payload, this falls back to the full bind. Otherwise only the first payload is
         * read and cast to String, and "done" updates just the radio button, leaving the image and
         * listeners untouched.
         */
        @Override
        public void onBindViewHolder(@NonNull EffectViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
                return;
            }
            PictureSettings setting = OPSwitchEffectActivity.this.effectItems.get(position);
            String payload = (String) payloads.get(0);
            if (payload.equals("done")) {
                holder.radioButton.setChecked(setting.isEnabled());
            }
        }

        @NonNull
        @Override
        public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passes the parent for layout params, but attachToRoot is false because RecyclerView
            // attaches rows itself.
            final View inflater = getLayoutInflater()
                    .inflate(R.layout.message_effect_panel_list_item, parent, false);
            return new EffectViewHolder(inflater);
        }

        @Override
        public int getItemCount() {
            return effectItems.size();
        }
    }


}
