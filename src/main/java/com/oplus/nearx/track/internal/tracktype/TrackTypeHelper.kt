/*
 * Decides which track types (bits 1, 2 and 4) are on by merging a system value, taken from global
 * or system settings, with a user value and a mask of user-set bits, both kept in shared
 * preferences. init() must run first, since it fixes the valid range and the width of the binary
 * string. setTrackTypeEnable records user choices, checkTrackType and getTrackTypeBinary rebuild
 * the zero-padded binary string, and parseTrackTypeList turns such a string back into type values.
 * State lives in companion fields shared by every caller, partly cached in memory and mirrored in
 * preferences.
 */
package com.oplus.nearx.track.internal.tracktype

import android.provider.Settings
import android.text.TextUtils
import com.oplus.nearx.track.TrackTypeConfig
import com.oplus.nearx.track.internal.common.content.AppContextHolder
import com.oplus.nearx.track.internal.storage.sp.SharePreferenceHelper
import com.oplus.nearx.track.internal.utils.LogConfig
import com.oplus.nearx.track.internal.utils.Logger
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil

public class TrackTypeHelper {

    public companion object {

        /**
         * sp用的常量
         */
        private const val TRACK_TYPES_SYSTEM_DECIMAL = "TRACK_TYPES_SYSTEM_DECIMAL"

        /**
         * Bitmask of the user's own on/off choices.
         */
        private const val TRACK_TYPES_USER_DECIMAL = "TRACK_TYPES_USER_DECIMAL"

        /**
         * Bitmask of types the user has explicitly set; for those bits the system value is
         * ignored.
         */
        private const val TRACK_TYPES_USER_HAS_INIT = "TRACK_TYPES_USER_HAS_INIT"

        /**
         * 上报类型配置, 0010为cta
         */
        private val trackTypes: Array<TrackTypeConfig> = arrayOf(
            TrackTypeConfig(trackType = 0x00000001),
            TrackTypeConfig(
                trackType = 0x00000002,
                systemProperty = "oplus_customize_cta_user_experience"
            ),
            TrackTypeConfig(
                trackType = 0x00000004,
                systemProperty = "oplus_customize_system_stable_plan_switch"
            )
        )

        /**
         * Set by init() to the OR of all types (7); until then it is 0 and every mask fails the
         * validity check.
         */
        private var trackTypesDecimalDefault: Int = 0

        /**
         * One digit per type (3) once init() runs; 0 before that, so no padding happens.
         */
        private var trackTypesMaxBinaryFigures: Int = 0

        /**
         * Last combined binary string, written by checkTrackType and getTrackTypeBinary.
         */
        private var trackTypeBinary = ""

        private var systemTrackTypesDecimal = -1

        private var userTrackTypesDecimal = -1

        /**
         * -1 means not yet read from preferences; getUserHasInitDecimal loads it once and then
         * keeps it in memory.
         */
        private var userHasInitDecimal = -1

        /**
         * Evaluated on first access and reused for the rest of the process.
         */
        private val isOsVersion11_3 by lazy {
            return@lazy PhoneMsgUtil.isOsVersion11_3()
        }

        /**
         * Accepts only masks from 1 up to the OR of all types, e.g. 1 to 7; 0, negatives and 8 or
         * more are rejected.
         */
        private val Int.isTrackTypeValid: Boolean
            get() {
                return !(this < 1 || this > trackTypesDecimalDefault)
            }

        /**
         * 在二进制字符串前补0直到最大位数
         */
        private fun String.appendTrackTypeToMaxFigures(): String {
            var binary = this
            // Strings already at or beyond full width are returned unchanged.
            if (binary.length >= trackTypesMaxBinaryFigures) return binary

            val stringBuffer = StringBuffer(binary)
            // Left-pads with zeros, e.g. "10" becomes "010" with a width of 3.
            while (stringBuffer.length < trackTypesMaxBinaryFigures) {
                stringBuffer.insert(0, "0")
            }
            binary = stringBuffer.toString()
            LogConfig.getLogger().d("TrackTypeHelper", "appendTrackTypeToMaxFigures : $binary")
            return binary
        }

        /**
         * 重新计算trackType,并更新内存缓存和sp中的系统trackType.
         */
        public fun checkTrackType() {
            // Unlike getTrackTypeBinary, this prefers the system value stored in preferences and
            // falls back to settings only when none is stored.
            var systemTrackTypes = getSystemSpTrackTypeDecimal()
            // On this OS version the live settings value replaces the stored one.
            if (isOsVersion11_3) {
                systemTrackTypes = getSystemTrackTypeDecimalRealTime()
                getSystemSpTrackTypeDecimal()
            }
            LogConfig.getLogger().d("TrackTypeHelper", "checkTrackType systemTrackType[$systemTrackTypes]")
            // Once this key is written, later getSystemSpTrackTypeDecimal calls return it instead
            // of the value computed from settings.
            SharePreferenceHelper.getSp().putInt(TrackTypeHelper.TRACK_TYPES_SYSTEM_DECIMAL, systemTrackTypes)
            setSystemTrackTypeDecimal(systemTrackTypes)
            val userSpTrackTypes = getUserTrackTypeDecimal()
            // System bits the user has set are cleared, then the user's bits are added: system 6,
            // mask 5, user 1 gives (6 and not 5) or 1 = 3, "11", padded to "011".
            val trackTypeBinary = Integer.toBinaryString(systemTrackTypes.and(getUserHasInitDecimal().inv()).or(userSpTrackTypes))
            setTrackTypeBinary(trackTypeBinary.appendTrackTypeToMaxFigures())
            LogConfig.getLogger().d("TrackTypeHelper", "checkTrackType trackTypeBinary[${this.trackTypeBinary}]")
        }

        /**
         * 获取上报类型的二进制字符串
         * 系统实时设置值去掉客户已设置过的位,再合并客户设置值
         */
        public fun getTrackTypeBinary(): String {
            // Each call recomputes from live settings and stored user values and overwrites the
            // cached string.
            return updateTrackTypeBinary()
        }

        /**
         * -3 marks a missing setting: an empty name, or a key found in neither Settings.Global nor
         * Settings.System.
         */
        private fun getSettingInt(systemProperty: String): Int {
            if (TextUtils.isEmpty(systemProperty)) {
                return -3
            }

            // Settings.Global is read first; Settings.System is consulted only when the global
            // lookup yields -3.
            var property = Settings.Global.getInt(AppContextHolder.getContext().contentResolver, systemProperty, -3)
            if (property == -3) {
                property = Settings.System.getInt(AppContextHolder.getContext().contentResolver, systemProperty, -3)
            }

            return property
        }

        /**
         * 获取系统设置的上报类型
         * 按照系统设置计算出的值作为默认值,优先取sp中的值,并更新内存值
         */
        private fun getSystemSpTrackTypeDecimal(): Int {
            var systemSpTrackTypeDecimal = 0
            // Entries without a system property add nothing, so bit 1 never appears in the system
            // value.
            trackTypes.forEach {
                if (it.systemProperty.isNotEmpty()) {
                    val property = getSettingInt(it.systemProperty)
                    LogConfig.getLogger().d("TrackTypeHelper", "getSystemSpTrackTypeDecimal systemProperty=[${it.systemProperty}] trackType=[${it.trackType}] property=[$property]")

                    systemSpTrackTypeDecimal = combineTrackType(property, systemSpTrackTypeDecimal, it.trackType)
                }
                LogConfig.getLogger().d("TrackTypeHelper", "getSystemSpTrackTypeDecimal trackTypeDecimal=[$systemSpTrackTypeDecimal]")
            }
            // The computed value is only a default; once the preference key exists its stored
            // value wins, and the in-memory field is updated either way.
            systemTrackTypesDecimal = SharePreferenceHelper.getSp().getInt(TRACK_TYPES_SYSTEM_DECIMAL, systemSpTrackTypeDecimal)
            return systemTrackTypesDecimal
        }

        /**
         * Same computation as getSystemSpTrackTypeDecimal, but preferences and fields are neither
         * read nor written.
         */
        private fun getSystemTrackTypeDecimalRealTime(): Int {
            var systemSpTrackTypeDecimal = 0
            trackTypes.forEach {
                if (it.systemProperty.isNotEmpty()) {
                    val property = getSettingInt(it.systemProperty)
                    LogConfig.getLogger().d("TrackTypeHelper", "getSystemTrackTypeDecimalRealTime systemProperty=[${it.systemProperty}] trackType=[${it.trackType}] property=[$property]")

                    systemSpTrackTypeDecimal = combineTrackType(property, systemSpTrackTypeDecimal, it.trackType)
                }
                LogConfig.getLogger().d("TrackTypeHelper", "getSystemTrackTypeDecimalRealTime trackTypeDecimal=[$systemSpTrackTypeDecimal]")
            }
            LogConfig.getLogger().d("TrackTypeHelper", "getSystemTrackTypeDecimalRealTime trackTypeDecimal is $systemSpTrackTypeDecimal")
            return systemSpTrackTypeDecimal
        }

        /**
         * 按照系统设置值打开或关闭对应的上报类型位, 其他设置值返回0
         */
        private fun combineTrackType(property: Int, trackTypeDecimal: Int, trackType: Int): Int {
            // -3 (unset) and 1 turn the bit on and 0 turns it off; any other value discards all
            // bits gathered so far, e.g. property 2 on type 2 yields 0 and only later types can
            // add bits back.
            val systemSpTrackTypeDecimal = when (property) {
                -3, 1 -> trackTypeDecimal.or(trackType)
                0 -> trackTypeDecimal.and(trackType.inv())
                else -> 0
            }
            return systemSpTrackTypeDecimal
        }

        private fun updateTrackTypeBinary(): String {
            // Always reads live settings, never the stored system value.
            val systemTrackTypes = getSystemTrackTypeDecimalRealTime()
            val userTrackTypes = getUserTrackTypeDecimal()
            val trackTypeBinary = Integer.toBinaryString(systemTrackTypes.and(getUserHasInitDecimal().inv()).or(userTrackTypes))
            this.trackTypeBinary = trackTypeBinary.appendTrackTypeToMaxFigures()
            LogConfig.getLogger().d("TrackTypeHelper", "getTrackTypeBinary trackTypeBinary[${this.trackTypeBinary}]")
            return this.trackTypeBinary
        }

        private fun getUserHasInitDecimal(): Int {
            // The default is the mask of property-less types (1), so bit 1 counts as user-set from
            // the start.
            if (userHasInitDecimal == -1) {
                var trackTypeDecimal = 0
                trackTypes.forEach {
                    if (it.systemProperty.isEmpty()) {
                        trackTypeDecimal = trackTypeDecimal.or(it.trackType)
                    }
                }
                userHasInitDecimal = SharePreferenceHelper.getSp().getInt(TRACK_TYPES_USER_HAS_INIT, trackTypeDecimal)
            }
            return userHasInitDecimal
        }

        private fun getUserTrackTypeDecimal(): Int {
            // Read from preferences on every call; the default 1 keeps the property-less type on
            // until the user turns it off.
            var trackTypeDecimal = 0
            trackTypes.forEach {
                if (it.systemProperty.isEmpty()) {
                    trackTypeDecimal = trackTypeDecimal.or(it.trackType)
                }
            }
            userTrackTypesDecimal = SharePreferenceHelper.getSp().getInt(TRACK_TYPES_USER_DECIMAL, trackTypeDecimal)
            return userTrackTypesDecimal
        }

        private fun initTrackTypeDefaultParams() {
            val stringBuffer = StringBuffer()
            var decimalDefault = 0
            // OR of 1, 2 and 4 gives 7, and the width is the entry count, 3.
            trackTypes.forEach {
                stringBuffer.append("1")
                decimalDefault = decimalDefault or it.trackType
            }
            trackTypesDecimalDefault = decimalDefault
            trackTypesMaxBinaryFigures = trackTypes.size
            LogConfig.getLogger().d(
                "TrackTypeHelper",
                "initTrackTypeDefaultParams TRACK_TYPES_DECIMAL_DEFAULT[$trackTypesDecimalDefault]," +
                        " TRACK_TYPES_MAX_BINARY_FIGURES[$trackTypesMaxBinaryFigures]"
            )
        }

        private fun setSystemTrackTypeDecimal(value: Int) {
            systemTrackTypesDecimal = value
        }

        private fun setTrackTypeBinary(value: String) {
            trackTypeBinary = value
        }

        private fun markUserInitTrackType(types: Int) {
            // Bits only accumulate and are never cleared, so once marked a type stays under user
            // control; memory is updated before preferences.
            setUserHasInitDecimal(types.or(getUserHasInitDecimal()))
            SharePreferenceHelper.getSp().putInt(TRACK_TYPES_USER_HAS_INIT, getUserHasInitDecimal())
            LogConfig.getLogger().d("TrackTypeHelper", "userInitDecimal : ${getUserHasInitDecimal()}")
        }

        private fun setUserHasInitDecimal(value: Int) {
            userHasInitDecimal = value
        }

        private fun setUserTrackTypeDecimal(value: Int) {
            userTrackTypesDecimal = value
        }

        public fun init() {
            // Must run before setTrackTypeEnable and before any binary padding, which rely on the
            // defaults computed here.
            initTrackTypeDefaultParams()
        }

        public fun parseTrackTypeList(base: String): List<Int> {
            val list = mutableListOf<Int>()
            // A string of the wrong length yields an empty list rather than a partial result.
            if (base.length != trackTypes.size) {
                LogConfig.getLogger().d("TrackTypeHelper", "parasTrackTypeList() sp binary length not match trackTypeArray size")
                return list
            }
            // The rightmost digit maps to trackTypes[0], so "011" gives 1 and 2 but not 4.
            for (i in base.length - 1 downTo 0) {
                val valueDefined = trackTypes[base.length - 1 - i]
                if (base[i].toString() == "1") {
                    list.add(valueDefined.trackType)
                }
            }
            LogConfig.getLogger().d("TrackTypeHelper", "parasTrackTypeList() trackTypes=$list")
            return list
        }

        /**
         * 设置客户的上报类型开关,然后更新内存值和sp值
         */
        public fun setTrackTypeEnable(types: Int, enable: Boolean) {
            LogConfig.getLogger().d("TrackTypeHelper", "setTrackTypeEnable trackType[$types], enable[$enable]")
            // types is a bitmask, so several types can be switched together, e.g. 6 for types 2
            // and 4.
            if (!types.isTrackTypeValid) {
                LogConfig.getLogger().d("TrackTypeHelper", "setTrackTypeEnable types[$types] is invalid")
                return
            }
            val userSpTrackTypes = getUserTrackTypeDecimal()
            LogConfig.getLogger().d("TrackTypeHelper", "setTrackTypeEnable userSpTrackTypes[$userSpTrackTypes]")

            // Enabling ORs the bits in and disabling clears only those bits, e.g. user value 1
            // with 4 disabled stays 1.
            val trackTypesUserDecimal = if (enable) {
                userSpTrackTypes.or(types)
            } else {
                userSpTrackTypes.and(types.inv())
            }

            // The cached binary string is not rebuilt here; the change shows on the next
            // checkTrackType or getTrackTypeBinary call.
            SharePreferenceHelper.getSp().putInt(TRACK_TYPES_USER_DECIMAL, trackTypesUserDecimal)
            setUserTrackTypeDecimal(trackTypesUserDecimal)
            // Marking the bits makes the combination ignore the system value for them from now on.
            markUserInitTrackType(types)

            LogConfig.getLogger().d("TrackTypeHelper", "setTrackTypeEnable trackTypesUserDecimal[$trackTypesUserDecimal]")
        }
    }
}
