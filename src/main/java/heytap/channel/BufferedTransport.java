package heytap.channel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * ready is true exactly while a receive buffer has been allocated. Channels check it to decide
 * whether to create their read queue.
 */
public abstract class BufferedTransport implements Transport {

  public ByteBuffer buffer;
  public Transport.BufferListener listener;
  public BlockingQueue<ByteBuffer> queue;
  public List<ByteBuffer> list;

  public volatile boolean running = true;
  public boolean ready = true;

  public BufferedTransport() {
    this(false, -1, false, -1);
  }

  public BufferedTransport(int bufSize) {
    this(true, bufSize, false, -1);
  }

  /**
   * base constructor for transports.
   *
   * @param enableBuf true if need buffer to receive data
   * @param bufSize   the size of that buffer
   * @param enableQ   true if need queue to store data
   * @param qDepth    the max depth of the queue
   */
  public BufferedTransport(boolean enableBuf, int bufSize, boolean enableQ, int qDepth) {
    // The default constructors pass -1 only together with a disabled buffer or queue, so that
    // value never reaches an allocation.
    if (enableBuf) {
      allocateBuffer(bufSize);
    } else {
      releaseBuffer();
    }

    if (enableQ) {
      initQueue(qDepth);
    } else {
      releaseQueue();
    }
  }

  public void allocateBuffer(int bufSize) {
    ready = true;
    // Consumers flip and then compact this buffer, so between reads it stays in write mode.
    buffer = ByteBuffer.allocateDirect(bufSize);
  }

  public void setListener(BufferListener callback) {
    this.listener = callback;
  }

  public void initQueue(int qDepth) {
    // The queue is bounded at qDepth. A depth below 1 makes LinkedBlockingQueue throw.
    queue = new LinkedBlockingQueue<>(qDepth);
    list = new ArrayList<>();
  }

  public void releaseBuffer() {
    ready = false;
    if (null != buffer) {
      buffer.clear();
    }
    buffer = null;
  }

  public void releaseQueue() {
    if (null != queue) {
      queue.clear();
    }
    queue = null;

    if (null != list) {
      list.clear();
    }
    list = null;
  }

  public boolean isReady() {
    return ready;
  }

  @Override
  public void stop() {
    // Only running and the buffer are touched here; ready keeps its value.
    running = false;

    if (null != buffer) {
      buffer = null;
    }
  }
}
