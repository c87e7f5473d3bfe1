package com.oplus.nearx.cloudconfig.observable

/**
 * Handle of one Observable subscription; dispose() ends it.
 */
interface OtaRestoreDataSource {
    fun dispose()
}
