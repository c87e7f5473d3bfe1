/*
 * Contract for decoding buffers to values, encoding back, and setting keys.
 */
package app.codec2;

import app.handshake.KeyMaterial;

import java.nio.ByteBuffer;

public interface Codec<T> {

    T decode(ByteBuffer buffer);

    ByteBuffer encode(T value);

    void setCipherKey(KeyMaterial key);

}
