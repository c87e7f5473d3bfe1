package heytap.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One audio focus for all players of mirrored audio: the first requests it, the last gives it
 * back (records holds the players sharing it).
 */
public class AudioFocusManager {
    public static AudioFocusManager instance;

    public final Object lock = new Object();
    public final List<Object> records = new ArrayList<>();
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public int requestAudioFocus() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(change -> {
                })
                .build();
        return audioManager.requestAudioFocus(focusRequest);
    }
}
