package com.ixlalor.tv.call.api.connection;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlalor.tv.call.api.bean.HandshakeDataModel;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Opens a plain TCP connection to port 5003 with a 5000 ms timeout. It then reports handshake
 * messages read from that connection.
 */
public class PermissionConnectManager {

    private static PermissionConnectManager instance = new PermissionConnectManager();
    private PermissionCallback callback;

    private HandshakeDataModel handshakeData;

    /**
     * Public, so instances other than getInstance can exist.
     */
    public PermissionConnectManager() {
        ConcurrentHashMap map = new ConcurrentHashMap();

    }

    public static PermissionConnectManager getInstance() {
        return instance;
    }

    public void connectToServer(String ip, PermissionCallback callback) {

        // Replaced on every call. Readers from earlier connections report to the newest callback.
        this.callback = callback;
        Log.d("PermissionConnectManage", "start openServer: ip: " + ip);
        AsyncExecutor.executeOnCachedThread(new Runnable() {
            @Override
            public void run() {
                Socket socket = new Socket();
                SocketAddress socketAddress = new InetSocketAddress(ip, 5003);
                try {
                    Log.d("PermissionConnectManage", "openServer: ip: " + ip);
                    socket.connect(socketAddress, 5000);
                    Log.d("PermissionConnectManage", "connect success and begin to http ");
                    // Runs on the worker thread, right after connect and before any handshake data
                    // is read.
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
            // Each read of at most 100 bytes must hold one complete JSON object with an int "code"
            // and a string "mac".
            while (running) {
                try {
                    stream = socket.getInputStream();
                    byte[] arr = new byte[100];
                    int read = stream.read(arr);
                    Log.d("PermissionConnectManage", "openServer  read data  : " + read);
                    if (read > 0) {// 表示读到数据了
                        Log.d("PermissionConnectManage", "get data from server : ");
                        byte[] data = new byte[read];
                        System.arraycopy(arr, 0, data, 0, read);
                        Log.d("PermissionConnectManage", "read  string: " + new String(data));
                        JsonParser parser = new JsonParser();
                        JsonObject object = parser.parse(new String(data)).getAsJsonObject();
                        // One model object is reused, so every onHandshake call receives the same
                        // instance.
                        if (handshakeData == null) {
                            handshakeData = new HandshakeDataModel();
                        }
                        handshakeData.setCode(object.get("code").getAsInt());
                        handshakeData.setMac(object.get("mac").getAsString());
                        if (callback != null) {
                            callback.onHandshake(handshakeData);
                        }
                    } else {
                        // A read of -1 (end of stream) or 0 ends the loop.
                        running = false;
                        Log.d("PermissionConnectManage", "PermissionConnectManage: " + read);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("PermissionConnectManage", "PermissionConnectManage: " + e.getLocalizedMessage());
                    running = false;
                }
            }
        }
    }
}
