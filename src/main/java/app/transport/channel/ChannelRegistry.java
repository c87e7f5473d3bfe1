/*
 * Holds at most one channel per RedirectType, finds channels by type or by remote address, and
 * tells a listener once the number registered reaches channelCount. stopAll stops every registered
 * channel.
 */
package app.transport.channel;

import com.vellania.ars.model.RedirectType;
import util.text.TextBuilder;
import app.net.AddressUtils;
import util.log.Log2;

import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelRegistry {

    public interface RegistryListener {
        void onAllRegistered(ChannelRegistry registry);
    }

    /**
     * A concurrent map keyed by RedirectType, with channels as values.
     */
    public Map channels = new ConcurrentHashMap();
    /**
     * Expected number of channels; the caller sets it before registering, and the listener fires
     * only when the map size equals it exactly.
     */
    public int channelCount;
    public RegistryListener listener;

    public ControlChannel getControlChannel() {
        return (ControlChannel) getChannel(RedirectType.Control);
    }

    public Channel getChannel(RedirectType type) {
        return (Channel) channels.get(type);
    }

    public Channel findChannel(InetSocketAddress address) {

        Iterator iterator = channels.values().iterator();
        while (iterator.hasNext()) {
            Channel channel = (Channel) iterator.next();
            InetSocketAddress address2 = channel.getRemoteAddress();

            // Both addresses are normalized before comparing, and the first match in map order is
            // returned.
            if (AddressUtils.normalize(address2).equals(AddressUtils.normalize(address))) {
                return channel;
            }
        }

        Log2.logDebug("ars", TextBuilder.of("can not find channel").append(address.toString()).toString());
        // Returns null when no channel has that address.
        return null;
    }

    public void registerChannel(RedirectType type, Channel channel) {

        // The first channel registered for a type stays; later ones for the same type are logged
        // and ignored.
        if (!channels.containsKey(type)) {

            channels.put(type, channel);
            Log2.logDebug("ars", "register channel: size=" + channels.size() + ", channel count=" + channelCount);
            // With channelCount 3 the listener fires on the third distinct type, and not again.
            if (listener != null && channels.size() == channelCount) {
                listener.onAllRegistered(this);
            }
        } else {
            Log2.logDebug("ars", "already register this kind of channel: " + type);
        }
    }

    public void stopAll() {

        Iterator iterator = channels.values().iterator();
        while (iterator.hasNext()) {
            Channel channel = (Channel) iterator.next();
            channel.stop();
        }
    }


}
