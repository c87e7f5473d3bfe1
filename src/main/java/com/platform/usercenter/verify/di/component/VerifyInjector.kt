/*
 * Injector contract obtained through its Factory; it fills the dependencies of the main fragment,
 * the verify fragment and the main activity.
 */
package com.platform.usercenter.verify.di.component

import com.platform.usercenter.verify.ui.VerifyFragment
import com.platform.usercenter.verify.ui.VerifyMainActivity
import com.platform.usercenter.verify.ui.VerifyMainFragment

interface VerifyInjector {
    fun injectMainFragment(fragment: VerifyMainFragment)
    fun injectFragment(fragment: VerifyFragment)
    fun injectActivity(activity: VerifyMainActivity)
    interface Factory {
        fun create(): VerifyInjector
    }
}
