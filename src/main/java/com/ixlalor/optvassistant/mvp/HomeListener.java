package com.ixlalor.optvassistant.mvp;

/**
 * Home screen callbacks for entry, exit, refresh and menu clicks.
 */
public interface HomeListener {

    void onHomeEnter();

    void onHomeExit();

    void onHomeRefresh();

    void onSearchClick();

    void onHistoryClick();

    void onSettingsClick();

    void onVodClick();

    void onLiveClick();

    void onAppClick();

    void onKidsModeClick();

    void onFeedbackClick();

    void onLogout();
}
