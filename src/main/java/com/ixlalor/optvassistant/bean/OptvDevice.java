/*
 * Model of one TV device the app can find and control, built from a Bluetooth scan result, from a
 * DeviceInfo, or from a database row. Feature checks compare the model string and the version code
 * against fixed values, and an integer state is switched by setStateWaiting, setStateBound,
 * setStateReady and resetState. equals matches devices by Bluetooth identity, and toDeviceInfo
 * converts a device back to a DeviceInfo.
 */
package com.ixlalor.optvassistant.bean;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixlalor.tv.ble.BleDevice;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.util.Logger;

/**
 * @desc : 设备抽象bean
 */
public class OptvDevice {
    private static final String TAG = "f";
    private int type;
    private String ip;
    private String name;
    private String mac;
    private String model;
    private String versionName;
    private String blueMac;
    private String wifiMac;
    private String deviceId;
    private int versionCode;
    private boolean activated;
    private boolean selected;
    /**
     * State starts at 21, the same value resetState restores. The setters move it to 22, 23 or 24,
     * and only 22 and 23 have query methods.
     */
    private int state = 21;
    private BleDevice bleDevice;
    private boolean searchable;
    /**
     * Short Bluetooth id, set only by the BleDevice constructor; equals prefers it to the full
     * blueMac.
     */
    private String bleDeviceId;

    /**
     * 版本号是否不低于429
     * @return 是否是新版本
     */
    public boolean isNewVersion() {
        // With versionCode 428 this returns false and with 429 it returns true. Devices built from
        // a BleDevice keep versionCode 0, so they count as old.
        return versionCode >= 429;
    }

    /**
     * 当前是否不是P3S的设备
     * @return 是否是去除 p3s 设备的其他设备
     */
    public boolean isNotP3sRemote() {
        return isNotP3s();
    }

    public boolean isNotP3sCast() {
        return isNotP3s();
    }

    public boolean isNotP3sMirror() {
        return isNotP3s();
    }

    /**
     * 是否是新版本，并且对应的是非p3s设备
     * @return 是否是新版本的非p3s设备
     */
    public boolean isNewVersionNotP3s() {
        return versionCode >= 429 && isNotP3s();
    }

    /**
     * 配对相关flag
     * @return 是否是非p3s的设备
     */
    public boolean isNotP3sPairing() {
        return isNotP3s();
    }

    /**
     * The constant is compared first, so a null model, as on devices built from a BleDevice,
     * counts as not P3S instead of throwing.
     */
    private boolean isNotP3s() {
        return !"P3S".equals(getModel());
    }

    public boolean isOldVersion55Q1Series() {
        // A 55Q1Pro with versionCode 299 counts as old and one with 300 does not. The cutoff of
        // 300 is shared with is55Q1FamilyNewVersion, so exactly one of the two checks holds for
        // any 55Q1 family device.
        return is55Q1Family() && getVersionCode() < 300;
    }

    /**
     * Takes the name, the Bluetooth address and the short id from the scan result and marks the
     * device searchable; model, IP and version stay unset.
     */
    public OptvDevice(BleDevice device) {
        this.name = device.getName();
        this.blueMac = device.getAddress();
        this.bleDevice = device;
        searchable = true;
        bleDeviceId = device.getShortMac();
    }

    public OptvDevice(DeviceInfo deviceInfo) {
        this.type = deviceInfo.getType();
        this.ip = deviceInfo.getIp();
        this.name = deviceInfo.getName();
        this.mac = deviceInfo.getMac();
        this.model = deviceInfo.getModel();
        // A null or empty model becomes "unknown", so model checks on these devices never see
        // null.
        if (TextUtils.isEmpty(this.model)) {
            this.model = "unknown";
        }
        this.blueMac = deviceInfo.getBlueMac();
        this.versionName = deviceInfo.getVersionName();
        this.versionCode = deviceInfo.getVersionCode();
        this.activated = deviceInfo.isActivated();
        this.selected = deviceInfo.isSelected();
        this.searchable = true;
        this.deviceId = deviceInfo.getDeviceId();
    }

    /**
     * This device's blueMac must be non-null because equals is called on it; a null blueMac on the
     * DeviceInfo side simply gives false.
     */
    public boolean matchesBlueMac(DeviceInfo deviceInfo) {
        return getBlueMac().equals(deviceInfo.getBlueMac());
    }

