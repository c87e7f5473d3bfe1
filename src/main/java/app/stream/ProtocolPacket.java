/*
 * Adds to Packet a protocol type, timestamp, flags and payload buffer. The type codes are single
 * bytes: 0x00 for FRAME and a distinct single bit for each other kind. FRAME, KEY_FRAME, CONFIG
 * and END share their codes with VideoPacket2's frame types. Unlike Packet.MediaType, this enum
 * defines no lookup from byte to type.
 */
package app.stream;

import java.nio.ByteBuffer;

public class ProtocolPacket extends Packet{

  public enum ProtocolType {
    FRAME((byte) 0x00),
    KEY_FRAME((byte) 0x01),
    CONFIG((byte) 0x02),
    END((byte) 0x04),
    ROTATE((byte) 0x08),
    NEWCONFIG((byte) 0x10),
    HEARBEAT((byte) 0x20);

    ProtocolType(byte code) {
      this.code = code;
    }

    public byte code;
  }

  public ProtocolType type;

  public long timestamp;

  public int flags;

  public ByteBuffer data;

  public ProtocolType getType() {
    return type;
  }

  public int getFlags() {
    return flags;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public ByteBuffer getData() {
    return data;
  }

  public ProtocolPacket() {
  }

  /**
   * Keeps the given ByteBuffer as is, so its position and limit are shared with the caller.
   */
  public ProtocolPacket(MediaType mediaType, ProtocolType type, long timestamp, int flags, ByteBuffer data) {
    this.mediaType = mediaType;
    this.type = type;
    this.timestamp = timestamp;
    this.flags = flags;
    this.data = data;
  }

}
