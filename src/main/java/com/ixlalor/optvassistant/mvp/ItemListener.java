/*
 * Reports waiting on a device and a successful connection to one.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.OptvDevice;

public interface ItemListener {

    void onDeviceWait();

    void onConnectSuccess(OptvDevice device);
}
