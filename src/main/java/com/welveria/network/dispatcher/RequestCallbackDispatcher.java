/*
 * Turns the outcome of an OkHttp call, either an IOException or a Response, into callbacks on a
 * RequestCallback and an optional LoadingStateHandler. onIoException and onResponse classify the
 * outcome, then either pick an error code or parse the body. Every notification is wrapped in a
 * Runnable and posted to a Handler bound to the main looper, so callbacks run on the main thread
 * in the order they were posted. Both entry points post onFinish last, after the error or success
 * notification. The loading listener set through setLoadingListener is read when each posted task
 * runs, not when it is queued.
 */
package com.welveria.network.dispatcher;

import android.os.Handler;
import android.os.Looper;

import com.welveria.network.Network;
import com.welveria.network.OkHttpClientFactory;
import com.welveria.network.callback.RequestCallback;
import com.welveria.network.config.NetConfig;
import com.welveria.network.loading.LoadingStateHandler;
import com.welveria.network.util.JsonUtils;
import com.welveria.network.util.ReflectUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RequestCallbackDispatcher {

    /**
     * Bound to the main looper, so every posted notification runs on the UI thread; posts from one
     * dispatcher run in FIFO order, which keeps onFinish after onError or onSuccess.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LoadingStateHandler loadingListener;

    /**
     * debug 模式下返回详细信息，否则返回普通信息
     */
    private String selectMessage(String whenRelease, String whenDebug) {
        // Returns the second argument only when Network.config exists and has debug set; a missing
        // config counts as release, so an exception's own message reaches the callback only in
        // debug.
        NetConfig config = Network.config;
        if (config != null && config.debug) {
            return whenDebug;
        }
        return whenRelease;
    }

    private RequestCallbackDispatcher() {

    }

    /**
     * 创建请求回调分发者
     *
     * @return 返回请求的监听回调
     */
    public static RequestCallbackDispatcher create() {
        return new RequestCallbackDispatcher();
    }

    /**
     * 请求取消的回调
     *
     * @param callback 请求的回调
     * @param <EntityType> 泛型
     */
    private <EntityType> void notifyStart(final RequestCallback<EntityType> callback) {
        // This is the path onIoException takes for a SocketException that is not a
        // ConnectException: with a loading listener set, only showContent runs and the callback's
        // onCancel is skipped; without one, onCancel runs.
        post(new Runnable() {
            @Override
            public void run() {
                if (loadingListener != null) {
                    loadingListener.showContent();
                } else if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 请求结束的回调
     *
     * @param callback 请求的回调
     * @param <EntityType> 泛型
     */
    private <EntityType> void notifyFinish(final RequestCallback<EntityType> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * 请求错误的回调
     *
     * @param code 错误码
     * @param message 错误原因
     * @param callback 请求的回调
     * @param <EntityType> 泛型
     */
    private <EntityType> void notifyError(final int code, final String message, final RequestCallback<EntityType> callback) {
        // When set, the loading listener gets showContent before the callback's onError; with a
        // null callback only the listener is told.
        post(new Runnable() {
            @Override
            public void run() {
                if (loadingListener != null) {
                    /* 请求失败之后，加载状态显示失败页 */
                    loadingListener.showContent();
                }
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }

    /**
     * 请求成功的回调
     *
     * @param data 返回的实体数据
     * @param callback 请求的回调
     * @param <EntityType> 泛型
     */
    private <EntityType> void notifySuccess(final EntityType data, final RequestCallback<EntityType> callback) {
        // The data is captured when the task is created; with a null callback only the listener's
        // onSuccess runs.
        post(new Runnable() {
            @Override
            public void run() {
                if (loadingListener != null) {
                    /* 请求成功之后，通知界面显示内容 */
                    loadingListener.onSuccess();
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    /**
     * 把事情排列到主线程中执行,保证回调函数执行在主线程
     *
     * @param r 任务实体
     */
    private void post(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * 设置加载监听事件，用于回调接口状态的时候通知界面
     *
     * @param loadingListener 加载监听回调
     * @return 返回当前请求句柄
     */
    public RequestCallbackDispatcher setLoadingListener(LoadingStateHandler loadingListener) {
        this.loadingListener = loadingListener;
        return this;
    }

    /**
     * 发生异常的处理
     *
     * @param cause 异常对象
     * @param callback 请求的回调
     * @param <EntityType> 泛型
     */
    public <EntityType> void onIoException(IOException cause, final RequestCallback<EntityType> callback) {
        // 当前请求的超时
        if (cause instanceof SocketTimeoutException) {
            // A timeout maps to code 0 and also evicts the connections held in the shared client's
            // pool, so a later request does not reuse one of them.
            notifyError(0,
                    selectMessage("", cause.getMessage()),
                    callback);
            /* 清空 ConnectionPool 中的连接 */
            OkHttpClientFactory.getClient().connectionPool().evictAll();
        }
        // 连接失败
        else if (cause instanceof ConnectException) {
            // ConnectException is a subclass of SocketException, so this test must stay ahead of
            // the SocketException branch, or refused connections would be reported through
            // notifyStart instead of as code 1.
            notifyError(1,
                    selectMessage("", cause.getMessage()),
                    callback);
        }
        // 无法解析主机
        else if (cause instanceof UnknownHostException) {
            notifyError(2,
                    selectMessage("", cause.getMessage()),
                    callback);
        }
        // SocketException 按取消处理
        else if (cause instanceof SocketException) {
            // No onError is posted on this path; onFinish still follows.
            notifyStart(callback);
        }
        // 其他异常
        else {
            // Every IOException not matched above maps to code 3, the same code onResponse uses
            // when parsing throws.
            notifyError(3,
                    selectMessage("", cause.getMessage()),
                    callback);
        }
        // 必须要调用的方法,保证请求失败之后的回调
        notifyFinish(callback);
    }

    /**
     * 处理响应
     *
     * @param response 响应
     * @param callback 请求的回调
     * @param <EntityType> 泛型
     */
    public <EntityType> void onResponse(Response response, final RequestCallback<EntityType> callback) {
        //判断网络状态
        if (response.code() == HttpURLConnection.HTTP_OK) {
            // Only status 200 is parsed; any other status, including other 2xx codes such as 204,
            // goes to the else branch. Exceptions thrown while reading or converting the body
            // become code 3, so a failing parse never escapes to the caller.
            try {
                parseBody(response, callback);
            } catch (Exception e) {
                notifyError(3,
                        selectMessage("", e.getMessage()),
                        callback);
            }
        } else {
            // The HTTP status itself becomes the error code, e.g. a 404 response calls
            // onError(404, ...), with the status line's reason phrase as the debug message.
            notifyError(response.code(),
                    selectMessage("", response.message()),
                    callback);
        }
        // Posted on every path, including after parseBody's early error return, so onFinish always
        // comes after the outcome callback.
        notifyFinish(callback);
    }

    /**
     * 解析响应
     *
     * @param response 响应
     * @param callback 请求的回调
     * @param <EntityType> 泛型
     */
    @SuppressWarnings("unchecked")
    private <EntityType> void parseBody(Response response, final RequestCallback<EntityType> callback) throws IOException {
        // A null body is reported as code 4; otherwise string() reads the whole body into memory,
        // and the resolved entity type decides what onSuccess receives.
        ResponseBody body = response.body();
        EntityType data = null;
        if (body != null) {
            //不建议用于大数据字符串
            String bodyStr = body.string();
            // 获取具体实体类型,用json读生成具体的实体类
            if (callback != null) {
                // The type is resolved from the callback's class against RequestCallback. A null
                // or Void result leaves data null and still reports success, String passes the raw
                // text through, and any other type goes through JSON conversion.
                Type dataType = ReflectUtils.findGenericTypeArgument(callback.getClass(), RequestCallback.class);
                if (dataType == null || dataType == Void.class) {
                    //不需要返回具体类型，比如说设置、退出这种接口，并不关心返回的data数据
                } else if (dataType == String.class) {
                    //请求返回类型是String，直接返回字符串
                    data = (EntityType) bodyStr;
                } else {
                    //转换成实体类
                    data = (EntityType) JsonUtils.fromJson(bodyStr, dataType);
                    // A conversion that yields null becomes code 5 and returns early, so
                    // notifySuccess is not also posted.
                    if (data == null) {
                        notifyError(5,
                                selectMessage("", ""),
                                callback);
                        return;
                    }
                }
            }
            // Also reached with a null callback: the body is still read but not converted, and
            // only the loading listener hears of success.
            notifySuccess(data, callback);
        } else {
            notifyError(4,
                    selectMessage("", ""),
                    callback);
        }
    }
}
