package app.media2;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Heap buffers, kept after release (at most MAX_KEPT) and reused for a request that fits.
 */
public class HeapByteBufferPool implements ByteBufferPool {
    private static final int MAX_KEPT = 32;
    private final ArrayDeque<ByteBuffer> free = new ArrayDeque<>();

    @Override
    public synchronized ByteBuffer allocate(int size) {
        Iterator<ByteBuffer> it = free.iterator();
        while (it.hasNext()) {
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
        if (buffer == null || buffer.isDirect() || !buffer.hasArray() || free.size() >= MAX_KEPT
                || free.contains(buffer)) {
            return;
        }
        free.add(buffer);
    }
}
