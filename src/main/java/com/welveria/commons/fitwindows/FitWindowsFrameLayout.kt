/*
 * FrameLayout that passes window insets to each child after optionally dropping one edge: fitType
 * 1 zeroes the bottom inset, 2 zeroes the top, and any other value keeps all four. The type comes
 * from the fitType XML attribute or from setFitType, which requests a new insets pass.
 */
package com.welveria.commons.fitwindows

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import com.welveria.commons.R

/**
 * 可调整是否适合状态栏、底部虚拟键盘
 */
class FitWindowsFrameLayout : FrameLayout {

    // 是否在底部、顶部添加`填充`
    private var fitType = 0

    fun setFitType(fitType: Int) {
        this.fitType = fitType
        requestApplyInsets()
    }

    // 不指定默认样式
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    // 主构造方法
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FitWindowsFrameLayout)
        fitType = typedArray.getInt(R.styleable.FitWindowsFrameLayout_fitType, 0)
        typedArray.recycle() // 释放资源
    }

    /**
     * 计算子View的上下左右边距
     */
    private fun applyFitInsets(insets: WindowInsets): WindowInsets {
        // For example, top 72 and bottom 48 with fitType 1 give children top 72 and bottom 0. Left
        // and right always pass through.
        val left = insets.systemWindowInsetLeft
        val top = if (fitType == 2) 0 else insets.systemWindowInsetTop
        val right = insets.systemWindowInsetRight
        val bottom = if (fitType == 1) 0 else insets.systemWindowInsetBottom

        // Below API 29 the replace call builds the adjusted copy, and from API 29 the Builder does
        // the same.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 版本小于`10`
            insets.replaceSystemWindowInsets(left, top, right, bottom)
        } else {
            // 版本大于等于`10`
            WindowInsets.Builder(insets)
                .setSystemWindowInsets(Insets.of(left, top, right, bottom))
                .build()
        }
    }

    /**
     * 新添加的View, 调整其内边距
     */
    override fun addView(child: View) {
        // Only this single-argument overload asks the new child for insets.
        super.addView(child)
        child.requestApplyInsets()
    }

    /**
     * 分配组件边距
     *
     * @return 用于显示组件边距的对象
     */
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Each child gets its own adjusted copy, and the original insets are returned unconsumed.
        val childCount = childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.dispatchApplyWindowInsets(applyFitInsets(insets))
        }
        return insets
    }
}
