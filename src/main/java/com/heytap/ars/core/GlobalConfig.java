/*
 * Process-wide mutable settings read by the redirect code: video size, codec, bitrate and frame
 * rate, feature switches, port numbers, screen metrics and protocol version numbers. Every field
 * is a public static with a default value, so any class can read or overwrite it at run time.
 * Nothing here synchronizes those writes.
 */
package com.heytap.ars.core;

public final class GlobalConfig {
    /**
     * Defaults to TV; RedirectSession installs touch and key listeners only when this is Phone.
     */
    public static SinkType sinkType = SinkType.TV;
    public static int videoWidth = 1080;
    public static int videoHeight = 2340;
    public static MimeType mimeType = MimeType.HEVC;
    /**
     * 4 << 20 equals 4 × 1,048,576 = 4,194,304.
     */
    public static int bitRate = 4 << 20;
    public static int frameRate = 60;
    public static int iFrameInterval = 3;
    public static int minResolution = 480;
    public static int maxResolution = 720;

    public static boolean audioEnabled = false;
    public static boolean udtEnabled = false;

    // ports by RedirectType ordinal: Control, MirrorVideo, MirrorAudio, CameraVideo, MicAudio
    public static int controlPort = 53291;
    public static int mirrorAudioPort = 53292;
    public static int micAudioPort = 53293;
    public static int mirrorVideoPort = 53294;
    public static int micVideoPort = 53295;
    public static PortMode portMode = PortMode.Reverse;

    public static boolean quicEnabled = false;

    public static boolean videoEncryptionEnabled = true;

    public static boolean g = false;

    /**
     * Start at zero and are not filled in by this class.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public static int densityDpi = 320;
    public static boolean useDisplayManager = false;
    public static boolean allowConcurrentConnect = false;
    public static boolean pcSinkEnabled = false;
    public static boolean nonPcSinkEnabled = true;
    public static int serverVersion = 17;
    public static int clientVersion = 11;
    public static int sinkVersion = 17;
    public static int minSourceVersion = 11;

    public enum PortMode {
        Forward, Reverse
    }

    public enum SinkType {
        Phone, TV, PC
    }

    public enum MimeType {
        AVC, HEVC
    }
}
