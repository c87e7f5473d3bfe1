/*
 * Generic reply wrapper whose code and data fields map to the JSON keys code and data; Gson can
 * fill data with DATA objects only when it is given the full parameterized type, for example
 * through a TypeToken.
 */
package com.ixlalor.tv.call.api.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ListResult<DATA> {
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private ArrayList<DATA> data;

    public int getCode() {
        return code;
    }

    public ArrayList<DATA> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ArrayList<DATA> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ListResult{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }
}
