package com.platform.usercenter.configcenter.data.entity;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * The server's application config reply: {"success":..,"data":{key: value, ...}}.
 */
@Keep
public class ApplicationConfigEntity {
    private boolean success;
    private Map<String, Object> data;

    public boolean isSuccess() {
        return success;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
