/*
 * Holds the status, message and payload of a config operation. It is built only through success
 * (200, empty message) or error (500, null data), and isSuccess compares the code with the success
 * constant.
 */
package com.platform.usercenter.config.model;

import com.platform.usercenter.config.constant.ResultCode;

public class Result2<T> {
   public int code;
   public String message;
    public T data;

    private Result2(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static <T> Result2<T> error(String exMsg) {
        return new Result2<T>(ResultCode.ERROR_CODE, exMsg, null);
    }

    public static <T> Result2<T> success(T value) {
        return new Result2<T>(ResultCode.SUCCESS_CODE, "", value);
    }

    public boolean isSuccess() {
        return code == ResultCode.SUCCESS_CODE;
    }


}
