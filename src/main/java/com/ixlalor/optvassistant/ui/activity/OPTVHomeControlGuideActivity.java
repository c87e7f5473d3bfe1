/*
 * Shows a two-page ViewPager guide whose second page text and image depend on the "choosemode"
 * extra. onCreate sets up the toolbar and status-bar spacer, reads the mode, and then builds both
 * pages and the adapter. The next button on page one and the previous button on page two share
 * onClick, which animates to index 1 or 0. The pager's private scroller is swapped by reflection
 * for a DurationScroller given a duration of 300.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.coui.appcompat.widget.COUIButton;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.widget.DurationScroller;
import com.ixlalor.optvassistant.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

public class OPTVHomeControlGuideActivity extends AppCompatActivity {
    private ViewPager guidePager;

    /**
     * Holds the two page views in pager order. The adapter hands out these same views, so each
     * page is inflated once and reused.
     */
    private ArrayList<View> pages;
    private String chooseMode = "messageboard";
    private COUIToolbar toolbar;
    private View statusBarView;

    /**
     * Replaces the "messageboard" default with the extra. If the intent lacks "choosemode",
     * chooseMode keeps the default, since setupPages needs it non-null.
     */
    private void readChooseMode() {
        String mode = getIntent().getStringExtra("choosemode");
        if (mode != null) {
            chooseMode = mode;
        }
    }

    /**
     * build guide pages
     */
    private void setupPages() {
        pages = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the pager attaches the pages itself in
        // instantiateItem.
        View first = inflater.inflate(R.layout.tv_homecontrol_guide1, null);
        View second = inflater.inflate(R.layout.tv_homecontrol_guide2, null);
        TextView tip = second.findViewById(R.id.first_tip);
        ImageView guideImg = second.findViewById(R.id.pic);
        // Any mode other than "messageboard" gets the kids-mode tip and image, so an unknown value
        // falls to that branch.
        tip.setText(chooseMode.equals("messageboard") ? R.string.messageboard_guide_tip
                : R.string.kidsmode_guide_tip);
        guideImg.setImageResource(chooseMode.equals("messageboard") ? R.drawable.guide_messageboard
                : R.drawable.guide_kidsmode);
        // The casts require both buttons in the layouts to be COUIButton.
        Button nextPage = (COUIButton) first.findViewById(R.id.next_btn);
        Button previousPage = (COUIButton) second.findViewById(R.id.previos_btn);
        // Both buttons route to onClick, which tells them apart by view id.
        nextPage.setOnClickListener(this::onClick);
        previousPage.setOnClickListener(this::onClick);
        pages.add(first);
        pages.add(second);

        guidePager.setAdapter(new PagerAdapter() {

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view from the container but keeps it in pages, so a later
                // instantiateItem can re-add the same view.
                container.removeView(pages.get(position));
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        });

        setPagerScrollSpeed();
    }

    private void adjustStatusBarHeight() {
        int statusBarHeight = ScreenUtils.INSTANCE.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        ((RelativeLayout.LayoutParams) params).height = statusBarHeight;
    }

    /**
     * Sets ViewPager's private mScroller field to a new DurationScroller, then sets its duration
     * to 300. If the field lookup or assignment throws, the exception is swallowed and the pager
     * keeps its own scroller.
     */
    private void setPagerScrollSpeed() {
        try {
            //modify scroller's duration
            Field viewpager_field = ViewPager.class.getDeclaredField("mScroller");
            viewpager_field.setAccessible(true);
            DurationScroller scroller = new DurationScroller(guidePager.getContext(), new DecelerateInterpolator());
            viewpager_field.set(guidePager, scroller);
            scroller.setDuration(300);
        } catch (Exception e) {
            //ignore the exception
        }
    }

    /**
     * Lint flags resource ids used as switch cases because they are not guaranteed constant in
     * library modules.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                // Page indexes are fixed: 1 is the second guide page and 0 the first. Passing true
                // animates through the swapped scroller.
                guidePager.setCurrentItem(1, true);
                break;
            case R.id.previos_btn:
                guidePager.setCurrentItem(0, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_board_guide_layout);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        statusBarView = findViewById(R.id.status_bar_emptyview);
        guidePager = findViewById(R.id.message_guide_pager);
        // Called after the spacer lookup, since it dereferences statusBarView.
        adjustStatusBarHeight();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.message_board_guide);
        // Must precede setupPages, which reads chooseMode to pick the second page's content.
        readChooseMode();
        setupPages();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes the guide.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
