// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): opens a URL in a WebExtActivity.
package com.heytap.webview.extension.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.heytap.webview.extension.fragment.WebExtFragment;

public class WebExtRouter {
    private String url;
    private Class<?> fragmentClass;

    public WebExtRouter setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebExtRouter setFragment(Class<? extends WebExtFragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
        return this;
    }

    public void start(Context context) {
        Intent intent = new Intent(context, WebExtActivity.class);
        intent.putExtra(WebExtFragment.KEY_URL, url);
        if (fragmentClass != null) {
            intent.putExtra(WebExtActivity.EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
