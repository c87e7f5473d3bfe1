// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.controlpoint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.ManufacturerDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteDeviceIdentity;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.transport.Router;
import org.fourthline.cling.transport.RouterImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Searches the network for devices (SSDP M-SEARCH, then the device description over HTTP) and
 * runs action callbacks.
 * <p>
 * The search goes to the multicast group 239.255.255.250:1900 from each local address the router
 * uses, unless the setting {@value #SSDP_ADDRESS_PROPERTY} (system property, "host:port") names
 * the one address to search instead, e.g. a renderer on this machine.
 */
public class ControlPoint {
    public static final String SSDP_ADDRESS_PROPERTY = "cling.ssdp.address";
    private static final Logger log = Logger.getLogger(ControlPoint.class.getName());

    private final UpnpServiceConfiguration configuration;
    private final Registry registry;
    private final Router router;
    private final ExecutorService executor;

    public ControlPoint(UpnpServiceConfiguration configuration, Registry registry, Router router, ExecutorService executor) {
        this.configuration = configuration;
        this.registry = registry;
        this.router = router;
        this.executor = executor;
    }

    public Registry getRegistry() { return registry; }

    public UpnpServiceConfiguration getConfiguration() { return configuration; }

    /** Searches for all devices (ssdp:all), waiting up to 3 seconds for answers. */
    public void search() {
        search(3);
    }

    public void search(final int mxSeconds) {
        if (!router.isEnabled()) {
            log.fine("Router disabled, not searching");
            return;
        }
        executor.execute(new Runnable() {
            public void run() {
                doSearch(mxSeconds);
            }
        });
    }

    /** Runs the callback on the executor and returns at once. */
    public void execute(ActionCallback callback) {
        callback.setControlPoint(this);
        executor.execute(callback);
    }

    private void doSearch(int mx) {
        String setting = System.getProperty(SSDP_ADDRESS_PROPERTY);
        String msg = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: " + mx
            + "\r\nST: ssdp:all\r\n\r\n";
        byte[] out = msg.getBytes(StandardCharsets.US_ASCII);
        List<DatagramSocket> sockets = new ArrayList<>();
        try {
            if (setting != null) {
                // the setting names the one address searched, e.g. a renderer on this machine
                int colon = setting.lastIndexOf(':');
                DatagramSocket socket = new DatagramSocket();
                socket.send(new DatagramPacket(out, out.length,
                    new InetSocketAddress(InetAddress.getByName(setting.substring(0, colon)), Integer.parseInt(setting.substring(colon + 1)))));
                sockets.add(socket);
            } else if (router instanceof RouterImpl) {
                // the multicast group, from each local address the router may use
                for (InetAddress local : ((RouterImpl) router).getBindAddresses()) {
                    DatagramSocket socket = new DatagramSocket(new InetSocketAddress(local, 0));
                    socket.send(new DatagramPacket(out, out.length, new InetSocketAddress(InetAddress.getByName("239.255.255.250"), 1900)));
                    sockets.add(socket);
                }
            }
            Set<String> seen = new HashSet<>();
            long end = System.currentTimeMillis() + mx * 1000L;
            byte[] buf = new byte[2048];
            for (DatagramSocket socket : sockets) {
                while (true) {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) break;
                    socket.setSoTimeout((int) left);
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    try {
                        socket.receive(p);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    answer(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8), seen);
                }
            }
        } catch (Exception e) {
            log.warning("Search failed: " + e);
        } finally {
            for (DatagramSocket socket : sockets) socket.close();
        }
    }

    /** Reads one search answer and, for a device not seen yet in this search, fetches its description. */
    private void answer(String reply, Set<String> seen) {
        String location = header(reply, "LOCATION");
        String usn = header(reply, "USN");
        if (location == null || usn == null) return;
        final String udn = usn.split("::")[0];
        if (!seen.add(udn)) return;
        int maxAge = 1800;
        String cc = header(reply, "CACHE-CONTROL");
        if (cc != null && cc.contains("max-age=")) {
            try { maxAge = Integer.parseInt(cc.substring(cc.indexOf("max-age=") + 8).trim()); } catch (NumberFormatException ignored) { }
        }
        final int age = maxAge;
        executor.execute(new Runnable() {
            public void run() {
                hydrate(udn, location, age);
            }
        });
    }

    private static String header(String msg, String name) {
        for (String line : msg.split("\r\n")) {
            int i = line.indexOf(':');
            if (i > 0 && line.substring(0, i).trim().toUpperCase(Locale.ROOT).equals(name)) {
                return line.substring(i + 1).trim();
            }
        }
        return null;
    }

    /** Reads the device description at the location and hands the device to the registry. */
    private void hydrate(String udn, String location, int maxAge) {
        try {
            URL url = new URL(location);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            InputStream in = c.getInputStream();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
            in.close();
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            DocumentBuilder db = f.newDocumentBuilder();
            db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Document doc = db.parse(new ByteArrayInputStream(b.toByteArray()));
            Element device = (Element) doc.getElementsByTagNameNS("*", "device").item(0);
            if (device == null) return;
            String udnText = child(device, "UDN");
            DeviceType type = DeviceType.valueOf(child(device, "deviceType"));
            DeviceDetails details = new DeviceDetails(child(device, "friendlyName"),
                new ManufacturerDetails(child(device, "manufacturer")));
            ServiceType[] exclusive = configuration.getExclusiveServiceTypes();
            List<RemoteService> services = new ArrayList<>();
            NodeList list = device.getElementsByTagNameNS("*", "service");
            for (int i = 0; i < list.getLength(); i++) {
                Element s = (Element) list.item(i);
                ServiceType st = ServiceType.valueOf(child(s, "serviceType"));
                String control = child(s, "controlURL");
                if (st == null || control == null) continue;
                if (exclusive != null && exclusive.length > 0 && !contains(exclusive, st)) continue;
                services.add(new RemoteService(st, child(s, "serviceId"), new URL(url, control)));
            }
            RemoteDevice remote = new RemoteDevice(
                new RemoteDeviceIdentity(new UDN(udnText != null ? udnText : udn), maxAge, url), type, details, services);
            registry.addDevice(remote);
        } catch (Exception e) {
            log.warning("Could not read device description " + location + ": " + e);
        }
    }

    private static boolean contains(ServiceType[] types, ServiceType t) {
        for (ServiceType x : types) if (t.implementsVersion(x)) return true;
        return false;
    }

    private static String child(Element e, String name) {
        NodeList l = e.getChildNodes();
        for (int i = 0; i < l.getLength(); i++) {
            Node n = l.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getLocalName() != null ? n.getLocalName() : n.getNodeName())) {
                return n.getTextContent().trim();
            }
        }
        return null;
    }
}
