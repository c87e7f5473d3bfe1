/*
 * Shows a list of countries with their dial prefixes, grouped under pinned section headers, and
 * returns the row the user picks as the activity result. onCreate sets up the interpolators and
 * layouts, wires the views in initSearchViews, then calls initData, whose observer fills the
 * adapter from a CountriesLiveData that loads the list on a background executor. When the search
 * header changes state, enterSearchMode or exitSearchMode runs and animates the app bar away or
 * back. Query changes switch the adapter between the full list and a filtered copy. The listeners
 * share the searching, touchEnabled and spellBarEnabled flags. Picking a row saves it as a
 * favorite and finishes with RESULT_OK, putting the entry under "EXTRA_SELECT_COUNTRYCODE".
 */
package com.platform.usercenter.ac.support.country;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.heytap.nearx.uikit.utils.DarkModeUtilsKtKt;
import com.heytap.nearx.uikit.utils.NearColorUtil;
import com.heytap.nearx.uikit.widget.NearSearchView;
import com.heytap.nearx.uikit.widget.NearTouchSearchView;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.executor.BackgroundExecutor;
import com.platform.usercenter.ac.support.ui.BaseModToolbarActivity;
import com.platform.usercenter.ac.support.widget.PinnedSectionListView;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.account.utils.ViewPaddingTopSetter;
import com.platform.usercenter.account.utils.ViewTopMarginSetter;
import com.platform.usercenter.constants.CommonUtils;
import com.platform.usercenter.prefs.AccountPrefs;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.ui.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Acts as its own listener for the letter bar (onKey), the search header state (onStateChanged)
 * and the toolbar menu (onMenuItemClick).
 */
