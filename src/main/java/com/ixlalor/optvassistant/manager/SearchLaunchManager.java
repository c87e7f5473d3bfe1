package com.ixlalor.optvassistant.manager;

/**
 * Decides whether a text-input request from the TV may open the search (text input) screen: only
 * while the app is in the foreground, since a background app cannot start an activity.
 */
public class SearchLaunchManager {
    public static boolean isSearchEnabled() {
        return AppForegroundTracker.isInForeground();
    }
}
