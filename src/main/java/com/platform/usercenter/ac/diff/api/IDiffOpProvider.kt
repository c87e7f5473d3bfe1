/*
 * Routed provider service that reports whether diff is enabled.
 */
package com.platform.usercenter.ac.diff.api

import com.alibaba.android.arouter.facade.template.IProvider

interface IDiffOpProvider : IProvider {
    fun isDiffEnabled(): Boolean
}
