/*
 * Starts activities for URLs and actions. openUrl picks a target from a mode string: the in-app
 * web loader action, an ACTION_VIEW browser intent, or nothing at all. sendIntentAction fires an
 * arbitrary action, optionally limited to a package and carrying string extras taken from a JSON
 * object. Every path adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, which
 * Android requires for starting an activity from such a context.
 */
package com.platform.usercenter.uws.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.platform.usercenter.uws.base.UwsConstants;

public class NavigationUtils {

    public static void openUrl(final Context context,
                                   final String url,
                                   final String descMode) {
        // A null context or URL returns silently, while an empty URL throws
        // IllegalArgumentException.
        if ( context == null || url == null ) {
           return;
        }

        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException();
        }

        String newDescMode = descMode;
        if ( newDescMode == null ) {
            newDescMode = "WEBVIEW";
        }

        // The modes are matched case-sensitively; a null mode and any unrecognised mode both open
        // the web view.
        if ( newDescMode.equals("WEBVIEW") ) {
            openInWebView(context, url);
        } else if ( newDescMode.equals("CREDIT_MARKET") ) {
            // nothing is opened in this mode
        } else if ( newDescMode.equals("BROWSER") ) {
            // Failures such as no activity being able to handle the URI are caught and printed
            // here, so openUrl does not throw for them.
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if ( !(context instanceof Activity) ) {
                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                }
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            openInWebView(context, url);
        }

    }

    public static void openInWebView(final Context context,
                              final String url) {

        try {
            Intent intent = new Intent();
            // The URL travels in the "extra_url" extra of the UwsConstants.ACTION_WEB_LOADING
            // intent, so the receiving screen must read that key.
            intent.setAction( UwsConstants.ACTION_WEB_LOADING );
            intent.putExtra( "extra_url", url );
	        if ( !(context instanceof Activity) ) {
	        	intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
	        }
	        context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public static void sendIntentAction( final Context context,
                                    final String action,
                                    final String extras,
                                    final JSONObject presetParams)  throws JSONException {
        Map<String,String> extrasMap = null;
        // The JSON is converted before the context and action checks, so conversion runs even when
        // nothing is then started.
        if ( presetParams != null ) {
            extrasMap = UwsJsonUtils.toMap( presetParams );
        }

        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }

        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(extras)) {
            // The extras argument is used as the target package name, not as intent extras.
            intent.setPackage(extras);
        }
        if (extrasMap != null && !extrasMap.isEmpty()) {
            for (String key : extrasMap.keySet()) {
                intent.putExtra(key, extrasMap.get(key));
            }
        }

        if ( !(context instanceof Activity) ) {
            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        }

        // Unlike openUrl, this call is not wrapped in a try, so a failure to start the activity
        // reaches the caller.
        context.startActivity(intent);

    }
}
