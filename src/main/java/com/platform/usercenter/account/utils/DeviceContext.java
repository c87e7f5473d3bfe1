/*
 * Collects device and system attributes once into a process-wide singleton and exposes them
 * through getters. On the first call, getInstance builds the instance from the supplied Context,
 * reading nearly every field through DeviceInfo and the region through OpenInfoManager. Later
 * calls reuse that instance and use the new Context only to retry the MAC address. Only area can
 * change after construction, through setArea.
 */
package com.platform.usercenter.account.utils;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.ac.open.OpenInfoManager;
import androidx.annotation.Keep;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;

@Keep
public class DeviceContext {
    /***
     * 设备的AndroidId
     */
    private String androidId;
    /***
     * 地区
     */
    private String area;
    /***
     * 设备Id
     */
    private String deviceId;
    /***
     * ColorOS版本号
     */
    private String colorOSVersion;
    /***
     * IMEI1
     */
    private String imei1;
    /***
     * IMSI列表
     */
    @Deprecated
    private String imsiList;
    /***
     * WIFI的Mac地址
     */
    private String mac;
    /***
     * 机型
     */
    private String model;
    /***
     * OSImei
     */
    private String osImei;

    private String osVerRelease;

    private String osVerSdk;

    private String region;

    private String regionMask;

    private String romBuildDisplay;

    private String screenResolution;

    private String serNum;

    private String cpuAbi;

    private String cpuType;

    private String display;

    private int dpi;

    private String fingerprint;

    private long ramMem;

    private long romMem;

    /**
     * Shared instance; it is written only inside the synchronized getInstance, so at most one is
     * created per process.
     */
    private static DeviceContext sInstance = null;

    /**
     * Reads every attribute eagerly, so the values are a snapshot taken on the first getInstance
     * and are never refreshed, apart from mac. area is not set here and stays null until setArea
     * is called.
     */
    private DeviceContext(Context context) {
        System.currentTimeMillis();
        this.androidId = DeviceInfo.getAndroidId(context);
        this.cpuAbi = DeviceInfo.getCpuAbi();
        this.cpuType = DeviceInfo.getCpuType();
        this.display = DeviceInfo.getDisplay();
        this.dpi = DeviceInfo.getDpi(context);
        this.fingerprint = DeviceInfo.getFingerprint();
        this.osImei = DeviceInfo.getImei(context);
        this.mac = DeviceInfo.getMac(context);
        this.model = DeviceInfo.getModel();
        this.osVerRelease = DeviceInfo.getOsVersionRelease();
        this.osVerSdk = DeviceInfo.getOsVersionSdk();
        this.ramMem = DeviceInfo.getRamMemory(context);
        this.romMem = DeviceInfo.getRomMemory(context);
        this.screenResolution = DeviceInfo.getScreenResolution(context);
        this.serNum = DeviceInfo.getSerialNumber();
        // The OS version comes from the DeviceInfo in the sim package, not from the imported
        // DeviceInfo.
        this.colorOSVersion = com.platform.usercenter.ac.utils.sim.DeviceInfo.getSystemProperty();
        this.romBuildDisplay = DeviceInfo.getRomBuildDisplay();
        this.regionMask = DeviceInfo.getRegionMask();
        // Region comes from OpenInfoManager's open info rather than from DeviceInfo.
        this.region = OpenInfoManager.getInstance().getOpenInfo().getRegion();
        // deviceId, imei1 and osImei are each filled by their own DeviceInfo.getImei(context)
        // call, so all three getters report the same source.
        this.deviceId = DeviceInfo.getImei(context);
        this.imei1 = DeviceInfo.getImei(context);

    }

    /**
     * Lazily creates the instance under the class lock. The Context matters only on the first call
     * and for the MAC retry below.
     */
    public synchronized static DeviceContext getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceContext(context);
        }
        // An empty MAC or "0" counts as not yet known, so every call re-reads it until a usable
        // value arrives. For example, a first read of "0" is retried on the next getInstance.
        if (TextUtils.isEmpty(sInstance.mac) || "0".equals(sInstance.mac)) {
            sInstance.mac = DeviceInfo.getMac(context);
        }
        return sInstance;
    }

    public String getAndroidId() {
        return androidId;
    }

    /**
     * Returns null until setArea stores a value, because the constructor never fills area.
     */
    public String getArea() {
        return area;
    }

    /***
     * 获取设备Id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 获取ColorOS版本号
     */
    public String getHTOSVersion() {
        return colorOSVersion;
    }

    public String getImei1() {
        return imei1;
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getOsImei() {
        return osImei;
    }

    public String getOsVerRelease() {
        return osVerRelease;
    }

    public String getOsVerSdk() {
        return osVerSdk;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionMask() {
        return regionMask;
    }

    public String getRomBuildDisplay() {
        return romBuildDisplay;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public String getSerNum() {
        return serNum;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
