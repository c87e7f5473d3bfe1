// Stand-in for a TV above version 410, the sink of the new mirroring stack (ARSSource dials it).
// It listens on 127.0.0.1 (or the TV's own loopback address) on the control port and the mirror video port the phone maps
// (GlobalConfig.controlPort, and the port RedirectManager gives MirrorVideo), takes each
// connection's session id (int length in native order + id, answered with one byte), runs the
// UKEY2 responder on the control connection (51 in, 52 out, 53 in), says it is ready (54), answers
// the HMAC challenge on every connection (55 in, 56 out, 57 in), then asks for the phone's display
// (116), answers its size (121) with mirror options (103) and reads the encrypted video packets,
// decrypting them and reading the picture size from the codec config. Tests can send it further
// control messages (key, text, stop...) and read what it received.
package standin.mirror;

import app.codec2.ControlCodec;
import app.codec2.VideoPacketCodec;
import app.handshake.KeyMaterial;
import app.media2.SessionKeys;

import com.google.security.cryptauth.lib.securegcm.Ukey2Handshake;
import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.manager.RedirectManager;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.model.Options;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.model.VideoPacket;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MirrorSinkStandIn implements Closeable {

    /** Answer the phone's challenge with a signature made with a wrong key. */
    public volatile boolean signWithWrongKey = false;
    /** Answer the phone's ClientInit with a broken ServerInit. */
    public volatile boolean breakServerInit = false;

    public final List<ControlMessage> controlReceived = new CopyOnWriteArrayList<>();
    public final List<VideoPacket> videoPackets = new CopyOnWriteArrayList<>();
    public final List<String> sessionIds = new CopyOnWriteArrayList<>();
    public volatile int authorizedConnections = 0;
    public volatile int configWidth = 0;
    public volatile int configHeight = 0;
    public volatile boolean keysAgreed = false;
    /** Set when the phone closes the control connection. */
    public volatile boolean controlClosed = false;

    private final ServerSocket controlServer;
    private final ServerSocket videoServer;
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean closed;

    private volatile Connection control;
    private volatile Ukey2Handshake ukey2;
    private volatile SecretKeySpec clientToServer;
    private volatile SecretKeySpec serverToClient;
    private volatile byte[] nonce;

    /** On the ports the phone maps to Control and MirrorVideo. */
    public MirrorSinkStandIn() throws IOException {
        this(RedirectManager.getRedirectPort(RedirectType.Control), RedirectManager.getRedirectPort(RedirectType.MirrorVideo));
    }

    /** On the given ports (0: any free port; the phone's config must then be pointed at them). */
    public MirrorSinkStandIn(int controlPort, int videoPort) throws IOException {
        this(InetAddress.getLoopbackAddress().getHostAddress(), controlPort, videoPort);
    }

    /** On the TV's own loopback address (e.g. the TV stand-in's, 127.0.0.2) and the given ports. */
    public MirrorSinkStandIn(String host, int controlPort, int videoPort) throws IOException {
        controlServer = listen(host, controlPort);
        videoServer = listen(host, videoPort);
        accept(controlServer, true);
        accept(videoServer, false);
    }

    public int getControlPort() {
        return controlServer.getLocalPort();
    }

    public int getVideoPort() {
        return videoServer.getLocalPort();
    }

    /** Sends a control message to the phone on the control connection (encrypted once keyed). */
    public void sendControl(ControlMessage message) throws IOException {
        Connection c = control;
        if (c == null) {
            throw new IOException("no control connection");
        }
        c.send(message);
    }

    private static ServerSocket listen(String host, int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(host, port));
        return server;
    }

    private void accept(ServerSocket server, boolean isControl) {
        Thread t = new Thread(() -> {
            while (!closed) {
                try {
                    Socket socket = server.accept();
                    sockets.add(socket);
                    Thread reader = new Thread(() -> serve(socket, isControl), "MirrorSinkStandIn-" + (isControl ? "control" : "video"));
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "MirrorSinkStandIn-accept");
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket socket, boolean isControl) {
        Connection c = null;
        try {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            // session id: int length in native byte order, then the id, answered by one byte
            byte[] length = readFully(in, 4);
            int idLength = ByteBuffer.wrap(length).order(ByteOrder.nativeOrder()).getInt();
            sessionIds.add(new String(readFully(in, idLength), "UTF-8"));
            out.write(1);
            out.flush();
            c = new Connection(isControl, out);
            if (isControl) {
                control = c;
            }
            byte[] chunk = new byte[64 * 1024];
            int n;
            while ((n = in.read(chunk)) >= 0) {
                c.onBytes(chunk, n);
            }
        } catch (IOException | RuntimeException e) {
            if (!closed) {
                e.printStackTrace();
            }
        } finally {
            if (isControl) {
                controlClosed = true;
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        new DataInputStream(in).readFully(b);
        return b;
    }

    /** One TCP connection: control messages until authorized, then (video) length-prefixed packets. */
    private final class Connection {
        final boolean isControl;
        final OutputStream out;
        final ControlCodec codec = new ControlCodec();
        ByteBuffer buffer = ByteBuffer.allocate(4 * 1024 * 1024);
        boolean authorized = false;
        byte[] localRandom;
        long peerTimestamp;
        VideoPacketCodec videoCodec;

        Connection(boolean isControl, OutputStream out) {
            this.isControl = isControl;
            this.out = out;
        }

        synchronized void send(ControlMessage message) throws IOException {
            ByteBuffer encoded = codec.encode(message);
            byte[] bytes = new byte[encoded.remaining()];
            encoded.get(bytes);
            out.write(bytes);
            out.flush();
        }

        void onBytes(byte[] chunk, int n) throws IOException {
            buffer.put(chunk, 0, n);
            buffer.flip();
            while (buffer.hasRemaining()) {
                int mark = buffer.position();
                if (!isControl && authorized) {
                    if (!readVideo()) {
                        buffer.position(mark);
                        break;
                    }
                    continue;
                }
                ControlMessage message = (ControlMessage) codec.decode(buffer);
                if (message == null) {
                    buffer.position(mark);
                    break;
                }
                controlReceived.add(message);
                onMessage(message);
            }
            buffer.compact();
        }

        boolean readVideo() {
            if (buffer.remaining() < 4) {
                return false;
            }
            int size = buffer.getInt();
            if (buffer.remaining() < size) {
                return false;
            }
            ByteBuffer packetBytes = buffer.slice();
            packetBytes.limit(size);
            buffer.position(buffer.position() + size);
            if (videoCodec == null) {
                videoCodec = new VideoPacketCodec();
                videoCodec.setCipherParams(new SessionKeys(clientToServer, serverToClient, nonce));
            }
            VideoPacket packet = (VideoPacket) videoCodec.decode(packetBytes);
            videoPackets.add(packet);
            if (packet.getFlag() == VideoPacket.Flag.CONFIG) {
                VideoPacket.FrameData frame = VideoPacket.isKeyFrame(packet.getData().duplicate())
                        ? VideoPacket.splitFrame(packet.getData().duplicate())
                        : VideoPacket.splitConfig(packet.getData().duplicate());
                configWidth = frame.width;
                configHeight = frame.height;
            }
            return true;
        }

        void onMessage(ControlMessage message) throws IOException {
            switch (message.getType()) {
                case 51: // ClientInit
                    try {
                        ukey2 = Ukey2Handshake.forResponder(Ukey2Handshake.HandshakeCipher.P256_SHA512);
                        ukey2.parseHandshakeMessage(message.getData());
                        byte[] serverInit = ukey2.getNextHandshakeMessage();
                        if (breakServerInit) {
                            serverInit = Arrays.copyOf(serverInit, serverInit.length - 5);
                        }
                        send(ControlMessage.ofData(52, serverInit));
                    } catch (Exception e) {
                        throw new IOException(e);
                    }
                    break;
                case 53: // ClientFinished
                    try {
                        ukey2.parseHandshakeMessage(message.getData());
                        byte[] secret = ukey2.getVerificationString(48);
                        ukey2.verifyHandshake();
                        clientToServer = new SecretKeySpec(Arrays.copyOfRange(secret, 0, 16), "AES");
                        serverToClient = new SecretKeySpec(Arrays.copyOfRange(secret, 16, 32), "AES");
                        nonce = Arrays.copyOfRange(secret, 32, 48);
                    } catch (Exception e) {
                        throw new IOException(e);
                    }
                    codec.setCipherKey(new KeyMaterial(clientToServer, serverToClient, nonce));
                    keysAgreed = true;
                    send(ControlMessage.ofHeartbeat());
                    break;
                case 55: { // challenge: the phone's time, nonce and mac under its reading key
                    if (!Arrays.equals(message.getMac(), timeMac(serverToClient, message.getNonce(), message.getTimestamp()))) {
                        return;
                    }
                    peerTimestamp = message.getTimestamp();
                    localRandom = new byte[8];
                    random.nextBytes(localRandom);
                    long now = System.currentTimeMillis() / 1000L;
                    SecretKeySpec key = signWithWrongKey ? serverToClient : clientToServer;
                    byte[] signature = challengeMac(key, message.getNonce(), localRandom, now);
                    send(ControlMessage.create(56, now, signature, localRandom, (byte) 0));
                    break;
                }
                case 57: // confirm
                    if (message.getStatus() == 1 && localRandom != null
                            && Arrays.equals(message.getMac(), timeMac(serverToClient, localRandom, peerTimestamp))) {
                        authorized = true;
                        boolean all;
                        synchronized (MirrorSinkStandIn.this) {
                            all = ++authorizedConnections == 2;
                        }
                        if (all && control != null) {
                            control.send(ControlMessage.ofSync());
                        }
                    }
                    break;
                case 121: { // the phone's display: ask to mirror it at that size
                    Options options = new Options(Options.Source.Android, Options.MirrorLevel.Device,
                            Options.ResolutionLevel.LEVEL0, message.getDx(), message.getDy(), message.getDz(),
                            GlobalConfig.densityDpi, GlobalConfig.bitRate, "", "");
                    send(ControlMessage.ofOptions(options));
                    break;
                }
                default:
                    break;
            }
        }
    }

    // HmacSHA512 cut to 8 bytes over data || time (8 bytes, little-endian)
    static byte[] timeMac(SecretKeySpec key, byte[] data, long time) {
        ByteBuffer b = ByteBuffer.allocate(data.length + 8).order(ByteOrder.LITTLE_ENDIAN);
        b.put(data).putLong(time);
        return hmac8(key, b.array());
    }

    // HmacSHA512 cut to 8 bytes over client nonce (8) || server random (8) || time (8, little-endian)
    static byte[] challengeMac(SecretKeySpec key, byte[] clientNonce, byte[] serverRandom, long time) {
        ByteBuffer b = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        b.put(clientNonce, 0, 8).put(serverRandom, 0, 8).putLong(time);
        return hmac8(key, b.array());
    }

    private static byte[] hmac8(SecretKeySpec key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(key.getEncoded(), "HmacSHA512"));
            return Arrays.copyOf(mac.doFinal(data), 8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
        controlServer.close();
        videoServer.close();
        for (Socket s : sockets) {
            s.close();
        }
    }
}
