/*
 * Fetches config text by key and reports it through a Callback2.
 */
package com.platform.usercenter.config.model;

public interface ConfigSource {
    void fetch(String configJsonKey, Callback2<String> callback);
}
