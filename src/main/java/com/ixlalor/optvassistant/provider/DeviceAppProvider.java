/*
 * Extends DeviceAppCompatProvider and overrides two of its hooks: b returns a fixed string and a
 * returns the constant 1.
 */
package com.ixlalor.optvassistant.provider;

import com.oplus.mydevices.sdk.compat.DeviceAppCompatProvider;

public class DeviceAppProvider
        extends DeviceAppCompatProvider
{
    @Override
    protected String b()
    {
        return "com.optv.mydevice.provider.deviceinfo";
    }

    @Override
    protected int a()
    {
        return 1;
    }
}
