package com.ixlalor.tv.call.api.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the TV's single-value HTTP replies: a result code, an optional message and the data.
 */
public final class Result<DATA> {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DATA data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DATA getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DATA data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Result{" +
                "code=" + code +
                ", message=" + message +
                ", data=" + data +
                '}';
    }
}
