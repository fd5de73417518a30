/*
 * Callback that ProgressSubscriber passes each result of a call to.
 */
package com.brabenia.associationassistant.api;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
