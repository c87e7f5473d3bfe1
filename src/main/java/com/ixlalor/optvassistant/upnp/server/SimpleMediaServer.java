package com.ixlalor.optvassistant.upnp.server;

import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.optvassistant.dlna.data.LocalVideo;
import com.ixlalor.tv.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The in-app HTTP server that hands local videos to a DLNA renderer: GET or HEAD of "/" plus a
 * video id (see {@link LocalVideo#getId()}) streams that file, with byte ranges.
 */
public class SimpleMediaServer {
    private static final String TAG = "SimpleMediaServer";
    /** The port the server listens on; when it is taken, the server takes a free one and updates this. */
    public static int port = 8192;

    private static SimpleMediaServer instance;
    private ServerSocket serverSocket;
    private Thread acceptThread;

    public static synchronized SimpleMediaServer getInstance() {
        if (instance == null) {
            instance = new SimpleMediaServer();
        }
        return instance;
    }

    public synchronized void startServer() {
        if (serverSocket != null) return;
        try {
            try {
                serverSocket = new ServerSocket(port);
            } catch (BindException e) {
                serverSocket = new ServerSocket(0);
                port = serverSocket.getLocalPort();
            }
        } catch (IOException e) {
            Logger.error(TAG, "start failed: " + e);
            return;
        }
        final ServerSocket socket = serverSocket;
        acceptThread = new Thread(new Runnable() {
            public void run() {
                while (!socket.isClosed()) {
                    try {
                        final Socket client = socket.accept();
                        new Thread(new Runnable() {
                            public void run() {
                                serve(client);
                            }
                        }, TAG + "-client").start();
                    } catch (IOException e) {
                        break;
                    }
                }
            }
        }, TAG);
        acceptThread.setDaemon(true);
        acceptThread.start();
        Logger.info(TAG, "listening on port " + port);
    }

    public synchronized void stopServer() {
        if (serverSocket == null) return;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        serverSocket = null;
        acceptThread = null;
    }

    public synchronized boolean isRunning() {
        return serverSocket != null;
    }

    private static LocalVideo findVideo(String id) {
        for (LocalVideo video : DlnaDataStore.getInstance().getVideos()) {
            if (id.equals(video.getId())) return video;
        }
        return null;
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            if (requestLine == null) return;
            String range = null;
            String line;
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Range")) {
                    range = line.substring(colon + 1).trim();
                }
            }
            String[] parts = requestLine.split(" ");
            OutputStream out = s.getOutputStream();
            if (parts.length < 2 || !(parts[0].equals("GET") || parts[0].equals("HEAD"))) {
                status(out, 405, "Method Not Allowed");
                return;
            }
            String path = parts[1];
            int q = path.indexOf('?');
            if (q >= 0) path = path.substring(0, q);
            String id = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "UTF-8");
            LocalVideo video = findVideo(id);
            File file = video == null ? null : new File(video.getPath());
            if (file == null || !file.isFile()) {
                status(out, 404, "Not Found");
                return;
            }
            long length = file.length();
            long start = 0;
            long end = length - 1;
            boolean partial = false;
            if (range != null && range.startsWith("bytes=")) {
                String[] r = range.substring(6).split("-", 2);
                try {
                    if (!r[0].isEmpty()) start = Long.parseLong(r[0].trim());
                    else if (r.length > 1 && !r[1].isEmpty()) start = Math.max(0, length - Long.parseLong(r[1].trim()));
                    if (!r[0].isEmpty() && r.length > 1 && !r[1].isEmpty()) end = Math.min(Long.parseLong(r[1].trim()), length - 1);
                    partial = true;
                } catch (NumberFormatException ignored) {
                }
                if (start > end || start >= length) {
                    status(out, 416, "Range Not Satisfiable");
                    return;
                }
            }
            String mime = video.getMimeType() == null || video.getMimeType().equals("*") ? "video/*" : video.getMimeType();
            StringBuilder head = new StringBuilder();
            head.append(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                .append("Content-Type: ").append(mime).append("\r\n")
                .append("Accept-Ranges: bytes\r\n")
                .append("Content-Length: ").append(end - start + 1).append("\r\n");
            if (partial) {
                head.append(String.format(Locale.ROOT, "Content-Range: bytes %d-%d/%d\r\n", start, end, length));
            }
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (parts[0].equals("GET")) {
                try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                    raf.seek(start);
                    byte[] buf = new byte[64 * 1024];
                    long left = end - start + 1;
                    while (left > 0) {
                        int n = raf.read(buf, 0, (int) Math.min(buf.length, left));
                        if (n < 0) break;
                        out.write(buf, 0, n);
                        left -= n;
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            Logger.debug(TAG, "client closed: " + e);
        }
    }

    private static void status(OutputStream out, int code, String text) throws IOException {
        out.write(("HTTP/1.1 " + code + " " + text + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
            .getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }
}
