package stream.redirect;

import app.control.ServerController;
import app.redirect.BaseRedirectFactory;
import app.transport.channel.Channel;
import app.transport.channel.Connection;
import app.transport.channel.ControlChannel;
import app.transport.channel.SocketConnection;

import com.vellania.ars.manager.RedirectManager;
import com.vellania.ars.model.RedirectType;

import java.io.IOException;
import java.nio.channels.SocketChannel;

public class ControlRedirectFactory extends BaseRedirectFactory {
    /**
     * Volatile because the setter and createChannel may run on different threads.
     */
    public volatile RedirectManager.MirrorStateListener redirectListener;

    public ControlRedirectFactory() {
        super();
        this.type = RedirectType.Control;
    }

    @Override
    public Channel createChannel(SocketChannel socketChannel) throws IOException {
        Connection connection = new SocketConnection(socketChannel, true, 1024, true, 24);
        ControlChannel channel = new ControlChannel(connection);
        this.registerChannel(channel, socketChannel);

        // Only the next controller created receives the listener. Channels created afterwards get
        // null until setRedirectListener is called again.
        ServerController serverController = new ServerController(redirectListener);
        serverController.attachChannel(channel);
        // the listener is handed to one controller only
        redirectListener = null;
        return channel;
    }

    public void setRedirectListener(RedirectManager.MirrorStateListener listener) {
        this.redirectListener = listener;
    }
}
