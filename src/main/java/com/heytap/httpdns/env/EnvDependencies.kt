/*
 * Bundles the Android context, logger, shared preferences, device endpoint and I/O executor into
 * one read-only holder.
 */
package com.heytap.httpdns.env

import android.content.Context
import android.content.SharedPreferences
import com.heytap.common.Logger
import com.heytap.common.callback.Endpoint
import java.util.concurrent.ExecutorService

class EnvDependencies(
    val context: Context,
    val logger: Logger,
    val spConfig: SharedPreferences,
    val deviceInfo: Endpoint,
    val ioExecutor: ExecutorService
)
