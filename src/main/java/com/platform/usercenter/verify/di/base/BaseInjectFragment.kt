/*
 * A base fragment that adds a typed lookup of child fragments by tag.
 */
package com.platform.usercenter.verify.di.base

import androidx.fragment.app.Fragment

open class BaseInjectFragment : Fragment() {

    /**
     * The cast is unchecked. This returns null when no child has the tag.
     */
    fun <T : Fragment?> findChildFragmentByTag(tag: String?): T? {
        return childFragmentManager.findFragmentByTag(tag) as T?
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
