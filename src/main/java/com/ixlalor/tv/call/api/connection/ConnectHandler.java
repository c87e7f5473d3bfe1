/*
 * Manages one TLS connection to a device at a time through a singleton Android Handler. connect or
 * reconnect cancels the previous ConnectThread and starts a new one. That thread takes a socket
 * from the SocketListener and connects it; if it is still the newest thread, it hands the socket
 * to the shared SocketSender and SocketReceiver and posts a result. Results and receiver timeouts
 * come back as messages, and handleMessage chooses its reaction from the current state and the
 * message code: it either tells the listener through onStatus or starts a reconnect. connect,
 * reconnect, disconnect and the thread's hand-off all lock the handler, so connectThread and state
 * change under one lock.
 */
package com.ixlalor.tv.call.api.connection;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ixlalor.tv.call.api.SocketListener;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.socket.EventDispatcher;
import com.ixlalor.tv.call.api.socket.SocketReceiver;
import com.ixlalor.tv.call.api.socket.SocketSender;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

import javax.net.ssl.SSLSocket;

public class ConnectHandler extends Handler {

    private static final int STATE_NONE = 0;
    private static final int STATE_CONNECTED = 1;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_RECONNECTING = 3;

    /**
     * postEvent sends these codes as msg.what, and the same number goes unchanged to
     * SocketListener.onStatus, so a listener sees 3 for success and 4 for failure.
     */
    private static final int MSG_Exception = 1;
    private static final int MSG_Connect_Success = 3;
    private static final int MSG_Connect_Fail = 4;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that runs this static
     * initializer, so that thread must have a Looper, and handleMessage runs on it.
     */
    private static final ConnectHandler instance = new ConnectHandler();

    public static ConnectHandler getInstance() {
        return instance;
    }

    private ConnectThread connectThread;
    //连接状态
    private int state = STATE_NONE;
    //指定连接回调方法
    private SocketListener socketProvider;

    private ConnectHandler() {
    }

    //连接服务端
    public synchronized void connect(DeviceInfo deviceInfo, SocketListener callback) {

        // The callback is replaced on every call. ConnectThread reads it only when it runs, so the
        // newest caller's provider supplies the socket and receives every later onStatus.
        this.socketProvider = callback;
        state = STATE_CONNECTING;
        // A thread started by an earlier connect is cancelled here, and a late result from it is
        // ignored. Only the newest thread stays reachable through connectThread.
        if (connectThread != null) {
            connectThread.cancel();
        }
        connectThread = new ConnectThread(deviceInfo);
        connectThread.start();
    }

    //断开连接
    public synchronized void disconnect() {
        // Closes only the socket of the thread from the latest connect or reconnect. State is set
        // to STATE_NONE here.
        state = STATE_NONE;
        if (connectThread != null) {
            connectThread.cancel();
        }
    }

    public int getState() {
        return state;
    }

    public boolean isConnected() {
        return STATE_CONNECTED == state;
    }

    //重新连接
    public synchronized void reconnect(DeviceInfo deviceInfo) {
        // This is called from handleMessage after a timeout or a failure, as well as from outside.
        // A null device does nothing and leaves state unchanged.
        if (deviceInfo != null) {
            state = STATE_RECONNECTING;
            if (connectThread != null) {
                connectThread.cancel();
            }
            connectThread = new ConnectThread(deviceInfo);
            connectThread.start();
        }
    }

