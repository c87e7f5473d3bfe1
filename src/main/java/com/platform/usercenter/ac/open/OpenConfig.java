package com.platform.usercenter.ac.open;

public final class OpenConfig {
     /**
      * These fields are package-private so OpenInfo can read them directly.
      */
     final boolean enabled;
     final String brand;
     final String deviceId;

    private OpenConfig(Builder builder) {
        enabled = builder.enabled;
        brand = builder.brand;
        deviceId = builder.deviceId;
    }

    public static class Builder {
        /**
         * The defaults are enabled false and empty brand and deviceId. With these, OpenInfo falls
         * back to the platform values.
         */
        private boolean enabled;
        private String brand = "";
        private String deviceId = "";
        public OpenConfig build(){
            return new OpenConfig(this);
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }
}
