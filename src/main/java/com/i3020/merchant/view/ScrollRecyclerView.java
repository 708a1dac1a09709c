/*
 * RecyclerView that claims gestures moving at least as far horizontally as vertically. It records
 * the down point, compares each move against it, and stops its parents from intercepting such a
 * gesture.
 */
package com.i3020.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean handled = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A release is never intercepted here, so the child under the finger still
                // receives the up event.
                handled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = Math.abs(ev.getX() - downX);
                float moveY = Math.abs(ev.getY() - downY);
                // 横向滑动时由自身拦截，并阻止父控件拦截
                if ((moveX > 0 || moveY > 0) && moveX >= moveY) {
                    requestDisallowInterceptTouchEvent(true);
                    handled = true;
                }
                break;
        }
        return handled;
    }
}
