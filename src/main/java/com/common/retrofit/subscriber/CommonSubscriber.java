/*
 * An Rx subscriber that passes a request's result or failure to a SubscriberListener, turning each
 * failure into a message and an int code.
 */
package com.common.retrofit.subscriber;

import com.common.retrofit.jsoncoverter.ApiException;

import rx.Subscriber;

/**
 * Hands a request's result or error to its SubscriberListener.
 */
public class CommonSubscriber<T> extends Subscriber<T> {
    private final SubscriberListener<T> listener;

    public CommonSubscriber(SubscriberListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            // A display message set by the error handler takes priority over the raw exception
            // message.
            String msg = ex.getDisplayMessage() != null ? ex.getDisplayMessage() : ex.getMessage();
            listener.onError(msg, ex.getCode());
        } else {
            // Errors that are not ApiException get the code -1, and the message may be null.
            listener.onError(e.getMessage(), -1);
        }
    }

    @Override
    public void onCompleted() {
    }
}
