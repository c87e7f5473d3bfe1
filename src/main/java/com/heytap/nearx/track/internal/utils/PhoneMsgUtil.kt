/*
 * Reads device, build, app and config details and caches them in one singleton for tracking
 * reports. Plain properties are computed when the object first initializes, in declaration order,
 * so later fields such as brandName need brand, brandSub and hasSystemFeature to be set first, and
 * GlobalConfigHelper must already hold the application and app config. Package lookups, the app
 * UUID and the multi-user serial are lazy and reached through the suffixed getters, while region,
 * config credentials and operator data are read again on each call. Many lookups log their
 * failures and fall back to "0", an empty string or false.
 */
package com.heytap.nearx.track.internal.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.os.UserManager
import com.heytap.nearx.cloudconfig.device.SystemProperty
import com.heytap.nearx.track.extension.TrackExt
import com.heytap.nearx.track.internal.common.TrackConstants
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.storage.SharePreHelper
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * 该类意图在于缓存信息方便使用
 */
@SuppressLint("DefaultLocale")
internal object PhoneMsgUtil {

    /**
     * Captured at initialization; the system service and package lookups in this object use it.
     */
    private val application: Application = GlobalConfigHelper.application
    /**
     * Matches two leading characters that are each M or T, then up to ten letters or digits. For
     * example, hardware "MT6765" matches and gives hardwareType 1.
     */
    private val modelPattern = Pattern.compile("^[MT]{2}[a-zA-Z0-9]{0,10}$")

    val model = if (Build.MODEL.isNotEmpty()) {
        Build.MODEL.toUpperCase()
    } else {
        LogUtil.warn(TrackExt.logger, "PhoneMsgUtil", "No MODEL.")
        "0"
    }

    //硬件版本
    @SuppressLint("all")
    private val board = if (Build.BOARD.isNotEmpty()) {
        Build.BOARD.toUpperCase()
    } else {
        LogUtil.warn(TrackExt.logger, "PhoneMsgUtil", "No BOARD.")
        "0"
    }

    @SuppressLint("all")
    private val hardware = if (Build.HARDWARE.isNotEmpty()) {
        Build.HARDWARE.toUpperCase()
    } else {
        LogUtil.warn(TrackExt.logger, "PhoneMsgUtil", "No HARDWARE INFO.")
        "0"
    }


    /**
     * 硬件类型
     * 1 mtk
     * 2 qcom
     * 0 unknown
     */
    val hardwareType = when {
        "QCOM" == hardware -> 2
        // This check runs only after the exact QCOM match fails. The pattern is anchored at both
        // ends, so find() still needs the whole uppercased string to fit: "MTK" matches but
        // "SMT6765" does not.
        modelPattern.matcher(hardware).find() -> 1
        else -> 0
    }

    /**
     * 系统版本
     *
     */
    val osVersion = SystemProperty.get(TrackConstants.OS_VERSION_PROPERTY)?.run {
        // Runs only when the property is non-null, so a missing property leaves osVersion null. An
        // empty value or "0" in any case falls back to the uppercased Android release, and that
        // fallback becomes "0" if the release is empty too.
        if (TextUtils.isEmpty(this) || "0".equals(
                this,
                true
            )
        ) {
            if (Build.VERSION.RELEASE.isNotEmpty()) {
                Build.VERSION.RELEASE.toUpperCase()
            } else {
                LogUtil.warn(TrackExt.logger, "PhoneMsgUtil", "No OS VERSION.")
                "0"
            }
        } else this
    }

    /**
     * 系统定制版本名称
     */
    @SuppressLint("ConstantLocale")
    val displayId = SystemProperty.get("ro.build.display.id", "")

    /**
     * The raw release string: unlike osVersion it is neither uppercased nor replaced when empty.
     */
    val osRelease: String = Build.VERSION.RELEASE
    private val brand: String = Build.BRAND
    private val brandSub = SystemProperty.get("ro.product.brand.sub", "")


    /**
     * True when the build brand equals TrackConstants.BRAND, ignoring case.
     */
    private val brandMatch =
        !TextUtils.isEmpty(brand) && brand.equals(TrackConstants.BRAND, true)


