/*
 * Declares key-value storage of strings and ints, with the caller passing a default value on each
 * read.
 */
package com.platform.usercenter.uws.account.api;

public interface AccountPreferences {

    String getString(String key, String defaultValue);

    void putInt(String key, int value);

    void putString(String key, String value);

    int getInt(String key, int defaultValue);
}
