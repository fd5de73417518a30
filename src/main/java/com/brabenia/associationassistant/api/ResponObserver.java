package com.brabenia.associationassistant.api;

/**
 * Receives a call's raw envelope: the data and the server's status code, success or not.
 */
public abstract class ResponObserver extends BaseSubscriber<HttpResult<Object>> {
    public abstract void onSuccess(Object success, int statusCode);

    @Override
    public void onNext(HttpResult<Object> result) {
        onSuccess(result.getData(), result.getCode());
    }
}
