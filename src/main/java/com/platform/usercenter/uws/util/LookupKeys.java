/*
 * Supplies six key strings, each produced by passing a fixed encoded literal to
 * StringDecoder.decode at call time. No decoded value is cached, so each call decodes again.
 */
package com.platform.usercenter.uws.util;

import com.platform.usercenter.basic.provider.StringDecoder;

public class LookupKeys {

    public static String getKeyOne() {
        String data = "&`mq|ix&kf";
        return StringDecoder.decode(data);
    }

    public static String getKeyTwo() {
        String data = "&`mq|ix&kge&kf";
        return StringDecoder.decode(data);
    }

    public static String getKeyThree() {
        String data = "&`mq|ix&kge";
        return StringDecoder.decode(data);
    }

    public static String getKeyFour() {
        String data = "&`mq|ixegja&kge";
        return StringDecoder.decode(data);
    }

    public static String getKeyFive() {
        String data = "&fmizem&kge&kf";
        return StringDecoder.decode(data);
    }

    public static String getKeySix() {
        String data = "&\u007fifqgd&kge";
        return StringDecoder.decode(data);
    }

}
