package heytap.channel;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Transport is designed for low level data processing.
 */
public interface Transport {
  /**
   * The buffer arrives in write mode and must be left in write mode, because receive() reads
   * straight into it.
   */
  interface BufferListener {
    void onBuffer(ByteBuffer buffer);
  }

  void stop();

  void receive() throws IOException;

  int send(ByteBuffer buffer) throws IOException;

  /**
   * Returns false when the buffer was not queued.
   */
  boolean enqueue(ByteBuffer buffer, boolean waitPolicy/*true: block*/);

  boolean enqueueNoWait(ByteBuffer buffer); /*assume false: non-block*/

}
