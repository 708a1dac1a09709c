/*
 * ViewPager whose touch paging can be switched off. While the flag is false it neither intercepts
 * nor consumes touches, so events go on to its children or back to its parents.
 */
package com.i3020.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HpViewPager extends ViewPager{

    public HpViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts true. Because of the && short-circuit, false skips ViewPager's touch handling
     * entirely instead of only discarding its result.
     */
    private boolean scanScroll=true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll &&super.onInterceptTouchEvent(ev);//scanScroll为false时不拦截也不处理触摸事件
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);//scanScroll为false时不拦截也不处理触摸事件
    }

    public void setScanScroll(boolean isCanScroll) {
        scanScroll=isCanScroll;
    }
}
