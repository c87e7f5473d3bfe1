package com.platform.usercenter.newcommon.preference;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the preference list pages: the list is the layout's android:id/list, and
 * onCreateFragmentViewForActivity runs once the subclass has set its layout.
 */
public class UCBasePreferenceActivity extends AppCompatActivity {

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (findViewById(android.R.id.list) != null) {
            onCreateFragmentViewForActivity();
        }
    }

    /**
     * Called when the layout holding the list is in place.
     */
    public void onCreateFragmentViewForActivity() {
    }

    public View getListView() {
        return findViewById(android.R.id.list);
    }

    /**
     * The list when it is a RecyclerView; null for a plain ListView.
     */
    public RecyclerView getListViewV2() {
        View list = getListView();
        return list instanceof RecyclerView ? (RecyclerView) list : null;
    }

    /**
     * The title the toolbar shows: the activity's title.
     */
    protected CharSequence getWindowTitle() {
        return getTitle();
    }
}
