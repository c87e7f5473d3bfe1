/*
 * Returns fixed encoded strings in decoded form. Each of the three methods passes its own literal
 * to StringDecoder.decode and returns the result, decoding again on every call.
 */
package com.platform.usercenter.statistic;

import com.platform.usercenter.basic.provider.StringDecoder;

public class StatisticsEncodedStrings {

    // 解码固定密文
    public static String decodeFirst() {
        String secure = "zmxgz|%|m{|&\u007fifqgd&kge";
        return StringDecoder.decode(secure);
    }

    public static String decodeSecond() {
        String secure = "`||x{2''zmxgz|&}k&`mq|ixegja&kge'H{mmz'";
        return StringDecoder.decode(secure);
    }

    public static String decodeThird() {
        String secure = "`||x{2''zmxgz|%|m{|&\u007fifqgd&kge'H{mmz'";
        return StringDecoder.decode(secure);
    }
}
