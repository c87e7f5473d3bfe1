/*
 * Runs the connection handshake that comes before a redirect session, on either the listening
 * (server) or connecting (client) side. init builds one singleton whose SelectorProcessor loop
 * runs on an executor thread. register queues channels to that loop, where per-channel
 * ProcessorHandler state machines exchange a native-order, length-prefixed target name and a
 * one-byte ack over non-blocking sockets. Finished handlers are parked in handlerMap by redirect
 * type and name until every type from RedirectManager is present for that name; the whole group
 * then goes to a ConnectionTask, which runs the session on its own selector and thread. Handlers
 * on non-listening channels are closed once their 8-second deadline passes, unless their group was
 * handed off first.
 */
package com.heytap.ars.manager;

import android.os.SystemClock;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.redirect.Redirect;
import com.heytap.ars.util.Logger;
import heytap.channel.BufferedTransport;
import heytap.channel.Channel;
import heytap.channel.ChannelManager;

import java.io.Closeable;
import java.io.IOException;
import java.net.StandardSocketOptions;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the singleton, its processor and the canceller list; the nested types do the handshake and
 * session work.
 */
public class ConnectionManager
{

    /**
     * Set once by init under the class lock; volatile so getInstance on other threads sees the
     * published object.
     */
    public static volatile ConnectionManager instance;

    /**
     * ConnectionTasks enrol here while they wait for a connection decision; add and remove both
     * lock this manager.
     */
    @GuardedBy("this")
    public final ArrayList<StatusManager.ConnectCanceller> listeners = new ArrayList<>();

    /**
     * The selector loop started by init; register only enqueues to it, so the channel handshake
     * steps run on that loop's thread.
     */
    public final Processor processor;

    /**
     * Null is ignored and an IOException from close is swallowed, so cleanup paths can call it
     * without further handling.
     */
    public static void closeSafely(Closeable closeable)
    {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Same as closeSafely; used throughout the handler and task cleanup paths.
     */
    public static void closeQuietly(Closeable closeable)
    {
        closeSafely(closeable);
    }

    /**
     * Base for the per-channel handshake state machines; each handler owns its PendingChannel's
     * channel, is attached to its selection keys, and is driven by repeated handle calls from the
     * selector loop until process returns true.
     */
    public abstract static class ProcessorHandler
            implements Closeable, Comparable<ConnectionManager.ProcessorHandler>
    {
        /**
         * Starts as the request target; the server handler replaces it with the name read from the
         * peer, and HandlerKey.from uses the current value for grouping.
         */
        public final AtomicReference<String> name = new AtomicReference<>();

        public final PendingChannel channelTask;

        /**
         * Long.MAX_VALUE means no timeout; the selector loop closes the handler once uptime passes
         * a finite deadline.
         */
        public long deadline = Long.MAX_VALUE;

        public ProcessorHandler(PendingChannel tasks)
        {
            channelTask = tasks;
            name.set(channelTask.request.target);

            // Listening sockets get no deadline so they keep accepting; every other channel,
            // including each accepted connection, must finish within 8000 ms of handler creation.
            if (channelTask.channel != null && !(channelTask.channel instanceof ServerSocketChannel)) {
                deadline = SystemClock.uptimeMillis() + 8000L;
            }
        }

        /**
         * Orders handlers by deadline ascending with no-deadline handlers last, so after sorting
         * the first finite deadline in the list is the earliest. Example: deadlines 5000, MAX and
         * 3000 sort as 3000, 5000, MAX.
         */
        @Override
        public int compareTo(ProcessorHandler o)
        {
            if (deadline != Long.MAX_VALUE && o.deadline != Long.MAX_VALUE) {
                if (deadline == o.deadline) {
                    return 0;
                }
                // Uses the sign of the difference because a long difference cannot be returned as
                // an int.
                return deadline - o.deadline > 0 ? 1 : -1;
            }
            if (deadline == Long.MAX_VALUE && o.deadline == Long.MAX_VALUE) {
                return 0;
            }
            // Exactly one side has no deadline here, and that side sorts after the other.
            return deadline == Long.MAX_VALUE ? 1 : -1;
        }

        @Override
        public void close() throws IOException
        {
            // Logs a fresh Throwable so the debug output records the call stack that closed the
            // handler.
            Logger.debugWithThrowable(TAG, "ProcessorHandler close ", new Throwable());
            channelTask.channel.close();
        }

        public final long getDeadline()
        {
            return deadline;
        }

        public final String getName()
        {
            return name.get();
        }

        /**
         * Final entry point used by the selector loop; returns true only when the handshake has
         * completed.
         */
        public final boolean handle(Processor processor, Selector selector)
                throws IOException
        {
            return process(processor, selector);
        }

        /**
         * Advances the state machine by one step for the current readiness event; returns true
         * once the handshake is done, and throws IOException so the loop cancels the key and
         * closes the handler.
         */
        public abstract boolean process(Processor processor, Selector selector)
                throws IOException;

    }

    /**
     * Chooses which handler factory init installs: server handlers accept and read a name, client
     * handlers connect and send one.
     */
    public enum RuntimeType
    {
        SERVER, CLIENT
    }

    /**
     * Static entry used by ConnectionTask to enrol itself as a canceller on the given manager.
     */
    public static void registerListener(ConnectionManager connectionManager, StatusManager.ConnectCanceller listener)
    {
        connectionManager.addListener(listener);
    }

    public void removeListener(StatusManager.ConnectCanceller listener)
    {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    private void addListener(StatusManager.ConnectCanceller listener)
    {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    public ConnectionManager(Processor processor)
    {
        this.processor = processor;
    }

    /**
     * Throws instead of returning null when init has not run, so a missing setup fails at once.
     */
    public static ConnectionManager getInstance()
    {
        if (instance == null) {
            throw new RuntimeException("sConnectionManager == null");
        }
        return instance;
    }

    /**
     * Double-checked locking on the class with the volatile instance means concurrent callers
     * create at most one manager and start at most one processor; later calls, even with the other
     * RuntimeType, do nothing.
     */
    public static void init(RuntimeType type)
            throws IOException
    {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    SelectorProcessor processor;
                    if (type == RuntimeType.SERVER) {
                        processor = new SelectorProcessor(new ServerHandlerFactory());
                    } else {
                        processor = new SelectorProcessor(new ClientHandlerFactory());
                    }
                    instance = new ConnectionManager(processor);
                    // The processor's run loop occupies an executor thread until it stops.
                    Executor executor = ExecutorRegistry.getExecutor();
                    executor.execute(processor);
                }
            }
        }
    }

