package com.heytap.httpdns

/**
 * Refreshes the domain white list when forced or when the last pull has expired.
 */
internal class RefreshWhiteListRefresh(private val core: HttpDnsCore, private val force: Boolean) : () -> Boolean {

    /**
     * Force skips the expiry check; otherwise returns false without refreshing while the last pull
     * is still valid.
     */
    override fun invoke(): Boolean {
        return if (force) {
            core.domainWhiteLogic.refreshWhiteList()
        } else {
            if (core.domainWhiteLogic.isPullExpired()) {
                core.domainWhiteLogic.refreshWhiteList()
            } else {
                false
            }
        }
    }

}
