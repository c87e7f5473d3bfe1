/*
 * Member account data that converts itself to and from JSON with a default Gson instance. A value
 * written by convertToJson can be read back by convertToVipInfo, with unset fields returning as
 * null or 0.
 */
package com.ixlalor.tv.call.api.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 会员信息
 */
public class VipInfo {

    private String token;

    private String secretToken;

    private String dsn;

    private int isVip;

    private int isAccessVip;

    private long expires;

    /**
     * A new Gson is built on each call, and the TypeToken resolves to plain VipInfo. A null
     * argument gives null, and malformed JSON throws Gson's JsonSyntaxException to the caller.
     */
    public static VipInfo convertToVipInfo(String data) {
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<VipInfo>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    /**
     * Default Gson skips null fields, so an unset token or dsn is left out of the JSON. The int
     * and long fields are always written, as 0 when unset.
     */
    public String convertToJson() {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }

    public String getDsn() {
        return dsn;
    }

    public long getExpires() {
        return expires;
    }

    public int getIsAccessVip() {
        return isAccessVip;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getSecretToken() {
        return secretToken;
    }

    public String getToken() {
        return token;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setIsAccessVip(int isAccessVip) {
        this.isAccessVip = isAccessVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setSecretToken(String secretToken) {
        this.secretToken = secretToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "VipInfo{" +
                "token='" + token + '\'' +
                ", secretToken='" + secretToken + '\'' +
                ", dsn='" + dsn + '\'' +
                ", isVip=" + isVip +
                ", isAccessVip=" + isAccessVip +
                ", expires=" + expires +
                '}';
    }
}
