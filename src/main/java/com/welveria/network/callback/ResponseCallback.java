/*
 * Gives RequestCallback empty default hooks so a subclass overrides only what it needs. onError
 * calls three failure hooks in turn, onFinish forwards to onComplete, and onCancel does nothing.
 */
package com.welveria.network.callback;

/**
 * RequestCallback 的默认实现，只需要重写关心的方法
 */
public abstract class ResponseCallback<EntityType> implements RequestCallback<EntityType> {

    /**
     * 失败时依次通知 onFail、onFailure(code, message)、onFailure()
     */
    @Override
    public void onError(int code, String message) {
        onFail(code, message);
        onFailure(code, message);
        onFailure();
    }

    public void onFail(int code, String message) {
    }

    public void onFailure(int code, String message) {
    }

    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFinish() {
        onComplete();
    }

    public void onComplete() {
    }
}
