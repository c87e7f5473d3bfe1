// Stands in for the vendor UI kit's bottom navigation (com.coui.appcompat.widget.navigation.COUINavigationView),
// on top of Material's BottomNavigationView.
package com.coui.appcompat.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class COUINavigationView extends BottomNavigationView {
    private boolean needTextAnim;

    /** Item-selected listener of the kit. */
    public interface f_2 {
        boolean onNavigationItemSelected(@NonNull MenuItem item);
    }

    public COUINavigationView(Context context) {
        super(context);
    }

    public COUINavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COUINavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnNavigationItemSelectedListener(final f_2 listener) {
        setOnItemSelectedListener(listener == null ? null : listener::onNavigationItemSelected);
    }

    public void setNeedTextAnim(boolean need) {
        needTextAnim = need;
        setLabelVisibilityMode(need ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
    }
}
