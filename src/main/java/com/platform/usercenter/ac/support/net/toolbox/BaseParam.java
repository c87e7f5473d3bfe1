package com.platform.usercenter.ac.support.net.toolbox;

import androidx.annotation.Keep;

import com.google.gson.Gson;

/**
 * The body of a JSON request to the account server: the request object's own fields, sent as
 * JSON to getUrl().
 */
@Keep
public abstract class BaseParam {

    public abstract String getUrl();

    /** Identifies the operation in logs. */
    public abstract int getOpID();

    public String toJSONString() {
        return new Gson().toJson(this);
    }
}