    @Override
    public void handleMessage(Message msg) {

        Log.i("client", "connectionCallback = " + state);
        Log.i("client", "msg.what = " + msg.what);
        // The state read here is the one at handling time, not at posting. ConnectThread sets
        // STATE_CONNECTED or STATE_NONE before it posts, so a success normally lands in the
        // STATE_CONNECTED branch and a failure in STATE_NONE, unless a connect or reconnect ran in
        // between.
        switch (state) {
            //未连接
            case STATE_NONE:
                switch (msg.what) {
                    case MSG_Connect_Fail:
                        if (socketProvider != null) {
                            socketProvider.onStatus(msg.what);
                        }
                        break;
                    default:
                        break;
                }
                break;
            //已连接
            case STATE_CONNECTED:
                switch (msg.what) {
                    case MSG_Exception:
                        Log.d("tester", "###MSG_ConnException");
                        // A receiver timeout posts MSG_Exception with the DeviceInfo as msg.obj,
                        // so this cast yields the device to reconnect to.
                        reconnect((DeviceInfo) msg.obj);
                        break;
                    case MSG_Connect_Success:
                        if (socketProvider != null) {
                            socketProvider.onStatus(msg.what);
                        }
                        break;
                    default:
                        break;
                }
                break;
            //连接中
            case STATE_CONNECTING:
                switch (msg.what) {
                    case MSG_Connect_Success:
                        if (socketProvider != null) {
                            socketProvider.onStatus(msg.what);
                        }
                        break;
                    case MSG_Connect_Fail:
                        Log.d("tester", "###MSG_Connect_Fail");
                        reconnect((DeviceInfo) msg.obj);
                        break;
                    default:
                        break;
                }
                break;
            //重连中
            case STATE_RECONNECTING:
                switch (msg.what) {
                    case MSG_Connect_Success:
                        if (socketProvider != null) {
                            socketProvider.onStatus(msg.what);
                        }
                        break;
                    case MSG_Connect_Fail:
                        if (socketProvider != null) {
                            socketProvider.onStatus(msg.what);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * obtainMessage targets this handler, so sendToTarget queues the message for handleMessage on
     * the handler's Looper thread. ConnectThread and the receiver listener use this to report from
     * their own threads.
     */
    public void postEvent(int code, Object o) {
        Message message = obtainMessage();
        message.what = code;
        message.obj = o;
        message.sendToTarget();
    }

    /**
     * Each instance connects once. A thread that is replaced in connectThread before it finishes
     * closes its own socket and posts nothing.
     */
    private class ConnectThread extends Thread {

        private DeviceInfo deviceInfo;
        private SSLSocket socket;

        public ConnectThread(DeviceInfo deviceInfo) {
            setName("Handler ConnectThread");
            this.deviceInfo = deviceInfo;
        }

        /**
         * Does nothing if no socket has been obtained yet or it is already closed. The sender and
         * receiver stop at once, so a stop cannot reach the session of a newer thread; the close
         * runs on a new thread, because closing a TLS socket can do network I/O.
         */
        public void cancel() {
            if (null != socket && !socket.isClosed()) {
                SocketSender.getInstance().stop();
                SocketReceiver.getInstance().stop();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            socket.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }

        @Override
        public void run() {
            synchronized (this) {
                try {
                    socket = socketProvider.getSocket();
                    // Connects to the device's IP on fixed port 5000. connect gives up after 4000
                    // ms with an IOException, which is handled by the failure branch below.
                    SocketAddress socketAddress = new InetSocketAddress(deviceInfo.getIp(), 5000);
                    socket.connect(socketAddress, 4000);
                    // Locking the handler makes this check and the hand-off atomic with connect,
                    // reconnect and disconnect, which replace connectThread under the same lock.
                    synchronized (ConnectHandler.this) {
                        if (connectThread != this) {
                            socket.close();
                            return;
                        }
                        //释放socket,重新发起连接前之前不会复用
                        SocketSender.getInstance().stop();
                        SocketReceiver.getInstance().stop();
                        //检查socket
                        SocketReceiver.getInstance().setListener(new EventDispatcher.ConnectionListener() {
                            @Override
                            public void onTimeout() {
                                ConnectHandler.this.postEvent(MSG_Exception, deviceInfo);
                            }

                            @Override
                            public void onHeartbeat() {

                            }
                        });
                        SocketSender.getInstance().setSocket(socket);
                        SocketReceiver.getInstance().setSocket(socket);
                        //启动发送
                        SocketSender.getInstance().start();
                        SocketReceiver.getInstance().start();
                        //连接成功
                        state = STATE_CONNECTED;
                        postEvent(MSG_Connect_Success, deviceInfo);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("client", "IOException = " + e.getMessage());
                    synchronized (ConnectHandler.this) {
                        // Only the newest thread reports. A superseded thread that fails leaves
                        // state and the listener untouched.
                        if (connectThread == this) {
                            state = STATE_NONE;
                            postEvent(MSG_Connect_Fail, deviceInfo);
                        }
                    }
                }
            }
        }
    }

}
