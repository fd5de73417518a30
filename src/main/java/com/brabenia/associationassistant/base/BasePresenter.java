/*
 * Contract each presenter implements: a subscribe hook and its matching unsubscribe.
 */
package com.brabenia.associationassistant.base;

public interface BasePresenter {
    void subscribe();

    void unsubscribe();
}
