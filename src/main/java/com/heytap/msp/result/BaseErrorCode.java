/*
 * Integer result codes shared across the SDK, with ERROR_SUCCESS as the only zero value. Each
 * constant has a distinct value, so a code taken from a response maps back to exactly one name.
 * ERROR_INSTALL_SUCCESS is non-zero, so a check for zero alone does not match it.
 */
package com.heytap.msp.result;

public interface BaseErrorCode {
    int CODE_DWONLOADING = 20509;
    int CODE_APP_DISABLED = 20510;
    int ERROR_APP_CAPACITY_AUTH = 20001;
    int ERROR_APP_NEED_UPGRADE = 20004;
    int ERROR_APP_NO_PERMISSION = 20002;
    int ERROR_CAN_NOT_BIND_SERVICE = 10501;
    int ERROR_INSTALL_CANCEL = 20505;
    int ERROR_INSTALL_FAIL = 20504;
    int ERROR_INSTALL_SUCCESS = 20503;
    int ERROR_MODULE_NEED_UPGRADE = 20005;
    int ERROR_NOT_USE_APP = 20501;
    int ERROR_NO_APP_MIN_CODE = 30501;
    int ERROR_NO_MODULE_MIN_CODE = 30502;
    int ERROR_NO_SUCH_MODULE_BIZ_AGENT = 20003;
    int ERROR_NO_SUCH_SDK_BIZ_AGENT = 20502;
    int ERROR_REMOTE_EXCEPTION = 10502;
    int ERROR_REQUEST_INSTANCE_MISMATCH = 30001;
    int ERROR_INIT = 20506;
    int ERROR_INTERCEPT = 20508;

    int ERROR_NO_NETWORK = 30504;
    int ERROR_VERSION_FORMAT = 30503;
    int ERROR_START_CORE_ACT_FAIL = 20507;
    int ERROR_SUCCESS = 0;
    int CODE_APP_NOT_EXIST = 20511;

    int ERROR_MODULE_SILENT_MODE_NEED_UPGRADE = 20006;

    int INTENT_REMOTE_EXCEPTION = 10503;

    int ERROR_METHOD_INVALID_PARAMS = 30506;
    int ERROR_METHOD_NOT_MATCH = 30505;
    int ERROR_UNKNOWN = 30507;
}
