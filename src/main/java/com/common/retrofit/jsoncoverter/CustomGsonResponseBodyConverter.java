/*
 * Turns a response body into T by passing over one string twice. The first pass reads only Code
 * and Msg into HttpStatus, and any Code other than "000000" ends in an ApiException. Only after
 * that check does the stored TypeAdapter parse the same text into the result.
 */
package com.common.retrofit.jsoncoverter;

import com.common.retrofit.entity.resultImpl.HttpStatus;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 自定义gson转换器
 */
final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        // Every literal [] becomes null before either pass, so {"Code":"000000","Data":[]} is
        // parsed as {"Code":"000000","Data":null}.
        response = response.replaceAll("\\[\\]", "null");
        HttpStatus httpStatus = gson.fromJson(response, HttpStatus.class);
        // A response without Code reads as null here and takes the error branch.
        if (!"000000".equals(httpStatus.Code)) {
            System.out.println("error" + httpStatus.Code);
            value.close();
            throw new ApiException(httpStatus.Code, httpStatus.Msg);
        } else {

            MediaType contentType = value.contentType();
            // The text is encoded again with the declared charset, or UTF-8 when there is none,
            // because string() has already consumed the body.
            Charset charset = contentType != null ? contentType.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8");
            ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
            InputStreamReader isr = new InputStreamReader(bis, charset);
            JsonReader jsonReader = gson.newJsonReader(isr);
            try {
                return adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }
}
