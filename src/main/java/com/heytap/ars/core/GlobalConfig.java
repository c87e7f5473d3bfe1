package com.heytap.ars.core;

public final class GlobalConfig {
    public static SinkType sinkType = SinkType.TV;
    public static int screenWidth = 1080;
    public static int screenHeight = 2340;
    public static MimeType mimeType = MimeType.HEVC;
    public static int bitrate = 4 << 20;
    public static int frameRate = 60;
    public static int iFrameInterval = 3;
    public static int minResolution = 480;
    public static int maxResolution = 720;

    public static boolean audioEnabled = false;
    public static boolean udtEnabled = false;

    public static int port1 = 53291;
    public static int port2 = 53292;
    public static int port3 = 53293;
    public static int port4 = 53294;
    public static int port5 = 53295;
    public static PortMode portMode = PortMode.Reverse;

    public static boolean flag1 = false;

    public static boolean flag2 = true;

    public static boolean flag3 = false;

    public static int value1 = 0;
    public static int value2 = 0;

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
