package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class OnkeyQueryOperatorInfoBean {

    @Keep
    public static class Result {
        private String randCode;
        private List<ImsiSupportedBean> imsiSupported;

        public String getRandCode() {
            return randCode;
        }

        public List<ImsiSupportedBean> getImsiSupported() {
            return imsiSupported;
        }

        @Keep
        public static class ImsiSupportedBean {
            private String imsi;
            private String number;
            private String countryCallingCode;

            public String getImsi() {
                return imsi;
            }

            public String getNumber() {
                return number;
            }

            public String getCountryCallingCode() {
                return countryCallingCode;
            }
        }
    }
}
