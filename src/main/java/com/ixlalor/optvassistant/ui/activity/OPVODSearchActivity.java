/*
 * Runs a video search screen that shows trending "hot words" on open, debounced suggestions while
 * the user types, and grouped result rows after a query is submitted. onCreate builds the views
 * and attaches a SearchSuggestPresenter, which answers through the show* callbacks. The callbacks
 * switch between the suggestion list, the result layout, the loading view and the empty/error
 * state. Typing goes through searchHandler with a 100 ms delay before presenter.loadSuggest, and a
 * submit goes through performSearch to presenter.search. currentQuery, queryIgnored and the
 * albumAdapter field are shared between the listeners. onDestroy drops pending messages and
 * detaches the presenter.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.lib.widget.SearchView;
import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.ixlalor.optvassistant.adapter.OPVODAlbumAdapter;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BaseBarActivity;
import com.ixlalor.optvassistant.base.vod.data.SearchData;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.manager.EmptyStateManager;
import com.ixlalor.optvassistant.presenter2.SearchSuggestPresenter;
import com.ixlalor.optvassistant.presenter2.SearchSuggestView;
import com.ixlalor.optvassistant.widget.OPSwitchFloatingActionButton;
import com.ixlalor.optvassistant.widget.SpacingItemDecoration;
import com.ixlalor.tv.util.Logger;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as the presenter's view and as the listener for the query box, the suggestion list, the
 * remote button and the scroll view.
 */
