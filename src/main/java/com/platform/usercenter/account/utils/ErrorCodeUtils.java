package com.platform.usercenter.account.utils;

public class ErrorCodeUtils {

    /**
     * 忽略处理逻辑的UserCenter自定义错误码：3031、3040、3041、12423
     */
    public static boolean isIgnoredErrorCode(int code) {
        // Every other code, including 0 and negative codes, returns false.
        return 3031 == code ||
                3040 == code ||
                3041 == code ||
                12423 == code;
    }

    /**
     * The codes that mean the token is no longer valid; the same set the token interceptor and
     * isIgnoredErrorCode use.
     */
    public static boolean isTokenInvalidCode(int code) {
        return isIgnoredErrorCode(code);
    }
}
