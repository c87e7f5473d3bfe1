package heytap.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.PlaybackParams;
import android.os.Process;

import androidx.annotation.CallSuper;

import heytap.trace.PacketTrace;

import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.model.AudioPacket;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.util.Logger;

import heytap.channel.Channel;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AudioChannel extends AacEncoder implements Channel.ReadListener {

  public AudioTrack audioTrack = null;
  public heytap.channel.AudioChannel packetQueue;
  public AudioFocusManager audioFocus;
  public boolean ready = false;
  public boolean muted = false;
  public boolean speedUp = false;
  public boolean playing = false;
  public Thread playThread;
  public float normalSpeed = 1.0F;
  public float fastSpeed = 1.1F;
  public int flushThreshold;

  public AudioChannel() {
    super();
    if (passThrough) {
      createAudioTrack();
    }
    flushThreshold = 2;
    Logger.verbose("h", "mFlushThreshold=" + flushThreshold);
  }

  public static boolean isPlaying(AudioChannel channel) {
    synchronized (channel.lock) {
      return channel.playing;
    }
  }

  @Override
  public MediaCodec createEncoder(String mimeType) throws IOException {
    return MediaCodec.createDecoderByType(mimeType);
  }

  /**
   * Handles a packet read from the queue: config, end of stream or audio data.
   *
   * @param data the audio packet
   */
  @Override
  public void onRead(Object data) {
    AudioPacket packet = (AudioPacket) data;
    try {
      if (packet.getFlag() == AudioPacket.Flag.CONFIG) {
        synchronized (lock) {
          configure(packet.copyPayload());
        }
      } else if (packet.getFlag() == AudioPacket.Flag.END) {
        stop();
      } else {
        synchronized (lock) {
          if (ready && !muted) {
            decodePacket(packet);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      ExecutorRegistry.getDispatcher().recycleBuffer(packet.getData());
    }
  }

  @Override
  public void onEncodedBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info) {
    byte[] pcmBuf = new byte[info.size];
    buffer.get(pcmBuf);
    ((Buffer) buffer).clear();
    if (null != audioTrack) {
      audioTrack.write(pcmBuf, 0, pcmBuf.length, AudioTrack.WRITE_NON_BLOCKING);
    }
  }

  /**
   * play back speed, use fast speed when source got faster
   * @param speed playback speed
   */
  public final void setSpeed(float speed) {
    Logger.verbose("h", "speed=" + speed);
    try {
      if (audioTrack != null) {
        PlaybackParams pbp = audioTrack.getPlaybackParams();
        pbp.setSpeed(speed);
        audioTrack.setPlaybackParams(pbp);
      }
    } catch (Exception e) {
      Logger.warnDefaultTagWithThrowable("h", e);
    }
  }

  @CallSuper
  public void attach(RedirectSession session, RedirectType type) {
    Logger.verbose("h", "attach to audio channel");
    Context context = session.getContext();
    if (AudioFocusManager.instance == null) {
      AudioFocusManager.instance = new AudioFocusManager(context);
    }
    audioFocus = AudioFocusManager.instance;
    // the first record requests audio focus, later records share it
    boolean result = false;
    synchronized (audioFocus.lock) {
      if (audioFocus.records.contains(this)) {
        result = true;
      } else if (!audioFocus.records.isEmpty()) {
        audioFocus.records.add(this);
        result = true;
      } else {
        int focus = audioFocus.requestAudioFocus();
        if (focus == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
          Logger.warn("b", "requestAudioFocus AUDIOFOCUS_REQUEST_FAILED");
        } else if (focus == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
          Logger.warn("b", "requestAudioFocus AUDIOFOCUS_REQUEST_DELAYED");
          audioFocus.records.add(this);
        } else {
          Logger.warn("b", "requestAudioFocus AUDIOFOCUS_REQUEST_GRANTED");
          audioFocus.records.add(this);
          result = true;
        }
      }
    }
    boolean mute = !result;
    Logger.warn("h", "setMute " + mute);
    synchronized (lock) {
      muted = mute;
    }
    packetQueue = (heytap.channel.AudioChannel) session.getChannelManager().channels.get(type);
    packetQueue.setReadListener(this);
    codecName = packetQueue.toString();
  }

  public final void decodePacket(AudioPacket packet) {
    try {
      ByteBuffer inputBuffer;
      inputBuffer = packet.getData();
      int count = packetQueue.queueSize();
      if (count > 1) {
        Logger.verbose("h", count + " packet left("
            + (outFrameMs * count) + "ms)");
      }
      if (count >= flushThreshold && !speedUp) {
        setSpeed(fastSpeed);
        speedUp = true;
      } else if (count <= 1 && speedUp) {
        setSpeed(normalSpeed);
        speedUp = false;
      }
      if (passThrough) {
        if (audioTrack != null) {
          audioTrack.write(inputBuffer.array(), inputBuffer.arrayOffset(), inputBuffer.remaining(), AudioTrack.WRITE_NON_BLOCKING);
        }
      } else {
        queueInput(inputBuffer);
      }
    } catch (Exception e) {
      Logger.debug("h", e.toString());
      e.printStackTrace();
    }
  }

  public final boolean configure(AudioPacket.PacketData configData) {
    MediaFormat format = createFormat(channelMaskOut,
        outBufferSize);
    format.setByteBuffer("csd-0", configData.data);
    Logger.verbose("h", "format=" + format.toString());
    stopEncoder();
    startEncoder(format, 0);
    if (audioTrack != null) {
      audioTrack.stop();
      audioTrack.release();
      audioTrack = null;
    }
    createAudioTrack();
    if (!passThrough) {
      playThread = new Thread(AudioChannel.class.getSimpleName()) {
        @Override
        public void run() {
          Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
          while (isPlaying(AudioChannel.this) && playThread == this) {
            drainEncoder();
          }
        }
      };
      synchronized (lock) {
        playing = true;
      }
      playThread.start();
    }
    return true;
  }

  /**
   * create an AudioTrack to play PCM
   */
  public final void createAudioTrack() {
    AudioAttributes att = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
    AudioFormat aft = new AudioFormat.Builder().setEncoding(encoding).setChannelMask(channelMaskOut).setSampleRate(sampleRate.hz).build();
    int bufferSize = outBufferSize * 4;
    audioTrack = new AudioTrack.Builder().setAudioAttributes(att).setAudioFormat(aft).setTransferMode(AudioTrack.MODE_STREAM).setBufferSizeInBytes(bufferSize)
        .setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY)
        .build();
    audioTrack.play();
  }

  @CallSuper
  public void detach() {
    Logger.verbose("h", "detach from audio channel");
    if (null != packetQueue) {
      packetQueue.setReadListener(null);
    }
  }

  public void stop() {
    Logger.verbose("h", "stop");
    synchronized (lock) {
      playing = false;
      lock.notify();
    }
    AudioFocusManager focus = audioFocus;
    synchronized (focus.lock) {
      if (focus.records.contains(this)) {
        focus.records.remove(this);
        // the last record gives the audio focus back
        if (focus.records.isEmpty() && focus.focusRequest != null) {
          focus.audioManager.abandonAudioFocusRequest(focus.focusRequest);
          focus.focusRequest = null;
        }
      }
    }
    synchronized (lock) {
      if (audioTrack != null) {
        audioTrack.stop();
        audioTrack.release();
        audioTrack = null;
      }
      stopEncoder();
    }
    PacketTrace.traceWarning(codecName);
  }

}
