// Stand-in host: the account-backed HTTP back ends of the message board and kids mode
// (vod.tv.example, account.example), the feedback service (feedback-api.example) and the update
// check (update.example), on this machine. It keeps its own state: the TVs bound to the account,
// each TV's kids-mode settings and watch history, the messages and commands sent, uploaded files,
// feedback reports and the latest app version; every answer is computed from that state and
// from what the request carries. Requests without the account token are refused.
package standin.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendStandIn {
    /** The hosts this stand-in plays. */
    public static final String[] HOSTS = {"vod.tv.example", "account.example", "account-test.example",
        "feedback-api.example", "update.example"};
    /** deviceStatus of a TV that is switched off (index 2 of the app's status labels). */
    public static final int STATUS_OFFLINE = 2;
    public static final int RET_NOT_LOGGED_IN = 10001;
    public static final int RET_UNKNOWN_DEVICE = 16013;
    public static final int RET_DEVICE_OFFLINE = 16014;
    /** Message states: 3 checked and queued for the TV, 4 received by the TV. */
    public static final int MSG_QUEUED = 3;
    public static final int MSG_RECEIVED = 4;

    public static final class Tv {
        public final String deviceId, deviceName;
        public volatile int deviceStatus;
        /** The kids-mode settings as the TV holds them (JSON of the app's KidsModeSetting). */
        public volatile String kidsSettings = "{\"switchFlag\":\"0\",\"watchTimes\":0,\"currentWatchTimes\":0,\"commandType\":0}";
        public final List<Map<String, Object>> history = Collections.synchronizedList(new ArrayList<Map<String, Object>>());

        Tv(String deviceId, String deviceName, int deviceStatus) {
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.deviceStatus = deviceStatus;
        }
    }

    public static final class Message {
        public final String msgId, targetDeviceId, templateId, content, file, nickname;
        public final int contentType, duration;
        public final long createTime = System.currentTimeMillis();
        public volatile int msgStatus = MSG_QUEUED;
        public volatile long receivedTime;

        Message(String msgId, String targetDeviceId, String templateId, int contentType, String content, String file,
                String nickname, int duration) {
            this.msgId = msgId;
            this.targetDeviceId = targetDeviceId;
            this.templateId = templateId;
            this.contentType = contentType;
            this.content = content;
            this.file = file;
            this.nickname = nickname;
            this.duration = duration;
        }
    }

    public final Map<String, Tv> tvs = Collections.synchronizedMap(new LinkedHashMap<String, Tv>());
    public final Map<String, Message> messages = Collections.synchronizedMap(new LinkedHashMap<String, Message>());
    /** Uploaded files by upload id. */
    public final Map<String, byte[]> uploads = Collections.synchronizedMap(new LinkedHashMap<String, byte[]>());
    /** The "data" part (report JSON) of each feedback report, and the name of its attached file. */
    public final List<String> reports = Collections.synchronizedList(new ArrayList<String>());
    public final List<String> reportFiles = Collections.synchronizedList(new ArrayList<String>());
    /** Every request: method, original host, path and query. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    public volatile int latestVersionCode = 1;
    public volatile int latestUpgradeType = 1;
    private final Map<String, String> issuedTokens = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final AtomicInteger ids = new AtomicInteger();
    private final Gson gson = new Gson();
    private HttpServer http;
    private String base;

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String address() {
        return base;
    }

    /** Points the app's setting for each placeholder host this stand-in plays at it. */
    public void pointAppHostsHere() {
        for (String h : HOSTS) System.setProperty("optv.host." + h, base);
    }

    /** Binds a TV to the account. */
    public Tv addTv(String deviceId, String deviceName, int deviceStatus) {
        Tv tv = new Tv(deviceId, deviceName, deviceStatus);
        tvs.put(deviceId, tv);
        return tv;
    }

    /** What a TV played; contentType "kids" marks what was watched in kids mode. */
    public void addHistory(String deviceId, String title, String contentType, int durationSeconds, int watchedSeconds, long time) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("sid", "s" + ids.incrementAndGet());
        h.put("title", title);
        h.put("duration", durationSeconds);
        h.put("second", watchedSeconds);
        h.put("historyTime", time);
        h.put("episodeNo", 0);
        h.put("contentType", contentType);
        tvs.get(deviceId).history.add(h);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                else if (!kv.isEmpty()) q.put(URLDecoder.decode(kv, "UTF-8"), "");
            } catch (Exception ignored) {
            }
        }
        return q;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        String host = ex.getRequestHeaders().getFirst("X-Original-Host");
        requests.add(ex.getRequestMethod() + " " + host + path + (rawQuery == null ? "" : "?" + rawQuery));
        Map<String, String> q = query(rawQuery);
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("/upload/")) {
            if (!ex.getRequestMethod().equals("PUT")) {
                send(ex, 405, "{}");
                return;
            }
            uploads.put(path.substring("/upload/".length()), body);
            send(ex, 200, "{}");
            return;
        }
        switch (path) {
            case "/oauth/token":
                token(ex, query(new String(body, StandardCharsets.UTF_8)));
                return;
            case "/report/reportIssue":
                report(ex, body);
                return;
            case "/app/upgrade/check.json":
                update(ex, q);
                return;
            default:
                break;
        }
        String token = q.get("token");
        if (token == null || token.isEmpty()) {
            if (path.equals("/api/v1/children/history")) {
                send(ex, 200, "{\"status\":401,\"message\":\"not logged in\"}");
            } else {
                send(ex, 200, common(RET_NOT_LOGGED_IN, "not logged in", null));
            }
            return;
        }
        switch (path) {
            case "/api/v1/device/bindings": {
                List<Object> list = new ArrayList<>();
                synchronized (tvs) {
                    for (Tv tv : tvs.values()) {
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("deviceId", tv.deviceId);
                        d.put("deviceName", tv.deviceName);
                        d.put("deviceStatus", tv.deviceStatus);
                        d.put("source", "tv");
                        list.add(d);
                    }
                }
                send(ex, 200, common(0, "ok", Collections.singletonMap("devices", list)));
                return;
            }
            case "/api/v1/file/upload-url": {
                String id = UUID.randomUUID().toString();
                String url = "http://" + base + "/upload/" + id + "?type=" + q.getOrDefault("fileType", "") + "&sig=" + Integer.toHexString(id.hashCode());
                send(ex, 200, common(0, "ok", Collections.singletonMap("url", url)));
                return;
            }
            case "/api/v1/message/send":
                sendMessage(ex, q);
                return;
            case "/api/v1/message/status":
            case "/api/v1/children/message/status":
                status(ex, q);
                return;
            case "/api/v1/children/settings": {
                Tv tv = tvs.get(q.get("targetDeviceId"));
                if (tv == null) {
                    send(ex, 200, common(RET_UNKNOWN_DEVICE, "unknown device", null));
                    return;
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("deviceId", tv.deviceId);
                info.put("deviceName", tv.deviceName);
                info.put("deviceStatus", tv.deviceStatus);
                info.put("source", q.get("source"));
                info.put("childrenModeSettings", tv.kidsSettings);
                send(ex, 200, common(0, "ok", info));
                return;
            }
            case "/api/v1/children/history": {
                List<Object> all = new ArrayList<>();
                synchronized (tvs) {
                    for (Tv tv : tvs.values()) all.addAll(tv.history);
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("status", 200);
                r.put("message", "ok");
                r.put("data", all);
                send(ex, 200, gson.toJson(r));
                return;
            }
            default:
                send(ex, 404, "{}");
        }
    }

    private void sendMessage(HttpExchange ex, Map<String, String> q) throws IOException {
        Tv tv = tvs.get(q.get("targetDeviceId"));
        if (tv == null) {
            send(ex, 200, common(RET_UNKNOWN_DEVICE, "unknown device", null));
            return;
        }
        if (tv.deviceStatus == STATUS_OFFLINE) {
            send(ex, 200, common(RET_DEVICE_OFFLINE, "device offline", null));
            return;
        }
        int contentType = Integer.parseInt(q.getOrDefault("contentType", "1"));
        String file = q.getOrDefault("file", "");
        if ((contentType == 2 || contentType == 3) && !uploadedAt(file)) {
            send(ex, 200, common(16020, "file not uploaded", null));
            return;
        }
        String msgId = "m" + ids.incrementAndGet();
        Message m = new Message(msgId, tv.deviceId, q.get("templateId"), contentType, q.getOrDefault("content", ""), file,
            q.getOrDefault("nickname", ""), Integer.parseInt(q.getOrDefault("duration", "0")));
        messages.put(msgId, m);
        if (contentType == 4) {
            // a kids-mode command: the TV applies it as sent
            tv.kidsSettings = m.content;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("msgId", msgId);
        r.put("msgStatus", m.msgStatus);
        send(ex, 200, common(0, "ok", r));
    }

    private boolean uploadedAt(String fileUrl) {
        int i = fileUrl.indexOf("/upload/");
        return i >= 0 && uploads.containsKey(fileUrl.substring(i + "/upload/".length()));
    }

    /** Reports each asked message; a queued message has reached its (online) TV by the time it is asked about. */
    private void status(HttpExchange ex, Map<String, String> q) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        for (String id : q.getOrDefault("msgIds", "").split(",")) {
            Message m = messages.get(id.trim());
            if (m == null) continue;
            Tv tv = tvs.get(m.targetDeviceId);
            if (tv != null && tv.deviceStatus == STATUS_OFFLINE) {
                send(ex, 200, common(RET_DEVICE_OFFLINE, "device offline", null));
                return;
            }
            if (m.msgStatus == MSG_QUEUED) {
                m.msgStatus = MSG_RECEIVED;
                m.receivedTime = System.currentTimeMillis();
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("msgId", m.msgId);
            info.put("content", m.content);
            info.put("createTime", m.createTime);
            info.put("receivedTime", m.receivedTime);
            info.put("msgStatus", m.msgStatus);
            result.put(m.msgId, info);
        }
        send(ex, 200, common(0, "ok", result));
    }

    private void token(HttpExchange ex, Map<String, String> form) throws IOException {
        String device = ex.getRequestHeaders().getFirst("device-id");
        Map<String, Object> r = new LinkedHashMap<>();
        if (form.getOrDefault("client_id", "").isEmpty()) {
            r.put("error", "invalid_client");
            r.put("error_description", "client_id missing");
        } else {
            String token = "t" + ids.incrementAndGet();
            issuedTokens.put(token, device);
            r.put("access_token", token);
            r.put("expires_in", "3600");
            r.put("scope", form.get("scope"));
        }
        send(ex, 200, gson.toJson(r));
    }

    private void report(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> parts = new LinkedHashMap<>();
        String fileName = null;
        if (type != null && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = part.substring(0, headerEnd);
                String value = part.substring(headerEnd + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                if (file.find()) fileName = file.group(1);
                else parts.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        if (!issuedTokens.containsKey(parts.getOrDefault("access_token", ""))) {
            r.put("ret", 401);
        } else {
            reports.add(parts.get("data"));
            reportFiles.add(fileName);
            r.put("ret", 0);
            r.put("notificationId", reports.size());
        }
        send(ex, 200, gson.toJson(r));
    }

    private void update(HttpExchange ex, Map<String, String> q) throws IOException {
        int current = Integer.parseInt(q.getOrDefault("version", "0"));
        Map<String, Object> data = new LinkedHashMap<>();
        boolean newer = latestVersionCode > current;
        data.put("upgradeType", newer ? latestUpgradeType : 0);
        data.put("versionCode", latestVersionCode);
        data.put("versionName", "1." + latestVersionCode);
        data.put("title", newer ? "New version" : "");
        data.put("description", newer ? "Version 1." + latestVersionCode : "");
        data.put("os", q.get("os"));
        data.put("application", q.get("application"));
        data.put("versionUrl", newer ? "http://" + base + "/download/app-" + latestVersionCode + ".apk" : "");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("V", 1);
        r.put("status", 0);
        r.put("errorCode", 0);
        r.put("data", data);
        send(ex, 200, gson.toJson(r));
    }

    private String common(int ret, String errmsg, Object result) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ret", ret);
        r.put("errmsg", errmsg);
        r.put("version", 1);
        if (result != null) r.put("result", result);
        return gson.toJson(r);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
