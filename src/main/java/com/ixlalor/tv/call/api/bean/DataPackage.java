package com.ixlalor.tv.call.api.bean;

/**
 * One frame queued for the TV socket: the first len bytes of data are written.
 */
public class DataPackage {
    private final int len;
    private final byte[] data;

    public DataPackage(int len, byte[] data) {
        this.len = len;
        this.data = data;
    }

    public int getLen() {
        return len;
    }

    public byte[] getData() {
        return data;
    }
}
