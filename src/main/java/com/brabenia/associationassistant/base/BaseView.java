/*
 * Views implement this to receive their presenter, typed T.
 */
package com.brabenia.associationassistant.base;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
