/*
 * Runs a full-screen text field that relays typing through an InputWatcher and a
 * TvStatusPresenter. The launch intent supplies the starting text and a manual-input flag. With
 * the flag, the editor action only hides the keyboard and delete presses are reported to the
 * presenter; without it, the action clears the field through presenter.reset, and closing calls
 * switchToMode4. The activity finishes when the KeyboardPopupWindow reports a keyboard height of
 * 0, and it listens for that only between onResume and onPause.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.mvp.SimpleListener;
import com.ixlalor.optvassistant.presenter.TvStatusPresenter;
import com.ixlalor.optvassistant.popup.KeyboardHeightListener;
import com.ixlalor.optvassistant.popup.KeyboardPopupWindow;
import com.ixlalor.optvassistant.utils.InputMethodUtils;
import com.ixlalor.optvassistant.widget.SearchEditText;
import com.ixlalor.tv.call.api.transport.InputWatcher;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

public class OPSearchActivity extends Activity implements SimpleListener, KeyboardHeightListener {
    private static final String TAG = OPSearchActivity.class.getSimpleName();
    private static final String EXTRA_TEXT = "extra_text";
    private static final String EXTRA_MANUAL_INPUT = "extra_manual";
    private SearchEditText searchEditText;
    private TvStatusPresenter searchPresenter;
    private TextWatcher textWatcher = new InputWatcher();
    private boolean isManualInput;
    private KeyboardPopupWindow keyboardHelper;

    private void handleIntent(Intent queryIntent) {
        // Detaching the watcher first keeps the starting text set below from reaching it; it is
        // reattached after focus is requested.
        if (queryIntent != null && searchEditText != null) {
            searchEditText.removeTextChangedListener(textWatcher);
            String queryText = queryIntent.getStringExtra(EXTRA_TEXT);
            isManualInput = queryIntent.getBooleanExtra(EXTRA_MANUAL_INPUT, false);
            if (queryText != null) {
                searchEditText.setText(queryText);
                // Places the cursor after the starting text.
                searchEditText.setSelection(queryText.length());
            }
            searchEditText.requestFocus();
            searchEditText.addTextChangedListener(textWatcher);
            if (isManualInput) {
                searchEditText.setImeOptions(EditorInfo.IME_ACTION_NONE);
                searchEditText.setWatchDeleteEvent(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        Logger.debug(TAG, "onKey:" + event);
                        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                            // Returning false afterwards lets the field still perform the deletion
                            // itself.
                            searchPresenter.setMode(KeyEvent.KEYCODE_DEL);
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Shortcut that starts a non-manual search.
     */
    public static void startSearch(Context context, String queryText) {
        startSearch(context, queryText, false);
    }

    public static void startSearch(Context context, String queryText, boolean isManualInput) {
        Intent intent = new Intent(context, OPSearchActivity.class);
        intent.putExtra(EXTRA_TEXT, queryText);
        intent.putExtra(EXTRA_MANUAL_INPUT, isManualInput);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int flags) {
        Logger.debug("", "onKeyboardHeightChanged:" + height);
        if (searchEditText != null) {
            // A height of 0 is taken as the keyboard having closed: the field fades out over 80
            // ms, non-manual sessions call switchToMode4, and the screen finishes.
            if (height == 0) {
                searchEditText.animate().alpha(0).setDuration(80).start();
                if (!isManualInput) {
                    searchPresenter.switchToMode4();
                }
                finish();
            }
        }
    }

    @Override
    public void onSearchCancel() {
        finish();
    }

    /**
     * Every close, including the keyboard and cancel paths, goes through here, so the
     * search_out_anim exit animation is applied each time.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.search_out_anim);
    }

    /**
     * Back mirrors the keyboard-closed path: switchToMode4 is called only for non-manual input
     * before the normal back handling closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (!isManualInput) {
            searchPresenter.switchToMode4();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_search_layout);
        searchEditText = findViewById(R.id.search_edit);
        findViewById(android.R.id.content);
        keyboardHelper = new KeyboardPopupWindow(this);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // In manual mode the action key only hides the keyboard and the text stays.
                if (isManualInput) {
                    InputMethodUtils.hideKeyboard(OPSearchActivity.this, searchEditText);
                    return true;
                }
                // Otherwise a non-empty field is reset in the presenter and cleared with the
                // watcher removed, so the clearing is not reported as typing; returning true marks
                // the action as handled.
                if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                    searchPresenter.reset();
                    searchEditText.removeTextChangedListener(textWatcher);
                    searchEditText.setText("");
                    searchEditText.addTextChangedListener(textWatcher);
                }
                return true;
            }
        });
        searchPresenter = new TvStatusPresenter();
        searchPresenter.attachView(this);
        // Runs after the presenter is created, because the delete listener it may install calls
        // the presenter.
        handleIntent(getIntent());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate set up: the watcher, the presenter attachment and the keyboard
        // helper.
        searchEditText.removeTextChangedListener(textWatcher);
        searchPresenter.detachView();
        keyboardHelper.release();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.debug("", "onPause");
        // Clearing the listener while paused keeps a keyboard-height change in the background from
        // finishing the activity.
        keyboardHelper.setListener(null);
    }

    @Override
    protected void onResume() {
        // The sync-usage report is made on every resume, before the superclass call.
        ConnectAspect.getInstance().reportTypeSyncUsage();
        super.onResume();
        Logger.debug("", "onResume");
        keyboardHelper.setListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.debug(TAG, "onTouchEvent:" + event.getActionMasked());
        // A touch that reaches the activity itself hides the keyboard and is consumed; if the
        // helper then reports height 0, onKeyboardHeightChanged closes the screen.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            InputMethodUtils.hideKeyboard(this, searchEditText);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.debug("", "onWindowFocusChanged:" + hasFocus + " hasFocus:" + searchEditText.hasFocus() + " getVisibility:" + searchEditText.getVisibility());
        // The keyboard is reopened only when the window gains focus while the field is both
        // focused and visible.
        if (hasFocus && searchEditText.hasFocus() && searchEditText.getVisibility() == View.VISIBLE) {
            InputMethodUtils.showKeyboard(this, searchEditText);
        }
    }
}
