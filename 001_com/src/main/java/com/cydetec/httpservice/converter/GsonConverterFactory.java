/*
 * Passes both body conversions to Retrofit's Gson converter, built around one Gson instance.
 * create() uses a default Gson, while create(Gson) takes the caller's instance, with its own type
 * adapters or naming rules, and rejects null.
 */
package com.cydetec.httpservice.converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts request and response bodies to and from JSON with Gson (Retrofit's Gson converter).
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Made once in the constructor; both converters below come from it and its Gson.
     */
    private final retrofit2.converter.gson.GsonConverterFactory mDelegate;

    private GsonConverterFactory(Gson gson) {
        mDelegate = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson accepts any type here, so for response bodies a converter factory registered after
        // this one is never asked.
        return mDelegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return mDelegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
