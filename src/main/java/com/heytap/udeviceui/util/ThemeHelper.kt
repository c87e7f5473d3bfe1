package com.heytap.udeviceui.util

/**
 * Theme choice of the device panel widgets. The blue variant belongs to another system skin that
 * this build does not run on, so the default theme is used.
 */
object ThemeHelper {
    private const val BLUE_THEME_PROPERTY = "udeviceui.theme.blue"

    @JvmStatic
    fun useOpsBlueTheme(): Boolean {
        return System.getProperty(BLUE_THEME_PROPERTY, "false").toBoolean()
    }
}
