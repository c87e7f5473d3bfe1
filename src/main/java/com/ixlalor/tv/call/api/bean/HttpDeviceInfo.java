package com.ixlalor.tv.call.api.bean;

/**
 * Device description the TV returns for GET / on its HTTP port.
 */
public class HttpDeviceInfo {
    private String ip;
    private String device;
    private String model;
    private String mac;
    private String blueMac;
    private int type;
    private int versionCode;
    private String versionName;

    public String getIp() {
        return ip;
    }

    public String getDevice() {
        return device;
    }

    public String getModel() {
        return model;
    }

    public String getMac() {
        return mac;
    }

    public String getBlueMac() {
        return blueMac;
    }

    public int getType() {
        return type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public String toString() {
        return "HttpDeviceInfo{" +
                "ip=" + ip +
                ", device=" + device +
                ", model=" + model +
                ", mac=" + mac +
                ", blueMac=" + blueMac +
                ", type=" + type +
                ", versionCode=" + versionCode +
                ", versionName=" + versionName +
                '}';
    }
}
