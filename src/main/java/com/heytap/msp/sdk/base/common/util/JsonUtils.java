/*
 * Turns an object into JSON text with fastjson, except that a String is returned as is, without
 * added quotes.
 */
package com.heytap.msp.sdk.base.common.util;

public class JsonUtils {
    public static String toJsonString(Object obj) {
            if (obj instanceof String) {
                return (String) obj;
            }
            return com.alibaba.fastjson.JSON.toJSONString(obj);

    }
}
