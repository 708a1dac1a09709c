/*
 * Records where each touch starts and declines to intercept once the finger has moved sideways
 * farther than both the touch slop and its vertical travel; otherwise ScrollView's own intercept
 * logic decides.
 */
package com.i3020.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A ScrollView that leaves mostly sideways drags to its children, so horizontal lists and pagers
 * inside it still scroll.
 */
public class CompatScrollView extends ScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public CompatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With a 24 px slop, a move 30 px sideways and 10 px down stays with the child; 30
                // px each way goes to ScrollView's rule, since a tie does not pass.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
