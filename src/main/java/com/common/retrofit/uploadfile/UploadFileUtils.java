/*
 * Builds multipart upload pieces. Each path becomes one part under the shared form field name,
 * with the file's base name as its filename and a progress-reporting body. Plain string values are
 * wrapped as text/plain bodies in a caller-supplied map.
 */
package com.common.retrofit.uploadfile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;

public class UploadFileUtils {


    /**
     * @param name  和后台约定的
     */
    public static <T> List<MultipartBody.Part> files2Parts(String name, String[] files, Subscriber <T> subscriber) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.length);
        for (String file : files) {
            File f = new File(file);
            // Every part shares one subscriber, so it receives a separate 0–100 run for each file
            // rather than one combined figure.
            UploadFileRequestBody fileRequestBody = new UploadFileRequestBody<>(f, subscriber);
            MultipartBody.Part part = MultipartBody.Part.createFormData(name, f.getName(), fileRequestBody);
            parts.add(part);
        }
        return parts;
    }


    public static void addFormParams(Map<String, RequestBody> params, String key, String value) {
        // Map.put replaces any existing value stored under the same key.
        params.put(key, RequestBody.create(MediaType.parse("text/plain"), value));
    }

}
