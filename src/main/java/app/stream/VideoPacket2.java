/*
 * Adds to Packet a video frame type, timestamp, flags and payload buffer. VideoFrameType covers
 * FRAME 0x00, KEY_FRAME 0x01, CONFIG 0x02 and END 0x04, the same codes ProtocolPacket uses for
 * those kinds, and getCode exposes the byte. Only flags has a setter; the other fields are set
 * through the constructor or directly, since all are public.
 */
package app.stream;

import java.nio.ByteBuffer;

public class VideoPacket2 extends Packet{

  public enum VideoFrameType{
    FRAME((byte)0x00),
    KEY_FRAME((byte)0x01),
    CONFIG((byte)0x02),
    END((byte)0x04),
    ;

    public byte code;

    VideoFrameType(byte code) {
      this.code = code;
    }

    public byte getCode() {
      return code;
    }
  }

  public VideoFrameType type;

  public long timestamp;

  public int flags;

  public ByteBuffer data;

  /**
   * Leaves every field null or zero, including mediaType.
   */
  public VideoPacket2() {}

  public ByteBuffer getData() {
    return data;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }

  public VideoFrameType getType() {
    return type;
  }

  public int getFlags() {
    return flags;
  }

  public long getTimestamp() {
    return timestamp;
  }

  /**
   * The buffer is stored by reference, not copied.
   */
  public VideoPacket2(MediaType mediaType, VideoFrameType type, long timestamp, int flags, ByteBuffer data) {
    this.mediaType = mediaType;
    this.type = type;
    this.timestamp = timestamp;
    this.flags = flags;
    this.data = data;
  }

}