    /**
     * Callable from any thread: the channel is queued and the selector woken, and the handler is
     * created and first driven on the processor thread. op selects the server handler's INIT
     * branch; client handlers ignore it.
     */
    public void register(AbstractSelectableChannel channel, com.heytap.ars.model.Redirect request,
                          int op)
    {
        PendingChannel pendingChannel = new PendingChannel(channel, request, op);
        processor.submit(pendingChannel);
    }

    /**
     * Single-threaded selector loop: in this class activeHandlers and handlerMap are touched only
     * from run and its callees, and submit reaches the loop only through pendingQueue and
     * selector.wakeup.
     */
    public static class SelectorProcessor implements Processor
    {
        public final Selector selector;
        public final HandlerFactory<?> handlerFactory;
        public volatile boolean stopped = false;
        /**
         * Handlers that have been driven at least once and are not yet closed or handed off;
         * re-sorted by deadline on every loop pass.
         */
        public final LinkedList<ProcessorHandler> activeHandlers = new LinkedList<>();
        /**
         * Handshake-complete handlers keyed by redirect type and peer name, waiting until every
         * redirect type for that name has arrived.
         */
        public final Map<HandlerKey, ProcessorHandler> handlerMap = new HashMap<>();
        /**
         * Filled by submit on any thread and drained at the top of each loop pass.
         */
        public final BlockingQueue<PendingChannel> pendingQueue = new LinkedBlockingDeque<>();

        /**
         * Opening the selector can throw, and init passes that IOException on.
         */
        public SelectorProcessor(HandlerFactory<?> handlerFactory)
                throws IOException
        {
            this.handlerFactory = handlerFactory;
            selector = Selector.open();
        }

