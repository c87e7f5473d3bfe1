/*
 * Holds one encoded video packet and offers static helpers that cut an Annex B byte stream at
 * four-byte start codes. splitConfig returns the first two units separately and reads the picture
 * size from the first; splitFrame reads the size from the second of three units and joins all
 * three into one buffer; isKeyFrame checks the header byte of the first unit. All three share one
 * scan loop and leave the input buffer's position moved.
 */
package com.heytap.ars.model;

import app.media2.SpsParser;
import app.media2.SpsSizeReader;

import java.nio.ByteBuffer;

public class VideoPacket extends MediaPacket {
    public Flag flag;
    public long timestamp;
    public ByteBuffer data;
    public int size;

    public enum Flag {
        FRAME((byte) 0),        // 普通视频帧
        KEY_FRAME((byte) 1),    // 关键帧
        CONFIG((byte) 2),       // 配置帧
        END((byte) 4),          // packet结束
        ROTATE((byte) 8),       // 屏幕翻转帧
        NEWCONFIG((byte) 16),   // 新的Config
        ;

        public byte type;

        Flag(byte type) {
            this.type = type;
        }

        public byte getFlag() {
            return this.type;
        }

        /**
         * Matches single values only; a combined byte such as 10 returns null.
         */
        public static Flag getFlag(byte flag) {
            for (Flag value : Flag.values()) {
                if (value.getFlag() == flag) {
                    return value;
                }
            }
            return null;
        }
    }


    public VideoPacket() {
    }

    public VideoPacket(Type type, Flag flag, long timestamp, int size, ByteBuffer data) {
        this.type = type;
        this.flag = flag;
        this.timestamp = timestamp;
        this.size = size;
        this.data = data;
    }

    public ByteBuffer getData() {
        return data;
    }


    public int getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Flag getFlag() {
        return flag;
    }

    public static class FrameData {
        public ByteBuffer first;
        public ByteBuffer second;
        public int width;
        public int height;
    }

    /**
     * The three-byte form 0 0 1 is not recognised on its own, because the scan needs four matches.
     */
    public static final byte[] START_CODE = new byte[]{0, 0, 0, 1};

    // 按起始码拆分出前两个NAL单元，并从第一个中读取宽高
    public static FrameData splitConfig(ByteBuffer data) {
        int max = data.limit();
        int[] ps = new int[3];
        ps[2] = -1;
        int pos = data.position();
        for (int startCodeHitCount = 0, startIndex = 0, start = pos;
             start < max && startIndex < 3;
             ++start) {
            // A match is recorded one byte late, as the offset of its first zero; a start code
            // ending on the buffer's last byte is never recorded.
            if (startCodeHitCount == START_CODE.length) {
                ps[startIndex] = start - START_CODE.length;
                ++startIndex;
                startCodeHitCount = 0;
            }
            // For bytes 0 0 0 0 1 at offsets 0 to 4, the count holds at 3 on the fourth zero,
            // reaches 4 on the 1, and offset 1 is recorded.
            if (data.get(start) == START_CODE[startCodeHitCount]) {
                ++startCodeHitCount;
            } else if (data.get(start) != START_CODE[0]) {
                // A zero byte here extends a run of zeros, so the three leading zeros still match.
                startCodeHitCount = 0;
            }
        }
        // Needs at least two start codes; unset offsets stay 0, giving an empty part or a
        // NegativeArraySizeException.
        byte[] first = new byte[ps[1] - ps[0]];
        byte[] second = null;
        // With no third start code the second unit runs to the limit; for 0 0 0 1 A B 0 0 0 1 C D
        // with A to D nonzero, offsets are 0 and 6, so both parts are six bytes.
        if (ps[2] == -1) {
            second = new byte[data.limit() - ps[1]];
        } else {
            second = new byte[ps[2] - ps[1]];
        }
        // Each part keeps its start code, and the relative gets leave data's position just past
        // the second unit.
        data.position(ps[0]);
        data.get(first);
        data.get(second);
        ByteBuffer f = ByteBuffer.wrap(first);
        ByteBuffer s = ByteBuffer.wrap(second);

        FrameData frameData = new FrameData();
        // The first two entries of the returned array are taken as width and height.
        int[] size = SpsParser.findSps(first);
        frameData.width = size[0];
        frameData.height = size[1];
        frameData.first = f;
        frameData.second = s;
        return frameData;
    }

    // 按起始码拆分出前三个NAL单元，从第二个中读取宽高，并合并为一个缓冲区
    public static FrameData splitFrame(ByteBuffer data) {
        // Same scan as splitConfig, collecting up to four offsets; at least three start codes are
        // needed.
        int max = data.limit();
        int[] ps = new int[4];
        ps[3] = -1;
        int pos = data.position();
        for (int startCodeHitCount = 0, startIndex = 0, start = pos;
             start < max && startIndex < 4;
             ++start) {
            if (startCodeHitCount == START_CODE.length) {
                ps[startIndex] = start - START_CODE.length;
                ++startIndex;
                startCodeHitCount = 0;
            }
            if (data.get(start) == START_CODE[startCodeHitCount]) {
                ++startCodeHitCount;
            } else if (data.get(start) != START_CODE[0]) {
                startCodeHitCount = 0;
            }
        }
        byte[] first = new byte[ps[1] - ps[0]];
        byte[] second = new byte[ps[2] - ps[1]];
        byte[] third = null;
        if (ps[3] == -1) {
            third = new byte[data.limit() - ps[2]];
        } else {
            third = new byte[ps[3] - ps[2]];
        }
        data.position(ps[0]);
        data.get(first);
        data.get(second);
        data.get(third);
        FrameData frameData = new FrameData();
        int[] size = SpsSizeReader.findSpsSize(second);
        frameData.width = size[0];
        frameData.height = size[1];
        // The units are rejoined with their start codes, so first holds the bytes from the first
        // offset to the end of the third unit, and second stays null.
        frameData.first = ByteBuffer.allocate(first.length + second.length + third.length);
        frameData.first.put(first).put(second).put(third).flip();
        return frameData;
    }


    // 第一个NAL单元的头字节为64时返回true
    public static boolean isKeyFrame(ByteBuffer data) {
        int max = data.limit();
        int[] ps = new int[2];
        int pos = data.position();
        for (int startCodeHitCount = 0, startIndex = 0, start = pos;
             start < max && startIndex < 2;
             ++start) {
            if (startCodeHitCount == START_CODE.length) {
                ps[startIndex] = start - START_CODE.length;
                ++startIndex;
                startCodeHitCount = 0;
            }
            if (data.get(start) == START_CODE[startCodeHitCount]) {
                ++startCodeHitCount;
            } else if (data.get(start) != START_CODE[0]) {
                startCodeHitCount = 0;
            }
        }
        // Needs two start codes; the scan stops after the second, so only the first unit is read,
        // and data's position is left just past it.
        byte[] first = new byte[ps[1] - ps[0]];
        data.position(ps[0]);
        data.get(first);
        // Index 4 is the byte right after the start code; a first unit shorter than five bytes
        // throws ArrayIndexOutOfBoundsException.
        if (first[4] == (byte) 64) {
            return true;
        } else {
            return false;
        }
    }
}
