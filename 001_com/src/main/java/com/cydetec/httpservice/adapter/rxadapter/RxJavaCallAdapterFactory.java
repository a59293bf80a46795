/*
 * Wraps Retrofit's own RxJava 1 adapter factory so that an optional listener sees responses before
 * they reach the reactive stream. get leaves the type matching entirely to the delegate. When no
 * listener was given it returns the delegate's adapter unchanged; otherwise it wraps each call in
 * ReportingCall before the delegate adapts it. ReportingCall forwards every Call method to the
 * wrapped call and taps only the response paths of execute and enqueue.
 */
package com.cydetec.httpservice.adapter.rxadapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Api interfaces return RxJava 1 types (rx.Observable and the like), through Retrofit's RxJava
 * adapter; the optional {@link Callback} sees every raw response before it is emitted.
 */
public class RxJavaCallAdapterFactory extends CallAdapter.Factory {

    /** Hears every response of the calls this factory made. */
    public interface Callback {
        void onResponse(Response response);
    }

    /**
     * Retrofit's factory decides which return types are supported; this class adds nothing to that
     * choice.
     */
    private final retrofit2.adapter.rxjava.RxJavaCallAdapterFactory mDelegate =
            retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create();
    private final Callback mCallback;

    private RxJavaCallAdapterFactory(Callback callback) {
        mCallback = callback;
    }

    public static RxJavaCallAdapterFactory create() {
        return new RxJavaCallAdapterFactory(null);
    }

    public static RxJavaCallAdapterFactory create(Callback callback) {
        return new RxJavaCallAdapterFactory(callback);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) mDelegate.get(returnType, annotations, retrofit);
        // Null means the delegate does not handle this return type, and Retrofit moves on to the
        // next factory.
        if (adapter == null) {
            return null;
        }
        // Without a listener there is nothing to report, so the delegate's adapter is used as is
        // and no wrapper is made per call.
        if (mCallback == null) {
            return adapter;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // The wrapper goes in before adapt, so whatever the delegate later calls on the
                // Call, execute or enqueue, passes through ReportingCall.
                return adapter.adapt(new ReportingCall<>(call, mCallback));
            }
        };
    }

    /** Passes every response it gets to the factory's callback, then on to the caller. */
    private static final class ReportingCall<T> implements Call<T> {
        private final Call<T> mCall;
        private final Callback mCallback;

        ReportingCall(Call<T> call, Callback callback) {
            mCall = call;
            mCallback = callback;
        }

        @Override
        public Response<T> execute() throws IOException {
            Response<T> response = mCall.execute();
            // Runs on the thread that executes the call. A failure throws before this line, so the
            // listener hears only responses, whatever their status code.
            mCallback.onResponse(response);
            return response;
        }

        @Override
        public void enqueue(final retrofit2.Callback<T> callback) {
            mCall.enqueue(new retrofit2.Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    mCallback.onResponse(response);
                    // Passing ReportingCall.this rather than the inner call gives the caller back
                    // the object it enqueued.
                    callback.onResponse(ReportingCall.this, response);
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // Failures skip the listener and go straight to the caller.
                    callback.onFailure(ReportingCall.this, t);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return mCall.isExecuted();
        }

        @Override
        public void cancel() {
            mCall.cancel();
        }

        @Override
        public boolean isCanceled() {
            return mCall.isCanceled();
        }

        @SuppressWarnings("CloneDoesntCallSuperClone")
        @Override
        public Call<T> clone() {
            // The clone keeps the wrapper, so a retry made through clone is reported too.
            return new ReportingCall<>(mCall.clone(), mCallback);
        }

        @Override
        public Request request() {
            return mCall.request();
        }

        @Override
        public Timeout timeout() {
            return mCall.timeout();
        }
    }
}