public class SelectCountryAreaCodeActivity extends BaseModToolbarActivity implements
        NearTouchSearchView.TouchSearchActionListener, NearSearchView.OnStateChangeListener, Toolbar.OnMenuItemClickListener {

    private NearTouchSearchView touchSearchBar;
    private NearSearchView searchHeader;
    private PinnedSectionListView listView;

    private SearchView searchView;
    private ImageView foreground = null;

    /**
     * True while a non-empty query is filtering the list. It is cleared by an empty query, by the
     * back key or when the header animation ends.
     */
    private boolean searching = false;
    /**
     * Set false by searchAnimationListener while the header animates, so a tap on the foreground
     * overlay is ignored until the animation ends.
     */
    private boolean touchEnabled = true;

    /**
     * Holds the full list with header rows mixed in. countryPositions maps each group key to that
     * header's adapter position and is read by onKey.
     */
    private ArrayList<CountryHeader> countries;
    private LinkedHashMap<String, Integer> countryPositions;
    private CountryAdapter countryAdapter;
    /**
     * Read from the launching intent. finish() uses it to pick the close transition.
     */
    private boolean openInModal;

    /**
     * Built on the first enterSearchMode and reused afterwards, played forward on entry and
     * reversed on exit.
     */
    private ObjectAnimator marginAnimator;
    private ObjectAnimator paddingAnimator;
    private ViewTopMarginSetter marginSetter;
    private ViewPaddingTopSetter paddingSetter;

    protected Interpolator enterInterpolator;
    protected Interpolator exitInterpolator;

    /**
     * Durations in milliseconds: the short one for alpha fades, the long one for the margin and
     * padding slides.
     */
    protected int shortDuration = 150;
    protected int longDuration = 250;
    /**
     * Set false only by the initData observer and never set back to true, so after a small list is
     * loaded shouldShowSpellBar stays false.
     */
    private boolean spellBarEnabled = true;

    /**
     * An ACTION_DOWN on the overlay while touchEnabled brings back the letter bar and asks the
     * header for state 0, which leaves search mode. Returning false on a blocked down stops the
     * overlay from getting the rest of that gesture. All other events on the overlay are consumed.
     */
    private View.OnTouchListener foregroundTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == R.id.foreground) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (touchEnabled) {
                        if (shouldShowSpellBar()) {
                            touchSearchBar.setVisibility(View.VISIBLE);
                        }
                        touchSearchBar.closing();
                        searchHeader.postSearchState(0);
                    } else {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };


    /**
     * When the search field loses focus and no query is active, the letter bar is restored and
     * closed.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus && !searching && v instanceof SearchView) {
                searching = false;
                if (shouldShowSpellBar()) {
                    touchSearchBar.setVisibility(View.VISIBLE);
                }
                touchSearchBar.closing();
            }
        }
    };

    /**
     * onAnimationEnd() runs when the search animation ends and clears the query without submitting it. onAnimationStart()
     * blocks foreground touches while the animation runs.
     */
    private NearSearchView.OnAnimationListener searchAnimationListener = new NearSearchView.OnAnimationListener() {
        @Override
        public void onAnimationEnd(int mode) {
            searching = false;
            searchView.setQuery(new String(), false);
            touchEnabled = true;
        }

        @Override
        public void onAnimationStart(int mode) {
            touchEnabled = false;
        }
    };

    /**
     * An empty text restores the full list with pinned headers and a right margin, and shows the
     * overlay again. Any other text hides the overlay so the filtered rows can be tapped.
     */
    private SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Re-sets the text without submitting it. Returning false lets the SearchView do its
            // default handling.
            searchView.setQuery(query, false);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            if (newText.isEmpty()) {
                searching = false;
                foreground.setVisibility(View.VISIBLE);
                countryAdapter.setCountries(countries, true);
                updateListMargins(true);
            } else {
                searching = true;
                foreground.setVisibility(View.GONE);
                filterCountries(newText);
            }

            return false;
        }
    };

    /**
     * INVISIBLE hides the letter bar but keeps its layout space while the user types.
     */
    private NearSearchView.OnSearchViewClickListener searchClickListener = new NearSearchView.OnSearchViewClickListener() {
        @Override
        public void onSearchViewClick() {
            touchSearchBar.setVisibility(View.INVISIBLE);
            touchSearchBar.closing();
        }
    };

    /**
     * Must run after initSearchViews, because the observer and exitSearchMode use the views it
     * creates.
     */
    private void initData() {
        openInModal = getIntent().getBooleanExtra("EXTRA_OPEN_IN_MODAL", false);

        CountriesLiveData entities = new CountriesLiveData(this);
        // The observer uses touchSearchBar and countryAdapter, so initSearchViews must run before
        // initData.
        entities.observe(this, countryList -> {
            if (countryList != null) {
                // For example, groupIndexes with the two keys "#" and one other has size 2 and
                // contains "#", so the bar is turned off and hidden. A map with three keys keeps
                // it.
                if (countryList.groupIndexes.size() <= 2 && countryList.groupIndexes.containsKey("#")) {
                    spellBarEnabled = false;
                    touchSearchBar.setVisibility(View.GONE);
                }
                countries = countryList.countries;
                countryPositions = countryList.groupIndexes;
                countryAdapter.setCountries(countries, true);
                updateListMargins(true);
            }
        });
        // Sends a separate request tagged with this activity's hashCode. The rows shown come only
        // from the LiveData observer above.
        loadCountries();
    }

    /**
     * Needs enterSearchMode to have run at least once, because the animators reversed here are
     * created there.
     */
    private void exitSearchMode() {

        if (shouldShowSpellBar()) {
            touchSearchBar.setVisibility(View.VISIBLE);
            touchSearchBar.closing();
        }

        // do animation
        marginAnimator.setInterpolator(exitInterpolator);
        paddingAnimator.setInterpolator(exitInterpolator);
        // reverse() plays from the current value back to the start values that were captured when
        // the animators were built, so the app bar slides back to its original margin.
        marginAnimator.reverse();
        paddingAnimator.reverse();

        toolbar2.setVisibility(View.VISIBLE);
        toolbar2.animate().alpha(1).setDuration(shortDuration).start();
        ViewPropertyAnimator animator = foreground.animate().alpha(0).setDuration(shortDuration);
        // withEndAction needs API 16; older versions use an AnimatorListener. Either way the
        // overlay is set to GONE once it is fully faded, so it stops taking touches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            animator.withEndAction(new Runnable() {
                @Override
                public void run() {
                    foreground.setVisibility(View.GONE);
                }
            });
        } else {
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    foreground.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
        animator.start();

    }

    /**
     * Hides the letter bar, slides the app bar up, shrinks the container's top padding to 0 and
     * fades in the foreground overlay over the list.
     */
    private void enterSearchMode() {
        if (shouldShowSpellBar()) {
            touchSearchBar.setVisibility(View.INVISIBLE);
            touchSearchBar.closing();
        }

        // prepare margin/padding animation
        if (marginAnimator == null) {
            // create margin animator
            marginSetter = new ViewTopMarginSetter();
            marginSetter.addView(appBarLayout2);
            // The start and end values are taken only once, on the first entry. For example, a top
            // margin of 0 and an app bar 168 px tall animate the margin from 0 to -168, moving the
            // bar fully out of view.
            int margin = ViewTopMarginSetter.getViewTopMargin(searchHeader);
            int transY = appBarLayout2.getHeight();
            marginAnimator = ObjectAnimator.ofInt(marginSetter, "topMargin", new int[]{margin, -transY});
            marginAnimator.setDuration(longDuration);

            // create padding animator
            paddingSetter = new ViewPaddingTopSetter(container);
            // The padding runs from the container's current top padding down to 0, so the list
            // moves up into the space freed by the app bar.
            paddingAnimator = ObjectAnimator.ofInt(paddingSetter, "paddingTop", new int[]{container.getPaddingTop(), 0});
            paddingAnimator.setDuration(longDuration);
        }

        // do animation
        marginAnimator.setInterpolator(enterInterpolator);
        paddingAnimator.setInterpolator(enterInterpolator);
        marginAnimator.start();
        paddingAnimator.start();

        toolbar2.animate().alpha(0).setDuration(shortDuration).start();

        // The alpha is set to 0 before the fade so the overlay appears smoothly, even if a
        // reversed fade left it at another value.
        foreground.setVisibility(View.VISIBLE);
        foreground.setAlpha(0);
        foreground.animate().alpha(1).setDuration(shortDuration).start();
    }

    /**
     * Finds and wires every view the listeners use, so it must run before initData and before any
     * callback can fire.
     */
    private void initSearchViews() {
        this.setTitle(R.string.select_country_code_title);
        setTitleCenterStyle(true);
        setModalAnimation(false);
        initToolbarMenu(this.getString(R.string.select_country_code_title), true, R.menu.toolbar_ac_cancel_left, this);
        touchSearchBar = ViewUtils.findView(this, R.id.ht_spell_bar);
        touchSearchBar.setTouchSearchActionListener(this);
        if (!shouldShowSpellBar()) {
            touchSearchBar.setVisibility(View.GONE);
        }

        listView = ViewUtils.findView(this, R.id.list);
        listView.setShadowVisible(false);
        TextView emptyStateView = ViewUtils.findView(this, R.id.empty_layout);
        listView.setEmptyView(emptyStateView);
        // Any touch on the list closes the letter bar popup. Returning false leaves scrolling and
        // item clicks to the list.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (null != touchSearchBar) {
                    touchSearchBar.closing();
                }
                return false;
            }
        });
        searchHeader = ViewUtils.findView(this, R.id.search_header);
        foreground = ViewUtils.findView(this, R.id.foreground);
        TextView titleTextView = ViewUtils.findView(this, R.id.toolbar_title);
        titleTextView.setText(CommonUtils.getAppKey(this));
        foreground.setOnTouchListener(foregroundTouchListener);

        if (null != searchHeader) {
            searchView = searchHeader.getSearchView();
        }

        searchView.setQueryHint(getString(R.string.select_country_code_search_tips));

        searchView.setQuery(new String(), false);
        searchView.setOnQueryTextFocusChangeListener(focusListener);
        searchHeader.setOnAnimationListener(searchAnimationListener);
        searchHeader.addOnStateChangeListener(this);
        searchView.setOnQueryTextListener(queryListener);

        if (null != searchHeader) {
            searchHeader.setOnSearchViewClickListener(searchClickListener);
        }

        countryAdapter = new CountryAdapter();
        listView.setAdapter(countryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Taps on header rows and out-of-range positions are ignored. A country row is
                // saved as a favorite and returned to the caller.
                if (position >= 0 && position < countryAdapter.getCount()) {
                    CountryHeader entity = countryAdapter.getItem(position);
                    if (entity.isHeader) {
                        return;
                    }

                    saveSelectedCountry(entity.countryCode);
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_SELECT_COUNTRYCODE", entity);
                    Logger.info("country--select", "entity=" + entity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Force dark is turned off for the list itself, while each country row turns it on again
        // in AreaCodeHolder on Android Q and above.
        DarkModeUtilsKtKt.setForceDarkAllowed(listView, false);
    }

    private void loadCountries() {
        SupportCountriesProtocol engine = new SupportCountriesProtocol();
        engine.request(hashCode());
    }

    /**
     * True only for the tags zh-TW, zh-HK and zh-CN (matched ignoring case) or tags starting with
     * "en-" (matched with case), and only while spellBarEnabled. For example, "en-US" gives true,
     * while "EN-us" and "fr-FR" give false.
     */
    private boolean shouldShowSpellBar() {
        String language = DeviceInfo.getLanguageTag();
        return ("zh-TW".equalsIgnoreCase(language) || "zh-HK".equalsIgnoreCase(language)
                || "zh-CN".equalsIgnoreCase(language) || language.startsWith("en-"))
                && spellBarEnabled;
    }

    private void saveSelectedCountry(String countryCode) {
        AccountPrefs.addFavoriteCountry(this, countryCode);
    }

    /**
     * Uses view type 0 for header rows, which are pinned, and type 1 for country rows.
     * getViewTypeCount returning 2 lets recycled views come back with a matching layout.
     */
    private class CountryAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        private ArrayList<CountryHeader> countries;

        void setCountries(ArrayList<CountryHeader> countries, boolean pinnedEnabled) {
            // Keeps the caller's list reference. pinnedEnabled also switches the list's pinned
            // sections, which onKey checks before jumping.
            this.countries = countries;
            listView.setPinnedSectionEnable(pinnedEnabled);
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            // A null or empty list counts as 0 rows, so the empty-state view from initSearchViews
            // is shown.
            return CollectionUtils.isEmpty(countries) ? 0 : countries.size();
        }

        @Override
        public CountryHeader getItem(int position) {
            return CollectionUtils.isEmpty(countries) ? null : countries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            CountryHeader countryEntity = getItem(position);
            return countryEntity.isHeader ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);
            if (viewType == 0) {
                HeaderHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getSelf()).inflate(R.layout.widget_ac_item_country_header, parent, false);
                    holder = new HeaderHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (HeaderHolder) convertView.getTag();
                }
                CountryHeader entity = getItem(position);
                if (null != entity && !TextUtils.isEmpty(entity.groupName)) {
                    holder.headerText.setText(entity.groupName);
                }
                // The colors are set again on every bind, so the rebind in onResume picks up a
                // changed window background or theme color.
                holder.headerText.setBackgroundColor(NearColorUtil.getInstance().getWindowBackgroundColor(getApplication()));
                holder.headerText.setTextColor(ContextCompat.getColor(context, CommonUtils.getPrimaryColor()));
            } else if (viewType == 1) {
                AreaCodeHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getSelf()).inflate(R.layout.widget_ac_item_country_areacode, parent, false);
                    holder = new AreaCodeHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (AreaCodeHolder) convertView.getTag();
                }
                holder.bind(position, getItem(position));
            } else {
                convertView = null;
            }
            return convertView;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == 0;
        }


        private class AreaCodeHolder {

            TextView countryName;
            TextView mobilePrefix;
            View bottomLine;

            /**
             * Allows force dark on each row on Android Q and above, although the list view itself
             * has it disabled.
             */
            AreaCodeHolder(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    view.setForceDarkAllowed(true);
                }

                countryName = ViewUtils.findChildView(view, R.id.country);
                mobilePrefix = ViewUtils.findChildView(view, R.id.mobile_prefix);
                bottomLine = ViewUtils.findChildView(view, R.id.bottom_line);
            }

            void bind(int position, CountryHeader countryEntity) {
                if (countryEntity != null) {
                    countryName.setText(countryEntity.name);
                    mobilePrefix.setText(countryEntity.mobilePrefix);
                    // The divider is hidden on every row.
                    bottomLine.setVisibility(View.INVISIBLE);
                }
            }
        }

        private class HeaderHolder {

            TextView headerText;

            HeaderHolder(View view) {
                headerText = ViewUtils.findChildView(view, R.id.country_header);
            }
        }
    }

    /**
     * Jumps only while pinned sections are on, which is true for the full list and false for
     * filtered results, and only when the letter is a known group key. For example, "B" mapped to
     * 12 with 200 rows selects row 12. A stored position past the last row falls back to 0.
     */
    @Override
    public void onKey(CharSequence entry) {
        if (TextUtils.isEmpty(entry)) {
            return;
        }

        if (listView.isPinnedSectionEnabled() && countryPositions != null && countryPositions.size() > 0) {
            if (countryPositions.containsKey(entry)) {
                int position = countryPositions.get(entry);
                if (position <= 0 || position > countryAdapter.getCount() - 1) {
                    position = 0;
                }
                listView.setSelection(position);
            }
        }
    }

    /**
     * The order matters: setContentView and the base initViews build the toolbar frame,
     * setContentLayout adds the list layout, and only then can initSearchViews find its views and
     * initData use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // PathInterpolator needs API 21, so older versions use linear timing for both
            // directions.
            enterInterpolator = new PathInterpolator(0.3F, 0.0F, 0.1F, 1.0F);
            exitInterpolator = new PathInterpolator(0.3F, 0.0F, 0.9F, 1.0F);
        } else {
            enterInterpolator = new LinearInterpolator();
            exitInterpolator = new LinearInterpolator();
        }

        setContentView(R.layout.activity_ac_select_country_toolbar);
        initViews();
        setContentLayout(R.layout.activity_ac_select_country_areacode);
        initSearchViews();
        initData();
    }

    /**
     * Drops the view, adapter and animator references, including the toolbar2, appBarLayout2 and
     * container fields used by the search animations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        listView = null;
        touchSearchBar = null;

        searchHeader = null;
        searchView = null;
        foreground = null;

        countries = null;
        countryPositions = null;
        countryAdapter = null;

        marginAnimator = null;
        paddingAnimator = null;
        marginSetter = null;
        paddingSetter = null;

        enterInterpolator = null;
        exitInterpolator = null;
        toolbar2 = null;
        appBarLayout2 = null;
        container = null;
    }

    /**
     * The transition is overridden right after super.finish(), and only when the activity was
     * opened as a modal.
     */
    @Override
    public void finish() {
        super.finish();
        if (openInModal) {
            overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
        }
    }

    /**
     * The first back press during a search restores the full list and is consumed. Any other back
     * press, and every other key, goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (null != searchHeader && searching) {
                countryAdapter.setCountries(countries, true);
                updateListMargins(true);
                searching = false;
                touchSearchBar.closing();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Matches rows whose name contains the query either as typed or ignoring case, so "chi"
     * matches "China". Rows with an empty name are left out.
     */
    public void filterCountries(String query) {
        if (TextUtils.isEmpty(query) || countries == null) {
            return;
        }
        // A LinkedHashSet keeps the source order, so filtered results follow the full list, and
        // shows a favorite (listed again in its own group) once.
        LinkedHashSet<CountryHeader> newCountryEntities = new LinkedHashSet<>();
        Iterator<CountryHeader> iterator = this.countries.iterator();
        CountryHeader entity;
        while (iterator.hasNext()) {
            entity = iterator.next();
            if (!TextUtils.isEmpty(entity.name)) {
                if (entity.name.contains(query)
                        || (!TextUtils.isEmpty(query) && entity.name.toLowerCase().contains(query.toLowerCase()))) {
                    newCountryEntities.add(entity);
                }
            }
        }
        // Pinned headers are off for filtered results, and onKey() ignores letter jumps while they are
        // off.
        countryAdapter.setCountries(new ArrayList<>(newCountryEntities), false);
        updateListMargins(false);
    }

    // state 1 enters the search mode, state 0 leaves it
    @Override
    public void onStateChanged(int oldState, int newState) {
        if (newState == 1) {
            enterSearchMode();
        } else if (newState == 0) {
            exitSearchMode();
        }
    }

    /**
     * true applies a right margin of R.dimen.NXM10 for the full list, and false clears it for
     * filtered results. The layout params are changed in place.
     */
    public void updateListMargins(boolean isEnd) {
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
        if (isEnd) {
            int cardMargin = getResources().getDimensionPixelOffset(R.dimen.NXM10);
            margins.setMargins(0, 0, cardMargin, 0);
        } else {
            margins.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * The letter bar is hidden in multi-window mode whatever the language.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindow) {
        updateSpellBarVisibility(isInMultiWindow);
        super.onMultiWindowModeChanged(isInMultiWindow);
    }

    /**
     * On Android N and above, the letter bar visibility, the list background and the row colors
     * are refreshed on every resume, before super.onResume().
     */
    @Override
    protected void onResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateSpellBarVisibility(isInMultiWindowMode());
            listView.setBackgroundColor(NearColorUtil.getInstance().getWindowBackgroundColor(getApplication()));
            countryAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    /**
     * Only the R.id.operate item closes the screen, but every click is reported as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.operate) {
            finish();
        }
        return true;
    }

    /**
     * GONE removes the letter bar from layout in multi-window mode or when shouldShowSpellBar is
     * false. Otherwise it is made VISIBLE.
     */
    private void updateSpellBarVisibility(boolean isInMultiWindowMode) {
        if (isInMultiWindowMode || !shouldShowSpellBar()) {
            touchSearchBar.setVisibility(View.GONE);
        } else {
            touchSearchBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the context through a WeakReference. If the context has been collected, onActive loads
     * nothing.
     */
    static class CountriesLiveData extends MutableLiveData<CountryList> {

        WeakReference<Context> contextRef;

        public CountriesLiveData(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        protected void onActive() {
            super.onActive();
            if (contextRef.get() != null) {
                Context cxt = contextRef.get();
                BackgroundExecutor.execute(
                        () -> CountryListLoader.fetchCountryByArea(cxt, countryList -> {
                            // postValue hands the result to the main thread, where the observer in
                            // initData applies it.
                            postValue(countryList);
                        })
                );
            }
        }
    }
}
