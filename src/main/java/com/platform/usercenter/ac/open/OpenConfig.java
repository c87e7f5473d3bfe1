/*
 * Immutable settings that OpenInfo reads to pick the brand, device id, region and caller kind.
 * Builder collects values over its defaults (disabled, not SDK mode, empty strings), and build()
 * copies them into the final fields.
 */
package com.platform.usercenter.ac.open;

public final class OpenConfig {
     /**
      * Package-private so OpenInfo, in the same package, reads these fields directly without
      * getters.
      */
     final boolean enabled;
     final String brand;
     final String deviceId;
     final boolean sdkMode;
     final String area;

    private OpenConfig(Builder builder) {
        enabled = builder.enabled;
        brand = builder.brand;
        deviceId = builder.deviceId;
        sdkMode = builder.sdkMode;
        area = builder.area;
    }

    /**
     * Setters return the builder for chaining. Only setArea maps null to ""; brand and deviceId
     * keep a null as given, which OpenInfo's TextUtils.isEmpty checks treat the same as empty.
     */
    public static class Builder {
        private boolean enabled;
        private String brand = "";
        private String deviceId = "";
        private boolean sdkMode;
        private String area = "";
        /**
         * Values are copied at this call, so later setter calls on the same builder do not change
         * an OpenConfig already built.
         */
        public OpenConfig build(){
            return new OpenConfig(this);
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** True when the account center runs inside another app through the account SDK. */
        public Builder setSdkMode(boolean sdkMode) {
            this.sdkMode = sdkMode;
            return this;
        }

        /** The area (region code) the host app asked for; empty for the phone's own. */
        public Builder setArea(String area) {
            this.area = area == null ? "" : area;
            return this;
        }
    }
}
