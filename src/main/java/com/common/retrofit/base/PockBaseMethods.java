package com.common.retrofit.base;

import com.common.retrofit.entity.resultImpl.HttpRespBean;
import com.common.retrofit.jsoncoverter.CustomGsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PockBaseMethods {
    private static volatile PockBaseMethods m_ins;

    static public PockBaseMethods getInstance() {
        if (m_ins == null) {
            synchronized (PockBaseMethods.class) {
                if (m_ins == null)
                    m_ins = new PockBaseMethods();
            }
        }
        return m_ins;
    }

    /**
     * Builds a new Retrofit on every call. path is appended to the host (the system property
     * pocket.server when set, else the shop's own host); Retrofit rejects a base
     * URL not ending in "/", so path must be empty or end with one, e.g. "api/".
     */
    public static Retrofit getRetrofit(String path) {
        return new Retrofit.Builder().client(OkHttpManager.getClient().getOkHttp())
                //添加Gson转换器 
                .addConverterFactory(CustomGsonConverterFactory.create())
                //添加Rx适配器 
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                //设置域名 
                .baseUrl(System.getProperty("pocket.server", "https://admin.store.example/") + path)
                .build();
    }

    /**
     * Inner, not static: instances need an enclosing PockBaseMethods, which toSubscribe supplies.
     */
    public class HttpResultFunc<T> implements Func1<HttpRespBean<T>, T> {


        @Override
        public T call(HttpRespBean<T> httpResult) {
            // Keeps only Data; the rest of the envelope is dropped. A null Data reaches onNext as
            // null.
            return httpResult.Data;
        }
    }

    public class OtherResultFunc<T> implements Func1<T, T> {
        @Override
        public T call(T httpResult) {
            return httpResult;
        }
    }


    public class HttpResultErrorFunc<T> implements Func1<Throwable, Observable<T>> {

        @Override
        public Observable<T> call(Throwable throwable) {
            // Every upstream error reaches the subscriber as an ApiException.
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }


    public <T> void toSubscribe(Observable<HttpRespBean<T>> o, Subscriber<T> s) {
        // map comes before onErrorResumeNext, so failures while unwrapping Data are converted too.
        o.map(new HttpResultFunc<T>())                //取出data
                .onErrorResumeNext(new HttpResultErrorFunc<T>()) //异常统一处理
                .subscribeOn(Schedulers.io())               //在异步线程处理请求
                .unsubscribeOn(Schedulers.io())             //在异步线程处理解除订阅请求
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .subscribe(s);        //添加访问者
    }

    public <T> void toOtherSubscribe(Observable<T> o, Subscriber<T> s) {
        o.map(new OtherResultFunc<T>())                //原样返回结果
                .onErrorResumeNext(new HttpResultErrorFunc<T>()) //异常统一处理
                .subscribeOn(Schedulers.io())               //在异步线程处理请求
                .unsubscribeOn(Schedulers.io())             //在异步线程处理解除订阅请求
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .subscribe(s);        //添加访问者
    }

}
