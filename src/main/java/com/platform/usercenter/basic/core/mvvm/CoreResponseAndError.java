package com.platform.usercenter.basic.core.mvvm;

/**
 * A server reply whose error part carries typed data (captcha, second check...).
 */
public class CoreResponseAndError<T, E> {

    public static class ErrorResp<E> {
        public int code;
        public String message;
        public E errorData;
    }

    private boolean success;
    private T data;
    private ErrorResp<E> error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ErrorResp<E> getError() {
        return error;
    }

    public void setError(ErrorResp<E> error) {
        this.error = error;
    }
}
