/*
 * Opens a TCP connection to port 5003 of a given IP and then reads handshake JSON from it on
 * another thread. connectToServer stores the callback and connects on a cached executor thread. On
 * success it reports onConnected and submits a HandshakeReader, which parses each incoming object
 * into one shared HandshakeDataModel and reports it through onHandshake. All callbacks run on
 * executor threads, and each one uses the callback field as it stands at that moment.
 */
package com.ixlalor.tv.call.api.connection;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonStreamParser;
import com.ixlalor.tv.call.api.bean.HandshakeDataModel;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.ConcurrentHashMap;

public class PermissionConnectManager {

    private static PermissionConnectManager instance = new PermissionConnectManager();
    private PermissionCallback callback;

    private HandshakeDataModel handshakeData;

    public PermissionConnectManager() {
        ConcurrentHashMap map = new ConcurrentHashMap();

    }

    public static PermissionConnectManager getInstance() {
        return instance;
    }

    public void connectToServer(String ip, PermissionCallback callback) {

        // A later call replaces the callback for the readers of earlier connections too, since
        // they read the field when data arrives.
        this.callback = callback;
        Log.d("PermissionConnectManage", "start openServer: ip: " + ip);
        AsyncExecutor.executeOnCachedThread(new Runnable() {
            @Override
            public void run() {
                Socket socket = new Socket();
                SocketAddress socketAddress = new InetSocketAddress(ip, 5003);
                try {
                    Log.d("PermissionConnectManage", "openServer: ip: " + ip);
                    // Waits at most 5000 ms. A timeout or refusal leads to onConnectFailed, and no
                    // reader is started.
                    socket.connect(socketAddress, 5000);
                    Log.d("PermissionConnectManage", "connect success and begin to http ");
                    // onConnected is called before the reader is submitted, so it runs before any
                    // onHandshake for this socket.
                    PermissionConnectManager.this.callback.onConnected();
                    AsyncExecutor.executeOnCachedThread(new HandshakeReader(socket));
                } catch (IOException e) {
                    PermissionConnectManager.this.callback.onConnectFailed();
                    Log.d("PermissionConnectManage", "IOException  e: " + e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        });

    }

    public interface PermissionCallback {
        void onConnected();

        void onConnectFailed();

        void onHandshake(HandshakeDataModel model);
    }

    public class HandshakeReader implements Runnable {

        boolean running = true;
        Socket socket;
        InputStream stream = null;

        public HandshakeReader(Socket socket) {
            this.socket = socket;
        }


        @Override
        public void run() {
            // Reads one JSON object with an int "code" and a string "mac" after another, however
            // the stream splits or joins them.
            try {
                stream = socket.getInputStream();
                JsonStreamParser parser = new JsonStreamParser(new InputStreamReader(stream));
                while (running && parser.hasNext()) {
                    JsonElement element = parser.next();
                    try {
                        JsonObject object = element.getAsJsonObject();
                        Log.d("PermissionConnectManage", "read  string: " + object);
                        // The lock serializes readers of several connections, because they all
                        // write to the same handshakeData.
                        synchronized (PermissionConnectManager.this) {
                            // One HandshakeDataModel is created and then overwritten on each
                            // message, so a listener that keeps the reference sees later values.
                            if (handshakeData == null) {
                                handshakeData = new HandshakeDataModel();
                            }
                            // If "code" or "mac" is missing, get returns null and the call throws.
                            // If code is set but mac then fails, handshakeData keeps the new code
                            // with the previous mac, and onHandshake is not called for that
                            // message.
                            handshakeData.setCode(object.get("code").getAsInt());
                            handshakeData.setMac(object.get("mac").getAsString());
                            if (callback != null) {
                                callback.onHandshake(handshakeData);
                            }
                        }
                    } catch (RuntimeException e) {
                        Log.d("PermissionConnectManage", "bad handshake data: " + e.getLocalizedMessage());
                    }
                }
            } catch (IOException | JsonParseException e) {
                // A failed read or data that is not JSON ends the loop, as the end of the stream does.
                e.printStackTrace();
                Log.d("PermissionConnectManage", "PermissionConnectManage: " + e.getLocalizedMessage());
            }
            // The socket is closed however the loop ended, including when the peer closes the
            // stream.
            running = false;
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
