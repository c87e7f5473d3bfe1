/*
 * Receives length-prefixed video packets from a buffered transport, decodes them and queues them
 * for a consumer thread, and encodes outgoing packets onto the same transport. onBuffer runs on
 * each read callback: it frames and decodes packets, can track id gaps and ask the session for a
 * new key frame, and trims the backlog back to the oldest key frame once it passes dropThreshold.
 * run() drains the queue on the channel's thread and hands each packet to readListener. The two
 * sides share the queue, pendingKeyFrameId and queueLock.
 */
package com.heytap.ars.channel;

import android.annotation.SuppressLint;

import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.manager.RedirectManager;
import com.heytap.ars.model.VideoPacket;
import com.heytap.ars.util.Logger;

import app.codec2.VideoPacketCodec;
import app.media2.SessionKeys;
import heytap.trace.PacketTrace;

import heytap.channel.BaseChannel;
import heytap.channel.BufferedTransport;
import heytap.channel.Channel;
import heytap.channel.Transport;
import heytap.channel.UdtTransport;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Stack;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * 视频数据收发Channel
 * 接收回来的数据可能会有丢包现象，此时需要请求对端重新发送关键帧。
 */
public class VideoChannel extends BaseChannel<VideoPacket> implements Transport.BufferListener {
    /**
     * Supplies the codec's cipher keys and receives key frame requests after loss or backlog; when
     * it is null, no request is sent.
     */
    public RedirectSession streamRunner;
    public static int queueCapacity = 1000;

    /**
     * 如果接收数据的队列超过了这个阈值，会丢弃积压的差分帧，或者主动请求重新发送关键帧。
     */
    public static int dropThreshold = 45;

    /**
     * Id of the last key frame queued and not yet taken by run(), or -1 for none; while it is set,
     * a backlog is trimmed rather than answered with a key frame request.
     */
    public int pendingKeyFrameId = -1;
    /**
     * True lets the next backlog request go out at once; each request clears it and each queued
     * key frame sets it again, so otherwise repeat requests wait 1000 ms.
     */
    public boolean keyFrameRequested = true;
    public final Object queueLock = new Object();

    public long lastKeyFrameRequestTime;

    public String channelName = "";

    /**
     * Scratch stack for the trim: packets kept while polling from the head are popped back with
     * addFirst, which restores their original order.
     */
    public Stack<VideoPacket> pendingStack;
    public long lastLostFrameRequestTime;
    /**
     * The same kind of throttle for loss requests: true sends at once, otherwise
     * lastLostFrameRequestTime must be over 200 ms old; any packet queued while loss detection is
     * on sets it again.
     */
    public boolean keyFrameAllowed = true;
    /**
     * Starts at Integer.MAX_VALUE so that for any non-negative first id the difference is negative
     * and no gap is reported.
     */
    public int lastPacketId = Integer.MAX_VALUE;
    public boolean packetLost = false;

    public VideoChannel(Transport transport, RedirectSession streamRunner) {
        super(transport); // 初始化基类
        this.streamRunner = streamRunner; // 设置视频流

        this.type = Channel.ChannelType.Video; // 设置流通道的类型为视频
        if (((BufferedTransport) transport).isReady()) { // 判断当前传输是否是有效的
            queue = new LinkedBlockingDeque<>(queueCapacity); // 设置收发队列
        }
        ((BufferedTransport) transport).setListener(this); // 设置异步读取的回调
        this.serializer = new VideoPacketCodec(); // 设置序列化工具类
        if (streamRunner != null) {
            ((VideoPacketCodec) serializer).setCipherParams(new SessionKeys(streamRunner.getReadKey(), streamRunner.getWriteKey(), streamRunner.getNonce()));
        }

        this.pendingStack = new Stack<>();
        this.channelName = toString();
    }

