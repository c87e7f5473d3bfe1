// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.types;

/** A unique device name ("uuid:..."). */
public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString.startsWith("uuid:") ? identifierString.substring(5) : identifierString;
    }

    public String getIdentifierString() { return identifierString; }

    @Override public boolean equals(Object o) {
        return o instanceof UDN && identifierString.equals(((UDN) o).identifierString);
    }

    @Override public int hashCode() { return identifierString.hashCode(); }

    @Override public String toString() { return "uuid:" + identifierString; }
}
