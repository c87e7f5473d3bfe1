/*
 * Key templates whose %s is filled by String.format; for example, KEY_COMPATIBLE_RECORD with "x"
 * gives "biz_x_record".
 */
package com.heytap.msp.sdk.base.common;

public interface Constants$CompatibleInfo {
    String KEY_COMPATIBLE_RECORD = "biz_%s_record";
    String KEY_COMPATIBLE_RECORD_TIME = "biz_%s_record_time";
    String KEY_COMPATIBLE_EXPIRE = "biz_%s_expire";
    String KEY_COMPATIBLE_ROUTE = "route_%s_app";

    /**
     * Four values, matching the four templates above in count and order.
     */
    public static enum KeyType {
        Record,
        Record_Time,
        Expire,
        Route;
    }
}
