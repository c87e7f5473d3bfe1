// Stands in for the TV (the host the TV client library com.ixlalor.tv talks to): one loopback
// server set on a 127.0.0.x address that speaks the TV side of the library's protocols and
// computes every answer from what it receives and its own state (name, apps, volume, mute, input
// text, trusted phones, PIN, recordings, files):
//  - UDP discovery: probes (0x77 header, type 52) to the /24 broadcast address port 7000, replies
//    (0x78 header, type 52 found / 62 activated: name, model, mac, bt-mac, version) to sender:7001;
//    the same over multicast 224.0.0.1:9898 -> 224.0.0.2:9899 on the loopback interface;
//  - TLS control socket on 5000 (framed packets, heartbeat 59, keys, volume, source, settings,
//    text, voice, screen record; and the TV's frames back);
//  - plain TCP permission channel on 5003 (JSON {"code":..,"mac":..} pushed on the TV's decisions);
//  - HTTP API on 5001, HTTPS when versionCode >= 510 (certificate in TvStandInKeys; a plain-HTTP
//    connection to such a TV is reset, as the client's "Connection reset" retry expects).
// Tests start it with new TvStandIn("127.0.0.2").start() and close() it; TVs on other addresses of
// the same /24 (with macs(..) of their own) run beside it and are all found.
package standin.tv;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public class TvStandIn implements Closeable {
    public static final int DISCOVERY_PORT = 7000;
    public static final int DISCOVERY_REPLY_PORT = 7001;
    public static final int CONTROL_PORT = 5000;
    public static final int HTTP_PORT = 5001;
    public static final int PERMISSION_PORT = 5003;
    public static final int MULTICAST_PROBE_PORT = 9898;
    public static final int MULTICAST_REPLY_PORT = 9899;
    public static final String MULTICAST_PROBE_GROUP = "224.0.0.1";
    public static final String MULTICAST_REPLY_GROUP = "224.0.0.2";

    public static final int CODE_REFUSED = 100;
    public static final int CODE_TRUSTED = 101;
    public static final int CODE_WAIT_CONFIRM = 102;
    public static final int CODE_WRONG_PIN = 103;

    /** One frame as received from the phone: load type and payload. */
    public static final class Frame {
        public final int type;
        public final byte[] payload;

        Frame(int type, byte[] payload) {
            this.type = type;
            this.payload = payload;
        }

        public DataInputStream reader() {
            return new DataInputStream(new ByteArrayInputStream(payload));
        }
    }

    private final String ip;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Closeable> closeables = new CopyOnWriteArrayList<>();
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "tv-standin");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean running;

    // identity
    private volatile String name = "Living Room TV";
    private volatile String model = "55Q1";
    private volatile String mac = "a0:b1:c2:d3:e4:f5";
    private volatile String blueMac = "A0:B1:C2:D3:E4:F6";
    private volatile int versionCode = 420;
    private volatile String versionName = "4.2.0";

    // state
    private final Map<String, String> apps = Collections.synchronizedMap(new LinkedHashMap<>());
    private int volume = 30;
    private int volumeBeforeCall = -1;
    private boolean muted;
    private String topActivity = "com.ixlalor.tv.launcher/.HomeActivity";
    private String inputText = "";
    private boolean imeSwitched;
    private boolean voiceActive;
    private long voiceBytes;
    private String hotspotConfig;
    private int source = -1;
    private final Map<Integer, Integer> settings = new LinkedHashMap<>();
    private final Set<String> trusted = new HashSet<>();
    private final Set<String> refused = new HashSet<>();
    private final Map<String, String> pendingPins = new LinkedHashMap<>();
    private final long totalBytes = 16L * 1024 * 1024 * 1024;
    private long usedBytes = 6L * 1024 * 1024 * 1024;
    private final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Map<String, Object>> history = new CopyOnWriteArrayList<>();
    private ByteArrayOutputStream recording;
    private int recordCount;
    private volatile boolean heartbeat = true;

    // what was received
    private final List<String> probes = new CopyOnWriteArrayList<>();
    private final List<Frame> frames = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> deviceMacHeaders = new CopyOnWriteArrayList<>();
    private final List<Integer> keys = new CopyOnWriteArrayList<>();
    private volatile int controlConnections;

    // open channels to the phone
    private volatile DataOutputStream control;
    private volatile Socket controlSocket;
    private final List<Socket> permissionSockets = new CopyOnWriteArrayList<>();
    private final List<byte[]> undelivered = new ArrayList<>();
    private volatile String lastProber;
    private int sequence;

    public TvStandIn(String ip) {
        this.ip = ip;
        apps.put("com.ixlalor.tv.launcher", "Home");
        apps.put("com.ixlalor.tv.video", "Video");
        apps.put("com.ixlalor.tv.music", "Music");
        apps.put("com.android.tv.settings", "Settings");
    }

    // ---- configuration (before start) ----

    public TvStandIn name(String name) {
        this.name = name;
        return this;
    }

    public TvStandIn version(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        return this;
    }

    public TvStandIn macs(String mac, String blueMac) {
        this.mac = mac;
        this.blueMac = blueMac;
        return this;
    }

    public boolean isHttps() {
        return versionCode >= 510;
    }

    public String getIp() {
        return ip;
    }

    public TvStandIn start() throws IOException {
        running = true;
        try {
            startDiscovery();
            startMulticast();
            startControl();
            startPermission();
            startHttp();
        } catch (IOException | RuntimeException e) {
            close();
            throw e;
        }
        return this;
    }

    @Override
    public void close() {
        running = false;
        for (Closeable c : closeables) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
        threads.shutdownNow();
    }

    // ---- the TV's user and own events ----

    /** The TV's user accepts this phone: it becomes trusted and is told so on 5003. */
    public synchronized void acceptPhone(String phoneMac) {
        refused.remove(phoneMac);
        trusted.add(phoneMac);
        pushPermission(CODE_TRUSTED, phoneMac);
    }

    /** The TV's user refuses this phone: it is black-listed and told so on 5003. */
    public synchronized void refusePhone(String phoneMac) {
        trusted.remove(phoneMac);
        refused.add(phoneMac);
        pushPermission(CODE_REFUSED, phoneMac);
    }

    public synchronized void trust(String phoneMac) {
        trusted.add(phoneMac);
    }

    /** The TV was set up (activated): announce it to the last phone that probed. */
    public void announceActivated() throws IOException {
        if (lastProber != null) {
            sendDiscoveryReply(62, lastProber);
        }
    }

    public void setHeartbeat(boolean on) {
        heartbeat = on;
    }

    public void sendError(int action, String message) throws IOException {
        sendFrame(73, action, message);
    }

    public void sendMessage(String message) throws IOException {
        sendFrame(93, message);
    }

    public void sendDisconnect() throws IOException {
        sendFrame(74, 0);
    }

    public synchronized void setMuted(boolean mute) throws IOException {
        muted = mute;
        sendFrame(mute ? 75 : 76, 0);
    }

    // ---- what the TV received / its state, for tests ----

    public List<String> getProbes() {
        return probes;
    }

    public List<Frame> getFrames() {
        return frames;
    }

    public List<Frame> getFrames(int type) {
        List<Frame> list = new ArrayList<>();
        for (Frame f : frames) {
            if (f.type == type) {
                list.add(f);
            }
        }
        return list;
    }

    public List<String> getRequests() {
        return requests;
    }

    public List<String> getDeviceMacHeaders() {
        return deviceMacHeaders;
    }

    public List<Integer> getKeys() {
        return keys;
    }

    public int getControlConnections() {
        return controlConnections;
    }

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized boolean isMuted() {
        return muted;
    }

    public synchronized int getSource() {
        return source;
    }

    public synchronized Integer getSetting(int id) {
        return settings.get(id);
    }

    public synchronized String getInputText() {
        return inputText;
    }

    public synchronized String getTopActivity() {
        return topActivity;
    }

    public String getName() {
        return name;
    }

    public synchronized boolean isImeSwitched() {
        return imeSwitched;
    }

    public synchronized long getVoiceBytes() {
        return voiceBytes;
    }

    public synchronized boolean isVoiceActive() {
        return voiceActive;
    }

    public synchronized String getHotspotConfig() {
        return hotspotConfig;
    }

    public synchronized boolean isTrusted(String phoneMac) {
        return trusted.contains(phoneMac);
    }

    public synchronized String getPendingPin(String phoneMac) {
        return pendingPins.get(phoneMac);
    }

    public Map<String, byte[]> getFiles() {
        return files;
    }

    public synchronized long getFreeBytes() {
        return totalBytes - usedBytes;
    }

    // ---- the TV's player and its watch history ----

    /** The play requests received (/startPlayCp), each play JSON as parsed, in order. */
    private final List<Map<String, Object>> played = new CopyOnWriteArrayList<>();

    public List<Map<String, Object>> getPlayed() {
        return played;
    }

    /** The TV's user plays something on the TV itself (described as a play JSON): it enters the watch history. */
    public void watch(String playJson) {
        play(playJson);
    }

    /**
     * Plays the item a play JSON describes and puts it at the head of the watch history (an
     * earlier entry of the same album leaves). A play JSON is a card's album (sid, copyrightCode,
     * duration in s, as the video back end gives it) or a history entry sent back (albumId,
     * siteCode, duration in ms).
     */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> play(String playJson) {
        Map<String, Object> item = gson.fromJson(playJson, Map.class);
        boolean album = item.containsKey("sid");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", album ? item.get("sid") : item.get("id"));
        entry.put("albumId", album ? item.get("sid") : item.get("albumId"));
        entry.put("title", item.get("title"));
        entry.put("siteCode", album ? item.get("copyrightCode") : item.get("siteCode"));
        entry.put("markCode", item.get("markCode"));
        entry.put("avatar", album ? item.get("verticalIcon") : item.get("avatar"));
        double duration = item.get("duration") instanceof Number ? ((Number) item.get("duration")).doubleValue() : 0;
        entry.put("duration", (long) (album ? duration * 1000 : duration));
        entry.put("time", System.currentTimeMillis());
        if (entry.get("albumId") != null) {
            history.removeIf(h -> entry.get("albumId").equals(h.get("albumId")));
        }
        history.add(0, entry);
        topActivity = "com.ixlalor.tv.video/.PlayActivity";
        return item;
    }

    // ---- UDP discovery ----

    /**
     * The discovery socket of each /24 broadcast address in this process, shared by the TVs on it:
     * on a LAN a probe to x.x.x.255 reaches every TV, but on loopback that address is a plain local
     * one whose datagrams reach one socket only, so one socket takes the probes and hands each to
     * every TV of the subnet (address reuse lets TVs of other processes bind it too).
     */
    private static final Map<String, Subnet> SUBNETS = new HashMap<>();

    private static final class Subnet {
        final List<TvStandIn> tvs = new CopyOnWriteArrayList<>();
        final DatagramSocket in;

        Subnet(String broadcast) throws IOException {
            in = new DatagramSocket(null);
            in.setReuseAddress(true);
            in.bind(new InetSocketAddress(broadcast, DISCOVERY_PORT));
            Thread listener = new Thread(this::receive, "tv-standin-discovery");
            listener.setDaemon(true);
            listener.start();
        }

        private void receive() {
            byte[] buf = new byte[1400];
            while (!in.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    in.receive(p);
                    String product = readProbe(p.getData(), p.getLength());
                    if (product != null) {
                        for (TvStandIn tv : tvs) {
                            tv.probed(product, p.getAddress().getHostAddress());
                        }
                    }
                } catch (IOException e) {
                    return;
                }
            }
        }
    }

    private void startDiscovery() throws IOException {
        // Listens on the /24 broadcast address the phone probes, answers from its own address.
        String broadcast = ip.substring(0, ip.lastIndexOf('.')) + ".255";
        synchronized (SUBNETS) {
            Subnet subnet = SUBNETS.get(broadcast);
            if (subnet == null) {
                subnet = new Subnet(broadcast);
                SUBNETS.put(broadcast, subnet);
            }
            subnet.tvs.add(this);
        }
        closeables.add(() -> {
            synchronized (SUBNETS) {
                Subnet subnet = SUBNETS.get(broadcast);
                if (subnet != null && subnet.tvs.remove(this) && subnet.tvs.isEmpty()) {
                    SUBNETS.remove(broadcast);
                    subnet.in.close();
                }
            }
        });
    }

    private void probed(String product, String prober) {
        probes.add(product);
        lastProber = prober;
        try {
            sendDiscoveryReply(52, prober);
        } catch (IOException e) {
            // this TV's reply failed; the subnet's other TVs still answer
        }
    }

    /** A probe is a 0x77 header with load type 52 and the phone's product name as payload. */
    private static String readProbe(byte[] data, int length) {
        if (length < 10 || (data[0] & 0xFF) != 0x77 || (data[1] & 0x7F) != 52) {
            return null;
        }
        int total = (data[8] & 0xFF) | ((data[9] & 0xFF) << 8);
        int end = Math.min(total, length);
        return new String(data, 10, Math.max(0, end - 10), StandardCharsets.UTF_8);
    }

    private byte[] discoveryReply(int type) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(body);
        out.writeUTF(name);
        out.writeUTF(model);
        out.writeUTF(mac);
        out.writeUTF(blueMac);
        out.writeInt(versionCode);
        out.writeUTF(versionName);
        return frame(type, body.toByteArray());
    }

    private void sendDiscoveryReply(int type, String phoneIp) throws IOException {
        byte[] reply = discoveryReply(type);
        try (DatagramSocket out = new DatagramSocket(new InetSocketAddress(ip, 0))) {
            out.send(new DatagramPacket(reply, reply.length, InetAddress.getByName(phoneIp), DISCOVERY_REPLY_PORT));
        }
    }

    // ---- multicast discovery (on the loopback interface only) ----

    private void startMulticast() {
        try {
            NetworkInterface lo = NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress());
            MulticastSocket in = new MulticastSocket(MULTICAST_PROBE_PORT);
            in.setNetworkInterface(lo);
            in.joinGroup(new InetSocketAddress(MULTICAST_PROBE_GROUP, 0), lo);
            closeables.add(in);
            threads.execute(() -> {
                byte[] buf = new byte[1400];
                while (running) {
                    try {
                        DatagramPacket p = new DatagramPacket(buf, buf.length);
                        in.receive(p);
                        String product = readProbe(p.getData(), p.getLength());
                        if (product != null) {
                            probes.add(product);
                            byte[] reply = discoveryReply(52);
                            try (MulticastSocket out = new MulticastSocket(new InetSocketAddress(ip, 0))) {
                                out.setNetworkInterface(lo);
                                out.send(new DatagramPacket(reply, reply.length,
                                        InetAddress.getByName(MULTICAST_REPLY_GROUP), MULTICAST_REPLY_PORT));
                            }
                        }
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        } catch (IOException | RuntimeException e) {
            // no multicast on this host: the UDP broadcast path still works
        }
    }

    // ---- frames ----

    /** A TV frame: 0x78, load type, data length (unused, 0), sequence, total length at 8-9 (LE). */
    private synchronized byte[] frame(int type, byte[] payload) {
        int total = 10 + payload.length;
        byte[] f = new byte[total];
        f[0] = 0x78;
        f[1] = (byte) (type & 0x7F);
        sequence = (sequence + 1) & 0xFF;
        f[4] = (byte) sequence;
        f[8] = (byte) (total & 0xFF);
        f[9] = (byte) ((total >> 8) & 0xFF);
        System.arraycopy(payload, 0, f, 10, payload.length);
        return f;
    }

    /** Sends a frame whose payload is written field by field (Integer, Boolean, String, byte[]). */
    public void sendFrame(int type, Object... fields) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(body);
        for (Object v : fields) {
            if (v instanceof Integer) {
                out.writeInt((Integer) v);
            } else if (v instanceof Boolean) {
                out.writeBoolean((Boolean) v);
            } else if (v instanceof String) {
                out.writeUTF((String) v);
            } else if (v instanceof byte[]) {
                out.write((byte[]) v);
            }
        }
        DataOutputStream c = control;
        if (c == null) {
            throw new IOException("no phone connected");
        }
        byte[] f = frame(type, body.toByteArray());
        // control is the TLS socket's own unbuffered stream: the write sends the frame. No flush
        // after it, as a phone told to disconnect (74) hangs up at once and the TLS flush fails
        // on the socket the reader then closed, although the frame went out.
        synchronized (c) {
            c.write(f);
        }
    }

    // ---- TLS control socket (5000) ----

    private SSLContext sslContext() throws IOException {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(new ByteArrayInputStream(Base64.getDecoder().decode(TvStandInKeys.PKCS12_BASE64)),
                    TvStandInKeys.PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, TvStandInKeys.PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IOException("TV certificate", e);
        }
    }

    private void startControl() throws IOException {
        SSLServerSocket server = (SSLServerSocket) sslContext().getServerSocketFactory()
                .createServerSocket(CONTROL_PORT, 5, InetAddress.getByName(ip));
        closeables.add(server);
        threads.execute(() -> {
            while (running) {
                try {
                    Socket s = server.accept();
                    closeables.add(s);
                    threads.execute(() -> serveControl(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        // The TV's keep-alive: a heartbeat every 2 s while a phone is connected.
        threads.execute(() -> {
            while (running) {
                try {
                    Thread.sleep(2000);
                    if (heartbeat && control != null) {
                        sendFrame(59);
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (IOException ignored) {
                }
            }
        });
    }

    private void serveControl(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            controlSocket = s;
            control = out;
            controlConnections++;
            byte[] header = new byte[10];
            while (running) {
                in.readFully(header);
                if ((header[0] & 0xFF) != 0x77) {
                    throw new IOException("not a phone frame");
                }
                int type = header[1] & 0x7F;
                int total = (header[8] & 0xFF) | ((header[9] & 0xFF) << 8);
                byte[] payload = new byte[Math.max(0, total - 10)];
                in.readFully(payload);
                Frame f = new Frame(type, payload);
                frames.add(f);
                onFrame(f);
                if (type == 83) {
                    break;
                }
            }
        } catch (IOException ignored) {
            // the phone went away
        } finally {
            if (controlSocket == s) {
                control = null;
                controlSocket = null;
            }
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void onFrame(Frame f) throws IOException {
        DataInputStream r = f.reader();
        switch (f.type) {
            case 80: // key
                onKey(r.readInt());
                break;
            case 51: { // (kind, value): 0 source, 1 volume, 3 setting
                int kind = r.readInt();
                int value = r.readInt();
                if (kind == 0) {
                    synchronized (this) {
                        source = value;
                    }
                } else if (kind == 1) {
                    sendFrame(80, changeVolume(value - getVolume()));
                } else {
                    synchronized (this) {
                        settings.put(kind, value);
                    }
                }
                break;
            }
            case 60: // command
                onCommand(r.readUTF());
                break;
            case 53: { // input edit: text, added (else deleted), position
                String text = r.readUTF();
                boolean add = r.readBoolean();
                int at = r.readInt();
                editInput(text, add, at);
                break;
            }
            case 65: { // voice: code then raw PCM; 1 start, 2 data, 3 end
                int code = r.readInt();
                int pcm = f.payload.length - 4;
                synchronized (this) {
                    if (code == 1) {
                        voiceActive = true;
                        voiceBytes = 0;
                    }
                    voiceBytes += Math.max(0, pcm);
                    if (code == 3) {
                        voiceActive = false;
                    }
                }
                if (code != 2) {
                    sendFrame(65, code);
                }
                break;
            }
            default:
                break;
        }
    }

    private void onKey(int key) throws IOException {
        keys.add(key);
        switch (key) {
            case 24: // volume up
                sendFrame(80, changeVolume(1));
                break;
            case 25: // volume down
                sendFrame(80, changeVolume(-1));
                break;
            case 164: // mute toggle
                setMuted(!isMuted());
                break;
            case 3: // home
                synchronized (this) {
                    topActivity = "com.ixlalor.tv.launcher/.HomeActivity";
                }
                break;
            default:
                break;
        }
    }

    /** The TV's input field: text inserted at, or deleted from, a position. */
    private synchronized void editInput(String text, boolean add, int position) {
        int at = Math.max(0, Math.min(position, inputText.length()));
        if (add) {
            inputText = inputText.substring(0, at) + text + inputText.substring(at);
        } else {
            inputText = inputText.substring(0, at) + inputText.substring(Math.min(inputText.length(), at + text.length()));
        }
    }

    private synchronized int changeVolume(int delta) {
        volume = Math.max(0, Math.min(100, volume + delta));
        return volume;
    }

    private void onCommand(String command) throws IOException {
        if ("START_SCREEN_RECORD".equals(command)) {
            synchronized (this) {
                recording = new ByteArrayOutputStream();
            }
            sendFrame(54, 1);
        } else if ("STOP_SCREEN_RECORD".equals(command)) {
            byte[] content;
            String path;
            synchronized (this) {
                if (recording == null) {
                    sendFrame(73, 1, "not recording");
                    return;
                }
                // The "recording" is the TV's screen state over the session.
                String screen = "screen:" + topActivity + ";volume=" + volume + ";muted=" + muted;
                recording.write(screen.getBytes(StandardCharsets.UTF_8));
                content = recording.toByteArray();
                recording = null;
                recordCount++;
                path = "/sdcard/Movies/record_" + recordCount + ".ts";
                files.put(path, content);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(recordCount));
                item.put("title", "record_" + recordCount);
                item.put("childDataUrl", path);
                item.put("time", System.currentTimeMillis());
                item.put("duration", (long) content.length);
                history.add(item);
            }
            sendFrame(54, 2, content);
            sendFrame(54, 4);
            sendFrame(60, path);
        } else {
            sendFrame(73, 2, "unknown command " + command);
        }
    }

    // ---- permission channel (5003) ----

    private void startPermission() throws IOException {
        ServerSocket server = new ServerSocket(PERMISSION_PORT, 5, InetAddress.getByName(ip));
        closeables.add(server);
        threads.execute(() -> {
            while (running) {
                try {
                    Socket s = server.accept();
                    closeables.add(s);
                    openPermission(s);
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /** A channel accepted after the TV's decision (the phone connected first) still gets it. */
    private synchronized void openPermission(Socket s) {
        permissionSockets.add(s);
        for (byte[] bytes : undelivered) {
            try {
                OutputStream out = s.getOutputStream();
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                permissionSockets.remove(s);
                return;
            }
        }
        undelivered.clear();
    }

    private void pushPermission(int code, String phoneMac) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("code", code);
        msg.put("mac", phoneMac);
        byte[] bytes = gson.toJson(msg).getBytes(StandardCharsets.UTF_8);
        if (permissionSockets.isEmpty()) {
            undelivered.add(bytes);
        }
        for (Socket s : permissionSockets) {
            try {
                OutputStream out = s.getOutputStream();
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                permissionSockets.remove(s);
            }
        }
    }

    // ---- HTTP(S) API (5001) ----

    private void startHttp() throws IOException {
        InetSocketAddress address = new InetSocketAddress(ip, HTTP_PORT);
        HttpServer server;
        if (isHttps()) {
            // The HTTPS server listens on a free port of the TV's address; 5001 itself passes on
            // only TLS and resets a plain-HTTP connection, as an HTTPS-only TV does.
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 0), 10);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            server = https;
        } else {
            server = HttpServer.create(address, 10);
        }
        server.setExecutor(threads);
        server.createContext("/", this::handle);
        server.start();
        closeables.add(() -> server.stop(0));
        if (isHttps()) {
            startTlsOnly(address, server.getAddress());
        }
    }

    private void startTlsOnly(InetSocketAddress address, InetSocketAddress https) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(address, 10);
        closeables.add(server);
        threads.execute(() -> {
            while (running) {
                try {
                    Socket s = server.accept();
                    closeables.add(s);
                    threads.execute(() -> passTls(s, https));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /** A TLS record (handshake, 0x16) goes on to the HTTPS server; anything else is reset (RST). */
    private void passTls(Socket phone, InetSocketAddress https) {
        try {
            InputStream in = phone.getInputStream();
            int first = in.read();
            if (first != 0x16) {
                phone.setSoLinger(true, 0);
                phone.close();
                return;
            }
            Socket inner = new Socket();
            closeables.add(inner);
            inner.connect(https);
            inner.getOutputStream().write(first);
            threads.execute(() -> pipe(in, inner, phone));
            pipe(inner.getInputStream(), phone, inner);
        } catch (IOException e) {
            closeQuietly(phone);
        }
    }

    private static void pipe(InputStream from, Socket to, Socket source) {
        try {
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = from.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            closeQuietly(to);
            closeQuietly(source);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, Object> result(int code, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("data", data);
        return r;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            String deviceMac = ex.getRequestHeaders().getFirst("devicemac");
            if (deviceMac != null) {
                deviceMacHeaders.add(deviceMac);
            }
            Object reply = route(ex, path, q, body);
            if (reply instanceof byte[]) {
                byte[] bytes = (byte[]) reply;
                ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
                ex.getResponseBody().write(bytes);
            } else if (reply instanceof Integer) {
                ex.sendResponseHeaders((Integer) reply, -1);
            } else {
                byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
            }
        } catch (RuntimeException e) {
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** Returns a JSON-able object, raw bytes, or an Integer HTTP status without a body. */
    private synchronized Object route(HttpExchange ex, String path, Map<String, String> q, byte[] body) throws IOException {
        if (path.startsWith("/icon/")) {
            String pkg = path.substring("/icon/".length());
            return apps.containsKey(pkg) ? png(48, 48, pkg.hashCode(), false) : (Object) 404;
        }
        switch (path) {
            case "/": {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("ip", ip);
                info.put("device", name);
                info.put("model", model);
                info.put("mac", mac);
                info.put("blueMac", blueMac);
                info.put("type", 56);
                info.put("versionCode", versionCode);
                info.put("versionName", versionName);
                return result(0, info);
            }
            case "/requestConnectPermission": {
                String phone = q.get("deviceMac");
                Map<String, Object> r = new LinkedHashMap<>();
                if (refused.contains(phone)) {
                    r.put("code", CODE_REFUSED);
                } else if (trusted.contains(phone)) {
                    r.put("code", CODE_TRUSTED);
                } else {
                    // The TV shows a new PIN and waits for the phone to confirm it.
                    String pin = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
                    pendingPins.put(phone, pin);
                    r.put("code", CODE_WAIT_CONFIRM);
                    if (Boolean.parseBoolean(q.get("requestPinCode"))) {
                        r.put("newPinCode", pin);
                    }
                }
                return r;
            }
            case "/checkPinCodeSuccess": {
                String phone = q.get("deviceMac");
                String pin = pendingPins.get(phone);
                if (pin != null && pin.equals(q.get("pinCode"))) {
                    pendingPins.remove(phone);
                    trusted.add(phone);
                    return result(CODE_TRUSTED, message("pin accepted"));
                }
                return result(CODE_WRONG_PIN, message("wrong pin"));
            }
            case "/setDeviceName": {
                String newName = q.get("deviceName");
                if (newName == null || newName.trim().isEmpty()) {
                    return result(1, message("set device name failed: empty name"));
                }
                name = newName;
                return result(0, message("set device name success"));
            }
            case "/apps": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, String> e : apps.entrySet()) {
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("packageName", e.getKey());
                    a.put("lable", e.getValue());
                    list.add(a);
                }
                return result(0, list);
            }
            case "/run": {
                String pkg = q.get("packageName");
                if (!apps.containsKey(pkg)) {
                    return 204;
                }
                topActivity = pkg + "/.MainActivity";
                return result(0, message("run " + pkg + " success"));
            }
            case "/openSettings":
                topActivity = "com.android.tv.settings/.MainSettings";
                return result(0, message("success"));
            case "/startOneplusHome":
                topActivity = "com.ixlalor.tv.launcher/.HomeActivity";
                return result(0, message("success"));
            case "/startCasting":
                topActivity = "com.ixlalor.tv.cast/.CastActivity";
                return result(0, message("success"));
            case "/callGlobalAppList":
                topActivity = "com.ixlalor.tv.launcher/.AppListActivity";
                return result(0, message("success"));
            case "/callGlobalMenu":
                topActivity = "com.ixlalor.tv.launcher/.MenuActivity";
                return result(0, message("success"));
            case "/startLiveTV":
                topActivity = "com.ixlalor.tv.livetv/.LiveActivity";
                return result(0, message("success"));
            case "/startPlayCp": {
                String json = q.get("playJson");
                if (json == null || json.isEmpty()) {
                    return 204;
                }
                played.add(play(json));
                return result(0, message("play " + json));
            }
            case "/obtainTVTopActivity":
                return result(0, message(topActivity));
            case "/getTVCurrentState":
                return result(0, message(topActivity));
            case "/obtainVolume":
                return result(0, volume);
            case "/getMuteMode":
                return result(0, muted ? 1 : 0);
            case "/obtainVoiceState":
                return result(0, voiceActive);
            case "/shareHotSpot": {
                String config = q.get("config");
                boolean ok = config != null && !config.isEmpty();
                if (ok) {
                    hotspotConfig = config;
                }
                return result(0, ok);
            }
            case "/text": {
                editInput(q.getOrDefault("text", ""), Boolean.parseBoolean(q.get("add")),
                        Integer.parseInt(q.getOrDefault("startCursor", "0")));
                return result(0, message(inputText));
            }
            case "/switchToIME":
                imeSwitched = true;
                return result(0, message("ime switched"));
            case "/switchIMEBack":
                imeSwitched = false;
                return result(0, message("ime restored"));
            case "/phone": {
                boolean incoming = Boolean.parseBoolean(q.get("come"));
                if (incoming && volumeBeforeCall < 0) {
                    volumeBeforeCall = volume;
                    volume = volume / 3;
                } else if (!incoming && volumeBeforeCall >= 0) {
                    volume = volumeBeforeCall;
                    volumeBeforeCall = -1;
                }
                return result(0, message("volume " + volume));
            }
            case "/getInternalStorageState": {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("freeBytes", totalBytes - usedBytes);
                s.put("totalBytes", totalBytes);
                s.put("freeSize", (totalBytes - usedBytes) / (1024 * 1024) + " MB");
                s.put("allSize", totalBytes / (1024 * 1024) + " MB");
                return result(0, s);
            }
            case "/uploadFile": {
                String mime = ex.getRequestHeaders().getFirst("mime_type");
                byte[] file = multipartFile(ex.getRequestHeaders().getFirst("Content-Type"), body);
                if (file == null) {
                    return 400;
                }
                if (file.length > totalBytes - usedBytes) {
                    return 507;
                }
                usedBytes += file.length;
                files.put("/sdcard/Download/upload_" + (files.size() + 1) + "." + (mime == null ? "bin" : mime.replace('/', '_')), file);
                return ("stored " + file.length).getBytes(StandardCharsets.UTF_8);
            }
            case "/screenshot": {
                boolean border = Boolean.parseBoolean(q.get("hasBorder"));
                byte[] shot = png(160, 90, topActivity.hashCode(), border);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", "shot_" + (history.size() + 1));
                item.put("title", topActivity);
                item.put("time", System.currentTimeMillis());
                history.add(item);
                return shot;
            }
            case "/getRecordVideo": {
                byte[] file = files.get(q.get("videoPath"));
                return file == null ? (Object) 404 : file;
            }
            case "/obtainHistoryRecord":
                return result(0, new ArrayList<>(history));
            case "/obtainFeedbackInfo": {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("sn", blueMac.replace(":", ""));
                f.put("mode", model);
                f.put("deviceSize", model.replaceAll("[^0-9]", ""));
                f.put("deviceLanguage", "en-US");
                f.put("brand", "TV");
                f.put("isRoot", false);
                f.put("romVersion", versionName);
                f.put("androidVersion", "11");
                f.put("tvName", name);
                f.put("deviceName", name);
                return result(0, f);
            }
            case "/obtainFeedbackLog":
                return String.join("\n", requests).getBytes(StandardCharsets.UTF_8);
            case "/sendFeedbackLog": {
                boolean log = Boolean.parseBoolean(q.get("uploadLog"));
                boolean bt = Boolean.parseBoolean(q.get("uploadBluetoothLog"));
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("logEnable", log);
                f.put("logUploadSuccess", log && !requests.isEmpty());
                f.put("bluetoothLogEnable", bt);
                f.put("bluetoothLogUploadSuccess", false);
                return result(0, f);
            }
            case "/obtainErosVipInfo": {
                // No account is signed in on this TV.
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("isVip", 0);
                v.put("isAccessVip", 0);
                v.put("expires", 0L);
                return result(0, v);
            }
            default:
                return 404;
        }
    }

    /** The first part's content of a multipart/form-data body. */
    private static byte[] multipartFile(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headersEnd = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
        int end = headersEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headersEnd);
        if (end < 0) {
            return null;
        }
        byte[] file = new byte[end - headersEnd - 4];
        System.arraycopy(body, headersEnd + 4, file, 0, file.length);
        return file;
    }

    private static byte[] png(int w, int h, int seed, boolean border) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(seed & 0xFFFFFF));
        g.fillRect(0, 0, w, h);
        if (border) {
            g.setColor(Color.WHITE);
            g.drawRect(0, 0, w - 1, h - 1);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
