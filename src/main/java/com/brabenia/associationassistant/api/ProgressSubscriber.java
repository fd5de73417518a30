package com.brabenia.associationassistant.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import rx.subscriptions.Subscriptions;

/**
 * Shows a waiting dialog while the call runs (cancelling it cancels the call, and a call
 * cancelled by its caller closes it) and hands the answer to the listener.
 */
public class ProgressSubscriber<T> extends BaseSubscriber<T> {
    private final SubscriberOnNextListener<T> listener;
    private final Context context;
    private ProgressDialog dialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onStart() {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, "加载中...", true, true, d -> unsubscribe());
            add(Subscriptions.create(this::dismiss));
        }
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        super.onError(e);
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
