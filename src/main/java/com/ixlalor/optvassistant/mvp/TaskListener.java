package com.ixlalor.optvassistant.mvp;

/**
 * Task lifecycle callbacks: start, success, failure and progress updates.
 */
public interface TaskListener {

    void onTaskStart();

    void onTaskSuccess();

    void onTaskFailed();

    void onTaskProgress(int progress);
}
