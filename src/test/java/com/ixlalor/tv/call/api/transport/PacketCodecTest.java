package com.ixlalor.tv.call.api.transport;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixlalor.tv.call.api.bean.DataHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Header rules: how the phone builds probe headers and reads the TV's 0x78 headers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PacketCodecTest {

    @Test
    public void tvHeader_isReadAsHostType56WithItsLoadTypeAndLength() {
        byte[] header = {0x78, (byte) (80 | 0x80), 4, 0, 9, 0, 0, 0, 14, 1};

        DataHeader h = PacketCodec.parseHeader(header);

        assertEquals(1, h.getVersion());
        assertEquals(56, h.getDeviceId());
        assertEquals(80, h.getLoad_type());
        assertEquals(1, h.getReceive_flag());
        assertEquals(4, h.getSn());
        assertEquals(9, h.getUUID());
        assertEquals(270, h.getPacketLength());
    }

    @Test
    public void buildPacket_marksThePhoneAndCountsTheSequence() {
        byte[] first = PacketCodec.buildPacket(52, 300, 0);
        byte[] second = PacketCodec.buildPacket(52, 0, 1);

        assertEquals(0x77, first[0] & 0xFF);
        assertEquals(52, first[1]);
        assertEquals(300 & 0xFF, first[2] & 0xFF);
        assertEquals(1, first[3]);
        assertEquals(52 | 0x80, second[1] & 0xFF);
        assertEquals(((first[4] & 0xFF) + 1) % 256, second[4] & 0xFF);
    }
}
