/*
 * Carries control messages over a transport. The transport's receive path calls onBuffer, which
 * decodes messages into a 64-slot queue drained by BaseChannel.run, and writes encode messages
 * with ControlCodec.
 */
package heytap.channel;

import app.codec2.ControlCodec;

import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.util.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingDeque;

public class ControlChannel extends BaseChannel implements Transport.BufferListener {

  public ControlChannel(Transport transport) {
    super(transport);
    this.type = ChannelType.Control;
    this.serializer = new ControlCodec();
    BufferedTransport bufTrans = (BufferedTransport) transport;
    if (bufTrans.isReady()) {
      this.queue = new LinkedBlockingDeque<>(64);
    }
    bufTrans.setListener(this);
  }

  @Override
  public void writeSync(Object o) throws IOException {
    ControlMessage message = (ControlMessage) o;
    ByteBuffer buffer = this.serializer.encode(message);
    int size = buffer.remaining();
    int nw = transport.send(buffer);
    if (nw != size) {
      Logger.debug("ars", "writePacketSync failed in ControlChannel: size=" + nw + ", remain=" + size);
    }
  }

  @Override
  public void onBuffer(ByteBuffer buffer) {
    // There is no length prefix here. The codec must return null on an incomplete message, and
    // rewinding to markPos lets compact keep those bytes for the next read.
    buffer.flip();
    while (buffer.hasRemaining()) {
      int markPos = buffer.position();
      ControlMessage msg = (ControlMessage) serializer.decode(buffer);
      if (msg == null) {
        buffer.position(markPos);
        break;
      }

      // A full queue drops the message rather than blocking the receive path.
      if (!queue.offer(msg)) {
        Logger.debug("ars", "read queue is full, discard this msg: " + msg.toString());
      }
    }

    buffer.compact();
  }

  @Override
  public boolean writeAsync(Object packet) {
    // The raw-typed interface method only casts and forwards, so a non-ControlMessage argument
    // raises ClassCastException.
    return writeAsync((ControlMessage) packet);
  }

  public boolean writeAsync(ControlMessage packet) {
    Logger.debugDefaultTag("control writePacketAsync.........");
    ByteBuffer buffer = serializer.encode(packet);
    // Control writes never wait: a full send queue returns false and the message is lost.
    boolean ok = transport.enqueueNoWait(buffer);
    if (!ok) {
      Logger.debug("ars", "send queue is full, discard this packet");
    }
    return ok;
  }

}
