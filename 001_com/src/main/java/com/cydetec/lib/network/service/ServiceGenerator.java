package com.cydetec.lib.network.service;

import com.cydetec.httpservice.HttpService;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallAdapterFactory;
import com.cydetec.httpservice.adapter.rxadapter.RxJavaCallAdapterFactory;
import com.cydetec.httpservice.converter.GsonConverterFactory;
import com.cydetec.httpservice.interceptor.HeaderInterceptor;
import com.cydetec.httpservice.interceptor.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import retrofit2.Retrofit;

/**
 * Creates the app's Retrofit services. Api methods may return HttpCall or RxJava 1 types; bodies are
 * JSON (Gson). Every request carries the app's headers ({@link #setHeaderInterceptor}) and is logged
 * while {@link HttpService#loggable(boolean)} is on.
 * <p>
 * The base URL is the setting {@link HttpService#BACKEND_URL_PROPERTY}, read at each createService,
 * and {@link #DEFAULT_BASE_URL} while it is not set.
 */
public final class ServiceGenerator {

    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static final int TIMEOUT_CONNECT = 10;
    private static final int TIMEOUT_READ = 20;
    private static final int TIMEOUT_WRITE = 10;
    /** Uploads through a progress service may take long. */
    private static final int TIMEOUT_UPLOAD = 60;

    private static volatile HeaderInterceptor sHeaders;

    /** Asks {@link #sHeaders} on every request, so it is the same object before and after setup. */
    private static final HeaderInterceptor sHeaderInterceptor = new HeaderInterceptor() {
        @Override
        public HashMap<String, String> headers() {
            HeaderInterceptor headers = sHeaders;
            return headers == null ? null : headers.headers();
        }
    };

    private static Retrofit sRetrofit;

    private ServiceGenerator() {
    }

    /**
     * Sets where the app's request headers (user agent, user id, token, city...) come from.
     */
    public static void setHeaderInterceptor(HeaderInterceptor headers) {
        sHeaders = headers;
    }

    /**
     * The interceptor that adds the app's headers, for clients built elsewhere.
     */
    public static Interceptor getHeaderInterceptor() {
        return sHeaderInterceptor;
    }

    /**
     * The base URL services are created against now.
     */
    public static String getBaseUrl() {
        String url = HttpService.backendUrl();
        if (url == null) {
            return DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit().create(serviceClass);
    }

    /**
     * A service whose request bodies report their upload progress to listener (may be null).
     */
    public static <S> S createProgressService(Class<S> serviceClass, final ProgressListener listener) {
        OkHttpClient client = baseClient()
                .connectTimeout(TIMEOUT_UPLOAD, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_UPLOAD, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_UPLOAD, TimeUnit.SECONDS)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        if (listener == null || request.body() == null) {
                            return chain.proceed(request);
                        }
                        return chain.proceed(request.newBuilder()
                                .method(request.method(), new ProgressRequestBody(request.body(), listener))
                                .build());
                    }
                })
                .build();
        return builder(client).build().create(serviceClass);
    }

    private static synchronized Retrofit retrofit() {
        String baseUrl = getBaseUrl();
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(baseUrl)) {
            sRetrofit = builder(baseClient().build()).build();
        }
        return sRetrofit;
    }

    private static OkHttpClient.Builder baseClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_CONNECT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)
                .addInterceptor(sHeaderInterceptor)
                .addInterceptor(HttpLoggingInterceptor.createLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.BODY))
                .dispatcher(new Dispatcher(ParallelExecutorFactory.parallelExecutor));
    }

    private static Retrofit.Builder builder(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addCallAdapterFactory(HttpCallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    /** Counts the bytes of body as they are written and tells listener. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody mBody;
        private final ProgressListener mListener;

        ProgressRequestBody(RequestBody body, ProgressListener listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long mWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    mListener.onProgress(mWritten, total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            mBody.writeTo(buffered);
            buffered.flush();
        }
    }
}
