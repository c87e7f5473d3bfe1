package com.platform.usercenter.basic.core.mvvm;

/**
 * The account server's reply body: {"success":..,"data":..,"error":{"code":..,"message":..}}.
 */
public class CoreResponse<T> {

    public static class ErrorResp {
        public int code;
        public String message;

        public ErrorResp() {
        }

        public ErrorResp(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    private boolean success;
    private int code;
    private String message;
    private T data;
    private ErrorResp error;

    public static <T> CoreResponse<T> success(T data) {
        CoreResponse<T> r = new CoreResponse<>();
        r.success = true;
        r.data = data;
        return r;
    }

    public static <T> CoreResponse<T> error(int code, String message, T data) {
        CoreResponse<T> r = new CoreResponse<>();
        r.success = false;
        r.code = code;
        r.message = message;
        r.data = data;
        r.error = new ErrorResp(code, message);
        return r;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return error != null && code == 0 ? error.code : code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return error != null && message == null ? error.message : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ErrorResp getError() {
        return error;
    }

    public void setError(ErrorResp error) {
        this.error = error;
    }
}
