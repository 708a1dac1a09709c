/*
 * Turns OkHttp request callbacks into hooks that run on the Handler's thread, for services that
 * extend this class. onFailure and onResponse cut each request URL down to the text after
 * "index.php/", wrap it with the outcome in beans, and post two messages to the Handler.
 * handleMessage dispatches them by their what code: first to onCommonResult, then to either
 * onSuccessResponse or showNetworkError, which subclasses override. onDestroy drops any messages
 * still queued.
 */
package com.i3020.merchant.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.i3020.merchant.bean.PostCommonBean;
import com.i3020.merchant.bean.PostFailureBean;
import com.i3020.merchant.bean.PostSuccessBean;
import com.i3020.merchant.util.AppUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class BaseService extends Service implements Callback {

    protected Context context;

    /**
     * Built with no Looper argument, so it runs on the thread that constructs the service. Codes
     * 1, 2 and 3 carry a PostCommonBean, PostSuccessBean and PostFailureBean. Each case skips its
     * hook when a field it needs is null or empty.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    PostCommonBean postCommonBean = (PostCommonBean) msg.obj;
                    if (postCommonBean != null && !TextUtils.isEmpty(postCommonBean.getStrUrlCut()))
                        onCommonResult(postCommonBean.getStrUrlCut(), postCommonBean.getResult());
                    break;
                case 2:
                    PostSuccessBean postSuccessBean = (PostSuccessBean) msg.obj;
                    if (postSuccessBean != null) {
                        String mStrUrlCut = postSuccessBean.getStrUrlCut();
                        Response mResponse = postSuccessBean.getResponse();
                        String mContent = postSuccessBean.getContent();
                        // An empty body is dropped here, so onSuccessResponse never gets empty
                        // content, even though onCommonResult was already told true.
                        if (!TextUtils.isEmpty(mStrUrlCut) && mResponse != null && !TextUtils.isEmpty(mContent))
                            onSuccessResponse(mStrUrlCut, mResponse, mContent);
                    }
                    break;
                case 3:
                    PostFailureBean postFailureBean = (PostFailureBean) msg.obj;
                    if (postFailureBean != null) {
                        String mStrUrlCut = postFailureBean.getStrUrlCut();
                        Request mRequest;
                        mRequest = postFailureBean.getRequest();
                        IOException mE = postFailureBean.getE();
                        if (!TextUtils.isEmpty(mStrUrlCut) && mRequest != null && mE != null)
                            showNetworkError(mStrUrlCut, mRequest, mE);
                    }
                    break;
            }
        }
    };

    public void onCommonResult(String strUrlCut, boolean hasResult) {

    }

    public void onSuccessResponse(String strUrlCut, Response response, String content) {
    }

    /**
     * Default failure hook only shows a toast; overriding it replaces the toast.
     */
    public void showNetworkError(String strUrlCut, Request request, IOException e) {
        AppUtils.showToast(context, "网络请求数据失败，请稍后重试！");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending message, so no hook fires after the service is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so clients cannot bind to this service.
        return null;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        String url = request.url().toString();
        // part of the url after "index.php/"
        String strUrlCut = url.substring(url.indexOf("index.php/") + 10);
        PostCommonBean postCommonBean = new PostCommonBean(strUrlCut, false);
        Message message1 = new Message();
        message1.obj = postCommonBean;
        message1.what = 1;
        // Sent before the failure message, so onCommonResult runs before showNetworkError.
        handler.sendMessage(message1);
        PostFailureBean postFailureBean = new PostFailureBean(strUrlCut, request, e);
        Message message3 = new Message();
        message3.obj = postFailureBean;
        message3.what = 3;
        handler.sendMessage(message3);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String url = response.request().url().toString();
        // part of the url after "index.php/"
        String strUrlCut = url.substring(url.indexOf("index.php/") + 10);
        // The body is read in full here, on the OkHttp callback thread, because it can be consumed
        // only once.
        String strResult = response.body().string();
        PostCommonBean postCommonBean = new PostCommonBean(strUrlCut, true);
        Message message1 = new Message();
        message1.obj = postCommonBean;
        message1.what = 1;
        handler.sendMessage(message1);
        PostSuccessBean postSuccessBean = new PostSuccessBean(strUrlCut, response, strResult);
        Message message2 = new Message();
        message2.obj = postSuccessBean;
        message2.what = 2;
        handler.sendMessage(message2);
    }
}
