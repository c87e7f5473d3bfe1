/*
 * Status codes that Result2 uses to mark success (200) and error (500).
 */
package com.platform.usercenter.config.constant;

public class ResultCode {

    public static int SUCCESS_CODE = 200;
    public static int ERROR_CODE = 500;
}
