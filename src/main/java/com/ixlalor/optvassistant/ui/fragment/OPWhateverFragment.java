/*
 * Shows a horizontally paged carousel of content cards, loaded from a presenter 50 at a time, with
 * an info panel that follows the selected card. Loading starts in onActivityCreated. The presenter
 * then calls showWhatever or showWhateverError, which fill dataList, install the adapter for page
 * 1 and append later pages. Selecting a page updates currentIndex and rebinds the info panel, and
 * near the end of the list it requests the next page, with the loading flag blocking overlapping
 * requests. Tapping a card expands and plays it or casts it, and the more button opens a detail
 * screen with shared-element transitions from the primary card.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BaseFragment;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.manager.EmptyStateManager;
import com.ixlalor.optvassistant.presenter2.WhateverPresenter;
import com.ixlalor.optvassistant.presenter2.WhateverView;
import com.ixlalor.optvassistant.ui.activity.OPAlbumInfoActivity;
import com.ixlalor.optvassistant.ui.activity.OPChangeDeviceActivity;
import com.ixlalor.optvassistant.ui.activity.OPHomeActivity;
import com.ixlalor.optvassistant.utils.HandlerUtils;
import com.ixlalor.optvassistant.utils.WifiApHelper;
import com.ixlalor.optvassistant.widget.OPWhateverItemView;
import com.ixlalor.optvassistant.widget.WhateverPageTransformer;
import com.ixlalor.tv.util.Logger;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

public class OPWhateverFragment  extends BaseFragment<WhateverView, WhateverPresenter> implements WhateverView, View.OnClickListener {
    /**
     * Last ViewPager scroll state. The page-change listener writes it, and onClick reads it to
     * decide whether the detail screen may open now.
     */
    int scrollState;
    private ViewPager viewPager;
    private List<WhateverData> dataList = new ArrayList<>();
    private WhateverAdapter adapter;
    /**
     * True while a page request is outstanding. It is set before each loadWhatever call and
     * cleared by both presenter callbacks, so only one request runs at a time.
     */
    private boolean loading = false;
    /**
     * Number of the last page. A value of 0 means no last page has been seen yet, which lets
     * onPageSelected keep asking for more.
     */
    private int totalPages;
    /**
     * 1-based. It holds the last page loaded, so a page that failed is asked for again.
     */
    private int currentPage = 1;
    private TextView albumNameView;
    private TextView albumScoreView;
    private TextView albumOtherView;
    private TextView albumStarsView;
    private ViewGroup albumInfoLayout;
    private TextView moreButton;
    /**
     * Position of the selected card in dataList, used by the more button and openAlbumDetail to
     * pick the album.
     */
    private int currentIndex;
    private WhateverPageTransformer pageTransformer;
    private EmptyStateManager stateHelper;
    private ViewGroup contentContainer;

    private EffectiveAnimationView progressView;
    private View loadingLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.op_whatever_layout;
    }

    @NonNull
    @Override
    protected WhateverPresenter createPresenter() {
        return new WhateverPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        contentContainer = v.findViewById(R.id.ll_container);
        progressView = v.findViewById(R.id.progressbar);
        loadingLayout = v.findViewById(R.id.loading_layout);

        albumInfoLayout = v.findViewById(R.id.album_info_layout);
        // The info panel stays invisible until the first page is bound, so no empty labels show
        // during loading.
        albumInfoLayout.setVisibility(View.INVISIBLE);
        albumNameView = v.findViewById(R.id.album_name);
        albumScoreView = v.findViewById(R.id.album_score);
        albumOtherView = v.findViewById(R.id.album_other);
        albumStarsView = v.findViewById(R.id.album_stars);
        TextView albumDescView = v.findViewById(R.id.album_desc);
        moreButton = v.findViewById(R.id.more);
        moreButton.setOnClickListener(this);

        viewPager = v.findViewById(R.id.view_pager);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewPager();
        showLoading();
        stateHelper = new EmptyStateManager(getActivity(), contentContainer);
        // Marked as loading before the request, so an early page selection cannot start a second
        // request for the next page.
        loading = true;
        // The first request is posted to the pager's queue so it runs after the view is attached.
        // The presenter check covers the presenter being gone by then.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    presenter.loadWhatever(currentPage, 50);
                }
            }
        });
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressView.setAnimation("loading.json");
        progressView.setImageAssetsFolder("images");
        progressView.j();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (isHidden()) {
            stopPlayback();
        }
    }

    /**
     * Only the primary card, the one the adapter last recorded, is checked and collapsed.
     */
    private void stopPlayback() {
        if (adapter != null) {
            OPWhateverItemView itemView = (OPWhateverItemView) adapter.getPrimaryView();
            if (itemView != null && itemView.isExpanded()) {
                itemView.collapse();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.more) {
            if (dataList.size() <= 0) {
                return;
            }
            WhateverData whateverData = dataList.get(currentIndex);
            if (whateverData == null) {
                return;
            }
            // When the pager is idle the detail screen opens at once. While it settles, one check
            // is retried after 200 ms and the tap is dropped if the pager is still moving. During
            // a drag the tap is ignored.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                openAlbumDetail(adapter.getPrimaryView());
            } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                HandlerUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                            openAlbumDetail(adapter.getPrimaryView());
                        }
                    }
                }, 200L);
            }
        }
    }

    /**
     * Returns the child's position, or the child count when the child is absent, which makes the
     * caller's sibling loop run no times.
     */
    private int indexOfChild(View child, ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) == child) {
                return i;
            }
        }
        return parent.getChildCount();
    }

    /**
     * Returns true when the view is not wholly on screen, has a non-visible ancestor, or is
     * overlapped by a later shown sibling of itself or of any ancestor. It returns false only when
     * none of these holds. Example: a label measured 300 pixels tall whose visible rect is 200
     * pixels tall returns true at once.
     */
    public boolean isViewVisible(View view) {
        Rect rect = new Rect();
        boolean visible = view.getGlobalVisibleRect(rect);
        boolean heightVisible = (rect.bottom - rect.top) >= view.getMeasuredHeight();
        boolean widthVisible = (rect.right - rect.left) >= view.getMeasuredWidth();
        if (!(visible && heightVisible && widthVisible)) {
            return true;
        }
        boolean result = false;
        // 下面开始判断是否被其他控件遮挡，若被遮挡，返回true，否则返回false
        View currentView = view;
        while (currentView.getParent() instanceof ViewGroup) {
            ViewGroup currentParent = (ViewGroup) currentView.getParent();
            if (currentParent.getVisibility() != View.VISIBLE) {
                // 如果父容器不可见， 则相当于不可见
                return true;
            }
            // Only siblings after the current view in child order are checked, as those are drawn
            // on top of it by default.
            int start = indexOfChild(currentView, currentParent) + 1;
            for (int i = start; i < currentParent.getChildCount(); i++) {
                Rect frame = new Rect();
                view.getGlobalVisibleRect(frame);
                View sibling = currentParent.getChildAt(i);
                Rect siblingFrame = new Rect();
                sibling.getGlobalVisibleRect(siblingFrame);
                // 包含重叠、包含、被包含和相等4种情况
                if (sibling.isShown() && Rect.intersects(frame, siblingFrame))
                {
                    return true;
                }
            }
            // Moves up one level so that overlaps at every ancestor level are tested.
            currentView = currentParent;
        }
        return result;
    }

    /**
     * Creates one OPWhateverItemView per data item and remembers the primary page for stopPlayback
     * and the more button.
     */
    public class WhateverAdapter extends PagerAdapter {

        private View primaryView;

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Reads dataList live, so appending a page and calling notifyDataSetChanged grows the
            // pager.
            return dataList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WhateverData whateverData = dataList.get(position);
            OPWhateverItemView itemView = new OPWhateverItemView(getActivity());
            // Binding is posted so the container has been laid out and its height is known. The
            // activity check skips binding if the screen was destroyed in the meantime.
            container.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getActivity().isDestroyed()) {
                        return;
                    }
                    itemView.bind(container.getHeight(), whateverData.getIconPath(), whateverData.getSiteCode(), whateverData.getMarkIconPath());
                }
            });
            container.addView(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WhateverAdapter.this.onItemClicked(itemView, whateverData);
                }
            });
            return itemView;
        }

        /**
         * First reports the click. With a device connected, a tap on an expanded card casts it,
         * and a tap on a collapsed card expands it and starts play. Without a connection, the
         * device-change screen opens.
         */
        private void onItemClicked(OPWhateverItemView itemView, WhateverData whateverData) {
            ConnectAspect.getInstance().reportWhateverCardClick(itemView, whateverData);
            if (presenter.isConnected()) {
                if (itemView.isExpanded()) {
                    presenter.castWhatever(whateverData);
                } else {
                    itemView.expand();
                    presenter.startPlay(whateverData);
                }
            } else {
                Intent intent = new Intent(getActivity(), OPChangeDeviceActivity.class);
                startActivity(intent);
            }
        }
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // ViewPager calls this for the current page, so primaryView tracks the centred card.
            primaryView = (View)object;
        }

        public View getPrimaryView() {
            return primaryView;
        }

    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        progressView.b();
    }

    private void setupViewPager() {
        // Keeps four pages alive on each side of the current one, so up to nine card views exist
        // at once.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                WhateverData whateverData = dataList.get(position);
                bindAlbumInfo(position, whateverData);
                // Load the next page when approaching the end of the list
                if (position >= dataList.size() - 5 && (totalPages == 0 || currentPage < totalPages) && !loading) {
                    loading = true;
                    presenter.loadWhatever(currentPage + 1, 50);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });
        pageTransformer = new WhateverPageTransformer(getActivity(), WifiApHelper.isDarkTheme(getActivity()), viewPager);
        // The true flag makes the pager draw pages from last to first, which sets the stacking
        // order of the cards the transformer overlaps.
        viewPager.setPageTransformer(true,pageTransformer);
    }

    private void bindAlbumInfo(int position, final WhateverData data) {
        if (data == null) {
            return;
        }
        // Only a host of type OPHomeActivity receives the card image for its background.
        if (getActivity() instanceof OPHomeActivity) {
            ((OPHomeActivity) getActivity()).loadAlbumBackground(viewPager, position, data.getIconPath());
        }
        albumNameView.setText(data.getAlbumName());
        if (data.getScore() > 0) {
            // The score is shown with one decimal, so 8.46 shows as 8.5. A score of 0 or less
            // hides the label.
            albumScoreView.setText(String.format("%.1f", data.getScore()));
            albumScoreView.setVisibility(View.VISIBLE);
        } else {
            albumScoreView.setVisibility(View.GONE);
        }
        albumOtherView.setVisibility(View.INVISIBLE);
        albumOtherView.setText(data.getAlbumOther());
        // The label stays hidden until after layout. The posted check runs once the label has a
        // size, and the label is shown either way.
        albumOtherView.post(new Runnable() {
            @Override
            public void run() {
                if (isViewVisible(albumOtherView)) {
                    albumOtherView.setText(data.getAlbumOther());
                }
                albumOtherView.setVisibility(View.VISIBLE);
            }
        });
        albumStarsView.setVisibility(View.INVISIBLE);
        StringBuilder string = new StringBuilder();
        // The director and actor texts are joined with nothing between them beyond what the string
        // resources hold. If both are empty, the label is cleared.
        if (!TextUtils.isEmpty(data.getDirectors())) {
            string.append(getString(R.string.album_info_director, data.getDirectors()));
        }
        if (!TextUtils.isEmpty(data.getStars())) {
            string.append(getString(R.string.album_info_actor, data.getStars()));
        }
        if (string.length() > 0) {
            albumStarsView.setText(string.toString());
        } else {
            albumStarsView.setText("");
        }
        // After layout, the stars label stays hidden when isViewVisible reports it clipped or
        // overlapped, and is shown otherwise.
        albumStarsView.post(new Runnable() {
            @Override
            public void run() {
                if (isViewVisible(albumStarsView)) {
                    albumStarsView.setVisibility(View.INVISIBLE);
                } else {
                    albumStarsView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void openAlbumDetail(View itemView) {
        if (itemView == null) {
            return;
        }
        ViewGroup cardView = itemView.findViewById(R.id.card_view);
        ImageView photo = itemView.findViewById(R.id.photo);
        ImageView markIcon = itemView.findViewById(R.id.mark_icon);
        View fab = getActivity().findViewById(R.id.id_remote_btn);
        ActivityOptionsCompat options;
        // The score label joins the shared-element transition only when it is shown, so a hidden
        // score is not animated into the detail screen.
        if (albumScoreView.isShown()) {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                getActivity(),
                new Pair<>(cardView, getString(R.string.transition_album_cardview)),
                new Pair<>(fab, getString(R.string.transition_fab)),
                new Pair<>(albumNameView, getString(R.string.transition_album_name)),
                new Pair<>(albumScoreView, getString(R.string.transition_album_score)),
                new Pair<>(albumOtherView, getString(R.string.transition_album_other))
            );
        } else {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                getActivity(),
                new Pair<>(cardView, getString(R.string.transition_album_cardview)),
                new Pair<>(fab, getString(R.string.transition_fab)),
                new Pair<>(albumNameView, getString(R.string.transition_album_name)),
                new Pair<>(albumOtherView, getString(R.string.transition_album_other))
            );
        }

        Intent intent = new Intent(getActivity(), OPAlbumInfoActivity.class);
        intent.putExtra("album", dataList.get(currentIndex));
        // Passes 88% of the pager height as a float, so 1000 pixels gives 880.0.
        intent.putExtra("album_height", viewPager.getHeight()*88.0f/100);
        startActivity(intent, options.toBundle());
    }

    @Override
    public void showWhatever(int pageIndex, List<WhateverData> whateverList) {
        // Updates the paging state. An empty result fixes totalPages at currentPage, a result
        // under 50 items marks pageIndex as the last page, and a full page only advances
        // currentPage. Example: page 3 returning 20 items sets both values to 3.
        loading = false;
        if (ArrayUtils.isEmpty(whateverList)) {
            totalPages = currentPage;
        } else {
            if (whateverList.size() < 50) {
                totalPages = pageIndex;
                currentPage = pageIndex;
            } else {
                currentPage = pageIndex;
            }
        }
        // Page 1 replaces the list and installs a fresh adapter, or shows the no-data state if it
        // is empty. Later pages append to the list and refresh the existing adapter.
        if (pageIndex == 1) {
            if (ArrayUtils.isEmpty(whateverList)) {
                hideLoading();
                stateHelper.showNoData();
            } else {
                dataList.clear();
                dataList.addAll(whateverList);
                hideLoading();
                adapter = new WhateverAdapter();
                viewPager.setAdapter(adapter);
                // Selecting item 0, binding its info and enabling the intro transform are posted
                // until after the adapter is set. They are skipped if the fragment is no longer
                // attached.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || !isAdded()) {
                            return;
                        }
                        albumInfoLayout.setVisibility(View.VISIBLE);
                        currentIndex = 0;
                        viewPager.setCurrentItem(0);
                        bindAlbumInfo(0, dataList.get(0));
                        pageTransformer.setIntroEnabled(true);
                        viewPager.setVisibility(View.VISIBLE);
                        Logger.debug("OPWhateverFragment", "transformPage finish");
                    }
                });
            }
        } else {
            if (!ArrayUtils.isEmpty(whateverList)) {
                dataList.addAll(whateverList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showWhateverError(int targetPage, String title, String message) {
        // Only a first-page failure shows the error state. Its retry reloads currentPage, which is
        // still 1 here, as no page has loaded yet.
        loading = false;
        // For later pages the failure is silent. Clearing loading lets the next selection near the
        // end request that page again.
        if (targetPage == 1) {
            Logger.debug("OPWhateverFragment", "showError: " + message);
            hideLoading();
            stateHelper.showNetworkError(title, message , new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stateHelper.restore();
                    showLoading();
                    // The retry restores the content view, shows the loading animation and repeats
                    // the first-page request.
                    presenter.loadWhatever(currentPage, 50);
                }
            });
        }
    }
}
