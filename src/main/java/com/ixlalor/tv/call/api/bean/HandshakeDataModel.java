/*
 * Bean for a handshake reply holding a status code, a MAC address and a version code; versionCode
 * is a String rather than a number, and unset fields stay 0 or null.
 */
package com.ixlalor.tv.call.api.bean;

public class HandshakeDataModel {

    /**
     * 状态码
     */
    private int code;

    /**
     * MAC地址
     */
    private String mac;

    private String versionCode;

    public int getCode() {
        return code;
    }

    public String getMac() {
        return mac;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
