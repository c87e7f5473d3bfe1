// Stand-in for the seamless utility library (org.seamless, part of the cling UPnP stack), which no registry serves: only the members the app calls.
package org.seamless.util;

/** A MIME type, type/subtype. */
public class MimeType {
    private final String type;
    private final String subtype;

    public MimeType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    public static MimeType valueOf(String s) throws IllegalArgumentException {
        if (s == null) throw new IllegalArgumentException("String is null");
        String t = s.trim();
        int semi = t.indexOf(';');
        if (semi >= 0) t = t.substring(0, semi).trim();
        int slash = t.indexOf('/');
        if (slash <= 0 || slash == t.length() - 1) throw new IllegalArgumentException("Error parsing string: " + s);
        return new MimeType(t.substring(0, slash), t.substring(slash + 1));
    }

    public String getType() { return type; }

    public String getSubtype() { return subtype; }

    @Override public String toString() { return type + "/" + subtype; }
}
