/*
 * Fixed UUIDs for GATT services and characteristics, shared as constants so that every class uses
 * identical values.
 */
package com.ixlalor.tv.ble;

import java.util.UUID;

public class BleUuids {
    public static final UUID primaryServiceUuid = UUID.fromString("012b18a1-0000-1000-8000-00805f9b34fb");
    public static final UUID provisionServiceUuid = UUID.fromString("012bc7f0-0000-1000-8000-00805f9b34fb");
    /**
     * Differs from pwdCharacteristicUuid only in its last hex digit, so the two are easy to
     * confuse when editing.
     */
    public static final UUID nameCharacteristicUuid = UUID.fromString("012b2ba1-0000-1000-8000-00805f9b34fa");
    public static final UUID pwdCharacteristicUuid = UUID.fromString("012b2ba1-0000-1000-8000-00805f9b34fb");
    public static final UUID wifiCharacteristicUuid = UUID.fromString("012bd2f0-0000-1000-8000-00805f9b34fb");
    public static final UUID readCharacteristicUuid = UUID.fromString("012bd1f0-0000-1000-8000-00805f9b34fb");
    public static final UUID scanServiceUuid = UUID.fromString("012bd9f0-0000-1000-8000-00805f9b34fb");
}
