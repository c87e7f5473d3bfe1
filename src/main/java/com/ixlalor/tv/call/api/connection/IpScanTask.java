package com.ixlalor.tv.call.api.connection;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ixlalor.tv.call.api.http.AppConstants;
import com.ixlalor.tv.call.api.transport.NetUtils;
import com.ixlalor.tv.call.api.transport.IpScanListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Scans the local subnet by starting non-blocking connects to AppConstants.port on every other
 * value of one address byte. Each address that accepts a connection is reported through
 * listener.onResult on the UI thread.
 */
public class IpScanTask extends AsyncTask<Integer, String, Void> {

    private List<SocketChannel> channels;

    private Selector selector;

    private int selectCount;

    private IpScanListener listener;

    @SuppressLint("HandlerLeak")
    private Handler timeoutHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1092) {
                Log.d("client", "receive cancel msg");
                // cancel(true) interrupts the worker thread, which wakes a blocked
                // selector.select() so runSelector can see isCancelled().
                cancel(true);
                // After a cancel, AsyncTask calls onCancelled instead of onPostExecute. On the
                // timeout path onStart is therefore delivered here, and onStop follows from
                // onCancelled.
                listener.onScanCompleted();
                Log.d("client","onScanCompleted.........");
            }
        }

    };


    public IpScanTask(IpScanListener listener) {
        super();
        Log.d("client", "new ...........ScanTaskEx................send cancel msg.............");
        this.listener = listener;
        this.channels = new ArrayList<>();
        /**
         * cancel the scan after four seconds,
         * giving the connections time to complete
         */
        timeoutHandler.sendMessageDelayed(Message.obtain(timeoutHandler,
                1092), 4000);
    }

    /**
     * Each close step has its own try, so one failure does not skip the rest. Shutdown is only
     * tried on connected sockets.
     */
    private void closeChannel(SelectableChannel channel) {
        Socket socket = null;
        if (channel instanceof SocketChannel) {
            socket = ((SocketChannel) channel).socket();
        }
        if (socket != null && socket.isConnected()) {
            try {
                if (!socket.isInputShutdown()) {
                    socket.shutdownInput();
                }
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
            try {
                if (!socket.isOutputShutdown()) {
                    socket.shutdownOutput();
                }
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
        try {
            socket.close();
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
        try {
            channel.close();
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
    }


    private SocketChannel openChannel(String ip)
            throws IOException {
        InetSocketAddress sockAddr = new InetSocketAddress(ip, AppConstants.port);
        SocketChannel channel = SocketChannel.open();
        try {
            channel.configureBlocking(false);
            channel.connect(sockAddr);
            // The ip string is attached to the key so handleKey can report which address answered.
            channel.register(selector, SelectionKey.OP_CONNECT, ip);
        } catch (IOException | RuntimeException e) {
            closeChannel(channel);
            throw e;
        }
        return channel;
    }



    /**
     * select() has no timeout. The loop ends on cancel, on a select error, or once more than 240
     * ready keys have been counted across all rounds.
     */
    private void runSelector() {
        Log.d("client", "delSelector...............");
        while (!isCancelled()) {
            try {
                int readyCount = selector.select();
                selectCount += readyCount;
            } catch (IOException e) {
                return;
            }
            Set<SelectionKey> keys = selector.selectedKeys();
            Iterator<SelectionKey> iterator = keys.iterator();
            while (iterator.hasNext()) {
                SelectionKey key = iterator.next();
                // The selector never empties its selected set itself; without this remove, the
                // same key would be handled again in the next round.
                iterator.remove();

                try {
                    handleKey(key);
                } catch (IOException ignored) {
                    key.cancel();
                }
            }
            // Checked after the round's keys are handled, so a host that answered in the last
            // round is still reported.
            if (selectCount > 240) {
                return;
            }
        }
    }



    private void probeAddress(int ip) {
        String strIp = NetUtils.intToIp(ip);
        try {
            SocketChannel channel = openChannel(strIp);
            channels.add(channel);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Runs at the end of doInBackground and again from onCancelled. The isOpen check makes the
     * second call only log. Channels already closed in handleKey have been removed from the list.
     */
    public void closeSelector() {
        Log.d("client", "closeSelector.........start ");
        if (selector != null && selector.isOpen()) {
            for (SocketChannel ch : channels) {
                closeChannel(ch);
            }
            try {
                selector.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.d("client", "closeSelector mSelector.....have closed");
        }
        Log.d("client", "closeSelector.........end ");
    }

    @Override
    protected Void doInBackground(Integer... param) {
        Log.d("client", "doInBackground ....");
        long start = 0;
        try {
            selector = Selector.open();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("client", "mSelector open error....");
            return null;
        }
        try {
            String localIp = NetUtils.getLocalIpAddress();
            int ip = NetUtils.ipToInt(localIp);
            start = System.currentTimeMillis();
            // Probes fan outward from the local value of bits 24 to 31, alternating down and up.
            // For a local value of 100 the order is 99, 101, 98, 102 and so on, down to 1 and up
            // to 254. That is 253 addresses in all, with the local one skipped.
            int localLastOctet = (ip >> 24) & 0xff;
            int i = localLastOctet - 1;
            int j = localLastOctet + 1;
            do {
                if ((i <= 0 && j >= 255) || isCancelled()) {
                    break;
                }
                if (i > 0) {
                    probeAddress(NetUtils.replaceTopByte(ip, i));
                    --i;
                }
                if (j < 255) {
                    probeAddress(NetUtils.replaceTopByte(ip, j));
                    ++j;
                }
            } while (true);
            // All connects are started before waiting, so they run in parallel within the 4 s
            // window.
            runSelector();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("client", "sth error");
        }
        closeSelector();
        // Drops the pending timeout so it cannot cancel a task that has already finished.
        timeoutHandler.removeMessages(1092);
        Log.v("client", "scan complete @" + (System.currentTimeMillis() - start) / 1000 + "s");
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        Log.d("client","onPostExecute......");
        listener.onScanCompleted();
    }

    @Override
    protected void onProgressUpdate(String... localAddress) {
        for (String address : localAddress) {
            listener.onScan(address);
        }
    }

    /**
     * Every ready key ends with its channel closed and removed from channels, because a completed
     * connect is all the scan needs. If finishConnect throws, runSelector cancels the key and the
     * channel stays listed until closeSelector.
     */
    public void handleKey(SelectionKey key) throws IOException {
        String ip = (String) key.attachment();
        if (key.isValid() && key.isConnectable()) {
            SocketChannel channel = (SocketChannel) key.channel();
            boolean success = channel.finishConnect();
            if (success) {
                Log.d("client", "connect ....ip:" + ip+" success .....");
                reportFound(ip);
                key.cancel();
            }
        }
        SocketChannel channel = (SocketChannel) key.channel();
        closeChannel(channel);
        channels.remove(channel);
    }

    public void reportFound(String ip) {
        // Moves the result to the UI thread, where onProgressUpdate passes it to
        // listener.onResult.
        publishProgress(ip);
    }



    @Override
    protected void onCancelled() {
        if (timeoutHandler.hasMessages(1092)) {
            timeoutHandler.removeMessages(1092);
        }
        closeSelector();
        listener.onScanCancel();
    }

    @Override
    protected void onPreExecute() {
        Log.d("client", "onPreExecute.......");
        listener.onScanStart();
    }
}
