package stream.video;

import android.os.Process;

import app.codec.LegacyMessageCodec;
import app.net.monitor.SessionMonitor;
import app.stream.ProtocolPacket;
import app.transport.channel.BaseChannel;
import app.transport.channel.Channel;
import app.transport.channel.Connection;

import com.vellania.ars.manager.RedirectManager;

import util.log.Log2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Stack;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * Video channel that frames incoming bytes as [4-byte size][payload] packets. It queues them for
 * run() and drops backed-up frames so playback can skip ahead to a key frame.
 */
public class VideoChannel extends BaseChannel implements Connection.BufferListener {
    public static int dropThreshold = 45;
    public static int queueCapacity = 1000;
    public int waitingKeyFrame = -1;
    public boolean redirectPending = true;
    public long lastRedirectTime;
    public final Object lock = new Object();
    public String logTag = "";
    public Stack pendingFrames;

    public VideoChannel(Connection connection) {
        super(connection);
        this.type = Channel.ChannelType.Video;
        if (connection.isOpen()) {
            // readQueue is only created here when the connection is already open.
            readQueue = new LinkedBlockingDeque<>(queueCapacity);
        }
        // Registers this channel for onBuffer callbacks on the connection.
        connection.setListener(this);
        codec = new LegacyMessageCodec();
        pendingFrames = new Stack();
        logTag = this.toString();
    }

    @Override
    public void write(Object obj) throws IOException {
        writeFrame((ProtocolPacket) obj);
    }

    @Override
    public void onBuffer(ByteBuffer readBuffer) {
        // The buffer arrives in write mode; flip to read what has been received so far.
        readBuffer.flip();
        while (readBuffer.hasRemaining() && readBuffer.remaining() >= 4) {
            int startIndex = readBuffer.position();
            int packetSize = readBuffer.getInt();
            // A negative size means framing is lost, so all buffered bytes are dropped rather than
            // parsed.
            if (packetSize < 0) {
                Log2.logDebug("ars", "invalid packet size " + packetSize + ", discard buffered data");
                readBuffer.clear();
                return;
            }
            if (readBuffer.remaining() < packetSize) {
                // Incomplete packet: rewind to its size field and wait for more bytes; compact()
                // keeps them.
                readBuffer.position(startIndex);
                break;
            }
            //update frame size & change limit for decoder
            startIndex = readBuffer.position();
            // The limit is narrowed so the decoder stops at this packet's end, and it is restored
            // at the bottom of the loop.
            final int backupLimit = readBuffer.limit();
            //Packet format is: [4-bytes size][total_size-4 bytes data]. Backup for recovery later
            readBuffer.limit(startIndex + packetSize); // data size = the remaining data in the packet
            //sanity check
            if (readBuffer.remaining() != packetSize) {
                Log2.logDebug("ars", "remaining is not equal to packetSize" + readBuffer.remaining() + ", " + packetSize);
            }
            ProtocolPacket packet = (ProtocolPacket) codec.decode(readBuffer);
            SessionMonitor.onPacketReceived(logTag, packet, 4 + packetSize, readQueue.size());
            // A CONFIG packet discards everything queued before it.
            if (packet.getType() == ProtocolPacket.ProtocolType.CONFIG) {
                readQueue.clear();
                waitingKeyFrame = -1;
            }
            // A full queue makes offer fail; the packet is lost and no key-frame state changes.
            if (packet.getType() == ProtocolPacket.ProtocolType.KEY_FRAME && readQueue.remainingCapacity() > 0) {
                waitingKeyFrame = packet.getFlags();
                redirectPending = true;
            }
            if (!readQueue.offer(packet)) {
                Log2.logDebug("ars", "the capacity is full, size=" + readQueue.size() + ", abandon this frame " + packet.getType());
            }

            // Queue is backed up: drop queued frames up to the next key frame, keeping other packet types
            if (readQueue.size() > dropThreshold) {
                // The stack holds non-FRAME packets to put back. For example, the queue [F1, A,
                // F2, B, K, F3] becomes [A, B, K, F3].
                pendingFrames.clear();
                // Holding the lock keeps run() from polling while packets are removed and put
                // back.
                synchronized (lock) {
                    if (waitingKeyFrame != -1) {
                        int oldSize = readQueue.size();
                        ProtocolPacket dropped = (ProtocolPacket) readQueue.poll();
                        while (dropped != null && dropped.getType() != ProtocolPacket.ProtocolType.KEY_FRAME) {
                            if (dropped.getType() != ProtocolPacket.ProtocolType.FRAME) {
                                pendingFrames.push(dropped);
                            }
                            dropped = (ProtocolPacket) readQueue.poll();
                        }
                        if (dropped == null) {
                            Log2.logDebug("ars", "impossible: " + readQueue.size() + ", " + waitingKeyFrame);
                        } else {
                            pendingFrames.push(dropped); // add this key frame into the queue
                        }
                        while (!pendingFrames.empty()) {
                            // Popping the stack and adding each packet to the front restores the
                            // original order of the kept packets.
                            readQueue.addFirst((ProtocolPacket) pendingFrames.pop());
                        }
                        int newSize = readQueue.size();
                        Log2.logDebug("ars", "drop by gap: " + (oldSize - newSize) + " before=" + oldSize + ", after=" + newSize);
                    }
                }
            }

            // Still backed up with no key frame to skip to: request one, throttled to once per second
            if (readQueue.size() > dropThreshold && waitingKeyFrame == -1) {
                long now = System.currentTimeMillis();
                // The first request after a key frame goes out at once; later ones need more than
                // 1000 ms since the last.
                if (redirectPending || now - lastRedirectTime > 1000) {
                    RedirectManager.requestKeyFrame(this);
                    lastRedirectTime = now;
                    redirectPending = false;
                }
            }

            readBuffer.limit(backupLimit);
        }
        readBuffer.compact();
    }

    /**
     * A short write is only logged; the packet is still reported as sent.
     */
    public void writeFrame(ProtocolPacket packet) throws IOException {
        ByteBuffer mEncodedBuffer = this.codec.encode(packet);
        int mLength = mEncodedBuffer.remaining();
        int w = this.connection.write(mEncodedBuffer);
        if (w != mLength) {
            Log2.logDebug("ars", "writePacketSync failed in VideoChannel: " + "size=" + w + ", remain=" + mLength);
        }

        SessionMonitor.onPacketSent(logTag, packet);
    }


    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        while (running && connection.isOpen()) {
            try {
                ProtocolPacket packet;
                synchronized (lock) {
                    // The 300 ms timeout lets the loop recheck running and whether the connection
                    // is open.
                    packet = (ProtocolPacket) readQueue.poll(300, TimeUnit.MILLISECONDS);
                    if (!running) {
                        break;
                    }
                    if (packet != null) {
                        // Once the awaited key frame is consumed, dropping stops and key-frame
                        // requests may resume.
                        if (packet.getType() == ProtocolPacket.ProtocolType.KEY_FRAME && packet.getFlags() == waitingKeyFrame) {
                            waitingKeyFrame = -1;
                        }
                    } else {
                        continue;
                    }
                }

                // The listener is called outside the lock so onBuffer is not blocked during
                // delivery.
                if (readListener != null) {
                    readListener.onRead(packet);
                } else {
                    Log2.logDebug("ars", "readAsyncListener has not been registered yet");
                }
            } catch (InterruptedException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
