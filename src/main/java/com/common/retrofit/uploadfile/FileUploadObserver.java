/*
 * Adapts an RxJava subscriber into upload callbacks. A delivered result goes to onUpLoadSuccess,
 * an error goes to onUpLoadFail, and completion does nothing. Byte counts become a whole
 * percentage for onProgress.
 */
package com.common.retrofit.uploadfile;

import java.io.File;

import rx.Subscriber;

/**
 * Description:上传文件观察者
 */

public abstract class FileUploadObserver<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onCompleted() {

    }

    /**
     * 上传成功的回调
     */
    public abstract void onUpLoadSuccess(T t);

    /**
     * 上传失败回调
     */
    public abstract void onUpLoadFail(Throwable e);

    /**
     * 上传进度回调
     */
    public abstract void onProgress(int progress);

    /**
     * @param currentLength 当前读取下标
     * @param contentLength 总长度
     * @param file          上传的文件
     */
    public void onProgressChange(File file, long currentLength, long contentLength) {
        // Multiplying before dividing stops integer division from truncating to zero. For example,
        // 512 of 2048 bytes gives 51200 / 2048 = 25.
        onProgress((int) (100 * currentLength / contentLength));
    }
}
