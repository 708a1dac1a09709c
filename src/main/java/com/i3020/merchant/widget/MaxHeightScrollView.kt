/*
 * ScrollView that caps its measured height at a configured pixel value, where 0, the default,
 * means no cap.
 */
package com.i3020.merchant.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {
    private var maxHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxHeight: Int = maxHeight
        // This only shrinks the view: measured 900 with cap 600 becomes 600, while measured 400
        // stays 400.
        if (maxHeight in 1 until measuredHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

}
