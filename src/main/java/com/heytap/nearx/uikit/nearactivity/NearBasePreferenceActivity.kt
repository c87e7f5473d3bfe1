/*
 * Hosts a preference list in an activity by placing an inner PreferenceFragmentCompat in a
 * container the caller chooses, then forwarding the list, screen, lookup and divider calls to it.
 * addPreferencesFromResource must run first. It creates the fragment, commits it at once and then
 * inflates the XML into it. Every other accessor reads the lateinit fragment and throws if it is
 * called before that. Once the fragment's activity is created, the fragment calls back into the
 * subclass's onCreateFragmentViewForActivity.
 */
package com.heytap.nearx.uikit.nearactivity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView

/**
 *@description 基础界面抽象类
 */
abstract class NearBasePreferenceActivity : AppCompatActivity() {

    /**
     * Set only by addPreferencesFromResource, and each call replaces it with a new fragment.
     */
    private lateinit var mBaseFragment: InnerPreferenceFragment

    fun addPreferencesFromResource(preferencesRes: Int, containerId: Int) {
        mBaseFragment = InnerPreferenceFragment()
        supportFragmentManager
                .beginTransaction()
                .replace(containerId, mBaseFragment)
                .commitNow()
        // This runs after commitNow, so the fragment has already created the preference manager
        // that inflation needs.
        mBaseFragment.addPreferencesFromResource(preferencesRes)
    }

    fun findPreference(key: String) = mBaseFragment.findPreference<Preference>(key)

    fun getListView(): RecyclerView = mBaseFragment.listView

    fun getPreferenceScreen() = mBaseFragment.preferenceScreen

    fun setDivider(drawable: Drawable?) {
        mBaseFragment.setDivider(drawable)
    }

    /**
     * Sets the divider height of the inner preference fragment.
     */
    fun setDividerHeight(dividerHeight: Int) {
        mBaseFragment.setDividerHeight(dividerHeight)
    }

    abstract fun onCreateFragmentViewForActivity()

    class InnerPreferenceFragment : PreferenceFragmentCompat() {
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // The cast throws if the fragment is hosted by any other kind of activity.
            activity?.let {
                (it as NearBasePreferenceActivity).onCreateFragmentViewForActivity()
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The activity sets no arguments, so for it the XML is inflated after the commit
            // instead.
            arguments?.let {
                addPreferencesFromResource(it.getInt("res_id"))
            }
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            //设置不添加此方法，在onCreate中调用
        }

        override fun onCreateRecyclerView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): RecyclerView {
            val recyclerView: RecyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
            recyclerView.isVerticalScrollBarEnabled = false
            // The overscroll effect shows even when the list fits without scrolling.
            recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
            return recyclerView
        }
    }
}
