package com.platform.usercenter.data;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The member card carousel of the settings header.
 */
@Keep
public class VipCardOperationResult {
    public String vipEntranceLogoImgPath;
    public int vipEntranceCarouselSeconds;
    public List<VipEntranceListBean> vipEntranceList;

    @Keep
    public static class VipEntranceListBean {
        public String content;
        public String contentFontColor;
        public String buttonText;
        public String buttonTextFontColor;
        public String contentImgPath;
    }
}
