/*
 * Same construction as the area service generator but for a different pair of hosts, and each
 * request also carries a prirevioId header. The debug flag is read on every createService call, and
 * every call builds a new config and header interceptor before asking the client for a Retrofit
 * instance.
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

public class VideoPublisherServiceGenerator {

    private final static String HOST_RELEASE = "https://b-api.example"; // release 环境

    private final static String HOST_DEBUG = "http://test3.api.example/"; //debug 环境

    /**
     * Connect and write share one value; reading is allowed twice as long.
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
                    HashMap<String, String> headers = new HashMap<>();
                    // Looked up on every request, so a callback installed after the service was
                    // created still applies; when none is set, only the fixed headers are sent.
                    VideoPublisherHeaderCallBack headerCallBack = BKVideoPublisherInitializer.Companion.inst().getMHeaderCallBack();
                    if(headerCallBack != null) {
                        headers.putAll(headerCallBack.headers());
                    }
                    headers.put("videoPublishVersion", "1.0.0");
                    // Read from the static field at request time and put last, so it overrides any
                    // prirevioId the callback returned.
                    headers.put("prirevioId", BKVideoPublishGlobalParameter.prirevioId);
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
        // The proxy implements serviceClass; its methods can return RxJava 2 types through the
        // added call adapter factory.
        return RetrofitClient.createRetrofit("ChannelLiveServiceGenerator-network:" + host, config).create(serviceClass);
    }
}
