// Stand-in for a TV of version 410 or below, the sink of the old mirroring stack (ARSServer).
// It listens on 127.0.0.1 (or the TV's own loopback address):53290 for the phone's version handshake, answers it from its own state,
// and when it accepts, connects back to the phone's control (53291) and video (53292) ports, names
// the session, asks for mirroring with its options and counts the video packets it receives.
package standin.mirror;

import app.codec.EventCodec;
import app.codec.LegacyMessageCodec;
import app.stream.ControlMessage;
import app.stream.EncodeOptions;
import app.stream.ProtocolPacket;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LegacyTvStandIn implements AutoCloseable {
    public static final int HANDSHAKE_PORT = 53290;
    public static final int CONTROL_PORT = 53291;
    public static final int VIDEO_PORT = 53292;

    /** Oldest phone server version this TV can mirror from. */
    public volatile int minServerVersion = 1;
    /** While true the TV is already showing another phone and rejects a new one. */
    public volatile boolean busy = false;

    public final List<String> handshakes = new CopyOnWriteArrayList<>();
    public final List<String> answers = new CopyOnWriteArrayList<>();
    public final List<ProtocolPacket> videoPackets = new CopyOnWriteArrayList<>();
    public final List<Integer> controlFromPhone = new CopyOnWriteArrayList<>();

    private final ServerSocket server;
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private volatile boolean closed;

    public LegacyTvStandIn() throws IOException {
        this(InetAddress.getLoopbackAddress().getHostAddress());
    }

    /** On the TV's own loopback address (e.g. the TV stand-in's, 127.0.0.2). */
    public LegacyTvStandIn(String host) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(host, HANDSHAKE_PORT));
        Thread t = new Thread(this::acceptLoop, "LegacyTvStandIn");
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (!closed) {
            try (Socket s = server.accept()) {
                byte[] buf = new byte[512];
                int n = s.getInputStream().read(buf);
                if (n <= 0) {
                    continue;
                }
                String request = new String(buf, 0, n, StandardCharsets.UTF_8);
                handshakes.add(request);
                JSONObject answer = new JSONObject();
                int serverVersion = new JSONObject(request).getInt("key_server_version");
                boolean accept = false;
                if (serverVersion < minServerVersion) {
                    answer.put("key_not_support_current_version", true);
                } else if (busy) {
                    answer.put("key_reject", true);
                } else {
                    answer.put("key_reject", false);
                    accept = true;
                }
                answers.add(answer.toString());
                OutputStream out = s.getOutputStream();
                out.write(answer.toString().getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (accept) {
                    busy = true;
                    InetAddress phone = s.getInetAddress();
                    new Thread(() -> callBack(phone), "LegacyTvStandIn-session").start();
                }
            } catch (IOException | JSONException e) {
                if (closed) {
                    return;
                }
            }
        }
    }

    /** The TV's side of a session: video connection first, then the control connection. */
    private void callBack(InetAddress phone) {
        try {
            Socket video = new Socket(phone, VIDEO_PORT);
            sockets.add(video);
            Socket control = new Socket(phone, CONTROL_PORT);
            sockets.add(control);
            Thread.sleep(200);
            EventCodec codec = new EventCodec();
            OutputStream out = control.getOutputStream();
            write(out, codec.encode(ControlMessage.createLabelIndices("tv-standin",
                    new int[]{CONTROL_PORT, VIDEO_PORT, 0, 0, 0})));
            EncodeOptions options = new EncodeOptions(EncodeOptions.Source.Android,
                    EncodeOptions.MirrorLevel.Device, EncodeOptions.ResolutionLevel.LEVEL1,
                    720, 1280, 0, 320, 4 << 20, "", "");
            write(out, codec.encode(ControlMessage.createOptions(options)));
            Thread reader = new Thread(() -> readControl(control), "LegacyTvStandIn-control");
            reader.setDaemon(true);
            reader.start();
            readVideo(video);
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static void write(OutputStream out, ByteBuffer buffer) throws IOException {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        out.write(bytes);
        out.flush();
    }

    private void readControl(Socket control) {
        EventCodec codec = new EventCodec();
        ByteBuffer pending = ByteBuffer.allocate(64 * 1024);
        byte[] chunk = new byte[4096];
        try {
            InputStream in = control.getInputStream();
            int n;
            while ((n = in.read(chunk)) != -1) {
                pending.put(chunk, 0, n);
                pending.flip();
                while (pending.hasRemaining()) {
                    int start = pending.position();
                    ControlMessage message = (ControlMessage) codec.decode(pending);
                    if (message == null) {
                        pending.position(start);
                        break;
                    }
                    controlFromPhone.add(message.getType());
                }
                pending.compact();
            }
        } catch (IOException ignored) {
        }
    }

    private void readVideo(Socket video) throws IOException {
        DataInputStream in = new DataInputStream(video.getInputStream());
        LegacyMessageCodec codec = new LegacyMessageCodec();
        while (true) {
            int length = in.readInt();
            byte[] body = new byte[length];
            in.readFully(body);
            videoPackets.add((ProtocolPacket) codec.decode(ByteBuffer.wrap(body)));
        }
    }

    /** Tells the phone to stop, as the TV's stop key does. */
    public void sendStop() throws IOException {
        for (Socket s : sockets) {
            if (s.getPort() == CONTROL_PORT) {
                write(s.getOutputStream(), new EventCodec().encode(ControlMessage.createStop()));
            }
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
        server.close();
        for (Socket s : sockets) {
            s.close();
        }
    }
}
