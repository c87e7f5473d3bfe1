package stream.redirect;

import app.redirect.BaseRedirectFactory;
import app.stream.RedirectInfo;
import app.transport.channel.Channel;

import com.vellania.ars.jni.QuicServerJNI;
import com.vellania.ars.model.RedirectType;

import util.log.Log2;

import java.nio.channels.SocketChannel;

public class QuicRedirectFactory extends BaseRedirectFactory {

    public QuicRedirectFactory() {
        super();
        // Reports the same type as VideoRedirectFactory.
        this.type = RedirectType.MirrorVideo;
    }

    @Override
    public Channel createChannel(SocketChannel socketChannel) {
        throw new UnsupportedOperationException("Not supported yet");
    }

    @Override
    public void start(String ip, String port) {
        Log2.logDebug("ars", "launch_server");
        // The server runs on its own thread named after this class, so start returns without
        // waiting for it.
        new Thread(this::launchServer, QuicRedirectFactory.class.getSimpleName()).start();
    }

    private void launchServer() {
        final int serverContext = QuicServerJNI.getInstance().new_server_context();
        // The callback is installed before launch, so it already carries the context created
        // above.
        QuicServerJNI.InstanceHolder.instance.setCallback(new ServerContextCallback(this, serverContext));
        QuicServerJNI.InstanceHolder.instance.launch_server(serverContext, new String[]{
                "./echo_server"
                , "-s"
                , "0.0.0.0:4433"
                , "-c"
                , "www.example.com,/data/local/tmp/ca.crt,/data/local/tmp/ca.key"
                , "-L", "info"
        });
    }

    @Override
    public Channel createSessionChannel(RedirectInfo info, SocketChannel socketChannel) {
        throw new UnsupportedOperationException("Not supported yet");
    }
}