        /**
         * Looks up one finished handler per redirect type from RedirectManager for newHandler's
         * name; if any type is missing nothing happens and the finished ones stay parked. Example:
         * with two redirect types and target x, the first finished handler finds the second key
         * absent and waits; when the second finishes, both keys are found and one ConnectionTask
         * receives both channels.
         */
        private void startConnectionTask(ProcessorHandler newHandler)
        {
            String target = newHandler.getName();
            ArrayList<ProcessorHandler> handlers = new ArrayList<>();
            ArrayList<HandlerKey> keys = new ArrayList<>();
            ArrayList<PendingChannel> pendingChannels = new ArrayList<>();
            boolean ready = true;

            for (RedirectType redirectType : RedirectManager.getRedirectTypes()) {
                HandlerKey handlerKey = new HandlerKey(redirectType, target);
                final ProcessorHandler handler = handlerMap.get(handlerKey);
                if (handler == null) {
                    ready = false;
                    break;
                } else {
                    handlers.add(handler);
                    keys.add(handlerKey);
                    // The new PendingChannel carries op -1 because ConnectionTask registers its
                    // own OP_READ interest and never reads op.
                    pendingChannels.add(new PendingChannel(handler.channelTask.channel,
                            new com.heytap.ars.model.Redirect(redirectType, target),
                            -1));
                }
            }

            if (ready) {
                try {
                    ConnectionTask connectionTask = new ConnectionTask(pendingChannels, target);
                    Executor executor = ExecutorRegistry.getExecutor();
                    executor.execute(connectionTask);
                } catch (IOException e) {
                    e.printStackTrace();
                    for (int index = 0; index < handlers.size(); ++index) {
                        ProcessorHandler handler = handlers.get(index);
                        closeQuietly(handler);
                    }
                } finally {
                    // Runs on success and failure alike, so a group is never handed off twice and
                    // its handlers leave the timeout sweep; on success the channels belong to the
                    // ConnectionTask from here on.
                    for (int index = 0; index < keys.size(); ++index) {
                        HandlerKey handlerKey = keys.get(index);
                        handlerMap.remove(handlerKey);
                        activeHandlers.remove(handlers.get(index));
                    }
                }
            }
        }

