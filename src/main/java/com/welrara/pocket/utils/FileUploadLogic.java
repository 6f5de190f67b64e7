/*
 * Sends local files to the server in batches, one request at a time, and hands the caller the
 * stored addresses in order. upLoadFiles turns the paths into batches: either one batch holding
 * every path, or one batch per path. upload then walks the batches by index, and each success
 * callback appends the addresses from the answer and starts the next batch, so requests never
 * overlap. One list of addresses is shared by the whole chain and goes to uploadSuccess once the
 * index reaches the end. A failure reports a message and stops the chain, so later batches are not
 * sent.
 */
package com.welrara.pocket.utils;

import com.common.retrofit.base.ExceptionHandle;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.entity.resultImpl.HttpRespBean;
import com.common.retrofit.jsoncoverter.ApiException;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.uploadfile.FileUploadObserver;
import com.common.retrofit.uploadfile.UploadFileUtils;
import com.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import rx.schedulers.Schedulers;

/**
 * Uploads local pictures through DaiService.uploadFile. Each answer's Data is the stored
 * picture's address. The callback runs on the upload thread, not the main thread.
 */
public class FileUploadLogic {
    /** The upload path, under the same host as every other request. */
    public static final String UPLOAD_PATH = "Api/Config/uploadFile";

    private static FileUploadLogic instance;

    public interface UploadMultiFilesCallback {
        void uploadSuccess(List<String> files);

        void uploadFailed(String errorMsg);
    }

    /**
     * Lazily creates the one shared instance; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static FileUploadLogic getInstance() {
        if (instance == null) {
            synchronized (FileUploadLogic.class) {
                if (instance == null) {
                    instance = new FileUploadLogic();
                }
            }
        }
        return instance;
    }

    /**
     * @param together true sends all files in one request, whose answer lists the addresses
     *                 comma-joined; false sends one request per file, in order
     */
    public void upLoadFiles(boolean together, UploadMultiFilesCallback callback, List<String> paths) {
        List<String[]> batches = new ArrayList<>();
        if (together) {
            batches.add(paths.toArray(new String[0]));
        } else {
            for (String path : paths) {
                batches.add(new String[]{path});
            }
        }
        // With together false and no paths there are no batches, so upload sees index 0 equal to
        // size 0 and calls uploadSuccess at once, with an empty list, on the caller's thread.
        upload(batches, 0, new ArrayList<String>(), callback);
    }

    private void upload(final List<String[]> batches, final int index, final List<String> done,
                        final UploadMultiFilesCallback callback) {
        if (index == batches.size()) {
            callback.uploadSuccess(done);
            return;
        }
        FileUploadObserver<HttpRespBean<String>> observer = new FileUploadObserver<HttpRespBean<String>>() {
            @Override
            public void onUpLoadSuccess(HttpRespBean<String> answer) {
                // An answer of "a,b" adds two addresses, "a" then "b".
                for (String address : answer.Data.split(",")) {
                    done.add(address);
                }
                upload(batches, index + 1, done, callback);
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                ApiException ex = ExceptionHandle.handleException(e);
                callback.uploadFailed(ex.getDisplayMessage() != null ? ex.getDisplayMessage() : ex.getMessage());
            }

            @Override
            public void onProgress(int progress) {
            }
        };
        List<MultipartBody.Part> parts = UploadFileUtils.files2Parts("file", batches.get(index), observer);
        parts.add(MultipartBody.Part.createFormData("token", SPUtils.getShareString("USERTOKEN")));
        PockBaseMethods.getRetrofit("").create(DaiService.class)
                .uploadFile(UPLOAD_PATH, parts)
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
