/*
 * Defines what every channel offers: blocking and queued writes, a read listener for decoded
 * packets, an address, a type, and run, halt and stop for its read loop.
 */
package heytap.channel;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface Channel<T> {
  public enum ChannelType {
    Control, Video, Audio
  }

  Transport getTransport();

  boolean writeAsync(T packet);

  void writeSync(T packet) throws IOException;

  void setReadListener(final ReadListener<T> listener);

  void onAddressChanged(InetSocketAddress address);

  InetSocketAddress getAddress();

  ChannelType getType();

  void halt();

  void setAddress(InetSocketAddress address);

  void run();

  void stop();

  interface ReadListener<T> {
    void onRead(T data);
  }

}
