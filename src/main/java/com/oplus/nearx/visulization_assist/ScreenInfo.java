/*
 * Contract by which a screen reports its name and its properties.
 */
package com.oplus.nearx.visulization_assist;

public interface ScreenInfo {
    String getScreenName();

    ScreenProperties getScreenProperties();
}
