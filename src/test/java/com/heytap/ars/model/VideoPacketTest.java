package com.heytap.ars.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * The codec config a sink gets first: HEVC (VPS, SPS, PPS) or AVC (SPS, PPS), told apart and
 * split, with the picture size read from the SPS.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPacketTest {

    @Test
    public void hevcConfigIsJoinedAndSizedFromItsSps() {
        byte[] vps = new NalBits().u(8, 0x40).u(8, 0x01).u(16, 0x0C01).unit();
        NalBits sps = new NalBits().u(8, 0x42).u(8, 0x01);
        sps.u(4, 0).u(3, 0).u(1, 1);
        // profile_tier_level: Main profile, progressive, level 4.1; the reserved bits give zero runs
        sps.u(2, 0).u(1, 0).u(5, 1).u(32, 0x60000000L).u(4, 0x9).u(32, 0).u(12, 0).u(8, 123);
        sps.ue(0).ue(1).ue(1920).ue(1088);
        sps.u(1, 1).ue(0).ue(0).ue(0).ue(4); // conformance window: 8 rows off the bottom
        byte[] spsUnit = sps.unit();
        byte[] pps = new NalBits().u(8, 0x44).u(8, 0x01).u(8, 0xC1).unit();
        byte[] config = concat(vps, spsUnit, pps);

        assertTrue(containsEmulationPrevention(spsUnit));
        assertTrue(VideoPacket.isKeyFrame(ByteBuffer.wrap(config)));
        VideoPacket.FrameData frame = VideoPacket.splitFrame(ByteBuffer.wrap(config));
        assertEquals(1920, frame.width);
        assertEquals(1080, frame.height);
        byte[] joined = new byte[frame.first.remaining()];
        frame.first.get(joined);
        assertArrayEquals(config, joined);
    }

    @Test
    public void avcConfigIsSplitIntoSpsAndPpsAndSizedWithCropping() {
        NalBits sps = new NalBits().u(8, 0x67).u(8, 100).u(8, 0).u(8, 40);
        sps.ue(0).ue(1).ue(0).ue(0).u(1, 0).u(1, 0); // High profile: 4:2:0, 8 bit, no matrices
        sps.ue(0).ue(0).ue(4).ue(3).u(1, 0);
        sps.ue(119).ue(67).u(1, 1).u(1, 1); // 120x68 macroblocks, frames only
        sps.u(1, 1).ue(0).ue(0).ue(0).ue(4).u(1, 0); // 8 rows cropped, no VUI
        byte[] spsUnit = sps.unit();
        byte[] pps = new NalBits().u(8, 0x68).u(8, 0xEE).unit();
        byte[] config = concat(spsUnit, pps);

        assertFalse(VideoPacket.isKeyFrame(ByteBuffer.wrap(config)));
        VideoPacket.FrameData frame = VideoPacket.splitConfig(ByteBuffer.wrap(config));
        assertEquals(1920, frame.width);
        assertEquals(1080, frame.height);
        assertEquals(ByteBuffer.wrap(spsUnit), frame.first);
        assertEquals(ByteBuffer.wrap(pps), frame.second);
    }

    @Test
    public void truncatedSpsGivesNoSize() {
        byte[] sps = new NalBits().u(8, 0x67).u(8, 66).unit();
        byte[] pps = new NalBits().u(8, 0x68).u(8, 0xCE).unit();
        VideoPacket.FrameData frame = VideoPacket.splitConfig(ByteBuffer.wrap(concat(sps, pps)));
        assertEquals(0, frame.width);
        assertEquals(0, frame.height);
    }

    @Test
    public void configWithTrailingZeroByteIsSplitAtTheStartCode() {
        byte[] sps = new NalBits().u(8, 0x67).u(8, 66).unit();
        byte[] pps = new NalBits().u(8, 0x68).u(8, 0xCE).unit();
        byte[] spsWithTrailingZero = concat(sps, new byte[]{0});
        VideoPacket.FrameData frame = VideoPacket.splitConfig(ByteBuffer.wrap(concat(spsWithTrailingZero, pps)));
        assertEquals(ByteBuffer.wrap(spsWithTrailingZero), frame.first);
        assertEquals(ByteBuffer.wrap(pps), frame.second);
    }

    private static boolean containsEmulationPrevention(byte[] unit) {
        for (int i = 6; i < unit.length; i++) {
            if (unit[i] == 3 && unit[i - 1] == 0 && unit[i - 2] == 0) {
                return true;
            }
        }
        return false;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }
}
