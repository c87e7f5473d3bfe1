/*
 * Byte states for the download guide: INITED_STATE is -1, and the later steps are 0, 1 and 2.
 */
package com.heytap.msp.sdk.base.common;

public interface Constants$AppDownloadGuideStatus {
    byte INITED_STATE = -1;
    byte SHOWING_NEED_DOWN_TIPS_DIALOG = 0;
    byte GETTING_DOWNLOAD_INFO = 1;
    byte DOWNLOADING_MSP_APK = 2;
}
