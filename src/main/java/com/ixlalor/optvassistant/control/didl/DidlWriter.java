package com.ixlalor.optvassistant.control.didl;

import com.ixlalor.optvassistant.upnp.item.ContentEntry;

import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.Item;

/**
 * Writes the DIDL-Lite metadata (CurrentURIMetaData) of one content entry.
 */
public class DidlWriter {

    public String generate(ContentEntry entry) throws Exception {
        Item item = entry.getItem();
        StringBuilder sb = new StringBuilder();
        sb.append("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\"")
            .append(" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"")
            .append(" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">");
        sb.append("<item id=\"").append(attr(item.getId())).append("\" parentID=\"").append(attr(item.getParentID()))
            .append("\" restricted=\"1\">");
        element(sb, "dc:title", item.getTitle());
        element(sb, "dc:creator", item.getCreator());
        element(sb, "dc:description", item.getDescription());
        element(sb, "upnp:class", item.getClazz());
        for (Res res : item.getResources()) {
            sb.append("<res protocolInfo=\"").append(attr(res.getProtocolInfo().toString())).append('"');
            if (res.getSize() != null) sb.append(" size=\"").append(res.getSize()).append('"');
            if (res.getDuration() != null) sb.append(" duration=\"").append(attr(res.getDuration())).append('"');
            if (res.getResolution() != null) sb.append(" resolution=\"").append(attr(res.getResolution())).append('"');
            sb.append('>').append(text(res.getValue())).append("</res>");
        }
        sb.append("</item></DIDL-Lite>");
        return sb.toString();
    }

    private static void element(StringBuilder sb, String name, String value) {
        if (value == null || value.isEmpty()) return;
        sb.append('<').append(name).append('>').append(text(value)).append("</").append(name).append('>');
    }

    private static String text(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String attr(String s) {
        return text(s).replace("\"", "&quot;");
    }
}
