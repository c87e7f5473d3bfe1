/*
 * Maps the SIM's operator code to one of the ITrafficProvider operator constants. getSimOperator
 * reads TelephonyManager.simOperator and substitutes DEFAULT when the value is empty or the lookup
 * throws. getOperatorType then checks that code against the three operator lists.
 */
package com.platform.usercenter.account.third.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.platform.usercenter.account.third.api.ITrafficProvider
import com.platform.usercenter.common.log.Logger

/**
 * sim卡信息工具
 */
object SimUtils {
    private const val DEFAULT = "00000"
    // 中国电信
    private val CT_ARR = arrayOf("46003", "46005", "46011")
    // 中国移动
    private val CM_ARR = arrayOf("46000", "46002", "46004", "46007", "46008")
    // 中国联通
    private val CU_ARR = arrayOf("46001", "46006", "46009")

    /**
     * 获取sim卡运营商代码
     */
    private fun getSimOperator(context: Context): String {
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val operator = telephonyManager.simOperator
            if (!TextUtils.isEmpty(operator)) {
                return operator
            }
        } catch (e: Exception) {
            Logger.e(e)
        }

        // Reached on an empty or null code, or after a logged exception, so callers always get a
        // non-empty string.
        return DEFAULT
    }

    fun getOperatorType(context: Context): String {
        var type = ITrafficProvider.UN
        var operator = getSimOperator(context)
        // The sentinel skips every lookup and leaves UN. A code found in no list also stays UN:
        // for example, "46001" becomes CU, while "12345" stays UN.
        if (!TextUtils.equals(DEFAULT, operator)) {
            for (item in CT_ARR) {
                if (operator == item) {
                    type = ITrafficProvider.CT
                    break
                }
            }
            for (item in CM_ARR) {
                if (operator == item) {
                    type = ITrafficProvider.CM
                    break
                }
            }
            for (item in CU_ARR) {
                if (operator == item) {
                    type = ITrafficProvider.CU
                    break
                }
            }
        }
        return type
    }
}
