package com.ixlalor.tv.call.api.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

/** The phone's frame layout: a 10-byte 0x77 header, then big-endian DataOutputStream fields. */
public class FramedPacketTest {

    private static void assertHeader(byte[] frame, int type, int total) {
        assertEquals(0x77, frame[0] & 0xFF);
        assertEquals(type, frame[1] & 0xFF);
        // total length, header included, little-endian in bytes 8 and 9
        assertEquals(total & 0xFF, frame[8] & 0xFF);
        assertEquals(total >> 8, frame[9] & 0xFF);
        assertEquals(total, frame.length);
    }

    @Test
    public void intPacket_isAKeyFrameWithOneBigEndianInt() {
        IntPacket packet = IntPacket.create(0x01020304);
        byte[] frame = packet.toBytes();

        assertHeader(frame, 80, 14);
        assertEquals(14, packet.getLength());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Arrays.copyOfRange(frame, 10, 14));
    }

    @Test
    public void fieldsAreWrittenInOrder() throws IOException {
        byte[] frame = StringBoolIntPacket.create("hi", true, 7).toBytes();

        assertHeader(frame, 53, 19);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(frame, 10, 9));
        assertEquals("hi", in.readUTF());
        assertEquals(true, in.readBoolean());
        assertEquals(7, in.readInt());
    }

    @Test
    public void typesOfTheOtherFrames() {
        assertHeader(EmptyPacket.create(83).toBytes(), 83, 10);
        assertHeader(IntPairPacket.create(1, 40).toBytes(), 51, 18);
        assertHeader(StringPacket.create("abc").toBytes(), 60, 15);
        // voice: the code, then the raw PCM with no length prefix
        assertHeader(BytesPacket.create(2, new byte[3]).toBytes(), 65, 17);
    }

    @Test
    public void frameOver255Bytes_carriesBothLengthBytes() {
        byte[] frame = BytesPacket.create(2, new byte[400]).toBytes();

        assertHeader(frame, 65, 414);
    }
}
