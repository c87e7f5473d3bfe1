/*
 * Accepts TCP connections on server channels and reads from the sessions built for them, all on
 * one selector thread. start() creates the SelectorLoop once and runs it on the ManagerServices
 * executor, while addChannel() only queues a server channel for the loop thread to register for
 * accepts. Each accepted socket becomes a session Channel made by the RedirectFactory for the
 * attachment's redirect type, and is registered for reads with that session attached. When the
 * loop ends, every registered channel is closed or stopped along with the selector.
 */
package com.vellania.ars.manager;

import app.transport.channel.Channel;
import app.stream.RedirectInfo;

import androidx.annotation.GuardedBy;

import util.log.Log2;
import stream.redirect.RedirectFactory;
import stream.mirror.core.runner.StreamRunner;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.StandardSocketOptions;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * 使用NIO的Selector机制来管理服务端连接，并用单例来实例化。
 *
 */
public class ServerManager {
    /**
     * Volatile so the double-checked locking in getInstance() publishes a fully built object to
     * other threads.
     */
    public static volatile ServerManager instance;

    /**
     * Null until start() runs; addChannel() silently drops channels while it is null, so start()
     * must come first.
     */
    @GuardedBy("this") public SelectorLoop loop;
    public static void onReadable(SelectionKey key) throws IOException {
        handleRead(key);
    }

    public static void dispatchAccept(SelectionKey key) {
        acceptConnection(key);
    }

    public static void dispatchClose(final Selector sel) {
        closeAll(sel);
    }

    public static void closeQuietly(final Closeable s) {
        if (s != null) {
            try {
                s.close();
            } catch (final IOException ignored) {}
        }
    }

    /**
     * Server keys carry a ChannelAttachment whose listening channel is closed, and client keys
     * carry a session Channel that is stopped; the selector itself is closed last, which also
     * cancels its keys.
     */
    public static void closeAll(final Selector selector) {
        final Iterator<SelectionKey> it = selector.keys().iterator();
        while (it.hasNext()) {
            final SelectionKey key = it.next();
            final Object att = key.attachment();
            if (att != null) {
                if (att instanceof ChannelAttachment) {
                    closeQuietly(((ChannelAttachment) att).channel);
                } else if (att instanceof Channel) {
                    ((Channel) att).stop();
                }
            }
        }
        closeQuietly(selector);
    }

    public static ServerManager getInstance() {
        if (instance == null) {
            synchronized (ServerManager.class) {
                if (instance == null) {
                    instance = new ServerManager();
                }
            }
        }
        return instance;
    }

    /// region<acceptConnection>
    public static void acceptConnection(final SelectionKey key) {
        Log2.logDebug("ars", "onAccept");
        final ServerSocketChannel serverChannel = (ServerSocketChannel) key.channel();
        // 获取套接字通道

        SocketChannel channel = null;
        Channel session = null;
        try {
            channel = serverChannel.accept();

            // The socket is made non-blocking because a selector refuses to register blocking
            // channels; TCP_NODELAY and SO_KEEPALIVE are set before any session sees it.
            channel.configureBlocking(false);
            channel.setOption(StandardSocketOptions.TCP_NODELAY, true);
            channel.setOption(StandardSocketOptions.SO_KEEPALIVE, true);

            final SocketAddress ls = channel.getLocalAddress();
            Log2.logWarn("ars", "OP_Accpet: " + ((InetSocketAddress) ls).getPort());

        } catch (final IOException e) {
            Log2.logDebug("ars", "IOException", e.getCause());
            // Only the accepted socket is closed on failure; the listening channel's key stays
            // registered and keeps accepting.
            if (channel != null) {
                closeQuietly(channel);
            }
            return;
        }

        // The server key's attachment is the ChannelAttachment queued by addChannel, so its
        // RedirectInfo chooses the factory; a type with no registered factory drops the
        // connection.
        final ChannelAttachment att = (ChannelAttachment) key.attachment();
        final RedirectFactory redirector = RedirectManager.getRedirector(att.handler.redirectType);
        if (redirector == null) {
            Log2.logDebug("ars", "getRedirector is null: " + att.handler.redirectType);
            closeQuietly(channel);
            return;
        }
        try {
            session = redirector.createSessionChannel(att.handler, channel);

            // The socket joins this selector only when the session's connection wants reads, with
            // the session itself attached so handleRead and closeAll can treat it as a Channel;
            // otherwise it is not registered here.
            int opr = 0;
            if (session.getConnection().wantsRead()) {
                opr |= SelectionKey.OP_READ;
            }
            if (opr != 0) {
                try {
                    channel.register(key.selector(), opr, session);
                } catch (final ClosedChannelException cce) {
                     Log2.logDebug("ars", "ClosedChannelException: " + att.handler.redirectType);
                     session.stop();
                }
            }
        } catch (final IOException ioe) {
            // If building the session fails, both the socket and any partly built session are shut
            // down.
            closeQuietly(channel);
            if (session != null) {
                session.stop();
            }
        }
    }