    /**
     * The buffer arrives in write mode holding all bytes received so far; flip makes them
     * readable, the loop consumes whole packets, and compact moves any partial packet to the front
     * and returns to write mode. Example: a 4-byte header announcing 20 followed by only 10 body
     * bytes resets position to the header, so all 14 bytes are kept for the next callback.
     */
    @Override
    public void onBuffer(ByteBuffer buffer) {
        long now = System.currentTimeMillis();

        // buffer进行flip操作
        ((Buffer) buffer).flip();
        while (buffer.hasRemaining()) {
            // 当前buffer有效的情况
            if (buffer.remaining() < 4) { // 必须先获取到完整的头，4个字节才行
                break;
            }

            int index = buffer.position(); // 记录获取整个包的头之前的位置
            int packetSize = buffer.getInt(); // 获取整个包的长度，不包含4个字节的头

            // 包长度为负数时数据流已无法解析，丢弃当前缓存的数据
            if (packetSize < 0) {
                Logger.debug("ars", "invalid packetSize " + packetSize + ", discard buffered data");
                ((Buffer) buffer).position(buffer.limit());
                break;
            }

            // 当前packetSize和buffer的大小对不上，则不做处理，等待整个数据包buffer被全部读入进来
            if (buffer.remaining() < packetSize) {
                ((Buffer) buffer).position(index); // 将索引恢复到获取头之前，等待数据接入
                break;
            }

            int pos = buffer.position(); // 最新的索引记录
            pos += packetSize; // 追加索引指针到整个包的最后面
            int oldLimit = buffer.limit(); // 记录当前的有效边界
            ((Buffer) buffer).limit(pos); // 将索引上届设置为当前Packet的尽头处
            if (buffer.remaining() != packetSize) { // 有效容量与包长度不一致时打印出来
                Logger.debug("ars", "remaining is not equal to packetSize" + buffer.remaining() + ", " + packetSize);
            }

            // 解码数据
            VideoPacket packet = serializer.decode(buffer);
            // 解码包失败
            if (packet == null) {
                ((Buffer) buffer).limit(oldLimit); // 恢复buffer的有效容量
                Logger.debug("ars", "codec decode VideoPacket is null");
                // The next header is read from wherever decode left the position, so framing
                // relies on decode consuming exactly packetSize bytes.
                continue;
            }

            PacketTrace.tracePacketRange(channelName, packet, packetSize + 4, queue.size());

            if (packet.getFlag().equals(VideoPacket.Flag.CONFIG)) { // 收到的是配置帧
                queue.clear(); // 清空整个队列
            }

            // getSize() serves as a packet id, with Integer.MAX_VALUE meaning none, and
            // lastPacketId moves on every packet that has an id. Example: lastPacketId 10 and a
            // FRAME with id 13 give 13 - 10 = 3 > 1, so 11 and 12 count as lost.
            if (GlobalConfig.g) { // 丢包检测
                if (packet.getSize() != Integer.MAX_VALUE) {
                    if (packet.getFlag().equals(VideoPacket.Flag.FRAME)) {
                        if (packet.getSize() - lastPacketId > 1) {
                            Logger.debug("ars", "lost packets, from " + (lastPacketId + 1) + " to , " + packet.getSize());
                            packetLost = true;
                        }
                    }
                }

                now = System.currentTimeMillis();
                if (packetLost && (keyFrameAllowed || now - lastLostFrameRequestTime > 200)) {
                    if (streamRunner != null) {
                        streamRunner.requestMirrorVideo(); // 发送请求，让对端重新发送I帧
                    }
                    lastLostFrameRequestTime = now;
                    keyFrameAllowed = false;

                    Logger.debug("ars", "request Key Frame for lost frame");
                }
                if (packet.getSize() != Integer.MAX_VALUE) {
                    lastPacketId = packet.getSize();
                }
            }

            // 如果当前有丢帧现象，差分帧不再入列，直到收到下一个I帧之后，才能正确的解码
            if ((!packetLost || !packet.getFlag().equals(VideoPacket.Flag.FRAME)) || !GlobalConfig.g) {
                // With loss detection off every packet is offered; with it on, FRAME packets are
                // skipped while packetLost is set, so only key frames and other non-FRAME packets
                // reach the queue until the loss is cleared.
                if (queue.offer(packet)) { // 存入队列
                    if (packet.getFlag().equals(VideoPacket.Flag.KEY_FRAME)) { // 当前的数据是关键帧，记录它的id
                        pendingKeyFrameId = packet.getSize();
                        keyFrameRequested = true;
                    }

                    if (GlobalConfig.g) {
                        // Only a non-FRAME packet can be queued while packetLost is set, so the
                        // first one queued ends the loss state.
                        if (packetLost) {
                            Logger.debug("ars", "received a key frame after lost packet, begin to insert frame to queue!");
                            packetLost = false;
                        }

                        keyFrameAllowed = true;
                    }
                } else { // 队列已经满了，过滤此数据包
                    Logger.debug("ars", "the capacity is full, size=" + queue.size() + ", abandon this frame " + packet.getFlag());
                }
            }

            // 队列累计的数量已经达到了一定的数量，丢掉队首到关键帧之间的所有差分帧，保留最老的关键帧
            if (queue.size() > dropThreshold) {
                synchronized (queueLock) {
                    pendingStack.clear();
                    // 有正在等待存放的关键帧
                    if (pendingKeyFrameId != -1) { // 有积压的关键帧，则将所有的P帧移除，直到准备收到的关键帧为止
                        int oldSize = queue.size();
                        VideoPacket removeOne;
                        // FRAME packets are dropped, other non-key packets are kept, and the first
                        // KEY_FRAME stops the scan and is kept too. Example: [C, F, F, K, F] keeps
                        // C, drops both F, stops at K, and the pops rebuild the queue as [C, K,
                        // F]. If no key frame is found, the queue is emptied and only the kept
                        // packets return.
                        while ((removeOne = queue.poll()) != null) { // 清除P帧，直到整个队列中被清空，或者获取到了关键帧
                            if (removeOne.getFlag() == VideoPacket.Flag.KEY_FRAME) {
                                break;
                            } else {
                                if (!removeOne.getFlag().equals(VideoPacket.Flag.FRAME)) {
                                    pendingStack.push(removeOne);
                                }
                            }
                        }

                        if (removeOne != null) {
                            pendingStack.push(removeOne); // 将找到的关键帧放回去
                        } else {
                            Logger.debug("ars", "impossible: " + queue.size() + ", " + pendingKeyFrameId);
                        }

                        while (!pendingStack.empty()) {
                            queue.addFirst(pendingStack.pop());
                        }

                        int newSize = queue.size();
                        Logger.debug("ars", "drop by gap: " + (oldSize - newSize) + " before=" + oldSize + ", after=" + newSize);
                    }
                }
            }

            // With no pending key frame the trim is skipped, so a new key frame is requested
            // instead.
            if (queue.size() > dropThreshold && pendingKeyFrameId == -1) {
                // 已经没有积压的关键帧了，但是队列的积压还是很大，请求重新发送关键帧
                now = System.currentTimeMillis();
                if (keyFrameRequested || now - lastKeyFrameRequestTime > 1000) { // 如果已经请求过关键帧，但是上一个关键帧还没有到，则暂时不请求，避免频繁请求关键帧
                    if (streamRunner != null) {
                        streamRunner.requestMirrorVideo();
                    }
                    lastKeyFrameRequestTime = now;
                    keyFrameRequested = false;
                }
            }

            // 恢复有效容量，进行下一次解码工作
            ((Buffer) buffer).limit(oldLimit);
        }

        buffer.compact(); // 压缩buffer，保留尚未处理完的数据
    }

