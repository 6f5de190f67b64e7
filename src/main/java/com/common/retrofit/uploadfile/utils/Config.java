package com.common.retrofit.uploadfile.utils;

import java.nio.charset.Charset;

/**
 * Settings of the upload helpers: the charset their texts are encoded in.
 */
public final class Config {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private Config() {
    }
}
