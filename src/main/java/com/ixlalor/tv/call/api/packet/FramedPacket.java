package com.ixlalor.tv.call.api.packet;

import com.ixlalor.tv.call.api.transport.PacketCodec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One framed packet {@link Packet}.
 */
public abstract class FramedPacket extends Packet {

    /**
     * The data need to be written to the packet.
     */
    private List<Object> payload = new ArrayList<Object>();

    private DataOutputStream output;

    private ByteArrayOutputStream buffer;

    public FramedPacket(int type) {
        super(type);
        buffer = new ByteArrayOutputStream();
        output = new DataOutputStream(buffer);
    }

    /**
     * This method is used to setup one packet's payloads.
     *
     * @param payload the payloads of this framedPacket.
     */
    abstract void writePayload(List<Object> payload);

    /**
     * This method is used to serialize one packet's data to byte array.
     *
     * @throws IOException if cannot write data to the output stream.
     */
    private void serialize() throws IOException {
        // Payload values of other types, or null, match no branch and add no bytes.
        if (payload != null && payload.size() > 0) {
            for (Object value : payload) {
                if (value instanceof String) {
                    // writeUTF adds a 2-byte length before modified UTF-8. Over 65535 encoded
                    // bytes throws UTFDataFormatException, which toBytes catches.
                    output.writeUTF((String) value);
                    continue;
                }
                if (value instanceof Boolean) {
                    output.writeBoolean((Boolean) value);
                    continue;
                }
                if (value instanceof Float) {
                    output.writeFloat((Float) value);
                    continue;
                }
                if (value instanceof Integer) {
                    output.writeInt((Integer) value);
                    continue;
                }
                if (value instanceof byte[]) {
                    // Byte arrays go out raw with no length prefix, so a reader must derive their
                    // length from the packet size.
                    output.write((byte[]) value);
                    continue;
                }
                if (value instanceof Long) {
                    output.writeLong((Long) value);
                    continue;
                }
            }
        }

        // Build the packet: a 10-byte header followed by the payload.
        byte[] payloadBytes = buffer.toByteArray();
        int payloadLength = payloadBytes.length;
        // The size includes the 10-byte header, e.g. an 8-byte payload gives 18.
        int packetSize = payloadLength + 10;
        // The returned array must hold at least packetSize bytes, since the payload is copied in
        // at offset 10.
        data = PacketCodec.buildPacketWithLength(type, packetSize, 0, 0);
        // Header bytes 8 and 9 hold the size low byte first, e.g. 18 gives 0x12, 0x00. Only 16
        // bits are kept, so sizes above 65535 wrap.
        data[8] = Integer.valueOf(packetSize & 0xFF).byteValue();
        data[9] = Integer.valueOf((packetSize >> 8) & 0xFF).byteValue();
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer.toByteArray());
        bais.read(data, 10, payloadLength);
        bais.close();
        // Neither the payload list nor the buffer is reset, so call toBytes only once per packet;
        // a second call appends the values again.
        buffer.close();
        output.close();

        length = packetSize;
    }

    @Override
    public byte[] toBytes() {
        // On IOException the trace is printed and data is returned anyway; it is null if serialize
        // failed before assigning it.
        try {
            writePayload(payload);
            serialize();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }
}
