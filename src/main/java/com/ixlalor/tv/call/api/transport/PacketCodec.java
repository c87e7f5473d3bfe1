/*
 * Builds and parses the 5-byte header of transport packets. Both builders write a fixed 0x77 first
 * byte and put the command id in the low seven bits of byte 1, with the top bit set for a nonzero
 * messageType. They write the data length little-endian in bytes 2-3 and a shared sequence number
 * in byte 4. parseHeader splits byte 0 into version and host type and also reads a packet length
 * from bytes 8-9.
 */
package com.ixlalor.tv.call.api.transport;

import android.util.Log;

import com.ixlalor.tv.call.api.bean.DataHeader;

public class PacketCodec {
    /**
     * Shared by both builders; the values run 1, 2, ..., 255, then 0, then 1 again.
     */
    private static int sequenceCounter = 0;
    public static byte[] buildPacket(int commandId, int dataLength, int messageType) {
        // Everything after the header stays zero, for the caller to fill.
        byte[] buf = new byte[1400];
        buf[0] = (byte) (0x77);
        buf[1] = (byte) ((messageType != 0) ? commandId & 0xFF | 0x80 : commandId & 0x7F);
        buf[2] = (byte) (dataLength & 0xFF);
        buf[3] = (byte) ((dataLength >> 8) & 0xFF);
        sequenceCounter = (sequenceCounter != 255) ? sequenceCounter + 1 : sequenceCounter - 255;
        buf[4] = (byte) sequenceCounter;
        return buf;
    }

    public static byte[] buildPacketWithLength(int commandId, int packetSize, int dataLength, int messageType) {
        byte[] buf = new byte[packetSize];
        buf[0] = (byte) (0x77);
        buf[1] = (byte) ((messageType != 0) ? commandId & 0xFF | 0x80 : commandId & 0x7F);
        buf[2] = (byte) (dataLength & 0xFF);
        buf[3] = (byte) ((dataLength >> 8) & 0xFF);
        sequenceCounter = (sequenceCounter != 255) ? sequenceCounter + 1 : sequenceCounter - 255;
        buf[4] = (byte) sequenceCounter;
        return buf;
    }


    public static DataHeader parseHeader(byte[] buf) {
        int protocolVersion = ((0xC0 & buf[0]) >> 6);
        int hostType = (0x3F & buf[0]);
        int commandId = (0x7F & buf[1]);
        int messageType = ((0x80 & buf[1]) >> 7);
        // For example, a dataLength of 300 arrives as bytes 0x2C, 0x01.
        int dataLength = (0x00FF & buf[2]) | ((0x00FF & buf[3]) << 8);
        int sequence = (0x00FF & buf[4]);
        int packetLength = (0x00FF & buf[8]) | ((0x00FF & buf[9]) << 8);
        Log.i("client", "parserHeader =" + packetLength);

        return new DataHeader(protocolVersion, hostType, commandId, messageType, dataLength, sequence, packetLength);
    }
}
