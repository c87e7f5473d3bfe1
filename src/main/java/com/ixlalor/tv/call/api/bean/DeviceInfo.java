package com.ixlalor.tv.call.api.bean;

/**
 * A TV as found by discovery, the subnet scan or a lookup by IP. Built through {@link Builder}.
 */
public class DeviceInfo {
    private final String ip;
    private final String name;
    private final String mac;
    private final String blueMac;
    private final String model;
    private final int type;
    private final int versionCode;
    private final String versionName;
    private final String deviceId;
    private final boolean activated;
    private final boolean selected;

    private DeviceInfo(Builder builder) {
        ip = builder.ip;
        name = builder.name;
        mac = builder.mac;
        blueMac = builder.blueMac;
        model = builder.model;
        type = builder.type;
        versionCode = builder.versionCode;
        versionName = builder.versionName;
        deviceId = builder.deviceId;
        activated = builder.activated;
        selected = builder.selected;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public String getBlueMac() {
        return blueMac;
    }

    public String getModel() {
        return model;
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

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "ip=" + ip +
                ", name=" + name +
                ", mac=" + mac +
                ", blueMac=" + blueMac +
                ", model=" + model +
                ", type=" + type +
                ", versionCode=" + versionCode +
                ", versionName=" + versionName +
                ", deviceId=" + deviceId +
                ", activated=" + activated +
                ", selected=" + selected +
                '}';
    }

    public static final class Builder {
        private String ip;
        private String name;
        private String mac;
        private String blueMac;
        private String model;
        private int type;
        private int versionCode;
        private String versionName;
        private String deviceId;
        private boolean activated;
        private boolean selected;

        private Builder() {
        }

        public Builder ip(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder mac(String mac) {
            this.mac = mac;
            return this;
        }

        public Builder blueMac(String blueMac) {
            this.blueMac = blueMac;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder versionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder versionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder isActivated(boolean activated) {
            this.activated = activated;
            return this;
        }

        public Builder isSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public DeviceInfo build() {
            return new DeviceInfo(this);
        }
    }
}
