package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.base.utils.Ts;

import rx.Subscriber;

/**
 * A subscriber for Api calls: the caller handles the answer, a failure is shown as a toast.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Ts.showShortTime(e.getMessage());
    }
}
