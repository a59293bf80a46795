/*
 * Adapts Retrofit calls into HttpCall objects whose enqueue sorts each outcome into one
 * HttpCallback method. get claims only HttpCall return types and takes the body type from the type
 * argument. adapt wraps the Retrofit call in HttpCallImpl together with the factory's optional
 * listener. On enqueue, Retrofit's background callback posts to the main looper, where deliver
 * first tells the factory listener and then picks the callback method by status code; execute
 * stays on the caller's thread and only tells the factory listener.
 */
package com.cydetec.httpservice.adapter.callAdapter;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Api interfaces return {@link HttpCall}. Outcomes of enqueued calls are sorted by HTTP status
 * and delivered on the main thread; the optional {@link Callback} sees every raw response first.
 */
public class HttpCallAdapterFactory extends CallAdapter.Factory {

    /** Hears every response of the calls this factory made, before the call's own callback. */
    public interface Callback {
        void onResponse(Response response);
    }

    /**
     * May be null when create() is called without an argument; every call this factory adapts
     * shares it.
     */
    private final Callback mCallback;

    private HttpCallAdapterFactory(Callback callback) {
        mCallback = callback;
    }

    public static HttpCallAdapterFactory create() {
        return new HttpCallAdapterFactory(null);
    }

    public static HttpCallAdapterFactory create(Callback callback) {
        return new HttpCallAdapterFactory(callback);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to ask the next factory, so methods with other return
        // types fall through to the RxJava adapter or the others.
        if (getRawType(returnType) != HttpCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("HttpCall must have a type parameter, e.g. HttpCall<Result<Foo>>");
        }
        // For HttpCall<Result<Foo>> the response type is Result<Foo>, which the converter then
        // parses; a wildcard such as HttpCall<? extends Foo> gives Foo.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, HttpCall<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public HttpCall<?> adapt(Call<Object> call) {
                return new HttpCallImpl<>(call, mCallback);
            }
        };
    }

    static final class HttpCallImpl<T> implements HttpCall<T> {
        private final Call<T> mCall;
        private final Callback mFactoryCallback;

        HttpCallImpl(Call<T> call, Callback factoryCallback) {
            mCall = call;
            mFactoryCallback = factoryCallback;
        }

        @Override
        public void enqueue(final HttpCallback<T> callback) {
            // Each enqueue makes its own Handler on the main looper, so the callback methods run
            // on the main thread whichever OkHttp thread finished the call.
            final Handler main = new Handler(Looper.getMainLooper());
            mCall.enqueue(new retrofit2.Callback<T>() {
                @Override
                public void onResponse(Call<T> call, final Response<T> response) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(response, callback);
                        }
                    });
                }

                @Override
                public void onFailure(Call<T> call, final Throwable t) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null callback is allowed: the request still runs, and its failures
                            // are dropped here.
                            if (callback == null) {
                                return;
                            }
                            // A cancelled or unreachable request arrives as an IOException.
                            // Conversion errors and other throwables go to unexpectedError.
                            if (t instanceof IOException) {
                                callback.networkError((IOException) t, HttpCallImpl.this);
                            } else {
                                callback.unexpectedError(t, HttpCallImpl.this);
                            }
                        }
                    });
                }
            });
        }

        private void deliver(Response<T> response, HttpCallback<T> callback) {
            if (mFactoryCallback != null) {
                mFactoryCallback.onResponse(response);
            }
            // The factory listener has already seen the response, so with a null callback it still
            // hears the result.
            if (callback == null) {
                return;
            }
            int code = response.code();
            // The order matters: 204 and 205 are checked before the general 2xx range, and 401
            // before 4xx. For example, 204 goes to noContent, 201 to success, 401 to
            // unauthenticated, 404 to clientError and 503 to serverError, while a 1xx or 3xx that
            // gets here goes to unexpectedError.
            if (code == 204 || code == 205) {
                callback.noContent(response, this);
            } else if (code >= 200 && code < 300) {
                callback.success(response, this);
            } else if (code == 401) {
                callback.unauthenticated(response, this);
            } else if (code >= 400 && code < 500) {
                callback.clientError(response, this);
            } else if (code >= 500 && code < 600) {
                callback.serverError(response, this);
            } else {
                callback.unexpectedError(new RuntimeException("Unexpected response " + response), this);
            }
        }

        @Override
        public Response<T> execute() throws IOException {
            // No thread switch here: the factory listener runs on the calling thread, and an
            // IOException propagates without reaching it.
            Response<T> response = mCall.execute();
            if (mFactoryCallback != null) {
                mFactoryCallback.onResponse(response);
            }
            return response;
        }

        @Override
        public void cancel() {
            mCall.cancel();
        }

        @Override
        public boolean isCanceled() {
            return mCall.isCanceled();
        }

        @Override
        public boolean isExecuted() {
            return mCall.isExecuted();
        }

        @Override
        public Request request() {
            return mCall.request();
        }

        @SuppressWarnings("CloneDoesntCallSuperClone")
        @Override
        public HttpCall<T> clone() {
            // Clones the inner Retrofit call so the copy can run again, keeping the same factory
            // listener.
            return new HttpCallImpl<>(mCall.clone(), mFactoryCallback);
        }
    }
}
