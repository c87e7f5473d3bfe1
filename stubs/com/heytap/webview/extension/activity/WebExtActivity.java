// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): activity showing one
// WebExtFragment (the class named by the "fragment_class" extra, or a plain WebExtFragment) with the intent's
// extras (among them "url") as its arguments.
package com.heytap.webview.extension.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.heytap.webview.extension.fragment.WebExtFragment;

public class WebExtActivity extends AppCompatActivity {
    public static final String EXTRA_FRAGMENT_CLASS = "fragment_class";
    private static final int CONTAINER_ID = android.R.id.content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        Fragment fragment;
        String className = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
        try {
            fragment = className != null
                    ? (Fragment) Class.forName(className).getDeclaredConstructor().newInstance()
                    : new WebExtFragment();
        } catch (Exception e) {
            fragment = new WebExtFragment();
        }
        fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
        getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commit();
    }
}
