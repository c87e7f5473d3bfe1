/*
 * Reports connecting, success or failure, and an integer refusal code.
 */
package com.ixlalor.optvassistant.mvp;

public interface TaskListener {

    void onConnectSuccess();

    void onConnectFailed();

    void onConnecting();

    void onRefuseCode(int code);
}
