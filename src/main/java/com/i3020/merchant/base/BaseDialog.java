/*
 * Dialog base class in which each subclass supplies a layout id and two init hooks. The
 * constructor inflates that layout and binds its views with ButterKnife. onCreate then installs
 * the view and styles the window in one of two ways: a full-width bottom sheet, or a centered box
 * whose width is a fraction of the screen. After that it calls initViews and then initData. Call
 * setBottomStyle before the dialog is first created, because onCreate reads the flag only once.
 */
package com.i3020.merchant.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.util.DensityUtil;

public abstract class BaseDialog extends Dialog {

    /**
     * Bound to the main looper, so work passed to postOnMain runs on the UI thread even when a
     * background thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected final View contentView;
    protected Context context;
    /**
     * Defaults to false, so a dialog uses the centered style unless setBottomStyle(true) is called
     * first.
     */
    private boolean bottomStyle;

    /**
     * @param context    创建Dialog的上下文
     * @param themeResId Dialog的样式
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // getLayoutId runs during the superclass constructor, before any subclass field
        // initializers, so it must return a value that does not depend on subclass instance
        // fields.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        if (contentView != null) {
            ButterKnife.bind(this, contentView);
        }
    }

    /**
     * 底部弹窗样式：弹窗横铺界面的宽度，并显示在底部，
     * 高度按照wrap_content处理
     */
    private void applyBottomWindow() {
        // Bottom sheets close on a tap outside them; centered dialogs do not.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.AnimBottom;// 设置动画
            window.setAttributes(lp);
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 键盘弹出时调整布局大小
        }
    }

    /**
     * 中间弹窗样式：设置弹窗在中间，宽度固定，高度WRAP_CONTENT处理。
     */
    private void applyCenterWindow() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width comes from getDialogWidth, which is 900 px on a 1080 px wide screen by
            // default.
            lp.width = getDialogWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            float dimAmount = getDimAmount();
            // The default of -1 fails this test, so the theme's own dim level is kept unless a
            // subclass returns 0 or more.
            if (dimAmount >= 0) {
                lp.dimAmount = dimAmount;
            }
            window.setAttributes(lp);
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 键盘弹出时调整布局大小
        }
    }

    /**
     * 弹窗宽度 设置为屏幕宽度的5/6
     */
    protected int getDialogWidth() {
        // Multiplying before dividing keeps integer precision: 1000 px gives 5000 / 6 = 833,
        // whereas 1000 / 6 * 5 would give 830.
        return (DensityUtil.getScreenWidth(getContext()) * 5) / 6;
    }

    protected float getDimAmount() {
        return -1;// <0 表示不设置该属性
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initViews();

    protected void postOnMain(Runnable r) {
        handler.post(r);
    }

    public void setBottomStyle(boolean bottomStyle) {
        this.bottomStyle = bottomStyle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflation produced no view, no content or window style is applied and neither init
        // hook runs.
        if (contentView != null) {
            setContentView(contentView);
            // bottomStyle is read only here, so changing it after the dialog has been created does
            // not restyle the window.
            if (bottomStyle) {
                applyBottomWindow();
            } else {
                applyCenterWindow();
            }
            // initViews runs before initData so that the data step can fill views that are already
            // set up.
            initViews();
            initData();
        }
    }
}
