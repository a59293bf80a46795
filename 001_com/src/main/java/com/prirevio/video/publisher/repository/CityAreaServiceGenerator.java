/*
 * Builds Retrofit service proxies for a host chosen by the global debug flag, with fixed timeouts,
 * a header interceptor, a logging interceptor and an RxJava 2 call adapter. Each createService
 * call reads the flag and builds a fresh config, so a service created before the flag changes
 * keeps its old host. The shared header provider fills headers per request from the initializer's
 * callback.
 */
package com.prirevio.video.publisher.repository;

import com.prirevio.video.publisher.BKVideoPublisherInitializer;
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter;
import com.ke.virtual.live.house.repository.INetProtocolData;
import com.cydetec.httpservice.RetrofitClient;
import com.cydetec.httpservice.config.SpecialRetrofitConfig;
import com.cydetec.httpservice.interceptor.HeaderInterceptor;
import com.cydetec.httpservice.interceptor.HttpLoggingInterceptor;

import java.util.HashMap;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CityAreaServiceGenerator {

    private final static String HOST_RELEASE = "https://i.content-video.example/"; // release 环境
    private final static String HOST_DEBUG = "http://test-i.feed.example/"; //debug 环境

    /**
     * The read timeout is double the connect and write timeouts.
     */
    protected final static int TIMEOUT_CONNECT = 10 * 1000;
    protected final static int TIMEOUT_READ = 20 * 1000;
    protected final static int TIMEOUT_WRITE = 10 * 1000;

    private static final INetProtocolData mNetProtocol = new INetProtocolData() {
        @Override
        public HeaderInterceptor getHeaders() {
            return new HeaderInterceptor() {
                @Override
                public HashMap<String, String> headers() {
                    // A new map per request means headers from one call never carry over to the
                    // next.
                    HashMap<String, String> headers = new HashMap<>();
                    VideoPublisherHeaderCallBack headerCallBack = BKVideoPublisherInitializer.Companion.inst().getMHeaderCallBack();
                    if(headerCallBack != null) {
                        headers.putAll(headerCallBack.headers());
                    }
                    // Put after the callback's entries, so this value wins if the callback also
                    // supplies videoPublishVersion.
                    headers.put("videoPublishVersion", "1.0.0");
                    return headers;
                }
            };
        }
    };


    public static <S> S createService(Class<S> serviceClass) {
        String host;
        if (BKVideoPublishGlobalParameter.INSTANCE.isDebug()) {
            host = HOST_DEBUG;
        } else {
            host = HOST_RELEASE;
        }
        SpecialRetrofitConfig config = new SpecialRetrofitConfig()
                .baseUrl(host)
                .connectTimeout(TIMEOUT_CONNECT)
                .readTimeout(TIMEOUT_READ)
                .writeTimeout(TIMEOUT_WRITE)
                .addInterceptor(mNetProtocol.getHeaders())
                .addInterceptor(HttpLoggingInterceptor.createLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The client name joins a fixed prefix with the host, so debug and release configs get
        // different names.
        return RetrofitClient.createRetrofit("ChannelLiveServiceGenerator-network:" + host, config).create(serviceClass);
    }
}
