/*
 * Shows a remote-control screen by hosting one OPRemoteFragment under OPRemoteFragment.TAG. The
 * fragment is built with media details when the launching intent carries a non-empty "playURI"
 * extra, and plain otherwise. Key-down and key-up events go to that fragment first and reach the
 * default handling only when the fragment does not consume them. showDialog is turned into the
 * fragment's device-lost handling.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.base.OP2BaseBarActivity;
import com.ixlalor.optvassistant.ui.fragment.OPRemoteFragment;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

public class OPRemoteActivity extends OP2BaseBarActivity {
    private static final String TAG = OPRemoteActivity.class.getSimpleName();
    private OPRemoteFragment fragment;
    private TextView titleView;

    /**
     * Looks the fragment up by tag rather than trusting the field, so a fragment restored by the
     * fragment manager after recreation is found.
     */
    private OPRemoteFragment findRemoteFragment() {
        return (OPRemoteFragment) getSupportFragmentManager()
                .findFragmentByTag(OPRemoteFragment.TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        setContentView(R.layout.op_remote_activity);
        titleView = findViewById(R.id.toolbar_title);
        setToolbar((COUIToolbar) findViewById(R.id.toolbar));
        showTitle(getString(R.string.control));
        try {
            String mName = getIntent().getStringExtra("playURI");
            String mDeviceName = getIntent().getStringExtra("name");
            String mMimetype = getIntent().getStringExtra("mimeType");
            String mMetaData = getIntent().getStringExtra("metaData");
            // After recreation the restored fragment is adopted here; a new one is added only when
            // none exists, which keeps the container from holding two stacked copies.
            fragment = findRemoteFragment();
            Logger.debug(TAG, "onCreate:" + fragment);
            if (fragment == null) {
                // The name, mime type and metadata extras are passed only together with a play
                // URI; an empty or missing "playURI" gives the plain fragment even if they are
                // set.
                if (TextUtils.isEmpty(mName)) {
                    fragment = OPRemoteFragment.newInstance();
                } else {
                    fragment = OPRemoteFragment.newInstanceWithMedia(mDeviceName, mName, mMimetype, mMetaData);
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.content, fragment, OPRemoteFragment.TAG);
                transaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "getintent error:" + e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.debug(TAG, "onKeyDown keyCode:" + keyCode);
        // Returning true marks the key as handled, so the activity's default key handling is
        // skipped for it.
        if (findRemoteFragment() != null) {
            if (fragment.handleKeyDown(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Logger.debug(TAG, "onKeyUp keyCode:" + keyCode);
        if (findRemoteFragment() != null) {
            if (fragment.handleKeyUp(keyCode)) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void showDialog() {
        if (findRemoteFragment() != null) {
            fragment.onDeviceLost();
        }
    }

    public void showTitle(final String content) {
        // Passes null to the base class's title setter and writes the text into the layout's own
        // toolbar_title view instead.
        setTitleText(null);
        titleView.requestFocus();
        titleView.setText(content);
    }
}
