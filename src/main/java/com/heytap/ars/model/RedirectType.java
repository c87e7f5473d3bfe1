package com.heytap.ars.model;

/**
 * 会话中建立的连接类型枚举
 */
public enum RedirectType {
    /**
     * Redirect pairs one of these with a target string, and both must match for two redirects to
     * be equal.
     */
    Control,                // 控制连接
    MirrorVideo,            // 视频投屏连接
    MirrorAudio,            // 音频投屏连接
    CameraVideo,            // 摄像头视频连接
    MicAudio,               // 麦克风音频连接
}
