package com.platform.usercenter.basic.core.mvvm;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The outcome of one Retrofit call: the body on success, else the HTTP code and an error text.
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(Call<T> call, Throwable error) {
        code = 500;
        body = null;
        errorMessage = error != null ? error.getMessage() : null;
    }

    public ApiResponse(Call<T> call, Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            body = null;
            errorMessage = message;
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
