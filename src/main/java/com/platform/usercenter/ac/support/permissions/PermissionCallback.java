package com.platform.usercenter.ac.support.permissions;

/**
 * Told when the user leaves the permission-denied dialog without granting the permission.
 */
public interface PermissionCallback {
    void onCancel();
}
