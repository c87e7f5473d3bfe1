/*
 * Replaces an activity's title with the part after its last slash.
 */
package app.ui.titlebar

import android.app.Activity
import android.util.Log

/**
 * 根据 Activity 的 title 设置精简的 title
 */
object TitleDelegate {

    /**
     * 设置精简的 title
     */
    fun setShortTitle(activity: Activity) {
        val fullTitle = activity.title.toString()
        Log.d("TitleDelegate", "setTitle fullTitle:$fullTitle")
        // 例如 页面/设置/关于 -> 关于
        val shortTitle = lastSegment(fullTitle)
        activity.title = shortTitle
    }

    /**
     * split always yields at least one element, so the last index is valid; a title without a
     * slash comes back unchanged.
     */
    fun lastSegment(fullTitle: String): String {
        val shortTitle =
            fullTitle.split("/").run { this[this.size - 1] }
        return shortTitle
    }
}
