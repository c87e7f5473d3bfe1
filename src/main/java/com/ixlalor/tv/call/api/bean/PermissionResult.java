package com.ixlalor.tv.call.api.bean;

/**
 * Answer to /requestConnectPermission: the TV's permission code (100 refused, 101 trusted, other
 * values wait for the user) and, when the TV asks for pairing, the new PIN code.
 */
public class PermissionResult {
    private int code;
    private String newPinCode;

    public int getCode() {
        return code;
    }

    public String getNewPinCode() {
        return newPinCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setNewPinCode(String newPinCode) {
        this.newPinCode = newPinCode;
    }
}
