/*
 * Swaps a content view out of its parent for an inflated loading layout, placed at the same index
 * with the same layout params, then cross-fades back to the content once a request succeeds.
 * Subclasses supply the layout, bind its views and draw the error state; showContent only
 * delegates to showError. A stored RequestBuilder is executed again when a subclass calls
 * notifyCallbackRetry. onSuccess posts the fade after showDelay on a Handler created on the
 * calling thread.
 */
package com.welveria.network.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welveria.network.request2.RequestBuilder;

/**
 * LoadingPage实现类
 */

public abstract class LoadingPage implements LoadingStateHandler{

    private final View contentView;
    private View loadingView;
    private ViewGroup parentView;
    private int childIndex;
    private int animDuration = 300;
    private long showDelay = 0;
    private RequestBuilder callback;

    public LoadingPage(View contentView) {
        this.contentView = contentView;
        initLoadingView();
    }

    private void initLoadingView() {
        // With no content view or no parent, nothing is inflated and loadingView stays null, so
        // transitionToContent later returns early.
        if(contentView == null || contentView.getParent() == null)  return;
        parentView = (ViewGroup) contentView.getParent();
        // Passing the parent with attachToRoot false lets the layout resolve against the parent
        // without adding it, since it is inserted by hand below.
        loadingView = LayoutInflater.from(parentView.getContext()).inflate(getLayoutId(),parentView,false);
        bindViews(loadingView);
        // The index is read before removal so the loading view takes the content's exact slot, and
        // transitionToContent can put the content back there.
        childIndex = parentView.indexOfChild(contentView);
        parentView.removeView(contentView);
        parentView.addView(loadingView,childIndex,contentView.getLayoutParams());
    }

    protected abstract int getLayoutId();

    protected abstract void showError();

    protected abstract void bindViews(View loadingView);

    @Override
    public void showContent() {
        if(contentView != null){
            showError();
        }
    }

    @Override
    public void setCallback(RequestBuilder callback) {
        this.callback = callback;
    }

    protected void transitionToContent(){
        // This returns if the loading view was never added or has already been detached from its
        // parent.
        if(loadingView == null || !(loadingView.getParent() instanceof ViewGroup)) return;
        if(contentView.getParent() instanceof ViewGroup){
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        parentView = (ViewGroup) loadingView.getParent();
        if(parentView != null){
            // The content goes back at its old index, which pushes the loading view one slot
            // later, so both stay attached while their alphas cross-fade.
            parentView.addView(contentView,childIndex);
            ValueAnimator animator = ValueAnimator.ofFloat(0f,1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    float fraction = animator.getAnimatedFraction();
                    contentView.setAlpha(fraction);
                    loadingView.setAlpha(1-fraction);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    parentView.removeView(loadingView);
                }
            });
            animator.setDuration(animDuration);
            animator.start();
        }
    }

    protected void notifyCallbackRetry(){
        if(callback != null){
            callback.execute();
        }
    }

    @Override
    public void onSuccess() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                transitionToContent();
            }
        },showDelay);
    }
}
