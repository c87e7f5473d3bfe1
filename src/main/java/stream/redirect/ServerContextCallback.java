package stream.redirect;

import com.vellania.ars.jni.QuicServerJNI;

/**
 * Pairs a native server context handle with the factory that created it.
 */
public final class ServerContextCallback implements QuicServerJNI.ServerCallback {

    public final int serverContext;
    public final QuicRedirectFactory owner;

    public ServerContextCallback(QuicRedirectFactory owner, int serverContext) {
        this.owner = owner;
        this.serverContext = serverContext;
    }
}
