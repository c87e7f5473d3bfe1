package stream.redirect;

import app.redirect.BaseRedirectFactory;
import app.transport.channel.Channel;
import app.transport.channel.Connection;
import app.transport.channel.SocketConnection;

import com.vellania.ars.model.RedirectType;

import stream.video.VideoChannel;

import java.io.IOException;
import java.nio.channels.SocketChannel;

/**
 * Creates one VideoChannel per accepted socket.
 */
public class VideoRedirectFactory extends BaseRedirectFactory {
    public VideoRedirectFactory() {
        super();
        this.type = RedirectType.MirrorVideo;
    }

    @Override
    public Channel createChannel(SocketChannel socketChannel) throws IOException {
        Connection connection = new SocketConnection(socketChannel, false, -1, true, 8);
        // The constructor sets the channel as the connection's buffer listener, so incoming bytes
        // reach onBuffer.
        VideoChannel channel = new VideoChannel(connection);
        this.registerChannel(channel, socketChannel);
        return channel;
    }
}
