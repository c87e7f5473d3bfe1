package com.heytap.nearx.uikit.internal.widget.circularprogress

import android.content.Context

/**
 * 动画工厂
 */
interface ProgressStyleFactory {

    /**
     * 创建动画
     *
     * @param context 上下文
     * @param indeterminate 是否不确定model
     * @return progress动画drawable
     */
    fun createStyle(context: Context, indeterminate: Boolean): CircularProgressStyle
}
