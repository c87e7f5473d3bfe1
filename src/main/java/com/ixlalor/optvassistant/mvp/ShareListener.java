package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.OptvDevice;

/**
 * Share callbacks: start, the shared url, the target device and the outcome.
 */
public interface ShareListener {

    void onShareStart();

    void onShareUrl(String url);

    void onShareSuccess();

    void onShareFailed();

    void onShareDevice(OptvDevice device);
}
