/*
 * Keeps at most one channel per RedirectType and notifies a listener once the expected number of
 * channels has registered. Channels can be looked up by type or by peer address.
 */
package heytap.channel;

import com.heytap.ars.model.RedirectType;

import com.heytap.ars.util.Logger;
import com.heytap.ars.util.NetUtils;

import java.net.InetSocketAddress;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelManager {
  public int channelCount;
  public ConcurrentHashMap<RedirectType, Channel> channels = new ConcurrentHashMap<>();
  public ManagerListener listener;

  public ChannelManager(int count) {
    this.channelCount = count;
  }

  public ControlChannel getControlChannel() {
    return (ControlChannel) getChannel(RedirectType.Control);
  }

  public Channel getChannel(RedirectType type) {
    return channels.get(type);
  }

  public Channel findChannel(InetSocketAddress address) {
    for (Channel channel : channels.values()) {
      // Addresses are compared in NetUtils' formatted form. The first match wins, and null means
      // none matched.
      if (NetUtils.formatAddress(channel.getAddress()).equals(NetUtils.formatAddress(address))) {
        return channel;
      }
    }
    Logger.debug("ars", "can not find channel" + address.toString());
    return null;
  }

  public void registerChannel(RedirectType type, Channel channel) {
    if (!channels.containsKey(type)) {
      channels.put(type, channel);
      Logger.debug("ars", "register channel: size=" + channels.size()
                                       + ", channel count=" + channelCount);
      // onReady fires only when a new type brings the count to exactly channelCount. With a count
      // of 2, the second distinct type triggers it, while replacing an existing type never does.
      if (this.listener != null && channels.size() == channelCount) {
        listener.onReady(this);
      }
    } else {
      channels.put(type, channel);
    }
  }

  public interface ManagerListener {
    void onReady(ChannelManager manager);
  }

}
