// Stand-in host: a DLNA media renderer (a TV's UPnP MediaRenderer) on this machine, for the app's
// cling-based control point. Answers SSDP searches sent to its own UDP port (the app's setting
// cling.ssdp.address points there), serves its device description, and runs the AVTransport /
// ConnectionManager / RenderingControl SOAP actions against its own transport state. On Play it
// fetches the media URI it was given, as a renderer would.
package standin.dlna;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DlnaRendererStandIn {
    private static final String[] SERVICES = {"AVTransport", "RenderingControl", "ConnectionManager"};

    private final String friendlyName;
    private final String manufacturer;
    private final String udn = "uuid:" + UUID.randomUUID();
    private HttpServer http;
    private DatagramSocket ssdp;
    private Thread ssdpThread;

    /** Every action received, as "Service#Action", in order. */
    public final List<String> actions = Collections.synchronizedList(new ArrayList<String>());
    /** The arguments of the last call of each action. */
    public final Map<String, Map<String, String>> lastArguments = Collections.synchronizedMap(new LinkedHashMap<String, Map<String, String>>());

    private String transportState = "NO_MEDIA_PRESENT";
    private String transportStatus = "OK";
    private String currentUri = "";
    private String currentMetaData = "";
    private int durationSeconds;
    private long playStartedAt;
    private int positionAtStart;
    private long bytesFetched = -1;
    private int fetchStatus;

    public DlnaRendererStandIn(String friendlyName, String manufacturer) {
        this.friendlyName = friendlyName;
        this.manufacturer = manufacturer;
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/description.xml", this::description);
        for (String s : SERVICES) {
            final String service = s;
            http.createContext("/control/" + service, ex -> control(service, ex));
        }
        http.start();
        ssdp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        ssdpThread = new Thread(this::answerSearches, "renderer-ssdp");
        ssdpThread.setDaemon(true);
        ssdpThread.start();
    }

    public void stop() {
        HttpServer server;
        DatagramSocket socket;
        synchronized (this) {
            server = http;
            socket = ssdp;
            http = null;
            ssdp = null;
        }
        if (server != null) server.stop(0);
        if (socket != null) socket.close();
    }

    /** "host:port" of the SSDP socket, the value for the app's cling.ssdp.address setting. */
    public String ssdpAddress() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    public String descriptionUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/description.xml";
    }

    public synchronized String getTransportState() { return transportState; }

    public synchronized String getCurrentUri() { return currentUri; }

    public synchronized String getCurrentMetaData() { return currentMetaData; }

    /** Bytes read from the media URI when playback started (-1 before any Play). */
    public synchronized long getBytesFetched() { return bytesFetched; }

    /** HTTP status of the media fetch at Play. */
    public synchronized int getFetchStatus() { return fetchStatus; }

    private void answerSearches() {
        byte[] buf = new byte[2048];
        DatagramSocket socket = ssdp;
        while (socket != null && !socket.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                String msg = new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII);
                if (!msg.startsWith("M-SEARCH")) continue;
                String st = header(msg, "ST");
                String type = "urn:schemas-upnp-org:device:MediaRenderer:1";
                if (st != null && !st.equals("ssdp:all") && !st.equals(type) && !st.equals("upnp:rootdevice")) continue;
                String reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: " + descriptionUrl()
                    + "\r\nSERVER: StandIn/1.0 UPnP/1.0\r\nST: " + type + "\r\nUSN: " + udn + "::" + type + "\r\n\r\n";
                byte[] out = reply.getBytes(StandardCharsets.US_ASCII);
                socket.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String header(String msg, String name) {
        for (String line : msg.split("\r\n")) {
            int i = line.indexOf(':');
            if (i > 0 && line.substring(0, i).trim().equalsIgnoreCase(name)) return line.substring(i + 1).trim();
        }
        return null;
    }

    private void description(HttpExchange ex) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion><device>")
            .append("<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>")
            .append("<friendlyName>").append(friendlyName).append("</friendlyName>")
            .append("<manufacturer>").append(manufacturer).append("</manufacturer>")
            .append("<modelName>StandIn Renderer</modelName><UDN>").append(udn).append("</UDN><serviceList>");
        for (String s : SERVICES) {
            sb.append("<service><serviceType>urn:schemas-upnp-org:service:").append(s).append(":1</serviceType>")
                .append("<serviceId>urn:upnp-org:serviceId:").append(s).append("</serviceId>")
                .append("<SCPDURL>/scpd/").append(s).append(".xml</SCPDURL>")
                .append("<controlURL>/control/").append(s).append("</controlURL>")
                .append("<eventSubURL>/event/").append(s).append("</eventSubURL></service>");
        }
        sb.append("</serviceList></device></root>");
        send(ex, 200, "text/xml; charset=\"utf-8\"", sb.toString());
    }

    private void control(String service, HttpExchange ex) throws IOException {
        Map<String, String> args = new LinkedHashMap<>();
        String action;
        try {
            Document doc = parse(readAll(ex.getRequestBody()));
            Element body = (Element) doc.getElementsByTagNameNS("*", "Body").item(0);
            Element call = firstElement(body);
            action = call.getLocalName();
            NodeList children = call.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node n = children.item(i);
                if (n.getNodeType() == Node.ELEMENT_NODE) args.put(n.getLocalName() != null ? n.getLocalName() : n.getNodeName(), n.getTextContent());
            }
        } catch (Exception e) {
            fault(ex, 402, "Invalid Args");
            return;
        }
        actions.add(service + "#" + action);
        lastArguments.put(action, args);
        Map<String, String> out = new LinkedHashMap<>();
        synchronized (this) {
            switch (service + "#" + action) {
                case "AVTransport#SetAVTransportURI":
                    currentUri = args.getOrDefault("CurrentURI", "");
                    currentMetaData = args.getOrDefault("CurrentURIMetaData", "");
                    durationSeconds = durationFromMetaData(currentMetaData);
                    transportState = "STOPPED";
                    transportStatus = "OK";
                    positionAtStart = 0;
                    break;
                case "AVTransport#Play":
                    if (currentUri.isEmpty()) {
                        fault(ex, 701, "Transition not available");
                        return;
                    }
                    fetchMedia();
                    transportState = fetchStatus / 100 == 2 ? "PLAYING" : "STOPPED";
                    transportStatus = fetchStatus / 100 == 2 ? "OK" : "ERROR_OCCURRED";
                    playStartedAt = System.currentTimeMillis();
                    break;
                case "AVTransport#Pause":
                    positionAtStart = position();
                    transportState = "PAUSED_PLAYBACK";
                    break;
                case "AVTransport#Stop":
                    transportState = currentUri.isEmpty() ? "NO_MEDIA_PRESENT" : "STOPPED";
                    positionAtStart = 0;
                    break;
                case "AVTransport#Seek":
                    positionAtStart = parseTime(args.get("Target"));
                    playStartedAt = System.currentTimeMillis();
                    break;
                case "AVTransport#GetTransportInfo":
                    out.put("CurrentTransportState", transportState);
                    out.put("CurrentTransportStatus", transportStatus);
                    out.put("CurrentSpeed", "1");
                    break;
                case "AVTransport#GetMediaInfo":
                    out.put("NrTracks", currentUri.isEmpty() ? "0" : "1");
                    out.put("MediaDuration", formatTime(durationSeconds));
                    out.put("CurrentURI", currentUri);
                    out.put("CurrentURIMetaData", currentMetaData);
                    break;
                case "AVTransport#GetPositionInfo":
                    out.put("Track", currentUri.isEmpty() ? "0" : "1");
                    out.put("TrackDuration", formatTime(durationSeconds));
                    out.put("TrackMetaData", currentMetaData);
                    out.put("TrackURI", currentUri);
                    out.put("RelTime", formatTime(position()));
                    out.put("AbsTime", formatTime(position()));
                    break;
                case "ConnectionManager#GetProtocolInfo":
                    out.put("Source", "");
                    out.put("Sink", "http-get:*:video/mp4:*,http-get:*:video/x-matroska:*,http-get:*:video/*:*");
                    break;
                default:
                    fault(ex, 401, "Invalid Action");
                    return;
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>");
        sb.append("<u:").append(action).append("Response xmlns:u=\"urn:schemas-upnp-org:service:").append(service).append(":1\">");
        for (Map.Entry<String, String> e : out.entrySet()) {
            sb.append('<').append(e.getKey()).append('>').append(escape(e.getValue())).append("</").append(e.getKey()).append('>');
        }
        sb.append("</u:").append(action).append("Response></s:Body></s:Envelope>");
        send(ex, 200, "text/xml; charset=\"utf-8\"", sb.toString());
    }

    /** Reads the media as a renderer would, counting the bytes. */
    private void fetchMedia() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(currentUri).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(5000);
            fetchStatus = c.getResponseCode();
            long n = 0;
            if (fetchStatus / 100 == 2) {
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[8192];
                    int r;
                    while ((r = in.read(buf)) > 0) n += r;
                }
            }
            bytesFetched = n;
        } catch (IOException e) {
            fetchStatus = 0;
            bytesFetched = 0;
        }
    }

    private int position() {
        if (!"PLAYING".equals(transportState)) return positionAtStart;
        int p = positionAtStart + (int) ((System.currentTimeMillis() - playStartedAt) / 1000);
        return durationSeconds > 0 ? Math.min(p, durationSeconds) : p;
    }

    private static int durationFromMetaData(String metaData) {
        Matcher m = Pattern.compile("duration=\"([0-9:.]+)\"").matcher(metaData == null ? "" : metaData);
        return m.find() ? parseTime(m.group(1)) : 0;
    }

    private static int parseTime(String t) {
        if (t == null) return 0;
        int s = 0;
        for (String part : t.split(":")) {
            try {
                s = s * 60 + (int) Double.parseDouble(part);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return s;
    }

    private static String formatTime(int s) {
        return String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    private static void fault(HttpExchange ex, int code, String description) throws IOException {
        String body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
            + "<faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\">"
            + "<errorCode>" + code + "</errorCode><errorDescription>" + description + "</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>";
        send(ex, 500, "text/xml; charset=\"utf-8\"", body);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static Element firstElement(Element e) {
        NodeList l = e.getChildNodes();
        for (int i = 0; i < l.getLength(); i++) {
            if (l.item(i).getNodeType() == Node.ELEMENT_NODE) return (Element) l.item(i);
        }
        throw new IllegalArgumentException("empty body");
    }
}