        @Override
        public void run()
        {
            // Names the executor thread so log output and stack dumps identify the loop.
            Thread.currentThread().setName("ConnectionProcessor");
            long nextTimeout;
            try {
                initialLoop:
                while (!stopped) {
                    PendingChannel channelTask;
                    // New submissions are handled before selecting: the first handle call runs the
                    // INIT step, which registers the channel with this selector and attaches the
                    // handler.
                    while ((channelTask = pendingQueue.poll()) != null) {
                        ProcessorHandler handler = handlerFactory.create(channelTask);
                        // If that first step throws, the handler is closed and never joins
                        // activeHandlers.
                        try {
                            handler.handle(this, selector);
                        } catch (IOException e) {
                            e.printStackTrace();
                            closeQuietly(handler);
                            Logger.debugWithThrowable(TAG, "IOException", new Throwable(e.getCause()));
                            continue;
                        }
                        activeHandlers.add(handler);
                    }
                    // Sorting puts the earliest finite deadline first, so the scan below only
                    // needs the first finite entry.
                    Collections.sort(activeHandlers);
                    long now = SystemClock.uptimeMillis();
                    // -1 means no deadline exists, so select blocks until a key is ready or submit
                    // wakes it. Example: now 1000 and an earliest deadline of 9000 give
                    // select(8000); a deadline already passed gives 0 and selectNow.
                    nextTimeout = -1;
                    int size = activeHandlers.size();
                    // scan stops at the first handler that has a deadline
                    for (int i = 0; i < size; ++i) {
                        long timeout = activeHandlers.get(i).getDeadline();
                        if (timeout != Long.MAX_VALUE) {
                            timeout = timeout - now;
                            nextTimeout = timeout <= 0 ? 0 : timeout;
                            break;
                        }
                    }
                    int select;
                    if (nextTimeout > 0) {
                        select = selector.select(nextTimeout);
                    } else if (nextTimeout == 0) {
                        select = selector.selectNow();
                    } else {
                        select = selector.select();
                    }
                    if (select > 0) {
                        Iterator<SelectionKey> iterator = selector.selectedKeys().iterator();
                        while (iterator.hasNext()) {
                            SelectionKey key = iterator.next();
                            // Every registered key carries its handler as attachment, set by the
                            // register calls in the handlers' process steps.
                            ProcessorHandler handler = (ProcessorHandler) key.attachment();
                            try {
                                // A key cancelled elsewhere, or whose channel closed, is dropped
                                // together with its handler instead of being driven.
                                if (!key.isValid()) {
                                    Logger.debug(TAG, "cancel");
                                    key.cancel();
                                    closeQuietly(handler);
                                    activeHandlers.remove(handler);
                                    continue;
                                }

                                // opFinish true means the handshake completed: the key is
                                // cancelled so this selector stops watching the channel, and the
                                // handler is parked under its type and current name before the
                                // group check.
                                boolean opFinish = handler.handle(this, selector);
                                if (opFinish) {
                                    key.cancel();
                                    // HandlerKey.from reads the name at this point, so for server
                                    // handlers it is the name received from the peer, not the
                                    // listening request's target.
                                    HandlerKey handlerKey = HandlerKey.from(handler);
                                    handlerMap.put(handlerKey, handler);
                                    startConnectionTask(handler);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                Logger.debugWithThrowable(TAG, "IOException", new Throwable(e.getCause()));
                                Logger.debug(TAG, "cancel");
                                key.cancel();
                                closeQuietly(handler);
                                activeHandlers.remove(handler);
                            } finally {
                                // Removing in finally clears the key from the selected set on
                                // every path, including continue and exceptions; a key left there
                                // would be reported again by the next select.
                                iterator.remove();
                            }
                        }
                    }
                    long temp = SystemClock.uptimeMillis();
                    boolean needRestore = false;
                    // Timed-out handlers are nulled rather than removed so indices stay valid
                    // during this forward pass; handlers already parked in handlerMap also time
                    // out here if their group is still incomplete.
                    for (int inex = 0; inex < activeHandlers.size(); ++inex) {
                        ProcessorHandler timeout = activeHandlers.get(inex);
                        long deadline = timeout.getDeadline();
                        if (deadline != Long.MAX_VALUE) {
                            if (deadline < temp) {
                                Logger.debug(TAG, "timeout");
                                needRestore = true;
                                activeHandlers.set(inex, null);
                                closeQuietly(timeout);
                                // Removal goes by the handler's key, so a parked handler found by
                                // value is dropped from the map.
                                if (handlerMap.containsValue(timeout)) {
                                    HandlerKey handlerKey = HandlerKey.from(timeout);
                                    handlerMap.remove(handlerKey);
                                }
                            }
                        }
                    }
                    if (needRestore) {
                        // Runs backward so removing index k does not shift entries that have not
                        // been checked yet.
                        for (int k = activeHandlers.size() - 1; k >= 0; --k) {
                            ProcessorHandler timeout = activeHandlers.get(k);
                            if (timeout == null) {
                                activeHandlers.remove(k);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Reached when the loop ends on stopped or on an IOException from the selector;
                // every active and parked handler, and then the selector, is closed.
                for (int i = 0; i < activeHandlers.size(); ++i) {
                    ProcessorHandler handler = activeHandlers.get(i);
                    closeQuietly(handler);
                }
                activeHandlers.clear();
                for (ProcessorHandler handler : handlerMap.values()) {
                    closeQuietly(handler);
                }
                handlerMap.clear();

                closeQuietly(selector);
            }
        }

        @Override
        public void submit(PendingChannel channelTask)
        {
            pendingQueue.offer(channelTask);
            // Wakes a blocking select so the new entry is picked up without waiting for I/O or a
            // deadline.
            selector.wakeup();
        }
    }

    /**
     * Log tag for every log call in this file except the two in ConnectionTask that use "ars".
     */
    private static final String TAG = "zzzz";

    /**
     * Server-side handshake: one handler listens and accepts, and each accepted socket gets its
     * own handler that reads a 4-byte length, then that many bytes of name, and answers with a
     * single byte.
     */
    public static class ServerProcessorHandler extends ProcessorHandler
    {
        public enum State
        {
            INIT,
            ACCEPT,
            REV_LEN,
            REV_CONTENT,
            SND_ACK,
            FINISH,
        }

        /**
         * Advanced only by process; FINISH is reached after the ack is written, in the same call
         * that returns true.
         */
        public State state = State.INIT;
        /**
         * Holds the 4-byte length prefix in native byte order, so it matches the client's
         * writeBuffer only when both ends share that order.
         */
        public final ByteBuffer lengthBuffer;
        /**
         * One byte sent as the acknowledgement; the client waits for exactly one byte.
         */
        public final ByteBuffer ackBuffer;
        /**
         * Created on the first REV_CONTENT step and grown by doubling until it can hold
         * contentLength bytes.
         */
        private ByteBuffer contentBuffer;
        /**
         * -1 until the length is decoded; caching it stops getInt from running again on later
         * reads, which would read past the buffer's four bytes.
         */
        private int contentLength = -1;

        public ServerProcessorHandler(@NonNull PendingChannel channelTask)
        {
            super(channelTask);

            lengthBuffer = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
            ((Buffer) lengthBuffer).position(0);

            ackBuffer = ByteBuffer.allocate(1).order(ByteOrder.nativeOrder());
            ((Buffer) ackBuffer).position(0);
        }

        @Override
        public boolean process(Processor processor, Selector selector)
                throws IOException
        {
            if (state == State.INIT) {
                Logger.warn(TAG, "onProcess INIT");
                // The op given to register decides whether this handler listens or reads; any
                // other op throws, and the loop then closes the channel.
                if (channelTask.op == SelectionKey.OP_ACCEPT) {
                    ServerSocketChannel channel = (ServerSocketChannel) channelTask.channel;
                    channel.register(selector, SelectionKey.OP_ACCEPT, this);
                    state = State.ACCEPT;
                } else if (channelTask.op == SelectionKey.OP_READ) {
                    SocketChannel channel = (SocketChannel) channelTask.channel;
                    channel.register(selector, SelectionKey.OP_READ, this);
                    state = State.REV_LEN;
                } else {
                    throw new IOException("unable to handle SelectionKey op " + channelTask.op);
                }
            } else if (state == State.ACCEPT) {
                Logger.warn(TAG, "onProcess ACCEPT");
                ServerSocketChannel channel = (ServerSocketChannel) channelTask.channel;
                // Returns null when no connection is pending; the step then does nothing and the
                // handler stays in ACCEPT.
                SocketChannel socketChannel = channel.accept();
                if (socketChannel != null) {
                    try {
                        // Non-blocking mode is required before register, which throws on a
                        // blocking channel.
                        socketChannel.configureBlocking(false);
                        socketChannel.setOption(StandardSocketOptions.TCP_NODELAY, true);
                        socketChannel.setOption(StandardSocketOptions.SO_KEEPALIVE, true);
                        socketChannel.register(selector, SelectionKey.OP_READ, this);
                        // The accepted socket is resubmitted so a fresh handler, with its own
                        // deadline and state, runs the read side; its INIT step registers OP_READ
                        // again with itself as attachment, replacing this one. It inherits the
                        // listening request, so its HandlerKey type is the listening socket's
                        // type.
                        PendingChannel pendingChannel = new PendingChannel(socketChannel, channelTask.request,
                                SelectionKey.OP_READ);
                        processor.submit(pendingChannel);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.warn(TAG, "Exception onProcess ACCEPT");
                        socketChannel.close();
                    }
                }
            } else if (state == State.REV_LEN) {
                SocketChannel channel = (SocketChannel) channelTask.channel;
                Logger.warn(TAG, "onProcess REV_LEN");
                // A negative read means the peer closed; partial reads stay in REV_LEN until the
                // next readiness event.
                if (channel.read(lengthBuffer) < 0) {
                    throw new IOException("socketChannel read error");
                }

                // flip makes the four bytes readable for getInt in the next state.
                if (lengthBuffer.remaining() == 0) {
                    ((Buffer) lengthBuffer).flip();
                    state = State.REV_CONTENT;
                }
            } else if (state == State.REV_CONTENT) {
                SocketChannel channel = (SocketChannel) channelTask.channel;
                if (contentLength < 0) {
                    contentLength = lengthBuffer.getInt();
                }
                int length = contentLength;
                Logger.warn(TAG, "onProcess REV_CONTENT");
                // A zero, negative or maximal length throws, which closes the connection.
                if (length > 0 && length < Integer.MAX_VALUE) {
                    if (contentBuffer == null) {
                        // The first buffer is capped by the socket's receive buffer size but is
                        // never below 1 byte. Example: length 200000 with a 65536-byte receive
                        // buffer starts at 65536, then grows to 131072 and then 200000.
                        int initial = Math.min(length, Math.max(1, channel.socket().getReceiveBufferSize()));
                        contentBuffer = ByteBuffer
                                .allocate(initial)
                                .order(ByteOrder.nativeOrder());
                        ((Buffer) contentBuffer).position(0);
                    } else if (contentBuffer.remaining() == 0) {
                        // Widened to long so doubling a large capacity cannot overflow before the
                        // min with length.
                        int grown = (int) Math.min((long) length, (long) contentBuffer.capacity() * 2L);
                        ByteBuffer larger = ByteBuffer
                                .allocate(grown)
                                .order(ByteOrder.nativeOrder());
                        ((Buffer) contentBuffer).flip();
                        // Copies what has been read so far into the larger buffer, which then
                        // continues from the same position.
                        larger.put(contentBuffer);
                        contentBuffer = larger;
                    }
                    if (channel.read(contentBuffer) < 0) {
                        throw new IOException("socketChannel read error");
                    }

                    // Done only when exactly length bytes have arrived; capacity never exceeds
                    // length, so position cannot pass it.
                    if (contentBuffer.position() == length) {
                        state = State.SND_ACK;
                        // Switches the same key's interest to write so the next event sends the
                        // ack.
                        channel.register(selector, SelectionKey.OP_WRITE, this);
                        // The whole backing array is decoded with the platform default charset;
                        // capacity equals length at this point, so it holds only the received
                        // name, which becomes the handler's name for grouping.
                        name.set(new String(contentBuffer.array()));
                    }
                } else {
                    throw new IOException("unexpected len " + length);
                }
            } else if (state == State.SND_ACK) {
                SocketChannel channel = (SocketChannel) channelTask.channel;
                Logger.warn(TAG, "onProcess SND_ACK");
                // written counts this call only; with a one-byte buffer a write sends either all
                // or nothing, and a zero write leaves the state at SND_ACK for the next event.
                int written = channel.write(ackBuffer);
                if (written == ackBuffer.capacity()) {
                    state = State.FINISH;
                    Logger.warn(TAG, "onProcess FINISH");
                    return true;
                }
            }
            return false;
        }


    }


    /**
     * Client-side handshake on a socket channel: wait for the connection to complete, send the
     * 4-byte length and the target name, then wait for one acknowledgement byte.
     */
    public static class ClientProcessorHandler extends ProcessorHandler
    {
        public enum State
        {
            INIT,
            CONNECT,
            SND_CONTENT,
            REV_ACK,
            FINISH,
        }

        public State state = State.INIT;
        /**
         * Filled and flipped in the constructor, so writes drain it from the start; the name is
         * encoded with the platform default charset.
         */
        public final ByteBuffer writeBuffer;
        /**
         * One-byte buffer; its content is never inspected, only whether a byte arrived.
         */
        public final ByteBuffer readBuffer;

        public ClientProcessorHandler(@NonNull PendingChannel channelTask)
        {
            super(channelTask);

            String content;
            String target = channelTask.request.target;
            content = target;
            // The length prefix is the encoded byte count, not the character count. Example: a
            // 3-character name that encodes to 5 bytes sends length 5 in a 9-byte message.
            final int targetLen = content.getBytes().length;
            final byte[] targetBytes = content.getBytes();
            // length-prefixed target name sent to the server
            writeBuffer = ByteBuffer.allocate(4 + targetBytes.length)
                    .order(ByteOrder.nativeOrder());
            ((Buffer) writeBuffer).position(0);
            writeBuffer.putInt(targetLen);
            writeBuffer.put(targetBytes);
            ((Buffer) writeBuffer).flip();

            readBuffer = ByteBuffer.allocate(1)
                    .order(ByteOrder.nativeOrder());
            ((Buffer) readBuffer).position(0);
        }

        @Override
        public boolean process(Processor processor, Selector selector)
                throws IOException
        {
            SocketChannel channel = (SocketChannel) channelTask.channel;
            if (state == State.INIT) {
                Logger.warn(TAG, "onProcess INIT");
                // Completion of the connection is awaited through OP_CONNECT; the op from the
                // PendingChannel is not consulted.
                channel.register(selector, SelectionKey.OP_CONNECT, this);
                state = State.CONNECT;
            } else if (state == State.CONNECT) {
                Logger.warn(TAG, "onProcess CONNECT");
                // finishConnect returns false while the connection is still pending, leaving the
                // state at CONNECT; a failed connection throws, and the loop closes the handler.
                if (channel.finishConnect()) {
                    state = State.SND_CONTENT;
                    channel.register(selector, SelectionKey.OP_WRITE, this);
                }
            } else if (state == State.SND_CONTENT) {
                Logger.warn(TAG, "onProcess SND_CONTENT");
                // Partial writes are normal on a non-blocking socket; the state advances only when
                // the buffer is fully drained.
                channel.write(writeBuffer);
                if (writeBuffer.remaining() == 0) {
                    state = State.REV_ACK;
                    channel.register(selector, SelectionKey.OP_READ, this);
                }
            } else if (state == State.REV_ACK) {
                Logger.warn(TAG, "onProcess REV_ACK");
                // End of stream before the ack throws, so the loop closes the channel.
                if (channel.read(readBuffer) < 0) {
                    throw new IOException("socketChannel read error");
                }

                if (readBuffer.remaining() == 0) {
                    state = State.FINISH;
                    Logger.warn(TAG, "onProcess FINISH");

                    return true;
                }
            }
            return false;
        }
    }


    public static class ClientHandlerFactory implements HandlerFactory<ClientProcessorHandler>
    {
        @Override
        public ClientProcessorHandler create(PendingChannel channelTask)
        {
            return new ClientProcessorHandler(channelTask);
        }
    }


    public static class ServerHandlerFactory implements HandlerFactory<ServerProcessorHandler>
    {
        @Override
        public ServerProcessorHandler create(PendingChannel channelTask)
        {
            return new ServerProcessorHandler(channelTask);
        }
    }


    /**
     * Called once per queue entry by the processor to make a fresh handler for that
     * PendingChannel.
     */
    public interface HandlerFactory<T extends ProcessorHandler>
    {
        T create(PendingChannel channelTask);
    }

    /**
     * Pairs a channel with its redirect request and interest op; op is -1 for channels handed to
     * ConnectionTask, which ignores it.
     */
    public static class PendingChannel
    {
        public final AbstractSelectableChannel channel;
        public final com.heytap.ars.model.Redirect request;
        public final int op;

        public PendingChannel(@NonNull AbstractSelectableChannel channel,
                              @NonNull com.heytap.ars.model.Redirect request, int op)
        {
            this.channel = channel;
            this.request = request;
            this.op = op;
        }
    }

    /**
     * submit may be called from any thread; run is the loop that consumes what submit queues.
     */
    public interface Processor extends Runnable
    {
        void submit(PendingChannel channelTask);
    }

    /**
     * Groups finished handlers by redirect type and peer name; equals and hashCode use both
     * fields, so handlers with the same name but different types stay apart.
     */
    public static final class HandlerKey
    {
        public final RedirectType redirectType;
        public final String serviceName;

        public HandlerKey(RedirectType redirectType, @NonNull String serviceName)
        {
            this.redirectType = redirectType;
            this.serviceName = serviceName;
        }

        /**
         * Uses the handler's current name, so the key depends on when it is taken; for a server
         * handler the name is final only after REV_CONTENT.
         */
        public static HandlerKey from(ProcessorHandler handler)
        {
            RedirectType redirectType = handler.channelTask.request.type;
            String name = handler.getName();
            return new HandlerKey(redirectType, name);
        }

        @Override
        public boolean equals(@Nullable Object o)
        {
            if (o != null && o instanceof HandlerKey) {
                if (o == this) {
                    return true;
                }
                HandlerKey key = (HandlerKey) o;
                if (redirectType.equals(key.redirectType) && serviceName.equals(key.serviceName)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode()
        {
            // Works out to 32 × (ordinal + 992) + the name's hash, since the next line adds result
            // to result × 31. Example: ordinal 1 and a name hash of 5 give 32 × 993 + 5 = 31781.
            int result = redirectType.ordinal() + 961 + 31;
            result = result + (result * 31 + serviceName.hashCode());
            return result;
        }
    }

    /**
     * Runs one redirect session over a completed group of handshaken sockets: it may wait for
     * approval, starts a Channel per socket through its redirector, then pumps reads on a private
     * selector until finished, failed or cancelled, and finally closes every channel.
     */
    public static class ConnectionTask implements Runnable,
            StatusManager.ConnectCanceller
    {
        public final ArrayList<PendingChannel> pending = new ArrayList<>();
        /**
         * Set by cancel, by a failure or timeout, or at the end of run; the read loop checks it on
         * each pass.
         */
        public volatile boolean finished = false;
        public volatile boolean cancelled = false;
        /**
         * The approval wait ends early, or is skipped, when this is true.
         */
        public volatile boolean connected = false;
        public final Selector selector;
        public final String sessionName;

        /**
         * Opening the selector is the only step that can throw; the channels are copied into this
         * task, which closes them when run ends.
         */
        public ConnectionTask(ArrayList<PendingChannel> pendingChannels, String name)
                throws IOException
        {
            selector = Selector.open();
            pending.addAll(pendingChannels);
            sessionName = name;
        }

        /**
         * Later calls after finishing do nothing. Waking the selector makes a blocked select
         * return so the loop sees finished, notify releases a thread waiting for approval, and
         * cancelled keeps the final report from flagging a failure.
         */
        @Override
        public void cancel()
        {
            if (finished || cancelled) {
                return;
            }
            cancelled = true;
            finished = true;
            selector.wakeup();
            synchronized (this) {
                notify();
            }
        }

        @Override
        public void run()
        {
            Logger.info(TAG, "start ConnectionTask#" + sessionName);
            boolean failed = false;
            // Sized to the number of grouped channels.
            ChannelManager manager = new ChannelManager(pending.size());
            RedirectSession session = new RedirectSession(sessionName, manager,
                    RedirectManager.appContext, this);
            // When the channel manager reports a status, the session begins its authentication
            // flow; the status value is ignored.
            manager.listener = status -> session.startAuthFlow();
            RedirectManager.addRunner(session);
            StatusManager.ConnectListener listener = StatusManager
                    .getInstance().getListener(sessionName);

            // PC sinks skip the approval step; other sinks ask a listener, falling back to the
            // proxy when none is registered for this session name.
            if (GlobalConfig.sinkType != GlobalConfig.SinkType.PC) {
                if (listener == null) {
                    listener = StatusManager.getInstance().getProxy();
                }
                // Enrolling as a canceller lets holders of the manager's list cancel this task
                // while it waits.
                registerListener(getInstance(), this);
                // false means no immediate answer: the thread waits up to 8000 ms on this task's
                // monitor and is woken early by cancel; if connected is still false afterwards,
                // finished is set and no channel is started.
                if (!listener.onConnectionRequest(sessionName, this)) {
                    synchronized (this) {
                        try {
                            // The flags are rechecked under the lock so a cancel that ran before
                            // the wait is not missed, since cancel also notifies under this lock.
                            if (!this.cancelled && !this.connected) {
                                this.wait(8000L);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            if (!connected) {
                                finished = true;
                                Logger.debug(TAG, "!mConnected " + sessionName);
                            } else {
                                Logger.debug(TAG, "mConnected " + sessionName);
                            }
                        }
                    }
                }
                getInstance().removeListener(this);
            }

            try {
                try {
                    // Skipped when cancelled or not approved; finished then also skips the read
                    // loop and goes straight to cleanup.
                    if (!finished) {
                        for (int index = 0; index < pending.size(); ++index) {
                            PendingChannel pendingTask = pending.get(index);
                            com.heytap.ars.model.Redirect request = pendingTask.request;
                            SocketChannel channel = (SocketChannel) pendingTask.channel;
                            // A missing redirector for any type fails the whole task; the
                            // remaining channels are still visited, but the read loop never runs.
                            Redirect redirect = RedirectManager.getRedirector(request.type);
                            if (redirect != null) {
                                Channel channelTask = redirect.startHandler(session, request, channel);
                                Logger.debug("ars", ">>>>process connection: " + request.type + ", "
                                        + sessionName);
                                // Only channels whose transport reports ready are watched; the
                                // others are left unregistered.
                                if (((BufferedTransport) channelTask.getTransport()).ready) {
                                    channel.register(selector, SelectionKey.OP_READ, channelTask);
                                }
                            } else {
                                Logger.debug("ars", "redirector == null RedirectType ");
                                failed = true;
                                finished = true;
                            }
                        }
                    }
                    // Tracks whether the previous select already timed out.
                    boolean waitTimeout = false;
                    while (true) {
                        if (finished) {
                            break;
                        }
                        // The first 8-second silence asks the session to request mirrored audio; a
                        // second silence in a row ends the task as a failure only if the session
                        // reports connected, and otherwise it keeps waiting. Any ready key resets
                        // the flag.
                        if (selector.select(8000L) > 0) {
                            if (waitTimeout) {
                                waitTimeout = false;
                            }
                            Iterator<SelectionKey> iterator = this.selector.selectedKeys().iterator();
                            while (iterator.hasNext()) {
                                SelectionKey key = iterator.next();
                                if (key.isValid()) {
                                    if (key.isReadable()) {
                                        Channel channels = (Channel) key.attachment();
                                        // Each readable key's attached Channel pulls the available
                                        // bytes through its transport.
                                        channels.getTransport().receive();
                                    }
                                } else {
                                    // An invalid key means its channel was closed or cancelled,
                                    // which ends the session as failed.
                                    failed = true;
                                    finished = true;
                                }
                                iterator.remove();
                            }
                        } else if (!waitTimeout) {
                            session.requestMirrorAudio();
                            waitTimeout = true;
                        } else if (session.isConnected()) {
                            failed = true;
                            finished = true;
                            Logger.debug(TAG, "timeout!");
                        } else {
                            Logger.debug(TAG, "isAllowThrowTimeoutException false");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from starting handlers or reading ends the task and is
                    // reported as a failure.
                    failed = true;
                }
            } finally {
                // The report and cleanup below run however the task ended, including after
                // exceptions.
                finished = true;
                if (listener != null) {
                    // Reported as a failure only when something went wrong and the task was not
                    // cancelled; a cancel or a normal end reports false.
                    if (failed && !cancelled) {
                        listener.onConnectionChanged(sessionName, true);
                    } else {
                        listener.onConnectionChanged(sessionName, false);
                    }
                }
                //close
                closeQuietly(selector);
                // Closes every grouped socket whether or not it was started, then releases the
                // session.
                for (int i = 0; i < pending.size(); ++i) {
                    PendingChannel pendingChannel = pending.get(i);
                    closeQuietly(pendingChannel.channel);
                }
                pending.clear();
                session.release();
            }
            Logger.info(TAG, "stop ConnectionTask#" + sessionName);

        }
    }
}
