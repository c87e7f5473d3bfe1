package common.io.buffer.pool;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Keeps released heap buffers and reuses one whose capacity is large enough. At most MAX_KEPT
 * buffers are kept.
 */
public class PooledBufferPool implements BufferPool {
    private static final int MAX_KEPT = 16;
    private final ArrayDeque<ByteBuffer> free = new ArrayDeque<>();

    @Override
    public synchronized ByteBuffer allocate(int size) {
        for (Iterator<ByteBuffer> it = free.iterator(); it.hasNext(); ) {
            ByteBuffer buffer = it.next();
            if (buffer.capacity() >= size) {
                it.remove();
                buffer.clear();
                buffer.limit(size);
                return buffer;
            }
        }
        return ByteBuffer.allocate(size);
    }

    @Override
    public synchronized void release(ByteBuffer buffer) {
        if (buffer == null || buffer.isDirect() || free.size() >= MAX_KEPT) {
            return;
        }
        free.add(buffer);
    }
}
