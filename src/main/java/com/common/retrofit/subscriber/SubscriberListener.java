package com.common.retrofit.subscriber;

/**
 * What a screen does with a request's result: the unwrapped Data, or the error message and code.
 */
public interface SubscriberListener<T> {
    void onNext(T t);

    void onError(String msg, int code);
}
