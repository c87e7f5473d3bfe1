package app.control;

import app.stream.ControlMessage;
import app.transport.channel.Channel;
import app.transport.channel.ControlChannel;

import com.vellania.ars.manager.ManagerServices;
import com.vellania.ars.manager.RedirectManager;

import stream.mirror.core.runner.StreamRunner;
import util.log.Log2;

import java.net.InetSocketAddress;

/**
 * Handles the messages the TV sends on one control connection. CONNECT (101) names the session
 * and its ports and creates the runner; OPTIONS (103) starts mirroring with the TV's options;
 * STOP (104) ends it; 115 asks for a key frame. Start, stop and failures go to the listener.
 */
public class ServerController implements Channel.Lifecycle2 {
    public static final int TYPE_CONNECT = 101;
    public static final int TYPE_OPTIONS = 103;
    public static final int TYPE_STOP = 104;
    public static final int TYPE_REQUEST_KEY_FRAME = 115;

    private final RedirectManager.MirrorStateListener listener;
    private ControlChannel channel;
    private StreamRunner runner;

    public ServerController(RedirectManager.MirrorStateListener listener) {
        this.listener = listener;
    }

    /**
     * Becomes the channel's read listener and runs its read loop on the shared executor.
     */
    public void attachChannel(ControlChannel channel) {
        this.channel = channel;
        channel.setReadListener(this);
        ManagerServices.getExecutor().execute(channel::run);
    }

    public StreamRunner getRunner() {
        return runner;
    }

    @Override
    public void onRead(Object packet) {
        ControlMessage message = (ControlMessage) packet;
        Log2.logDebug("ars", "control message from client: " + message.getType());
        switch (message.getType()) {
            case TYPE_CONNECT: {
                InetSocketAddress remote = channel.getRemoteAddress();
                String host = remote.getAddress().getHostAddress();
                int[] ports = new int[5];
                int[] given = message.getIndices();
                for (int i = 0; i < ports.length && given != null && i < given.length; i++) {
                    ports[i] = given[i];
                }
                runner = RedirectManager.createRunner(message.getLabel(), host, ports);
                runner.setStateListener(listener);
                break;
            }
            case TYPE_OPTIONS:
                if (runner == null) {
                    Log2.logDebug("ars", "options before connect, ignored");
                    if (listener != null) listener.onFailed(RedirectManager.FailCode.FAILED);
                    break;
                }
                runner.startMirroring(message.getOptions());
                break;
            case TYPE_STOP:
                if (runner != null) {
                    runner.stopMirroring();
                    runner.getChannelRegistry().stopAll();
                    RedirectManager.unregisterRunner(runner);
                } else {
                    channel.stop();
                }
                if (listener != null) listener.onStopped();
                break;
            case TYPE_REQUEST_KEY_FRAME:
                if (runner != null) runner.requestKeyFrame();
                break;
            default:
                if (runner != null) runner.onControlMessage(message);
                break;
        }
    }
}
