package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.OptvDevice;

/**
 * Callbacks for playback, device selection and playlist navigation.
 */
public interface PlayerListener {

    void onPlayStart();

    void onDeviceSelected(OptvDevice device);

    void onDeviceDeselected(OptvDevice device);

    void onUrlChanged(String url);

    void onPlayingChanged(boolean playing);

    void onPrepared();

    void onCompleted();

    void onError();

    void onStop();

    void onPlay();

    void onTitleChanged(String title);

    void onNext();

    void onPrevious();

    void onRelease();
}
