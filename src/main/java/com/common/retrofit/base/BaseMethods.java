package com.common.retrofit.base;

import com.common.retrofit.entity.resultImpl.HttpRespBean;

import retrofit2.Retrofit;
import rx.Observable;
import rx.Subscriber;

/**
 * Base of the *Methods singletons: each names its path under the host in getHttpUrl(). Requests
 * go through PockBaseMethods, so both share the host and the envelope handling.
 */
public abstract class BaseMethods {

    protected abstract String getHttpUrl();

    protected Retrofit getRetrofit() {
        return PockBaseMethods.getRetrofit(getHttpUrl());
    }

    public <T> void toSubscribe(Observable<HttpRespBean<T>> o, Subscriber<T> s) {
        PockBaseMethods.getInstance().toSubscribe(o, s);
    }

    public <T> void toOtherSubscribe(Observable o, Subscriber<T> s) {
        PockBaseMethods.getInstance().toOtherSubscribe((Observable<T>) o, s);
    }
}
