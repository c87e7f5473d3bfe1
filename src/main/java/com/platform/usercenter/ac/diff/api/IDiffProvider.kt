/*
 * Provider contract for the diff feature: starting it from an activity with a bundle, supplying
 * basic params and tags, and reporting whether it is on. The members with bodies have defaults, so
 * implementations need only override them when they support that part.
 */
package com.platform.usercenter.ac.diff.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData
import com.platform.usercenter.data.BasicParams

interface IDiffProvider : IProvider {

    fun startDiff(activity: Activity, bundle: Bundle)

    fun getBasicParams(): BasicParams

    fun getDiffTags(): Array<String>

    fun isDiffOn(): Boolean

    /**
     * Default ignores the activity; implementations that track diff state override this.
     */
    fun observeDiffState(activity: FragmentActivity): LiveData<Boolean> {
       return AbsentLiveData.create(true)
    }

    fun isDiffSupported(): Boolean = true

    /**
     * Whether the conflict text is shown (together with the diff switch); off unless overridden.
     */
    fun isConflictEnabled(): Boolean = false

    /**
     * Returns null unless overridden, so callers must handle a missing IFindPhone.
     */
    fun createFindPhone(lifecycle: Lifecycle): IFindPhone? {
        return null
    }

    fun getDiffIntent(context: Context, isResult: Boolean): Intent? = null
}
