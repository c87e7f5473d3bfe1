/*
 * Holds the state each channel shares and runs the consumer loop that hands queued packets to the
 * read listener. Subclasses fill the queue from their transport callbacks.
 */
package heytap.channel;

import android.os.Process;

import app.codec2.Codec;

import com.heytap.ars.util.Logger;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.TimeUnit;

public abstract class BaseChannel<T> implements Channel<T> {

  public static final String TAG = "a";

  public Transport transport;
  public BlockingDeque<T> queue;
  public Codec<T> serializer;
  public ChannelType type;
  public ReadListener<T> readListener;
  public InetSocketAddress address;

  public volatile boolean running = true;

  public BaseChannel(Transport transport) {
    this.transport = transport;
  }

  @Override
  public Transport getTransport() {
    return transport;
  }

  @Override
  public void setReadListener(ReadListener<T> listener) {
    this.readListener = listener;
  }

  @Override
  public InetSocketAddress getAddress() {
    return address;
  }

  @Override
  public ChannelType getType() {
    return type;
  }

  @Override
  public void halt() {
    running = false;
  }

  @Override
  public void onAddressChanged(InetSocketAddress address) {

  }

  @Override
  public void setAddress(InetSocketAddress address) {
    this.address = address;
  }

  public int queueSize() {
    return queue == null ? 0 : queue.size();
  }

  @Override
  public void run() {
    if (getType() == ChannelType.Audio) {
      Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
    }
    // The ready check also keeps the loop off a null queue, since the subclasses create the queue
    // only when the transport is ready.
    while (running && ((BufferedTransport) transport).isReady()) {
      try {
        // The timeout bounds how long the loop takes to notice halt or stop when nothing arrives.
        T packet = queue.poll(300, TimeUnit.MILLISECONDS);
        if (!running) {
          break;
        }
        if (packet == null) {
          continue;
        }
        // Reading the field once keeps a concurrent setReadListener(null) from landing between the
        // check and onRead.
        ReadListener<T> listener = readListener;
        if (listener != null) {
          listener.onRead(packet);
        } else {
          Logger.debug(TAG, "readAsyncListener has not been registered yet");
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        break;
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void stop() {
    // stop also ends the transport's I/O. halt only clears the flag and leaves the transport open.
    this.transport.stop();
    running = false;
  }
}
