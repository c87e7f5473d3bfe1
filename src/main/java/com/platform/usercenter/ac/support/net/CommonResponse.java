package com.platform.usercenter.ac.support.net;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The account server's reply to the older JSON requests: {"success":..,"data":..,"error":{"code":..,"message":..}}.
 */
public class CommonResponse<T> {

    public static class ErrorResp {
        public int code;
        public String message;
    }

    public boolean success;
    public T data;
    public ErrorResp error;

    public boolean isSuccess() {
        return success;
    }

    /** The reply parsed as type (a CommonResponse of the wanted data), or null when it does not parse. */
    @SuppressWarnings("rawtypes")
    public static CommonResponse fromJson(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
