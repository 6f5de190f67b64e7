/*
 * Holds one OkHttp client that is created when the class loads and shared by every caller. They
 * also share its timeouts: 15 seconds to connect and 30 seconds to read or write.
 */
package com.common.retrofit.base;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the app.
 */
public class OkHttpManager {
    private static final OkHttpManager client = new OkHttpManager();
    private final OkHttpClient okHttp = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public static OkHttpManager getClient() {
        return client;
    }

    public OkHttpClient getOkHttp() {
        return okHttp;
    }
}
