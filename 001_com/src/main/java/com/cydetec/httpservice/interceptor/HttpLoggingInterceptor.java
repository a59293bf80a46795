/*
 * Wraps OkHttp's logging interceptor behind a process-wide switch, so it can stay in the chain
 * while logging is turned on and off at run time. Each request checks HttpService.isLoggable. When
 * it is off, the request goes straight on down the chain; when it is on, the delegate logs it to
 * logcat at the chosen level, BASIC unless setLevel changed it.
 */
package com.cydetec.httpservice.interceptor;

import android.util.Log;

import com.cydetec.httpservice.HttpService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs requests and responses (OkHttp's logging interceptor) to logcat under the tag "HttpService",
 * only while {@link HttpService#loggable(boolean)} is on.
 */
public class HttpLoggingInterceptor implements Interceptor {

    /**
     * The names match OkHttp's levels one to one, because setLevel maps them by name with valueOf.
     */
    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private static final String TAG = "HttpService";

    private final okhttp3.logging.HttpLoggingInterceptor mDelegate =
            new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.d(TAG, message);
                }
            });

    private HttpLoggingInterceptor() {
        setLevel(Level.BASIC);
    }

    public static HttpLoggingInterceptor createLoggingInterceptor() {
        return new HttpLoggingInterceptor();
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        mDelegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The flag is read for each request, so switching it also affects clients that were built
        // earlier.
        if (!HttpService.isLoggable()) {
            return chain.proceed(chain.request());
        }
        return mDelegate.intercept(chain);
    }
}
