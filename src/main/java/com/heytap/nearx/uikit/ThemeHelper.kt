/*
 * Chooses one application theme style at startup and layers it onto each activity as it is
 * created. init registers this object for lifecycle callbacks, applies candidate styles to the
 * application theme, and records the chosen style and the type read from its
 * NearThemeTypePleaseDoNotModify attribute. onActivityCreated reads those two fields, so only
 * activities created after init receive the selection.
 */
package com.heytap.nearx.uikit

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import androidx.annotation.StyleRes
import com.heytap.nearx.uikit.log.NearLog
import com.heytap.nearx.uikit.utils.NearDeviceUtil

object ThemeHelper : Application.ActivityLifecycleCallbacks {

    /**
     * Stays -1 when no positive type is found, and then every isThemeType check returns false.
     */
    private var themeType = -1

    private var selectedThemeRes = -1

    /**
     * Set only on the multi-style path, from the uiMode night bits at init time.
     */
    private var isNightMode = false

    @JvmStatic
    fun init(application: Application, @StyleRes vararg appThemeResIds: Int) {
        application.registerActivityLifecycleCallbacks(this)

        var finalThemeResIds = appThemeResIds
        // With no ids given, the manifest's application theme becomes the only candidate.
        if (finalThemeResIds.isEmpty()) {
            finalThemeResIds = intArrayOf(application.applicationInfo.theme)
        }

        if (finalThemeResIds.size == 1) {
            application.theme.applyStyle(finalThemeResIds[0], true)
            val typedValue = TypedValue()
            application.theme.resolveAttribute(R.attr.NearThemeTypePleaseDoNotModify, typedValue, true)
            // Zero or negative data leaves themeType at -1, which leads to the fallback below.
            if (typedValue.data > 0) {
                themeType = typedValue.data
            }
            selectedThemeRes = finalThemeResIds[0]
        } else {
            val deviceThemeType = NearDeviceUtil.getDeviceThemeType()
            isNightMode = (application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES

            // pick the first style whose theme type fits the device
            loop@ for (themeRes in finalThemeResIds) {
                // The candidate is applied with force before the attribute is read, because
                // resolveAttribute reads the theme as currently layered.
                application.theme.applyStyle(themeRes, true)
                val typedValue = TypedValue()
                application.theme.resolveAttribute(R.attr.NearThemeTypePleaseDoNotModify, typedValue, true)
                // Device type 4 accepts a type-4 style in day mode or a type-5 style in night
                // mode, e.g. night mode with ids [A(type 4), B(type 5)] skips A and selects B with
                // themeType 5; other device types need an exact match.
                when (deviceThemeType) {
                    4 -> {
                        if (typedValue.data == 4 && !ThemeHelper.isNightMode) {
                            themeType = typedValue.data
                            selectedThemeRes = themeRes
                            break@loop
                        } else if (typedValue.data == 5 && ThemeHelper.isNightMode) {
                            themeType = typedValue.data
                            selectedThemeRes = themeRes
                            break@loop
                        }
                    }
                    else -> {
                        if (typedValue.data == deviceThemeType) {
                            themeType = typedValue.data
                            selectedThemeRes = themeRes
                            break@loop
                        }
                    }
                }
            }
        }

        // Reached when nothing matched or the single style had no positive type; the first id is
        // reapplied and selected, and themeType may still stay -1.
        if (themeType == -1) {
            // choose first style as default
            application.theme.applyStyle(finalThemeResIds[0], true)
            val typedValue = TypedValue()
            application.theme.resolveAttribute(R.attr.NearThemeTypePleaseDoNotModify, typedValue, true)
            if (typedValue.data > 0) {
                themeType = typedValue.data
            }
            selectedThemeRes = finalThemeResIds[0]
        }

    }

    @JvmStatic
    fun isThemeType1(): Boolean {
        return themeType == 1
    }

    @JvmStatic
    fun isThemeType2(): Boolean {
        return themeType == 2
    }

    @JvmStatic
    fun isThemeType3(): Boolean {
        return themeType == 3
    }

    @JvmStatic
    fun isThemeType4(): Boolean {
        return themeType == 4
    }

    @JvmStatic
    fun isThemeType5(): Boolean {
        return themeType == 5
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        var applyBackupTheme = -1
        try {
            // On lookup failure this stays -1 and only the selected theme is used.
            val aInfo: ActivityInfo = activity.packageManager.getActivityInfo(activity.componentName, 0)
            applyBackupTheme = aInfo.themeResource
        } catch (e: PackageManager.NameNotFoundException) {
            NearLog.errorThrowable(e)
        }
        // setTheme is skipped when the activity already declares the selected style.
        if (applyBackupTheme != selectedThemeRes) {
            activity.setTheme(selectedThemeRes)
        }

        applyTheme(activity, themeType)
        // The activity's own style goes on last with force, so its attributes override the
        // application-wide selection.
        if (applyBackupTheme != -1) {
            activity.theme.applyStyle(applyBackupTheme, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun applyTheme(activity: Activity, type: Int) {
    }
}
