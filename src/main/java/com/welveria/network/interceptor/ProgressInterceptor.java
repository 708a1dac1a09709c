/*
 * Wraps request and response bodies in progress-reporting bodies when the request's tag is a
 * ProgressListener, and passes every other request through unchanged. The request body is swapped
 * before proceeding by rebuilding the request with the same method, and the response body is
 * swapped after the response returns, so one listener receives both upload and download progress.
 */
package com.welveria.network.interceptor;

import com.welveria.network.callback.ProgressListener;
import com.welveria.network.progress.ProgressRequestBody;
import com.welveria.network.progress.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Okhttp 中拦截器 Interceptor 作为一个接口，每调用一次 Request 请求就会调用拦截器的 intercept 接口，在此为拦截上传和下载的 Request 和 Response ,
 * 需要通过 tag 添加带有 Progress 回调的监听器，通过装饰者模式分别对 Request 和 Response 进行包装，返回包装之后的对象，用于回调上传进度或者下载进度
 */
public class ProgressInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.tag() instanceof ProgressListener) {
            ProgressListener callback = (ProgressListener) request.tag();
            Response response;
            // Requests without a body, such as GET, still proceed, and their response can still
            // report download progress.
            if (request.body() != null) {
                request = request.newBuilder()
                        .method(request.method(), new ProgressRequestBody(request.body(), callback))
                        .build();
                response = chain.proceed(request);
            } else {
                response = chain.proceed(request);
            }
            if (response.body() != null) {
                return response
                        .newBuilder()
                        .body(new ProgressResponseBody(response.body(), callback))
                        .build();
            }
            return response;
        }
        return chain.proceed(request);
    }
}
