/*
 * Lists search results for one keyword and category as a paged grid of album cards and lets the
 * user pick one to play on a connected device. onCreate reads the keyword and category from the
 * intent, attaches a SearchPresenter and calls loadSearchResults, and the presenter answers
 * through the SearchView2 methods. showSearchResult sizes the grid from the result's template,
 * creates a fresh adapter and then asks for the paged list. showPagedList subscribes to that list
 * and feeds it into the adapter. spanCount and itemSpacing are shared with the adapter, which
 * reads them when it sizes each card.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.lib.widget.OPProgressBar;
import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.ixlalor.optvassistant.base.BaseBarActivity;
import com.ixlalor.optvassistant.base.vod.data.SearchData;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.manager.EmptyViewManager;
import com.ixlalor.optvassistant.presenter2.SearchPresenter;
import com.ixlalor.optvassistant.presenter2.SearchView2;
import com.ixlalor.optvassistant.widget.GridSpacingItemDecoration;
import com.ixlalor.optvassistant.widget.OPCommonAlbumView;
import com.ixlalor.optvassistant.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class OPVODSearchByCategoryActivity extends BaseBarActivity implements SearchView2, View.OnClickListener, View.OnScrollChangeListener {

    private Toolbar toolbar;
    private OPProgressBar progressBar;
    private RecyclerView recyclerView;
    /**
     * Built over recyclerView in onCreate; showError hands it a retry action that calls restore
     * before reloading.
     */
    private EmptyViewManager resultLoader;

    private SearchResultAdapter adapter;
    private SearchPresenter presenter;

    private String searchKeyword;
    private String searchCategory;
    /**
     * Set by showSearchResult before any card is created, since onCreateViewHolder divides the row
     * width by these values.
     */
    private int spanCount;
    private int itemSpacing;
    private int bottomMargin;
    /**
     * Holds the current paged-list subscription so that a newer list or onDestroy can dispose of
     * it.
     */
    private Disposable pagedListDisposable;
    /**
     * Kept so the next showSearchResult can remove it; otherwise each added decoration would add
     * its spacing again.
     */
    private GridSpacingItemDecoration itemDecoration;

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the spinner and starts the category search; showSearchResult or showError hides the
     * spinner again.
     */
    private void loadSearchResults() {
        showProgress();
        presenter.searchByCategory(searchKeyword, searchCategory);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String title, String msg) {
        hideProgress();
        // The retry action restores the list view first, then repeats the same search with the
        // stored keyword and category.
        resultLoader.showNetworkError(title, msg, (v) -> {
            resultLoader.restore();
            loadSearchResults();
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void showPagedList(Observable<PagedList<WhateverData>> data) {
        // Disposing the previous subscription first means only the newest observable can submit
        // lists to the adapter.
        if (pagedListDisposable != null) {
            pagedListDisposable.dispose();
        }
        pagedListDisposable = data.subscribe(new Consumer<PagedList<WhateverData>>() {
            @Override
            public void accept(PagedList<WhateverData> whateverData) throws Exception {
                // submitList replaces the list the adapter shows; the PagedList loads further
                // pages as items near its end are bound.
                adapter.submitList(whateverData);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out transition when this screen closes, in place of the default one.
        overridePendingTransition(R.anim.coui_close_slide_enter, R.anim.coui_close_slide_exit);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_remote_btn) {
            // Opens the remote when the presenter reports a connection, and device selection
            // otherwise.
            Intent intent = new Intent(this, presenter.isConnected() ? OPRemoteActivity.class : OPChangeDeviceActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_vod_search_by_category_layout);
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        // Title, keyword and category all come from the launching intent; a missing extra leaves
        // the value null.
        setTitle(getIntent().getStringExtra("searchTitle"));
        Log.d("OPVODSearchResultActivi", "++++++++++++++++++++++++++");

        findViewById(R.id.id_remote_btn).setOnClickListener(this);

        progressBar = findViewById(R.id.progressbar);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnScrollChangeListener(this);

        presenter = new SearchPresenter();
        // Attached before loadSearchResults so the presenter can report back to this view.
        presenter.attachView(this);

        resultLoader = new EmptyViewManager(this, recyclerView);

        searchKeyword = getIntent().getStringExtra("searchKeyword");
        // The category is read under the key "searchCategorys"; callers must use that spelling.
        searchCategory = getIntent().getStringExtra("searchCategorys");

        loadSearchResults();
    }

    @Override
    protected void onDestroy() {
        // Stops the paged-list subscription and detaches the presenter; nulling the fields keeps a
        // second call from repeating either step.
        super.onDestroy();
        if (pagedListDisposable != null) {
            pagedListDisposable.dispose();
            pagedListDisposable = null;
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!recyclerView.canScrollVertically(-1)) {

        }
    }

    @Override
    public void showSearchResult(SearchData data) {
        hideProgress();
        final int template = data.getTemplate();
        // template 12 shows wide cards in two columns, all others tall cards in three
        boolean isMovieResult = template != 12;
        spanCount = isMovieResult ? 3 : 2;
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_padding_space2);
        bottomMargin = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_margin_bottom4);
        // Removing the previous decoration first keeps repeated results from stacking their
        // spacing.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new GridSpacingItemDecoration(spanCount, itemSpacing, bottomMargin, false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));

        // A new adapter for each result resets the selection and uses this result's card shape;
        // isMovieResult becomes tallCards.
        adapter = new SearchResultAdapter(isMovieResult);
        recyclerView.setAdapter(adapter);
        // The paged list is requested only now, so the adapter already exists when showPagedList
        // submits to it.
        presenter.loadPagedList(searchKeyword, searchCategory);
    }

    class SearchResultAdapter extends PagedListAdapter<WhateverData, SearchResultAdapter.SearchResultViewHolder> {

        /**
         * True for three-column results; onCreateViewHolder then makes the poster 3/2 of its width
         * tall instead of 9/16.
         */
        private boolean tallCards;

        /**
         * -1 means no item is selected, since adapter positions start at 0.
         */
        private int selectedPosition = -1;
        /**
         * Position whose play animation has already run; onBindViewHolder compares it with
         * selectedPosition.
         */
        private int boundPosition = -1;

        protected SearchResultAdapter() {
            super(new DiffUtil.ItemCallback<WhateverData>() {
                @Override
                public boolean areItemsTheSame(@NonNull WhateverData oldItem, @NonNull WhateverData newItem) {
                    return true;
                }

                @Override
                public boolean areContentsTheSame(@NonNull WhateverData oldItem, @NonNull WhateverData newItem) {
                    return true;
                }
            });
        }

        /**
         * The no-argument constructor supplies the item callback; this one adds the card shape.
         */
        protected SearchResultAdapter(boolean tallCard) {
            this();
            tallCards = tallCard;
        }

        private boolean isSelected(int index) {
            return selectedPosition == index;
        }

        private void select(int position) {
            selectedPosition = position;
            // Rebinds every visible card so the previously selected one resets and the new one
            // starts its animation.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
            WhateverData whateverData = getItem(position);
            holder.nameText.setText(whateverData.getAlbumName());
            holder.albumView.loadPoster(whateverData.getSiteCode(),whateverData.getIconPath(), whateverData.getMarkIconPath());
            // A first tap on a card selects it and starts playback; a tap on the card already
            // selected casts it instead. Without a connection the tap opens device selection.
            holder.itemView.setOnClickListener(v -> {
                if (presenter.isConnected()) {
                    if (isSelected(position)) {
                        presenter.castWhatever(whateverData);
                    } else {
                        select(position);
                        presenter.startPlay(whateverData);
                    }
                } else {
                    Intent intent = new Intent(OPVODSearchByCategoryActivity.this, OPChangeDeviceActivity.class);
                    startActivity(intent);
                }
            });
            // Taps on the title behave like taps on the card.
            holder.nameText.setOnClickListener(v -> holder.itemView.performClick());
            // the animation runs only on the first bind after a selection
            if (selectedPosition == position) {
                if (boundPosition == selectedPosition) {
                    holder.albumView.showPlayingState();
                } else {
                    holder.albumView.startPlayAnimation();
                    boundPosition = selectedPosition;
                }
            } else {
                // Cards other than the selected one drop any playing state left from an earlier
                // bind of the recycled view.
                holder.albumView.resetPlay();
            }
        }

        @NonNull
        @Override
        public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = getLayoutInflater().inflate(R.layout.op_vod_search_by_category_item, parent, false);
            SearchResultViewHolder viewHolder = new SearchResultViewHolder(itemView);
            ViewGroup.LayoutParams careViewLp = itemView.getLayoutParams();
            // Splits the row width, less the gaps between columns, evenly: a 1080 px parent with 3
            // columns and 24 px spacing gives (1080 - 2*24) / 3 = 344 px.
            int width = (parent.getWidth() - (spanCount - 1) * itemSpacing) / spanCount;
            careViewLp.width = width;
            careViewLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams albumViewLp = viewHolder.albumView.getLayoutParams();
            albumViewLp.width = width;
            // Tall cards get 344 * 3 / 2 = 516 px from that width; wide cards with 2 columns get
            // (1080 - 24) / 2 = 528 px wide and 528 * 9 / 16 = 297 px tall.
            if (tallCards) {
                albumViewLp.height = width * 3 / 2;
            } else {
                albumViewLp.height = width * 9 / 16;
            }
            return viewHolder;
        }

        class SearchResultViewHolder extends RecyclerView.ViewHolder {

            public OPCommonAlbumView albumView;
            public TextView nameText;

            public SearchResultViewHolder(@NonNull View itemView) {
                super(itemView);
                albumView = itemView.findViewById(R.id.card_view);
                nameText = itemView.findViewById(R.id.name);
            }
        }
    }

}
