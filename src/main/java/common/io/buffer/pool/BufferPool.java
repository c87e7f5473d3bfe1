package common.io.buffer.pool;

import java.nio.ByteBuffer;

/**
 * Hands out byte buffers for encoded packets and takes them back once written.
 */
public interface BufferPool {
    ByteBuffer allocate(int size);

    void release(ByteBuffer buffer);
}
