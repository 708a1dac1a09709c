/*
 * ViewPager that hands the same original insets to every page whenever its own insets pass leaves
 * them unconsumed.
 */
package com.welveria.commons.fitwindows

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

/**
 * FitsSystemWindows优化
 */
class FitWindowsViewPager : ViewPager {
    protected constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * 新添加的View, 调整其内边距
     */
    override fun addView(child: View) {
        super.addView(child)
        // Pages added through this overload request insets at once.
        ViewCompat.requestApplyInsets(child)
    }

    /**
     * 分配组件边距
     *
     * @return 用于显示组件边距的对象
     */
    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        var result = super.dispatchApplyWindowInsets(insets)
        if (!result.isConsumed) {
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Each child gets the incoming insets, not the previous result, and the returned
                // value is the last child's result.
                if (child != null) result = child.dispatchApplyWindowInsets(insets)
            }
        }
        return result
    }
}
