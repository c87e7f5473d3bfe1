/*
 * Holds one request outcome. The success constructor sets only result and the failure constructor
 * sets only error. isSuccess checks just that error is null, so a success carrying a null result
 * still counts as success.
 */
package com.platform.usercenter.ac.support.net.toolbox;

public class Response2<T> {
    public final T result;
    public final PerformError error;


    public static <T> Response2<T> failure(PerformError error) {
        return new Response2<T>(error);
    }

    @SuppressWarnings({"TypeParameterUnusedInFormals", "ConstantConditions"})
    public static <T> Response2<T> success(T result) {
        return new Response2<T>(result);
    }

    public boolean isSuccess() {
        return error == null;
    }

    private Response2(T result) {
        this.result = result;
        this.error = null;
    }

    private Response2(PerformError error) {
        this.result = null;
        this.error = error;
    }

    public interface Listener<T> {
        void onSuccess(T result);

        void onError(PerformError error);
    }

}
