/*
 * Lazily created singleton that maps error codes to string resource ids. It formats a message with
 * the code in brackets, using the local resource when one is registered and the server's text
 * otherwise.
 */
package com.platform.usercenter.resource;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;

@SuppressLint("StaticFieldLeak")
public class ErrorMessageResolver implements CodeResourceMap {
    /**
     * Holds the one shared instance, created the first time getInstance is called.
     */
    private static ErrorMessageResolver instance;

    private ErrorMessageResolver() {
    }

    public static ErrorMessageResolver getInstance() {
        if (instance == null) {
            instance = new ErrorMessageResolver();
        }
        return instance;
    }

    /**
     * Stores code-to-resource pairs; a value of -1 is used as the "not registered" marker in
     * getMessage.
     */
    private final SparseIntArray codeMap = new SparseIntArray();

    @Override
    public CodeResourceMap put(int code, int resourceId) {
        // append adds at the end when the code is larger than every stored key and otherwise acts
        // like put, so registering a code again replaces the earlier resource id.
        this.codeMap.append(code, resourceId);
        // Returns the resolver itself so that several put calls can be chained.
        return this;
    }

    public String getMessage(Context context, int code, String serverMessage) {
        // A mapped code gives its resource text with the code added, for example "Network
        // busy[1001]". With no mapping, the server text is used, and an empty server text gives ""
        // with no code at all.
        int id = this.codeMap.get(code, -1);
        if (id != -1) {
            return context.getString(id) + "[" + code + "]";
        } else {
            return TextUtils.isEmpty(serverMessage) ? "" : serverMessage + "[" + code + "]";
        }
    }
}
