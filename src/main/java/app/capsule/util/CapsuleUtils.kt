/*
 * Holds view helpers in a named companion object: converting dp to pixels with a fixed factor of
 * 3, and setting equal left and right margins.
 */
package app.capsule.util

import android.view.View
import android.view.ViewGroup

/**
 *@description: 与业务无关的通用工具方法
 */
class CapsuleUtils {

    /**
     *@description: 只操作dp / px 的工具类
     */
    companion object DpHelper {
        fun dpToPx(dp: Float): Int {
            // Rounds half up by adding 0.5 before truncating: 2.5 dp gives 7.5 + 0.5, so 8 px.
            return (dp * 3 + 0.5f).toInt()
        }

        fun setHorizontalMargin(v: View, margin: Int) {
            val params = v.layoutParams
            // Params without margins leave the view unchanged; top and bottom margins are kept.
            if (params is ViewGroup.MarginLayoutParams) {
                params.setMargins(margin, params.topMargin, margin, params.bottomMargin)
            }
        }

    }


}
