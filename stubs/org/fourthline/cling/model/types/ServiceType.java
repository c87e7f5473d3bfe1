// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.types;

/** A service type urn:NAMESPACE:service:TYPE:VERSION. */
public class ServiceType {
    private final String namespace;
    private final String type;
    private final int version;

    public ServiceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    public ServiceType(String namespace, String type) {
        this(namespace, type, 1);
    }

    public String getNamespace() { return namespace; }

    public String getType() { return type; }

    public int getVersion() { return version; }

    /** True when this type is the same service as {@code that} in the same or a later version. */
    public boolean implementsVersion(ServiceType that) {
        return that != null && namespace.equals(that.namespace) && type.equals(that.type) && version >= that.version;
    }

    /** Parses "urn:schemas-upnp-org:service:AVTransport:1"; returns null when it is no service type. */
    public static ServiceType valueOf(String s) {
        if (s == null) return null;
        String[] p = s.trim().split(":");
        if (p.length != 5 || !"urn".equals(p[0]) || !"service".equals(p[2])) return null;
        int v;
        try { v = Integer.parseInt(p[4]); } catch (NumberFormatException e) { return null; }
        return "schemas-upnp-org".equals(p[1]) ? new UDAServiceType(p[3], v) : new ServiceType(p[1], p[3], v);
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof ServiceType)) return false;
        ServiceType t = (ServiceType) o;
        return version == t.version && namespace.equals(t.namespace) && type.equals(t.type);
    }

    @Override public int hashCode() { return (namespace.hashCode() * 31 + type.hashCode()) * 31 + version; }

    @Override public String toString() { return "urn:" + namespace + ":service:" + type + ":" + version; }
}
