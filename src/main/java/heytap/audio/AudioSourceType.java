package heytap.audio;

/**
 * Where mirrored audio is captured: the whole device, one app (by uid), or the microphone.
 */
public enum AudioSourceType {
    DEVICE, INTENT, MIC
}
