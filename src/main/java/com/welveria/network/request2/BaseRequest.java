/*
 * Builds an OkHttp call from the subclass URL and the collected parameters, sends it
 * asynchronously and hands the outcome to a RequestCallbackDispatcher, together with the stored
 * callback and loading handler. A non-null tag registers the call with CallTracker before sending.
 * The call is unregistered on the main thread once OkHttp reports a failure or a response. The
 * loading handler receives this request as its callback, so it can run execute again.
 */
package com.welveria.network.request2;

import android.view.View;

import com.welveria.network.Network;
import com.welveria.network.OkHttpClientFactory;
import com.welveria.network.callback.RequestCallback;
import com.welveria.network.dispatcher.RequestCallbackDispatcher;
import com.welveria.network.loading.LoadingPage;
import com.welveria.network.loading.LoadingStateHandler;
import com.welveria.network.manager.CallTracker;
import com.welveria.network.manager.LifecycleCanceller;
import com.welveria.network.type.RequestType;
import com.welveria.network.util.RequestBodyFactory;
import com.welveria.network.util.ThreadUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求基类，子类给出接口地址；结果按 callback 的泛型解析后在主线程回调
 */
public abstract class BaseRequest implements RequestBuilder {

    private final RequestCallback<?> callback;
    private final RequestType type;
    /**
     * The form body keeps insertion order. Adding a key twice replaces its value but keeps the
     * key's first position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private Object tag;
    private LoadingStateHandler loadingHandler;

    public BaseRequest(RequestCallback<?> callback, RequestType type) {
        this.callback = callback;
        this.type = type;
    }

    /**
     * 接口地址，不以 http 开头时拼在 NetConfig.baseUrl 之后
     */
    public abstract String getUrl();

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    /**
     * 请求标识，CallTracker.cancelAll(tag) 可以取消同一标识的请求
     */
    public void tag(Object tag) {
        this.tag = tag;
    }

    /**
     * 绑定到 Activity 或 View 的生命周期，Activity 销毁或 View 移出窗口时取消请求
     */
    public void attach(Object host) {
        // Only a View host gets cancellation on detach here. Any other host, an Activity included,
        // is only set as the tag.
        tag(host);
        if (host instanceof View) {
            LifecycleCanceller.cancelOnDetach((View) host);
        }
    }

    public LoadingStateHandler getLoadingHandler() {
        return loadingHandler;
    }

    /**
     * 加载、失败状态由 handler 显示，点击重试会再次执行本请求
     */
    public void setLoadingHandler(LoadingStateHandler loadingHandler) {
        this.loadingHandler = loadingHandler;
        if (loadingHandler != null) {
            loadingHandler.setCallback(this);
        }
    }

    public void setLoadingPage(LoadingPage loadingPage) {
        setLoadingHandler(loadingPage);
    }

    /**
     * 带上 addParam 添加的参数执行请求
     */
    public void executeWithArgs() {
        execute();
    }

    @Override
    public void execute() {
        Request.Builder builder = new Request.Builder().url(resolveUrl()).tag(tag);
        // When type is not POST_FORM, for instance null, no body is set and OkHttp builds a GET.
        if (type == RequestType.POST_FORM) {
            builder.post(RequestBodyFactory.formBody(params));
        }
        final Call call = OkHttpClientFactory.getClient().newCall(builder.build());
        // The tag is captured because tag() can change the field before the response arrives, and
        // untrack must use the same key that track used.
        final Object callTag = tag;
        if (callTag != null) {
            // Tracking runs on the calling thread, so under the main-thread rule for CallTracker,
            // execute has to be called on the main thread.
            CallTracker.getInstance().track(callTag, call);
        }
        final RequestCallbackDispatcher dispatcher = RequestCallbackDispatcher.create()
                .setLoadingListener(loadingHandler);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp invokes these callbacks on its own thread, so untrack moves the
                // CallTracker update to the main thread.
                untrack(callTag, call);
                dispatcher.onIoException(e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                untrack(callTag, call);
                try {
                    dispatcher.onResponse(response, callback);
                } finally {
                    // Closing in finally releases the response even when the dispatcher throws.
                    response.close();
                }
            }
        });
    }

    /**
     * CallTracker 只在主线程访问
     */
    private static void untrack(final Object tag, final Call call) {
        if (tag != null) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    CallTracker.getInstance().untrack(tag, call);
                }
            });
        }
    }

    private String resolveUrl() {
        String url = getUrl();
        String baseUrl = Network.config == null ? null : Network.config.baseUrl;
        // If getUrl returns "user/info" and baseUrl is set, the result is baseUrl followed
        // directly by "user/info", with no slash inserted. A null config, null baseUrl or null url
        // returns getUrl's value unchanged.
        if (baseUrl != null && url != null && !url.startsWith("http")) {
            return baseUrl + url;
        }
        return url;
    }
}
