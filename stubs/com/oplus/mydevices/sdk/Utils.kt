// Stand-in for the device-card SDK's helpers (com.oplus.mydevices.sdk.Utils, not served): finds this app's
// device provider (the DeviceAppCompatProvider subclass in its manifest) and the host app's version.
package com.oplus.mydevices.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.Uri
import com.oplus.mydevices.sdk.compat.DeviceAppCompatProvider

object Utils {
    /** Setting naming the device-card host app's package; unset here, as no such app is installed. */
    private const val HOST_PACKAGE_PROPERTY = "mydevices.host.package"

    @JvmStatic
    fun findProvider(context: Context?): ProviderInfo? {
        if (context == null) {
            return null
        }
        return try {
            val info = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
            )
            info.providers?.firstOrNull { provider ->
                try {
                    DeviceAppCompatProvider::class.java.isAssignableFrom(Class.forName(provider.name))
                } catch (e: Throwable) {
                    false
                }
            }
        } catch (e: Exception) {
            LogUtils.e("Utils", "find provider error", e)
            null
        }
    }

    @JvmStatic
    fun getUri(authority: String, path: String): Uri = Uri.parse("content://$authority/$path")

    /** Version code of the device-card host app, -1 when it is not installed. */
    @JvmStatic
    fun getMyDeviceApkVersionCode(): Long {
        val context = DeviceSdk.getApplicationContext() ?: return -1L
        val hostPackage = System.getProperty(HOST_PACKAGE_PROPERTY) ?: return -1L
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(hostPackage, 0).versionCode.toLong()
        } catch (e: Exception) {
            -1L
        }
    }
}