    public boolean hasBleDevice() {
        return bleDevice != null;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public String getBlueMac() {
        return blueMac;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean is55U() {
        return "55U".equals(getModel());
    }

    public void setStateWaiting() {
        this.state = 22;
    }

    public void setStateBound() {
        this.state = 23;
    }

    public void setStateReady() {
        this.state = 24;
    }

    public void resetState() {
        this.state = 21;
    }

    public DeviceInfo toDeviceInfo() {
        // Only ip, name, mac, model, activated, selected, deviceId and type are passed to the
        // builder; blueMac, the version fields and state are not carried over.
        return DeviceInfo.newBuilder()
                .ip(ip)
                .name(name)
                .mac(mac)
                .model(model)
                .isActivated(activated)
                .isSelected(selected)
                .deviceId(deviceId)
                .type(type)
                .build();
    }

    public String getIp() {
        return ip;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by Bluetooth identity in four cases. When both sides have a short
        // id, the ids are compared directly. When only one side has a short id, it must appear
        // inside the other side's full blueMac, so id "AB12" matches blueMac "00AB12". When
        // neither side has one, the full blueMac strings must be equal, and the blueMac used in
        // these last three cases must be non-null.
        if (!(obj instanceof OptvDevice)) {
            return false;
        }
        OptvDevice optvDevice = (OptvDevice) obj;
        String otherId = optvDevice.getBleDeviceId();
        if (otherId != null && bleDeviceId != null) {
            return otherId.equals(bleDeviceId);
        }
        if (otherId == null && bleDeviceId != null) {
            return optvDevice.getBlueMac().contains(bleDeviceId);
        }
        if (otherId != null && bleDeviceId == null) {
            return this.blueMac.contains(otherId);
        }
        return this.blueMac.equals(optvDevice.getBlueMac());
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        // Every call logs the model at debug level, and every model check in this class goes
        // through this getter.
        Logger.debug(TAG, "model=" + model);
        return model;
    }

    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "OPTVDevice{" +
                "type=" + type +
                ", ip='" + ip + '\'' +
                ", name='" + name + '\'' +
                ", mac='" + mac + '\'' +
                ", model='" + model + '\'' +
                ", versionName='" + versionName + '\'' +
                ", blueMac='" + blueMac + '\'' +
                ", wifiMac='" + wifiMac + '\'' +
                ", versionCode=" + versionCode +
                ", isActivated=" + activated +
                ", isSelected=" + selected +
                ", mState=" + state +
                ", mBleDevice=" + bleDevice +
                ", mSearchable=" + searchable +
                '}';
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isStateBound() {
        return state == 23;
    }

    public boolean isStateWaiting() {
        return state == 22;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBleDeviceId() {
        return bleDeviceId;
    }

    public int getType() {
        return type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public boolean is55Q1() {
        return "55Q1".equals(getModel());
    }

    public boolean is55Q1Pro() {
        return "55Q1Pro".equals(getModel());
    }

    public boolean is55Q1Family() {
        return is55Q1() || is55Q1Pro();
    }

    public boolean is55Q1FamilyNewVersion() {
        return is55Q1Family() && (getVersionCode() >= 300);
    }

    public boolean isSwtv() {
        return "SWTV".equals(getModel());
    }

    /**
     * 型号是否为 Y Series
     * @return 是否是 Y Series 设备
     */
    public boolean isYSeries() {
        return "Y Series".equals(getModel());
    }

    public boolean isSwtvOrYSeries() {
        return isSwtv() || isYSeries();
    }

    /**
     * The cursor must be positioned on a row that has every column read here. An integer flag of 1
     * means true and any other value means false. Devices loaded this way are not searchable and
     * have no BleDevice or short id.
     */
    public OptvDevice(Cursor c) {
        this.name = c.getString(c.getColumnIndex("name"));
        this.ip = c.getString(c.getColumnIndex("ip"));
        this.type = c.getInt(c.getColumnIndex("type"));
        this.mac = c.getString(c.getColumnIndex("mac"));
        this.model = c.getString(c.getColumnIndex("model"));
        this.versionName = c.getString(c.getColumnIndex("versionname"));
        this.versionCode = c.getInt(c.getColumnIndex("versionCode"));
        this.activated = c.getInt(c.getColumnIndex("activated")) == 1;
        this.blueMac = c.getString(c.getColumnIndex("bluemac"));
        this.wifiMac = c.getString(c.getColumnIndex("wifimac"));
        this.selected = c.getInt(c.getColumnIndex("selected")) == 1;
        this.searchable = false;
    }
}
