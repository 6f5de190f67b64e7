/*
 * A Retrofit converter factory. Responses are decoded by CustomGsonResponseBodyConverter using the
 * Gson adapter for the declared return type. Every request body is written as JSON with one shared
 * Gson.
 */
package com.common.retrofit.jsoncoverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Parses the server's envelope with CustomGsonResponseBodyConverter; request bodies are JSON.
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    /**
     * One Gson instance serves both directions and every Retrofit service built with this factory.
     */
    private final Gson gson = new Gson();

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up for the exact generic type, so a declared List of some bean is
        // parsed as that list.
        return new CustomGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // This converter is returned for every body type and annotation, so all bodies become
        // JSON, including strings, which are quoted.
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), gson.toJson(value));
            }
        };
    }
}
