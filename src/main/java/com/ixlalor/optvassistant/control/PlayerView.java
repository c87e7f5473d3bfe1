/*
 * Display callbacks driven by the presenter: title, idle and stopped states, progress text, and a
 * full reset.
 */
package com.ixlalor.optvassistant.control;

public interface PlayerView {

    void showTitle(final String title);

    void showIdle();

    void showStopped();

    void updateProgress(final String TotalTrackTime, final String TrackDuration);

    void clearProgress();

    void resetView();
}
