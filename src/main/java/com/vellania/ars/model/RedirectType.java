package com.vellania.ars.model;

/**
 * 重定向模式枚举
 */
public enum RedirectType {
    Control,        // 输入控制
    MirrorVideo,    // 画面镜像传输
    MirrorAudio,    // 内部声音传输
    CameraVideo,    // 摄像头图像传输
    /**
     * Microphone audio. ARSServer.initRedirects registers no factory for it.
     */
    MicAudio
}
