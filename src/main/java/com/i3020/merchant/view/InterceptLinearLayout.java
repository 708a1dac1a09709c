/*
 * LinearLayout that, once setIsIntercept(true) is called, claims every touch gesture before its
 * children see it. With the default false it intercepts as a plain LinearLayout would.
 */
package com.i3020.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public  class InterceptLinearLayout extends LinearLayout {

    public InterceptLinearLayout(Context context , AttributeSet attrs) {
        super(context , attrs);
    }

    private boolean intercept = false;//是否拦截

    public void setIsIntercept(boolean intercept){
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept?intercept:super.onInterceptTouchEvent(ev);
    }
}
