/*
 * Moves bytes over a connected SocketChannel. receive reads into the inherited buffer and passes
 * it to the listener, send writes synchronously, and enqueue fills the inherited queue. stop
 * clears the running flag, drops the buffer and closes the socket.
 */
package heytap.channel;

import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.util.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.net.StandardSocketOptions;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.concurrent.TimeUnit;

public class SocketTransport extends BufferedTransport {
  public SocketChannel channel;

  /**
   * low level SocketTransport constructor, with a read buffer and without a send queue.
   *
   * @param channel connected SocketChannel
   * @param bufSize read buffer size
   */
  public SocketTransport(SocketChannel channel,
                         int bufSize) throws IOException {
    super(bufSize);
    configureChannel(channel);
  }

  public SocketTransport(SocketChannel channel,
                         boolean enableBuf, int bufSize,
                         boolean enableQ, int qDepth) throws IOException {
    super(enableBuf, bufSize, enableQ, qDepth);
    configureChannel(channel);
  }

  public final void configureChannel(SocketChannel socketChannel) throws IOException {
    this.channel = socketChannel;

    channel.setOption(StandardSocketOptions.SO_SNDBUF, 64 * 1024);
    channel.setOption(StandardSocketOptions.SO_RCVBUF, 256 * 1024);
  }

  @Override
  public void stop() {
    super.stop();
    try {
      channel.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void receive() throws IOException {
    ByteBuffer buffer = this.buffer;
    // After stop the buffer is null, so the next receive raises EOFException, as it does when read
    // returns -1 at end of stream.
    if ((!running) || (null == buffer)) {
      throw new EOFException("!isRunning || buffer == null");
    }
    int nr = channel.read(buffer);
    if (nr < 0) {
      throw new EOFException("nr < 0");
    }

    if (listener != null) {
      long start = System.currentTimeMillis();
      // The listener gets the buffer in write mode and must leave it in write mode with unparsed
      // bytes kept, because the next read appends to it. The channel listeners flip and then
      // compact or clear.
      listener.onBuffer(buffer);
      long end = System.currentTimeMillis();
      if ((end - start) > 100) {
        Logger.debug("ars", "ReadAsync cost too much: " + (end - start));
      }
    } else {
      Logger.debug("ars", "must have a callback to consume");
    }
  }

  @Override
  public int send(ByteBuffer buffer) throws IOException {
    if (!running) {
      return -1;
    }

    int size = 0;
    // Loops until every byte is written, so the dispatcher always gets a buffer with nothing
    // remaining.
    while (buffer.hasRemaining()) {
      size += channel.write(buffer);

    }
    ExecutorRegistry.getDispatcher().onBufferSent(buffer);
    return size;
  }

  @Override
  public boolean enqueue(ByteBuffer buffer, boolean waitPolicy) {
    if (!running) {
      return false;
    }

    boolean ok = false;
    // The waiting path blocks up to one second, and an interrupt restores the thread's interrupt
    // flag and reports failure. The queue exists only when built with enableQ true.
    if (waitPolicy) {
      try {
        ok = queue.offer(buffer, 1000, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        e.printStackTrace();
        Thread.currentThread().interrupt();
        ok = false;
      }
    } else {
      ok = queue.offer(buffer);
    }
    return ok;
  }

  @Override
  public boolean enqueueNoWait(ByteBuffer buffer) {
    return enqueue(buffer, false);
  }
}
