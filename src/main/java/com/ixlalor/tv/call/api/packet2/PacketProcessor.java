package com.ixlalor.tv.call.api.packet2;

import com.ixlalor.tv.call.api.bean.DataHeader;

/**
 * Contract for packet handlers: accepts() decides from the header whether process() should receive
 * that packet's header, bytes and callback.
 */
public interface PacketProcessor {

    void process(DataHeader header, byte[] data, ProcessCallback processCallback);

    boolean accepts(DataHeader dataHeader);

}
