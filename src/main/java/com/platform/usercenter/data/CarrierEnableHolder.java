package com.platform.usercenter.data;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

/**
 * Which carriers allow one-key login, read from a config JSON object keyed by carrier type
 * ("CM", "CU", "CT").
 */
public class CarrierEnableHolder {
    private final JSONObject config;

    public CarrierEnableHolder(JSONObject config) {
        this.config = config == null ? new JSONObject() : config;
    }

    public boolean isEnable(String operatorType) {
        return operatorType != null && config.optBoolean(operatorType, false);
    }

    /** Whether the carrier of the phone's SIM is enabled; false without a SIM. */
    public boolean isCarrierEnable(Context context) {
        TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        return isEnable(operatorType(operator));
    }

    /** The carrier type of a SIM operator code (MCC+MNC), or null when it is none of the three. */
    static String operatorType(String operator) {
        if (operator == null) {
            return null;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CM";
            case "46001":
            case "46006":
            case "46009":
                return "CU";
            case "46003":
            case "46005":
            case "46011":
                return "CT";
            default:
                return null;
        }
    }
}
