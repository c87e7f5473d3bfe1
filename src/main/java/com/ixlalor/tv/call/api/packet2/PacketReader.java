/*
 * Wraps a byte array in a DataInputStream and reads big-endian ints, modified-UTF-8 strings and
 * raw byte runs in sequence, each read moving the position forward. Each read catches IOException
 * and returns a fallback instead of throwing: -1 from readInt, "" from readString, null from
 * readBytes.
 */
package com.ixlalor.tv.call.api.packet2;

import com.ixlalor.tv.call.api.transport.ByteArrays;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class PacketReader {

    ByteArrayInputStream buffer;
    DataInputStream stream;

    public PacketReader(byte[] data) {
        buffer = new ByteArrayInputStream(data);
        stream = new DataInputStream(buffer);
    }

    public void close() {
        try {
            stream.close();
            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public byte[] readBytes(int len) {
        try {
            // Clamps the request to what remains: asking for 20 bytes with 8 left makes an 8-byte
            // array, and a negative length makes an empty one.
            int size = Math.max(0, Math.min(len, buffer.available()));
            byte[] data = new byte[size];
            int read = stream.read(data);
            // A read of -1 means the stream had already ended, which yields null.
            if (read != -1) {
                return ByteArrays.copyRange(data, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Integer readInt() {
        try {
            return stream.readInt();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This path is also taken when fewer than 4 bytes remain, since the EOFException that
        // readInt throws is an IOException.
        return -1;
    }

    public String readString() {
        try {
            return stream.readUTF();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
