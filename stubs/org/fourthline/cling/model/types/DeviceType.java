// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.types;

/** A device type urn:NAMESPACE:device:TYPE:VERSION. */
public class DeviceType {
    private final String namespace;
    private final String type;
    private final int version;

    public DeviceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    public String getNamespace() { return namespace; }

    public String getType() { return type; }

    public int getVersion() { return version; }

    /** Parses "urn:schemas-upnp-org:device:MediaRenderer:1"; returns null when it is no device type. */
    public static DeviceType valueOf(String s) {
        if (s == null) return null;
        String[] p = s.trim().split(":");
        if (p.length != 5 || !"urn".equals(p[0]) || !"device".equals(p[2])) return null;
        try {
            return new DeviceType(p[1], p[3], Integer.parseInt(p[4]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override public String toString() { return "urn:" + namespace + ":device:" + type + ":" + version; }
}