    /**
     * An IOException from read() propagates to the loop, which reports it to the owning
     * StreamRunner and cancels the key.
     */
    public static void handleRead(final SelectionKey key) throws IOException {
        final Channel session = (Channel)key.attachment();
        session.getConnection().read();
    }

    public void addChannel(AbstractSelectableChannel channel, RedirectInfo handler) {
        synchronized(this) {
            if (loop != null) {
                loop.enqueue(new ChannelAttachment(channel, SelectionKey.OP_ACCEPT, handler));
            }

        }
    }

    /// region<Start>
    public void start() throws IOException {
        // A second call finds loop already set and starts nothing; if Selector.open() throws, loop
        // stays null.
        synchronized(this) {
            if (loop == null) {
                loop = new SelectorLoop();
                ManagerServices.getExecutor().execute(loop);
            }

        }
    }
    /// endregion

    /**
     * 使用Selector模式服务端服务
     */
    public static final class SelectorLoop implements Runnable {

        /**
         * Server channels waiting to be registered; registration happens on the loop thread
         * because register() can block while another thread is inside select() on the same
         * selector.
         */
        public final BlockingQueue<ChannelAttachment> pending;
        public volatile boolean stopped;
        public final Selector selector;

        public SelectorLoop() throws IOException {
            pending = new LinkedBlockingQueue<>();
            stopped = false;
            selector = Selector.open();
        }

        /**
         * offer never blocks; the queue is unbounded, so every attachment is kept.
         */
        public void enqueue(ChannelAttachment attachment) {
            pending.offer(attachment);
            // Without the wakeup, a blocked select() would leave the new channel unregistered
            // until some other event arrives.
            selector.wakeup();
        }

        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            Thread.currentThread().setName("ServerManager");
            try {
                // Each pass drains pending registrations first and then blocks in select();
                // stopped is checked only between passes.
                while (!stopped) {
                    ChannelAttachment attachment;
                    while ((attachment = pending.poll()) != null) {
                        try {
                            attachment.channel.register(selector, SelectionKey.OP_ACCEPT, attachment);
                        } catch (final ClosedChannelException cce) {
                            Log2.logDebug("ars", "ClosedChannelException: " + attachment.handler.redirectType);
                        }
                    }

                    if (selector.select() > 0) {
                        final Iterator<SelectionKey> it;
                        // The iterator's remove() in the update clause clears each handled key
                        // from the selected set, including after continue, so it is not handled
                        // again on the next select.
                        for (it = selector.selectedKeys().iterator(); it.hasNext(); it.remove()) {
                            final SelectionKey key = it.next();
                            if (!key.isValid()) {
                                key.cancel();
                                continue;
                            }
                            if (key.isAcceptable()) {
                                dispatchAccept(key);
                            }
                            else if (key.isReadable()) {
                                try {
                                    onReadable(key);
                                } catch (final IOException e) {
                                    e.printStackTrace();
                                    Log2.logDebug("ars", "IOException", new Throwable());
                                    StreamRunner runner = RedirectManager.findRunnerByChannel((Channel) key.attachment());
                                    if (runner != null) {
                                        runner.onChannelError();
                                    }

                                    key.cancel();
                                }
                            }
                        }
                    }
                }
            }
            catch (final IOException e) {
                Log2.logDebug("ars", "IOException", new Throwable());
            }
            finally {
                dispatchClose(selector);
            }
        }
    }
    /// endregion

    public static class ChannelAttachment {

        /**
         * The listening channel and the redirect settings that choose a factory for each
         * connection it accepts.
         */
        public final AbstractSelectableChannel channel;
        public final RedirectInfo handler;

        public ChannelAttachment(AbstractSelectableChannel channel, int op, RedirectInfo handler) {
            this.channel = channel;
            this.handler = handler;
        }
    }

}
