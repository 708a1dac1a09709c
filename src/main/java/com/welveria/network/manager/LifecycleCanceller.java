/*
 * Cancels tracked calls when their owner goes away. register hooks Activity lifecycle callbacks so
 * that destroying an Activity cancels the calls tracked under that Activity, and cancelOnDetach
 * makes a View cancel the calls tracked under that View when it leaves its window. Both paths
 * depend on calls having been tracked in CallTracker with the Activity or View object itself as
 * the tag.
 */
package com.welveria.network.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welveria.network.provider.ContextProvider;

/**
 * 管理网络请求的生命周期事件
 */
public class LifecycleCanceller {
    /**
     * View 的状态监听
     */
    private static DetachListener detachListener;

    /**
     * 注册事件
     */
    public static void register() {
        Context context = ContextProvider.context;
        // Registration happens only when ContextProvider.context is an Application; any other
        // context, or null, leaves Activity-based cancelling off. Each call to register adds
        // another set of callbacks.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new ActivityCallbacks());
        }
    }

    /**
     * 绑定视图View通过生命周期移除请求事件
     */
    public static void cancelOnDetach(final View host) {
        if (host != null) {
            // One listener instance is shared by all views, which works because it takes the view
            // from the callback argument.
            if (detachListener == null) {
                detachListener = new DetachListener();
            }
            /* 保证唯一性添加到 view 的生命周期中 */
            host.removeOnAttachStateChangeListener(detachListener);
            host.addOnAttachStateChangeListener(detachListener);
        }
    }

    /**
     * 添加到Activity的声明周期中，通常只添加一次，移除Activity 中所有绑定的请求事件
     */
    private static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The Activity object is the tag, so calls tracked under any other key are left
            // running.
            CallTracker.getInstance().cancelAll(activity);
        }
    }

    /**
     * 拦截 View 的状态，绑定并移除 View 中所有绑定的请求事件
     * <p>
     * 回调方法中的 v 作为请求事件的标识
     */
    private static class DetachListener implements View.OnAttachStateChangeListener {
        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            CallTracker.getInstance().cancelAll(v);
        }
    }
}