    public RedirectSession getStreamRunner() {
        return streamRunner;
    }

    /**
     * Queues the encoded packet on the transport without blocking and returns whether it was
     * accepted; the flag only selects the log message.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public boolean writeAsync(VideoPacket packet) {
        // 对packet进行编码
        ByteBuffer buffer = serializer.encode(packet);
        if (packet.getFlag() == VideoPacket.Flag.FRAME) { // 普通帧
            if (transport.enqueue(buffer, true)) {
                return true;
            } else {
                Logger.debug("ars", String.format("send queue is full, discard this packet, id=%d, size=%d", packet.getSize(), buffer.remaining()));
                return false;
            }
        } else { // 关键帧及其他帧
            if (transport.enqueue(buffer, true)) {
                return true;
            } else {
                Logger.debug("ars", String.format("send queue is full, already waiting for this key packet, id=%d, size=%d, flag=%d", packet.getSize(), buffer.remaining(), packet.getFlag().getFlag()));
                return false;
            }
        }
    }

    /**
     * Sends the encoded packet on the calling thread. With GlobalConfig.g set, the transport must
     * be a UdtTransport, and sendMessage gets 0 for FRAME packets and 1 for all others. A length
     * other than the buffer's remaining bytes is logged, and a negative one first releases the
     * owning session.
     */
    @Override
    public void writeSync(VideoPacket packet) throws IOException {
        int length;
        ByteBuffer buffer = serializer.encode(packet);
        int remaining = buffer.remaining();
        if (GlobalConfig.g) {
            if (packet.getFlag().equals(VideoPacket.Flag.FRAME)) {
                length = ((UdtTransport) transport).sendMessage(buffer, 0);
            } else {
                length = ((UdtTransport) transport).sendMessage(buffer, 1);
            }
            if (length != remaining) { // 发送返回负值时视为网络断开，释放当前会话
                if (length < 0) {
                    Logger.debug("ars", "network disconnected");
                    // If no session owns this channel, the method returns without tracing the
                    // packet.
                    RedirectSession runner = RedirectManager.findRunnerByChannel(this);
                    if (runner == null) {
                        Logger.debug("ars", "stopMirror failed, runner is null");
                        return;
                    }
                    runner.release();
                }

                Logger.debug("ars", "writePacketSync failed in VideoChannel: size=" + length + ", remain=" + remaining);
            }
        } else {
            length = transport.send(buffer);
            if (length != remaining) {
                Logger.debug("ars", "writePacketSync failed in VideoChannel: size=" + length + ", remain=" + remaining);
            }
        }
        PacketTrace.tracePacketOutput(channelName, packet);
    }