public class OPVODSearchActivity extends BaseBarActivity implements SearchSuggestView, SearchView.OnQueryTextListener,
        AdapterView.OnItemClickListener, View.OnClickListener, View.OnScrollChangeListener {

    private static final String TAG = "OPVODSearchActivity";

    /**
     * Built once in the static initializer; onQueryTextSubmit turns it into a join point for the
     * analytics report.
     */
    private static JoinPoint.StaticPart querySubmitStaticPart;

    private Toolbar toolbar = null;
    private ListView suggestListView = null;
    /**
     * The album row adapter that currently holds a selection, replaced in onSelectionChanged; it
     * stays null until the first selection.
     */
    private OPVODAlbumAdapter albumAdapter;
    private LinearLayout resultLayout = null;

    private SearchSuggestPresenter presenter = null;

    private TextView hotSearchTitle;
    private EffectiveAnimationView progressAnimation;
    private OPSwitchFloatingActionButton remoteButton;
    private EmptyStateManager statusManager;
    private ArrayAdapter<String> suggestAdapter;
    private SearchView searchView;
    private EditText searchEditText;
    /**
     * True only while onItemClick calls setQuery, so the text change that call raises schedules no
     * suggestion lookup.
     */
    private boolean queryIgnored;
    /**
     * Latest text seen by onQueryTextChange; it drives suggestion highlighting and the retry
     * actions of the error states.
     */
    private String currentQuery;

    private View loadingLayout;
    /**
     * Sent with pageSize on every search request; pageSize also caps each album adapter.
     */
    private int pageOffset = 0;
    private int pageSize = 15;

    static {
        initStaticParts();
    }

    // Join point metadata for the execution of onQueryTextSubmit
    private static void initStaticParts() {
        Factory factory = new Factory("", OPVODSearchActivity.class);
        querySubmitStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onQueryTextSubmit", "com.ixlalor.optvassistant.ui.activity.OPVODSearchActivity", "java.lang.String", "query", "", "boolean"), 276);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a fresh press is checked; every event still reaches super so normal touch handling
        // continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = OPVODSearchActivity.this.getCurrentFocus();
            hideKeyboardOutside(ev, view, OPVODSearchActivity.this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // The close slide animation is applied after finishing, including when the search action
        // view collapses.
        overridePendingTransition(R.anim.coui_close_slide_enter, R.anim.coui_close_slide_exit);
    }

    /**
     * Hides the soft keyboard when a touch lands outside the focused EditText, using its rectangle
     * from getLocationInWindow plus width and height. For example, a field at (40,100) sized
     * 600x80 spans x 40..640 and y 100..180, so a press at raw x 700 hides the keyboard.
     */
    public static void hideKeyboardOutside(MotionEvent ev, View view, Activity activity) {
        int[] location;
        int left;
        int top;
        int right;
        int bottom;
        IBinder token;
        try {
            // A null focus or a non-EditText focus leaves the keyboard alone.
            if (view != null && (view instanceof EditText)) {
                location = new int[]{0, 0};
                view.getLocationInWindow(location);
                left = location[0];
                top = location[1];
                right = left + view.getWidth();
                bottom = top + view.getHeight();
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getY() < top || ev.getRawY() > bottom) {
                    token = view.getWindowToken();
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed so the touch dispatch is not interrupted.
            e.printStackTrace();
        }
    }

    @SuppressLint({"HandlerLeak"})
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showLoading();
                presenter.loadSuggest((String) msg.obj);
                // Old words are cleared at once so stale suggestions aren't shown while the new
                // ones load.
                suggestAdapter.clear();
                suggestAdapter.notifyDataSetChanged();
                hotSearchTitle.setVisibility(View.GONE);
                suggestListView.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
            }

        }
    };

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        progressAnimation.b();
    }

    /**
     * When a device is connected, tapping the already selected item casts it, and tapping any
     * other item selects it and starts playback. For example, a first tap on position 2 calls
     * startPlay, and a second tap on position 2 calls castWhatever. Without a connection the
     * device-change screen opens instead.
     */
    private void toggleAlbumSelection(OPVODAlbumAdapter adapter, WhateverData item, int position) {
        if (presenter.isConnected()) {
            if (adapter.isSelected(position)) {
                presenter.castWhatever(item);
            } else {
                adapter.setSelectedPosition(position);
                presenter.startPlay(item);
            }
        } else {
            Intent intent = new Intent(OPVODSearchActivity.this, OPChangeDeviceActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        }
    }

    /**
     * Switches to the result view and requests the first page; the answer arrives in
     * showSearchResults or showSearchError.
     */
    private void performSearch(String query) {
        Logger.debug(TAG, "search, input=" + query);
        hotSearchTitle.setVisibility(View.GONE);
        suggestListView.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        // Sections from the previous search are removed so new ones don't stack under them.
        resultLayout.removeAllViews();
        showLoading();
        presenter.search(query, pageOffset, pageSize);
    }

    /**
     * Opens the per-category search with the section title, the typed keyword and the section's
     * category under these extra keys.
     */
    private void openCategorySearch(String searchTitle, String keyword, String searchCategory) {
        Intent intent = new Intent(this, OPVODSearchByCategoryActivity.class);
        intent.putExtra("searchTitle", searchTitle);
        intent.putExtra("searchKeyword", keyword);
        intent.putExtra("searchCategorys", searchCategory);
        startActivity(intent);

        overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_vod_search_layout);
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        setHomeIndicator(R.drawable.ic_op_back);

        ScrollView scrollView = findViewById(R.id.scrollView);
        ViewGroup contentContainer = findViewById(R.id.content);
        hotSearchTitle = findViewById(R.id.hot_search_title);
        suggestListView = this.findViewById(R.id.search_suggest_listview);
        resultLayout = findViewById(R.id.search_result_layout);

        remoteButton = findViewById(R.id.id_remote_btn);
        remoteButton.setOnClickListener(this);

        progressAnimation = findViewById(R.id.progressbar);
        loadingLayout = findViewById(R.id.loading_layout);

        findViewById(R.id.scrollView).setOnScrollChangeListener(this);

        // SuggestAdapter highlights the typed text inside each word; hot words share the same
        // adapter.
        suggestAdapter = new SuggestAdapter(this, R.layout.op_vod_search_suggest_item);
        suggestListView.setDivider(null);
        suggestListView.setAdapter(suggestAdapter);
        suggestListView.setOnItemClickListener(this);
        // The empty layout is used for both the no-data state and the network-error states.
        statusManager = new EmptyStateManager(this, findViewById(R.id.empty_layout));
        presenter = new SearchSuggestPresenter();
        // The presenter is attached only after every view it reports into has been found.
        presenter.attachView(this);

        // The first screen shows loading until showHotWords or showHotWordsError answers.
        showLoading();
        presenter.loadHotWords();
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressAnimation.setAnimation("loading.json");
        progressAnimation.setImageAssetsFolder("images");
        progressAnimation.j();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem item = menu.findItem(R.id.menu_item_search);
        searchView = (SearchView) item.getActionView();
        searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextSize(16.0f);
        toolbar.setFocusable(true);
        toolbar.setFocusableInTouchMode(true);
        // The view is expanded here, before the expand listener is set, so that listener's false
        // return doesn't affect this first expansion.
        item.expandActionView();

        searchView.setQueryHint(getString(R.string.search_tv_tips));
        // setImportantForAutofill exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            searchView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        searchView.setOnQueryTextListener(this);

        searchEditText = searchView.findViewById(R.id.search_src_text);

        // Reads the toolbar title colour and the hint colour from the theme; 0xFF00FF is used only
        // if an attribute is missing.
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{R.attr.onePlusActionbarTitleColor, R.attr.tvTextColorHint});
        int textColorDefault = typedArray.getColor(0, 0xFF00FF);
        int textColorHint = typedArray.getColor(1, 0xFF00FF);
        // The TypedArray is recycled once both colours are read.
        typedArray.recycle();

        searchEditText.setTextColor(textColorDefault);
        searchEditText.setHintTextColor(textColorHint);

        // Each time the query box gains focus, the screen returns to the suggestion list: the
        // error state is cleared, the remote button is hidden and the toolbar is flattened.
        // Replaying currentQuery through onQueryTextChange reloads hot words for empty text and
        // schedules suggestions otherwise.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (statusManager.isShown()) {
                        statusManager.restore();
                    }

                    if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                        ConnectAspect.getInstance().reportSearchTrendingClick("", false);
                        searchView.setQuery("", false);
                    }

                    suggestListView.setVisibility(View.VISIBLE);
                    resultLayout.setVisibility(View.GONE);
                    remoteButton.setVisibility(View.GONE);
                    toolbar.setElevation(0.0F);
                    onQueryTextChange(currentQuery);
                }

            }
        });

        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Collapsing the search view closes the whole screen.
                OPVODSearchActivity.this.finish();
                return false;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return false;
            }
        });
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending lookups are removed because handleMessage would otherwise reach the presenter
        // after it has been nulled below.
        searchHandler.removeMessages(1);
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    public boolean isQueryIgnored() {
        return queryIgnored;
    }

    /**
     * Picking a word submits it, so onQueryTextSubmit runs the search, while queryIgnored keeps
     * the accompanying text change from scheduling a suggestion lookup.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String content = suggestAdapter.getItem(position);
        queryIgnored = true;
        ConnectAspect.getInstance().reportSearchTrendingClick(content, true);
        searchView.setQuery(content, true);
        queryIgnored = false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        currentQuery = newText;
        // Empty text cancels any pending lookup and shows the hot words again instead of
        // suggestions.
        if (TextUtils.isEmpty(newText)) {
            searchHandler.removeMessages(1);
            suggestAdapter.clear();
            suggestAdapter.notifyDataSetChanged();
            showLoading();
            if (statusManager.isShown()) {
                statusManager.restore();
            }
            presenter.loadHotWords();
        } else if (!queryIgnored) {
            // Debounce: each keystroke replaces the pending message. Typing "a", "ab", "abc" less
            // than 100 ms apart leaves only "abc", so loadSuggest runs once.
            searchHandler.removeMessages(1);
            Message message = searchHandler.obtainMessage(1);
            message.obj = newText;
            searchHandler.sendMessageDelayed(message, 100);
        }
        // True marks the change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The join point carries this activity as both this and target and the query as the
        // argument, and it is reported before the search starts.
        JoinPoint joinPoint = Factory.makeJP(querySubmitStaticPart, this, this, query);
        ConnectAspect.getInstance().reportVodSearchSubmit(joinPoint, query);
        performSearch(query);
        return true;
    }

    @Override
    public void showSearchResults(String keyword, List<SearchData> searchDataList) {
        hideLoading();
        remoteButton.setVisibility(View.VISIBLE);
        searchView.clearFocus();
        if (ArrayUtils.isEmpty(searchDataList)) {
            statusManager.showNoData();
        } else {
            if (statusManager.isShown()) {
                statusManager.restore();
            }
            addResultSections(searchDataList);
        }
    }

    /**
     * Adds one view per section in list order. Template 5 becomes a staff row and every other
     * template becomes an album row; template 12 hides the item index. The first album row gets no
     * top margin and the last section hides its divider. For example, [album, staff, album] gives
     * margin 0 on the first row, a visible divider under the staff row and no divider on the last
     * row.
     */
    private void addResultSections(List<SearchData> searchDataList) {

        for (int index = 0; index < searchDataList.size(); index++) {
            boolean isFirst = index == 0;
            boolean isLast = (index == searchDataList.size() - 1);
            SearchData section = searchDataList.get(index);
            int template = section.getTemplate();
            if (template == 5) {
                View staffLayout = getLayoutInflater().inflate(R.layout.op_vod_search_result_staff_layout,
                        resultLayout, false);
                TextView titleView = staffLayout.findViewById(R.id.staff_title);
                titleView.setText(R.string.search_result_staff_layout_title);

                RecyclerView staffRecyclerView = staffLayout.findViewById(R.id.staff_recyclerview);
                int spaceDistanceHalf = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_padding_space3);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                staffRecyclerView.setLayoutManager(layoutManager);
                staffRecyclerView.addItemDecoration(new SpacingItemDecoration(0, spaceDistanceHalf));
                // Staff items are shown through StaffAdapter, and a tap opens the staff detail
                // screen.
                StaffAdapter staffAdapter = new StaffAdapter(section.getItemList());
                staffRecyclerView.setAdapter(staffAdapter);
                if (isLast) {
                    View dividerView = staffLayout.findViewById(R.id.line_divider);
                    dividerView.setVisibility(View.GONE);
                }
                resultLayout.addView(staffLayout);
            } else {
                // This local adapter is the one item taps act on; the listener compares the
                // activity's field separately to track selection.
                final OPVODAlbumAdapter albumAdapter;
                boolean showIndex = true;
                if (template == 12) {
                    showIndex = false;
                }
                View discoverLayout = getLayoutInflater().inflate(R.layout.op_vod_search_result_album_layout,
                        resultLayout, false);

                TextView albumTitle = discoverLayout.findViewById(R.id.album_title);
                albumTitle.setText(section.getTitle().toUpperCase());

                RecyclerView contentRecycleView = discoverLayout.findViewById(R.id.album_recyclerview);
                contentRecycleView.setHasFixedSize(true);

                int spaceDistance = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_padding_space2);
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                contentRecycleView.setLayoutManager(manager);
                contentRecycleView.addItemDecoration(new SpacingItemDecoration(0, spaceDistance));
                // pageSize limits how many items the adapter takes from the section.
                albumAdapter = OPVODAlbumAdapter.ofWhateverData(this, section.getItemList(), showIndex, pageSize);
                albumAdapter.setOnItemActionListener(new OPVODAlbumAdapter.AlbumActionListener<WhateverData>() {

                    @Override
                    public void onMoreClick() {
                        // Reads the search box text at click time, not the query that produced
                        // these results.
                        openCategorySearch(section.getTitle(),
                                searchEditText.getText().toString(),
                                section.getSearchCategorys());
                    }

                    // Only one album row keeps a selection at a time
                    @Override
                    public void onSelectionChanged(RecyclerView.Adapter adapter, int position) {
                        // -1 clears the previously selected row; on the first selection the field
                        // is null and the adapter is just recorded.
                        if (OPVODSearchActivity.this.albumAdapter != adapter) {
                            if (OPVODSearchActivity.this.albumAdapter != null) {
                                OPVODSearchActivity.this.albumAdapter.setSelectedPosition(-1);
                            }
                            OPVODSearchActivity.this.albumAdapter = (OPVODAlbumAdapter) adapter;
                        }
                    }

                    @Override
                    public void onItemClick(WhateverData data, View view, int position) {
                        toggleAlbumSelection(albumAdapter, data, position);
                    }

                    @Override
                    public void onClearHistoryClick() {
                    }

                });

                contentRecycleView.setAdapter(albumAdapter);
                // Inflating with resultLayout as root but not attached gives LinearLayout params,
                // so this cast holds.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) discoverLayout.getLayoutParams();
                if (isFirst) {
                    params.topMargin = 0;
                }
                if (isLast) {
                    View dividerView = discoverLayout.findViewById(R.id.line_divider);
                    dividerView.setVisibility(View.GONE);
                }
                resultLayout.addView(discoverLayout, params);
            }
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int oldScrollX, int scrollY, int oldScrollY) {
        v.canScrollVertically(-1);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.id_remote_btn) {
            // The remote screen needs a connected device; otherwise the device-change screen
            // opens.
            Intent intent = new Intent(this, presenter.isConnected() ? OPRemoteActivity.class : OPChangeDeviceActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        }
    }

    @Override
    public void showSuggestions(String[] words) {
        hideLoading();
        if (statusManager.isShown()) {
            statusManager.restore();
        }
        suggestAdapter.clear();
        suggestAdapter.addAll(words);
        suggestAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchError(String title, String message) {
        hideLoading();
        searchView.clearFocus();
        statusManager.showNetworkError(title, message, view -> {
            statusManager.restore();
            showLoading();
            performSearch(currentQuery);
        });
    }

    @Override
    public void showSuggestError(String title, String message) {
        hideLoading();
        statusManager.showNetworkError(title, message, view -> {
            statusManager.restore();
            showLoading();
            presenter.loadSuggest(currentQuery);
        });
    }

    @Override
    public void showHotWordsError(String title, String message) {
        hideLoading();
        hotSearchTitle.setVisibility(View.GONE);
        statusManager.showNetworkError(title, message, view -> {
            statusManager.restore();
            showLoading();
            presenter.loadHotWords();
        });
    }

    @Override
    public void showHotWords(String[] words) {
        hideLoading();
        suggestAdapter.clear();
        suggestAdapter.addAll(words);
        suggestAdapter.notifyDataSetChanged();
        hotSearchTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a horizontal row of staff names from one result section.
     */
    class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.StaffViewHolder> {

        private List<WhateverData> items;

        public StaffAdapter(List<WhateverData> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull StaffViewHolder holder, int position) {
            // The item is captured for this bind only, so a recycled view opens the item it
            // currently shows.
            final WhateverData item = items.get(position);
            holder.titleView.setText(item.getAlbumName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStaffDetail(item);
                }
            });
        }

        /**
         * Passes the item's content id and name to the staff detail screen.
         */
        private void openStaffDetail(WhateverData item) {
            Intent intent = new Intent(OPVODSearchActivity.this, OPStaffDetailActivity.class);
            intent.putExtra("staffId", item.getContentId());
            intent.putExtra("staffName", item.getAlbumName());
            OPVODSearchActivity.this.startActivity(intent);
            OPVODSearchActivity.this.overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        }

        @NonNull
        @Override
        public StaffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(OPVODSearchActivity.this)
                    .inflate(R.layout.op_vod_search_result_staff_item, parent, false);
            return new StaffViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class StaffViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;

            public StaffViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.text);
            }
        }
    }

    /**
     * Relies on the item layout being a bare TextView, since getView casts the view super returns.
     */
    class SuggestAdapter extends ArrayAdapter<String> {

        public SuggestAdapter(@NonNull Context context, int resource) {
            super(context, resource);
        }

        /**
         * Colours the first case-insensitive match of the query inside the word. Pattern.quote
         * makes characters such as "." or "(" match literally. For example, pattern "ab" in
         * "Cabin" matches 1..3, so "ab" takes the accent colour.
         */
        private void highlightMatch(TextView tv, String str, String pattern) {
            Logger.debug(TAG, String.format("highlight,pattern=%s, str=%s", pattern, str));
            Matcher m;
            try {
                m = Pattern.compile(Pattern.quote(pattern), Pattern.CASE_INSENSITIVE).matcher(str);
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
                // On a compile failure the row keeps the plain text that super.getView already
                // set.
                return;
            }
            if (!m.find()) {
                tv.setText(str);
                return;
            }

            int start = m.start();
            int end = m.end();
            if (start == -1) {
                tv.setText(str);
                return;
            }

            SpannableString ssb = new SpannableString(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(OPVODSearchActivity.this.getResources().getColor(R.color.colorAccent));
            // Exclusive bounds cover exactly the matched characters.
            ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(ssb);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            TextView textView = (TextView) super.getView(position, convertView, parent);
            // With no typed text, as when hot words are shown, rows are left unhighlighted.
            if (TextUtils.isEmpty(currentQuery)) {
                return textView;
            }
            highlightMatch(textView, getItem(position), currentQuery);
            return textView;
        }
    }
}
