/*
 * Base for stream packets, recording only the media kind. fromCode maps byte 0x01 to VIDEO, 0x00
 * to AUDIO and any other byte to null.
 */
package app.stream;

public class Packet {

  public enum MediaType {
    VIDEO((byte)0x01),
    AUDIO((byte)0x00),
    ;

    public byte code;
    MediaType(byte code) {
      this.code = code;
    }

    public static MediaType fromCode(byte code) {
      for (MediaType type:values()) {
        if(type.code == code) {
          return type;
        }
      }
      return null;
    }
  }

  public MediaType mediaType;
}
