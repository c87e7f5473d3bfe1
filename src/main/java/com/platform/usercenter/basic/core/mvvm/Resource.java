package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.Nullable;

/**
 * A value with its loading state: what the repositories hand to the screens.
 */
public class Resource<T> {

    public enum Status {
        SUCCESS, ERROR, LOADING, LOADING_EMPTY, EMPTY, CANCELED
    }

    public final Status status;
    @Nullable
    public final T data;
    public final int code;
    @Nullable
    public final String message;

    public Resource(Status status, @Nullable T data, int code, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, code, message);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }

    public static <T> Resource<T> loadingEmpty(@Nullable T data) {
        return new Resource<>(Status.LOADING_EMPTY, data, 0, null);
    }

    public static <T> Resource<T> empty(@Nullable T data) {
        return new Resource<>(Status.EMPTY, data, 0, null);
    }

    public static <T> Resource<T> canceled(@Nullable T data) {
        return new Resource<>(Status.CANCELED, data, 0, null);
    }

    public static boolean isSuccess(Status status) {
        return status == Status.SUCCESS;
    }

    public static boolean isSuccessful(Status status) {
        return isSuccess(status);
    }

    public static boolean isError(Status status) {
        return status == Status.ERROR;
    }

    public static boolean isLoading(Status status) {
        return status == Status.LOADING || status == Status.LOADING_EMPTY;
    }

    public static boolean isCanceled(Status status) {
        return status == Status.CANCELED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Resource)) return false;
        Resource<?> r = (Resource<?>) o;
        return status == r.status && code == r.code
                && (message == null ? r.message == null : message.equals(r.message))
                && (data == null ? r.data == null : data.equals(r.data));
    }

    @Override
    public int hashCode() {
        int h = status.hashCode();
        h = 31 * h + code;
        h = 31 * h + (message != null ? message.hashCode() : 0);
        h = 31 * h + (data != null ? data.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "Resource{status=" + status + ", code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
