package stream.redirect;

import app.redirect.BaseRedirectFactory;
import app.transport.channel.AudioChannel;
import app.transport.channel.Channel;
import app.transport.channel.Connection;
import app.transport.channel.SocketConnection;

import com.vellania.ars.model.RedirectType;

import java.io.IOException;
import java.nio.channels.SocketChannel;

/**
 * Creates one AudioChannel per accepted socket.
 */
public class AudioRedirectFactory extends BaseRedirectFactory {
    public AudioRedirectFactory() {
        super();
        this.type = RedirectType.MirrorAudio;
    }

    @Override
    public Channel createChannel(SocketChannel socketChannel) throws IOException {
        Connection connection = new SocketConnection(socketChannel, false, -1, true, 8);
        AudioChannel channel = new AudioChannel(connection);
        // Registers the channel with the base factory before returning it to the caller.
        this.registerChannel(channel, socketChannel);
        return channel;
    }
}
