package com.platform.usercenter.ac.support.protocol;

import androidx.annotation.Keep;

import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.ac.config.repository.UCCommonRepository;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.api.ResultCallback;

/**
 * Asks the account server for the web page of a business (by its code) and answers its address.
 */
public class GetBusinessUrlProtocol {

    @Keep
    public static class GetUrlParam extends BaseParam {
        public String businessCode;
        public String extra;
        /** Whether the caller's screen closes once the page opens; not sent. */
        public transient boolean closeFinish;

        public GetUrlParam(String businessCode, String extra, boolean closeFinish) {
            this.businessCode = businessCode;
            this.extra = extra;
            this.closeFinish = closeFinish;
        }
    }

    @Keep
    public static class GetUrlResult {
        public String requestUrl;

        public String getRequestUrl() {
            return requestUrl;
        }
    }

    /** requestId only tags the request; the reply comes to callback. */
    public void sendRequest(int requestId, GetUrlParam param, ResultCallback<CommonResponse<GetUrlResult>> callback) {
        UCCommonRepository.getBusinessUrlV5(param, callback);
    }
}
