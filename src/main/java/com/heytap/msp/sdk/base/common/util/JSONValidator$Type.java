/*
 * Enumerates three kinds: Object, Array and Value.
 */
package com.heytap.msp.sdk.base.common.util;

public enum JSONValidator$Type {
    Object,
    Array,
    Value;
}
