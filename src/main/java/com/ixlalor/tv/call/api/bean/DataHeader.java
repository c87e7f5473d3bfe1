/*
 * Mutable holder for seven integer header values of a data packet, with plain getters, setters and
 * a toString for logging.
 */
package com.ixlalor.tv.call.api.bean;

public class DataHeader {
    /**
     * Fields are package-private, so other classes in the bean package can read and write them
     * directly, without the accessors.
     */
    int version;
    int deviceId;
    int load_type;
    int receive_flag;
    int sn;
    int UUID;
    int packetLength;

    /**
     * There is no no-argument constructor, so every header needs all seven values up front; each
     * argument is assigned as given, with no range checks.
     */
    public DataHeader(int version, int deviceId, int load_type, int receive_flag, int sn, int UUID, int packetLength) {
        this.version = version;
        this.deviceId = deviceId;
        this.load_type = load_type;
        this.receive_flag = receive_flag;
        this.sn = sn;
        this.UUID = UUID;
        this.packetLength = packetLength;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getLoad_type() {
        return load_type;
    }

    public int getPacketLength() {
        return packetLength;
    }

    public int getReceive_flag() {
        return receive_flag;
    }

    public int getSn() {
        return sn;
    }

    public int getUUID() {
        return UUID;
    }

    public int getVersion() {
        return version;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoad_type(int load_type) {
        this.load_type = load_type;
    }

    public void setPacketLength(int packetLength) {
        this.packetLength = packetLength;
    }

    public void setReceive_flag(int receive_flag) {
        this.receive_flag = receive_flag;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setUUID(int UUID) {
        this.UUID = UUID;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints all seven fields in the same order as the constructor parameters.
        return "DataHeader{" +
                "version=" + version +
                ", deviceId=" + deviceId +
                ", load_type=" + load_type +
                ", receive_flag=" + receive_flag +
                ", sn=" + sn +
                ", UUID=" + UUID +
                ", packetLength=" + packetLength +
                '}';
    }
}
