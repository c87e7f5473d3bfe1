package app.codec;

import java.nio.ByteBuffer;

/**
 * Turns a channel's packets into bytes and back. decode gets a buffer in read mode and returns
 * null when the bytes do not yet hold a whole message; encode returns a buffer in read mode.
 */
public interface Codec {

    Object decode(ByteBuffer buffer);

    ByteBuffer encode(Object value);
}
