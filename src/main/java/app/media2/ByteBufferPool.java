package app.media2;

import java.nio.ByteBuffer;

/**
 * Buffers for packets of the mirroring stack: taken before a packet is encoded or read, and
 * handed back once the packet is sent or consumed. The several hand-back names are the points
 * in the stack where a buffer ends its use.
 */
public interface ByteBufferPool {
    ByteBuffer allocate(int size);

    void release(ByteBuffer buffer);

    default ByteBuffer obtainBuffer(int size) {
        return allocate(size);
    }

    default void onBufferSent(ByteBuffer buffer) {
        release(buffer);
    }

    default void recycle(ByteBuffer buffer) {
        release(buffer);
    }

    default void recycleBuffer(ByteBuffer buffer) {
        release(buffer);
    }
}
