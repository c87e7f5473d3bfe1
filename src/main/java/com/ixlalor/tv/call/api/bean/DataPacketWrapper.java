package com.ixlalor.tv.call.api.bean;

/**
 * A received discovery datagram's length and the address of the TV that sent it.
 */
public class DataPacketWrapper {
    private final int len;
    private final String ip;

    public DataPacketWrapper(int len, String ip) {
        this.len = len;
        this.ip = ip;
    }

    public int getLen() {
        return len;
    }

    public String getIp() {
        return ip;
    }
}
