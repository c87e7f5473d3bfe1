/*
 * Converts audio packets to and from bytes laid out as a type byte, a flag byte, an 8-byte
 * timestamp, a 4-byte size and the payload. Encode writes a 4-byte length before this layout, but
 * decode starts at the type byte and reads no such prefix. Both directions get their buffers from
 * the dispatcher in ExecutorRegistry.
 */
package app.codec2;

import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.model.AudioPacket;
import com.heytap.ars.model.MediaPacket;

import app.handshake.KeyMaterial;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AudioPacketCodec implements Codec {

  @Override
  public Object decode(ByteBuffer buffer) {
    MediaPacket.Type type = MediaPacket.Type.getType(buffer.get());
    AudioPacket.Flag flag = AudioPacket.Flag.getFlag(buffer.get());
    long timestamp = buffer.getLong();
    int size = buffer.getInt();
    // Every remaining byte becomes payload, and the size field read above does not limit how much
    // is copied.
    ByteBuffer data = ExecutorRegistry.getDispatcher().allocate(buffer.remaining());
    data.put(buffer);
    ((Buffer) data).flip();

    return new AudioPacket(type, flag, timestamp, size, data);
  }

  @Override
  public ByteBuffer encode(Object object) {
    AudioPacket audioPacket = (AudioPacket) object;
    // header: type (1) + flag (1) + timestamp (8) + size (4)
    int dataLen2 = audioPacket.getData().remaining() + 14;
    // Example: a 100-byte payload gives dataLen2 of 114 and a 118-byte buffer, because the length
    // prefix does not count itself.
    ByteBuffer byteBuffer = ExecutorRegistry.getDispatcher().allocate(dataLen2 + Integer.BYTES);
    byteBuffer.putInt(dataLen2);
    byteBuffer.put(audioPacket.type.getType());
    byteBuffer.put(audioPacket.getFlag().getFlag());
    byteBuffer.putLong(audioPacket.getTimestamp());
    byteBuffer.putInt(audioPacket.getSize());
    byteBuffer.put(audioPacket.getData());
    ((Buffer) byteBuffer).flip();

    return byteBuffer;
  }

  @Override
  public void setCipherKey(KeyMaterial keyMaterial) {
  }
}
