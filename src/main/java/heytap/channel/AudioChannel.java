/*
 * Decodes a stream of length-prefixed audio packets into AudioPacket objects and encodes outgoing
 * ones onto its transport. The transport's receive path calls onBuffer, which fills the 24-slot
 * read queue that BaseChannel.run drains to the read listener. The constructor registers the
 * channel as the transport's buffer listener, and creates the queue only when the transport is
 * ready.
 */
package heytap.channel;

import app.codec2.AudioPacketCodec;

import com.heytap.ars.model.AudioPacket;
import com.heytap.ars.util.Logger;

import heytap.trace.PacketTrace;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public class AudioChannel extends BaseChannel<AudioPacket>
    implements Transport.BufferListener {

  public AudioChannel(Transport transport) {
    super(transport);
    this.type = ChannelType.Audio;
    BufferedTransport bufTrans = ((BufferedTransport) transport);
    if (bufTrans.isReady()) {
      this.queue = new LinkedBlockingDeque<>(24);

      PacketTrace.traceStop(toString());
    }
    bufTrans.setListener(this);
    this.serializer = new AudioPacketCodec();
  }

  /**
   * Parses every complete length-prefixed packet in the buffer and keeps any partial packet
   * for the next read.
   */
  @Override
  public void onBuffer(ByteBuffer buffer) {
    // The buffer arrives in write mode after a read. flip exposes the received bytes, and the
    // closing compact restores write mode with any unparsed tail moved to the front.
    buffer.flip();
    while (buffer.hasRemaining() && buffer.remaining() >= 4) {

      int markPos = buffer.position();
      int length = buffer.getInt();
      // A length that could not fit even in an empty buffer would never complete, so all buffered
      // data is dropped. clear already leaves the buffer in write mode, so compact is skipped.
      if (length < 0 || length > buffer.capacity() - 4) {
        Logger.warn("d", "invalid packet length: " + length + ", discard buffered data");
        buffer.clear();
        return;
      }
      // For example, a prefix of 10 followed by only 6 bytes rewinds to the prefix, so compact
      // keeps all 10 bytes for the next read.
      if (buffer.remaining() < length) {
        buffer.position(markPos);
        break;
      }
      int realLimit = buffer.position() + length;
      int fillLimit = buffer.limit();

      // Capping the limit at the packet end keeps the codec inside this packet.
      buffer.limit(realLimit);
      if (buffer.remaining() != length) {
        Logger.debug("d", "remaining is not equal to packetSize" + buffer.remaining() + ", " + length);
      }
      AudioPacket p = serializer.decode(buffer);

      // restore the original limit before moving on
      if (p == null) {
        buffer.limit(fillLimit);
        continue;
      }

      PacketTrace.traceRange(toString(), (length + 4), p.getSize());
      if (readListener != null) {
        // With a listener, frames are dropped when the queue is full, while other packets may wait
        // up to one second, blocking the transport's receive call. A CONFIG packet first empties
        // the queue so it gets a slot ahead of stale frames.
        if (p.getFlag() == AudioPacket.Flag.FRAME) {
          if (!queue.offer(p)) {
            Logger.debug("d","read queue is full,"  +
                    " drop this packet: " + p.getFlag() + ", frame id=" + p.getSize()
                    + ", queue size=" + queue.size() + ", remain="+queue.remainingCapacity());
          }
        } else {
          if (p.getFlag() == AudioPacket.Flag.CONFIG) {
            queue.clear();
            Logger.warn("d","clear queue");
          }
          try {
            if(!queue.offer(p, 1000,
                TimeUnit.MILLISECONDS)) {
              Logger.debug("d", "read queue is full,"
                  + " drop this key packet: " + p.getFlag() + ", frame id=" + p.getSize()
                  + ", queue size=" + queue.size() + ", remain="+queue.remainingCapacity());
            }
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }

      } else {
        // Without a listener only CONFIG packets are kept, each replacing whatever was queued, so
        // the latest configuration is waiting when a listener registers. Every other packet is
        // discarded.
        if (p.getFlag() == AudioPacket.Flag.CONFIG) {
          queue.clear();
          try {
            if(!queue.offer(p, 1000,
                TimeUnit.MILLISECONDS)) {
              Logger.debug("d", "read queue is full,"
                  + " drop this key packet: " + p.getFlag() + ", frame id=" + p.getSize()
                  + ", queue size=" + queue.size() + ", remain="+queue.remainingCapacity());
            }
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        } else{
          Logger.debug("d", "readAsyncListener has not been registered yet");
        }
      }

      // restore the original limit
      buffer.limit(fillLimit);
    }

    buffer.compact();
  }

  @Override
  public boolean writeAsync(AudioPacket packet) {
    ByteBuffer buffer = serializer.encode(packet);

    // Frames never block and return false on a full send queue. Other packets use the transport's
    // waiting enqueue and its timeout.
    if (packet.getFlag() == AudioPacket.Flag.FRAME) {
      boolean ok = transport.enqueueNoWait(buffer);
      if (!ok) {
        Logger.debug("d", String.format("send queue is full, discard this packet, id=%d, size=%d",
            packet.getSize(), buffer.remaining()));
      }
      return ok;
    } else {
      boolean ok = transport.enqueue(buffer, true);
      if (!ok) {
        Logger.debug("d", String.format("send queue is full, already waiting for this key packet," +
                " id=%d, size=%d, flag=%d",
            new Object[]{packet.getSize(), buffer.remaining(), packet.getFlag().getFlag()}));
      }
      return ok;
    }
  }

  @Override
  public void writeSync(AudioPacket packet) throws IOException {
    ByteBuffer buffer = serializer.encode(packet);
    int size = buffer.remaining();
    int nw = transport.send(buffer);
    // A short or failed send is only logged, never thrown.
    if (nw != size) {
      Logger.debug("d", "writePacketSync failed in AudioPacket: size=" + nw + ", remain=" + size);
    }
  }
}
