/*
 * Declares a factory that wraps an ExpandableListAdapter for a NearExpandableListView in a
 * GroupStateAdapter, an adapter base that also answers whether a group can expand and handles
 * group collapse and group clicks.
 */
package com.heytap.nearx.uikit.internal.widget

import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListAdapter
import com.heytap.nearx.uikit.widget.NearExpandableListView

interface AdapterWrapperFactory {
	fun createAdapter(adapter: ExpandableListAdapter, listView: NearExpandableListView): GroupStateAdapter

	abstract class GroupStateAdapter : BaseExpandableListAdapter() {
		abstract fun isGroupExpandable(groupPosition: Int): Boolean

		abstract fun onGroupCollapse(groupPosition: Int)

		abstract fun onGroupClick(groupPosition: Int): Boolean
	}
}
