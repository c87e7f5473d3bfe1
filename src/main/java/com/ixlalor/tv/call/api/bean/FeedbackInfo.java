/*
 * Carries device and client details for a feedback request as a Gson-mapped bean. Each field has a
 * plain getter and setter, but Gson reads and writes the fields directly rather than through these
 * accessors. Fields without an annotation keep their Java names as JSON keys under Gson's default
 * naming, while three hyphenated keys are mapped by annotation. No field is validated, so unset
 * Strings stay null and isRoot stays false.
 */
package com.ixlalor.tv.call.api.bean;

import com.google.gson.annotations.SerializedName;

public class FeedbackInfo {

    /**
     * 设备sn
     */
    private String sn;

    /**
     * 机型
     */
    private String mode;

    /**
     * 机身大小
     */
    private String deviceSize;

    /**
     * 机身语言
     */
    private String deviceLanguage;

    /**
     * 机身品牌
     */
    private String brand;

    /**
     * 是否root
     */
    private boolean isRoot;

    /**
     * 电视系统版本
     */
    private String romVersion;

    /**
     * 安卓版本
     */
    private String androidVersion;

    /**
     * The underscore names are kept so that, with Gson's default naming, the JSON keys come out as
     * client_id, client_secret, grant_type and scope with no annotation.
     */
    private String client_id;

    private String client_secret;

    private String grant_type;

    private String scope;

    /**
     * The hyphen in User-Agent, finger-print and sub-branch cannot appear in a Java identifier, so
     * each key is bound to a camel-case field by this annotation; renaming the field leaves the
     * JSON key unchanged.
     */
    @SerializedName("User-Agent")
    private String userAgent;

    @SerializedName("finger-print")
    private String fingerPrint;

    /**
     * 电视分支版本
     */
    @SerializedName("sub-branch")
    private String subBranch;

    /**
     * 电视名称
     */
    private String tvName;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * Accessors only read or replace a field; none of them copies, trims or checks the value.
     */
    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public String getMode() {
        return mode;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public String getScope() {
        return scope;
    }

    public String getSn() {
        return sn;
    }

    public String getSubBranch() {
        return subBranch;
    }

    public String getTvName() {
        return tvName;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Getter in the is- style for the boolean field isRoot; Gson ignores it and uses the field
     * itself, so the JSON key stays isRoot.
     */
    public boolean isRoot() {
        return isRoot;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    /**
     * The parameter is named root rather than isRoot, so the field can be assigned without this.
     * and without shadowing.
     */
    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSubBranch(String subBranch) {
        this.subBranch = subBranch;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String toString() {
        // Concatenation prints an unset String as the text null inside the quotes, as in
        // sn='null', and prints isRoot unquoted as true or false.
        return "FeedbackInfo{" +
                "sn='" + sn + '\'' +
                ", mode='" + mode + '\'' +
                ", deviceSize='" + deviceSize + '\'' +
                ", deviceLanguage='" + deviceLanguage + '\'' +
                ", brand='" + brand + '\'' +
                ", isRoot=" + isRoot +
                ", romVersion='" + romVersion + '\'' +
                ", androidVersion='" + androidVersion + '\'' +
                ", client_id='" + client_id + '\'' +
                ", client_secret='" + client_secret + '\'' +
                ", grant_type='" + grant_type + '\'' +
                ", scope='" + scope + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", fingerPrint='" + fingerPrint + '\'' +
                ", subBranch='" + subBranch + '\'' +
                ", tvName='" + tvName + '\'' +
                '}';
    }
}
