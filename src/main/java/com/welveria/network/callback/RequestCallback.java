/*
 * Callback for one request: onSuccess carries the entity, onError a code and message, and onCancel
 * a cancellation.
 */
package com.welveria.network.callback;

/**
 * 请求回调，泛型为返回的实体类型，所有方法都在主线程回调
 */
public interface RequestCallback<EntityType> {

    void onSuccess(EntityType data);

    void onError(int code, String message);

    void onCancel();

    /**
     * 请求结束，成功或失败之后都会调用
     */
    void onFinish();
}