    /**
     * Consumer loop at urgent-audio priority that runs while running is set and the transport is
     * ready; each packet is taken under queueLock and delivered to readListener outside it.
     */
    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        while (running && ((BufferedTransport) transport).ready) { // 当前通道仍在运行，而且传输还处于有效状态
            try {
                VideoPacket frame;
                synchronized (queueLock) {
                    // The lock is held for the whole wait of up to 300 ms, so a trim in onBuffer
                    // may wait that long.
                    frame = queue.poll(300, TimeUnit.MILLISECONDS); // 尝试延迟300ms来获取帧（避免空转）
                    if (!running) { // 通道已停止运行
                        break;
                    }

                    if (frame == null) {
                        continue;
                    }

                    if (frame.getFlag().equals(VideoPacket.Flag.KEY_FRAME) && frame.getSize() == pendingKeyFrameId) { // 这是当前等待确认的关键帧，其他差分帧可以继续
                        // Taking the pending key frame clears the pending state, so a later
                        // backlog leads to a key frame request rather than a trim.
                        pendingKeyFrameId = -1;
                    }
                }

                if (readListener != null) {
                    readListener.onRead(frame);
                } else {
                    Logger.debug("ars", "readAsyncListener has not been registered yet");
                }
            } catch (InterruptedException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
