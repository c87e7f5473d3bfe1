// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.controlpoint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Runs one action invocation as a SOAP request against the service's control URL, then calls
 * {@link #success} or {@link #failure}.
 */
public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() { return actionInvocation; }

    public void setControlPoint(ControlPoint controlPoint) { this.controlPoint = controlPoint; }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override public void run() {
        if (!(actionInvocation.getService() instanceof RemoteService)) {
            actionInvocation.setFailure(new ActionException(401, "Service is not remote: " + actionInvocation.getService()));
            failure(actionInvocation, null, createDefaultFailureMessage(actionInvocation, null));
            return;
        }
        RemoteService service = (RemoteService) actionInvocation.getService();
        String serviceType = service.getServiceType().toString();
        String action = actionInvocation.getActionName();
        UpnpResponse response = null;
        try {
            StringBuilder body = new StringBuilder();
            body.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(action).append(" xmlns:u=\"").append(serviceType).append("\">");
            for (Map.Entry<String, String> e : actionInvocation.getInputMap().entrySet()) {
                body.append('<').append(e.getKey()).append('>').append(escape(e.getValue())).append("</").append(e.getKey()).append('>');
            }
            body.append("</u:").append(action).append("></s:Body></s:Envelope>");
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection c = (HttpURLConnection) service.getControlURL().openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            c.setRequestProperty("SOAPACTION", "\"" + serviceType + "#" + action + "\"");
            try (OutputStream out = c.getOutputStream()) {
                out.write(bytes);
            }
            int code = c.getResponseCode();
            response = new UpnpResponse(code, c.getResponseMessage());
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            byte[] reply = in == null ? new byte[0] : readAll(in);
            c.disconnect();
            Document doc = reply.length == 0 ? null : parse(reply);
            if (code >= 300) {
                String desc = doc == null ? null : text(doc, "errorDescription");
                String ec = doc == null ? null : text(doc, "errorCode");
                int errorCode = 501;
                try { if (ec != null) errorCode = Integer.parseInt(ec.trim()); } catch (NumberFormatException ignored) { }
                actionInvocation.setFailure(new ActionException(errorCode, desc != null ? desc : response.getResponseDetails()));
                failure(actionInvocation, response, createDefaultFailureMessage(actionInvocation, response));
                return;
            }
            Element reply0 = doc == null ? null : firstElementChild(bodyOf(doc));
            if (reply0 != null) {
                NodeList args = reply0.getChildNodes();
                for (int i = 0; i < args.getLength(); i++) {
                    Node n = args.item(i);
                    if (n.getNodeType() == Node.ELEMENT_NODE) {
                        actionInvocation.getOutputMap().put(localName(n), n.getTextContent());
                    }
                }
            }
        } catch (Exception e) {
            actionInvocation.setFailure(new ActionException(501, "Connection error or no response received: " + e));
            failure(actionInvocation, response, createDefaultFailureMessage(actionInvocation, response));
            return;
        }
        success(actionInvocation);
    }

    protected String createDefaultFailureMessage(ActionInvocation invocation, UpnpResponse operation) {
        String message = "Error: ";
        ActionException exception = invocation.getFailure();
        if (exception != null) message = message + exception.getMessage();
        if (operation != null) message = message + " (HTTP response was: " + operation.getResponseDetails() + ")";
        return message;
    }

    @Override public String toString() { return "(ActionCallback) " + actionInvocation; }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        in.close();
        return b.toByteArray();
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        DocumentBuilder b = f.newDocumentBuilder();
        b.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        return b.parse(new ByteArrayInputStream(xml));
    }

    private static String localName(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().replaceFirst("^.*:", "");
    }

    private static Element bodyOf(Document doc) {
        NodeList all = doc.getElementsByTagNameNS("*", "Body");
        return all.getLength() > 0 ? (Element) all.item(0) : null;
    }

    private static Element firstElementChild(Element e) {
        if (e == null) return null;
        NodeList l = e.getChildNodes();
        for (int i = 0; i < l.getLength(); i++) {
            if (l.item(i).getNodeType() == Node.ELEMENT_NODE) return (Element) l.item(i);
        }
        return null;
    }

    private static String text(Document doc, String name) {
        NodeList l = doc.getElementsByTagNameNS("*", name);
        return l.getLength() > 0 ? l.item(0).getTextContent() : null;
    }
}