    /**
     * True if either the sub-brand property or the main build brand equals SUB_BRAND, ignoring
     * case.
     */
    private val subBrand = (!TextUtils.isEmpty(brandSub) && brandSub.equals(
        TrackConstants.SUB_BRAND,
        true
    )) ||
            (!TextUtils.isEmpty(brand) && brand.equals(TrackConstants.SUB_BRAND, true))

    /**
     * A FEATURE_BRAND brand gives true without asking the package manager. Otherwise the feature
     * is queried only on API 24 and above, so older devices and any thrown error leave it false.
     */
    private val hasSystemFeature = kotlin.run {
        var feature = false
        if (!TextUtils.isEmpty(brand) && brand.equals(TrackConstants.FEATURE_BRAND, true)) {
            feature = true
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    feature =
                        application.packageManager.hasSystemFeature(TrackConstants.BRAND_SYSTEM_FEATURE)
                }
            } catch (e: Throwable) {
                LogUtil.error(TrackExt.logger,"PhoneMsgUtil","hasSystemFeature error = [${TrackExt.getStackMsg(e)}]")
            }
        }
        feature
    }

    /**
     * Priority runs from system feature to sub-brand to brand match. For example, a device
     * matching both SUB_BRAND and BRAND is reported as SUB_BRAND, and one matching none keeps its
     * raw build brand.
     */
    val brandName = TrackConstants.run {
        when {
            hasSystemFeature ->
                FEATURE_BRAND
            subBrand ->
                SUB_BRAND
            brandMatch ->
                BRAND
            else ->
                brand
        }
    }


    val androidId =
        Settings.System.getString(application.contentResolver, Settings.Secure.ANDROID_ID)


    /**
     * Package info is read on first access. On API 28 and above the long version code is narrowed
     * with toInt, and a missing package yields 0.
     */
    private val versionCode: Int by lazy {
        kotlin.run {
            try {
                val pInfo = application.packageManager
                    .getPackageInfo(application.packageName, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.longVersionCode.toInt()
                } else {
                    pInfo.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtil.error(TrackExt.logger,"PhoneMsgUtil", TrackExt.getStackMsg(e))
                0
            }

        }
    }
    private val versionName: String by lazy {
        kotlin.run {
            try {
                val pInfo = application.packageManager
                    .getPackageInfo(application.packageName, 0)
                pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtil.error(TrackExt.logger,"PhoneMsgUtil", TrackExt.getStackMsg(e))
                ""
            }

        }
    }
    private val appName: String by lazy {
        kotlin.run {
            try {
                val packageManager = application.packageManager
                val pInfo = packageManager.getPackageInfo(application.packageName, 0)
                // The label is resolved through the package manager, so a string-resource label
                // comes back as plain text; a missing package yields an empty string.
                pInfo.applicationInfo.loadLabel(packageManager).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtil.error(TrackExt.logger,"PhoneMsgUtil", TrackExt.getStackMsg(e))
                ""
            }
        }
    }
    /**
     * These getters only forward to the lazy fields, so the first read of each one triggers its
     * package or storage lookup.
     */
    val versionCode2: Int
        get() = versionCode
    val versionName2: String
        get() = versionName

    val appName2: String
        get() = appName

    /**
     * Read once at initialization, unlike configName and configVersion, which read the app config
     * again on every access.
     */
    val configId: String = GlobalConfigHelper.appConfig.id

    /**
     * 读取或生成并保存应用 UUID
     *
     * @return String
     */
    private val appUuid: String by lazy {
        // A stored value wins, so the UUID stays the same across launches. Only when the key is
        // absent is a random one created and saved, and the lazy delegate then keeps it for the
        // rest of the process.
        var uuid = SharePreHelper.sharePreIO.getString("app_uuid", null)
        when (uuid) {
            null -> {
                uuid = UUID.randomUUID().toString()
                SharePreHelper.sharePreIO.putString("app_uuid", uuid)
                uuid
            }
            else -> uuid
        }
    }
    val appUuid2: String
        get() = appUuid
    /**
     * 获取多用户序列号
     *
     * @return
     */
    private val multiDeviceSn: String by lazy {
        var sn = ""
        try {
            // A failed cast or missing service gives null and so an empty serial; exceptions are
            // logged and also leave it empty.
            val um = application.getSystemService(Context.USER_SERVICE) as? UserManager
            sn = um
                ?.getSerialNumberForUser(Process.myUserHandle())
                ?.toString() ?: ""
        } catch (e: Exception) {
            LogUtil.error(TrackExt.logger,"PhoneMsgUtil", TrackExt.getStackMsg(e))
        }
        sn
    }

    /**
     * 获取SnNumber
     *
     * @return
     */
    val sn: String? = SystemProperty.get("ro.serialno")

    /**
     * Null when the app config has no auth config; the token, secret and key are fetched again on
     * every read.
     */
    val configToken: String?
        get() = GlobalConfigHelper.appConfig.authConfig?.token()

    val configSecret: String?
        get() = GlobalConfigHelper.appConfig.authConfig?.secret()

    val configKey: String?
        get() = GlobalConfigHelper.appConfig.authConfig?.key()

    val isSubBrand: Boolean
        get() = subBrand

    val isBrandMatch: Boolean
        get() = brandMatch

    val hasSystemFeature2: Boolean
        get() = hasSystemFeature

    val multiDeviceSn2: String
        get() = multiDeviceSn

    val configName: String
        get() = GlobalConfigHelper.appConfig.name

    val configVersion: String
        get() = GlobalConfigHelper.appConfig.version

    val region: String
        get() {
            // Trimming makes a blank region count as unset. For example, "  " falls back to the
            // locale country, while " CN " returns "CN".
            val region = GlobalConfigHelper.appConfig.region.trim()
            return if (TextUtils.isEmpty(region)) {
                localeCountry
            } else region
        }

    /**
     * 获取本地 Country
     */
    @Suppress("DEPRECATION")
    private val localeCountry: String
        get() {
            // Uses the first entry of the locale list on API 24 and above, and the single
            // deprecated locale field before that.
            val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                GlobalConfigHelper.application.resources.configuration.locales[0]
            } else {
                GlobalConfigHelper.application.resources.configuration.locale
            }
            return locale!!.country
        }


    /**
     * Use getOperator get operator
     */
    fun getOperator(): String {
        // Stays empty unless READ_PHONE_STATE is granted and a telephony service is returned. The
        // value is the numeric MCC+MNC operator string, and any Throwable is logged and leaves it
        // empty.
        var subscriberId = ""
        try {
            val check = application.packageManager
                .checkPermission(
                    Manifest.permission.READ_PHONE_STATE,
                    application.packageName
                )
            if (check == PackageManager.PERMISSION_GRANTED) {
                val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                subscriberId = tm?.networkOperator ?: ""
            }
        } catch (e: Throwable) {
            LogUtil.error(TrackExt.logger,"PhoneMsgUtil", "operation obtain error=[${TrackExt.getStackMsg(e)}]")
        }
        return subscriberId
    }

    /**
     * 获取运营商名称，无权限或出错时为空
     */
    private fun getOperatorName(context: Context): String {
        // Same permission gate as getOperator, but it reads the operator's display name, so
        // callers get an empty string when the permission is missing.
        var operator = ""
        try {
            val check = context.packageManager
                .checkPermission(Manifest.permission.READ_PHONE_STATE, context.packageName)
            if (check == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                operator = tm?.networkOperatorName ?: ""
            }
        } catch (throwable: Exception) {
            LogUtil.error(TrackExt.logger,"PhoneMsgUtil", TrackExt.getStackMsg(throwable))
        }

        return operator
    }

    fun getOperatorType(context: Context): Int {
        // Lowercasing lets names in any case hit the alias lists; for example, "China Mobile"
        // becomes "china mobile" and returns 0. An empty name from a missing permission, or any
        // unknown operator, maps to 99.
        val operator = getOperatorName(context).toLowerCase()
        when (operator) {
            "chinaunicom", "china unicom", "中国联通" -> return 1
            "cmcc", "chinamobile", "china mobile", "中国移动" -> return 0
            "chinanet", "china net", "中国电信" -> return 2
            else -> return 99
        }
    }

}
