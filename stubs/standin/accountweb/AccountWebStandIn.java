// Stand-in for the account center's web page hosts (settings, terms, privacy and verification
// pages), which cannot be reached from this machine. A loopback HTTP server that serves a page for
// every path it is asked for: the page carries the path as its title and the client side of the
// JS bridge the account pages use (prompt("rainbow://CLASS:PORT/METHOD?{json}") answered by
// RainbowBridge.onComplete), and keeps the paths it served for tests to read.
package standin.accountweb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountWebStandIn {
    /** The setting the account center reads its web hosts from. */
    public static final String WEB_URL_PROPERTY = "usercenter.web.url";
    /** The setting that lists the hosts whose pages may use the bridge. */
    public static final String WEB_HOSTS_PROPERTY = "usercenter.web.hosts";

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** Starts on a free loopback port and points the account center's web hosts at it. */
    public synchronized AccountWebStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty(WEB_URL_PROPERTY, baseUrl());
        System.setProperty(WEB_HOSTS_PROPERTY, "127.0.0.1");
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The page host's address as the account center reads it: the setting, by default this machine. */
    public static String configuredUrl() {
        String url = System.getProperty(WEB_URL_PROPERTY, "http://127.0.0.1/");
        return url.endsWith("/") ? url : url + "/";
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The paths (with query) the server was asked for, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        byte[] bytes = page(path).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A page titled with its path, with the bridge client and a button that asks the login state. */
    static String page(String path) {
        String title = escape(path == null || path.equals("/") ? "account" : path.substring(1));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<script>"
                + "var RainbowBridge={port:0,callbacks:{},"
                + "call:function(cls,method,params,cb){var p=++this.port;this.callbacks[p]=cb;"
                + "prompt('rainbow://'+cls+':'+p+'/'+method+'?'+JSON.stringify(params||{}));},"
                + "onComplete:function(port,result){var cb=this.callbacks[port];delete this.callbacks[port];"
                + "if(cb){cb(result);}}};"
                + "function showLogin(){RainbowBridge.call('JSCommondMethod','isLogin',{},function(r){"
                + "document.getElementById('state').textContent=JSON.stringify(r);});}"
                + "</script></head><body onload=\"showLogin()\"><h1>" + title + "</h1>"
                + "<p id=\"state\"></p><button onclick=\"showLogin()\">login state</button></body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
