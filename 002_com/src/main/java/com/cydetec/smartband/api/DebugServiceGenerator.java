/*
 * Builds Retrofit services against a fixed test host with fixed request headers and full body
 * logging. init prepares one shared OkHttp builder and Retrofit builder once; createService calls
 * init, sets the base URL and builds a fresh Retrofit for every service requested.
 */
package com.cydetec.smartband.api;

import com.cydetec.httpservice.HttpService;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallAdapterFactory;
import com.cydetec.httpservice.adapter.rxadapter.RxJavaCallAdapterFactory;
import com.cydetec.httpservice.converter.GsonConverterFactory;
import com.cydetec.httpservice.interceptor.HeaderInterceptor;
import com.cydetec.httpservice.interceptor.HttpLoggingInterceptor;
import com.cydetec.lib.network.service.ParallelExecutorFactory;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class DebugServiceGenerator {


  private static Retrofit linkRetrofit;
  private static Retrofit.Builder linkRetrofitBuilder;
  /**
   * Shared and configured once in init; each interceptor is added only because the builder check
   * stops repeat runs.
   */
  private static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
  /**
   * Timeouts are in seconds, applied in init.
   */
  private static final int TIMEOUT_CONNECT = 10;//连接超时时长x
  private static final int TIMEOUT_READ = 20;//读数据超时时长x
  private static final int TIMEOUT_WRITE = 10;//写数据接超时时长x

  public static void init() {
    // A non-null builder means init already ran, so later calls return at once.
    if (linkRetrofitBuilder != null) {
      return;
    }
    HttpService.loggable(true);
    httpClientBuilder.connectTimeout(TIMEOUT_CONNECT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)
        .addInterceptor(getHeaders())
            .addInterceptor(HttpLoggingInterceptor.createLoggingInterceptor().setLevel(HttpLoggingInterceptor
                    .Level.BODY))
            .dispatcher(new Dispatcher(ParallelExecutorFactory.parallelExecutor));

    // Retrofit tries call adapter factories in the order added, so HttpCall return types are
    // handled by HttpCallAdapterFactory before the RxJava factory is asked.
    linkRetrofitBuilder = new Retrofit.Builder()
            .addCallAdapterFactory(HttpCallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClientBuilder.build());
  }

  /**
   * Every request gets the same fixed user id, channel, version, platform and request id headers.
   */
  public static HeaderInterceptor getHeaders() {
    HeaderInterceptor headerInterceptor = new HeaderInterceptor() {
      @Override
      public HashMap<String, String> headers() {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Cydetec-Ucid", "1000000000000001");
        headerMap.put("Cydetec-Package-Channel", "link");
        headerMap.put("Cydetec-Version", "5.0.0");
        headerMap.put("Cydetec-Platform", "android");
        headerMap.put("Cydetec-Request-Id", "123");
        return headerMap;
      }
    };
    return headerInterceptor;
  }

  /**
   * Each call sets the base URL on the shared builder (moved onto the backend setting, see
   * HttpService.resolveBaseUrl), builds a new Retrofit and replaces linkRetrofit.
   */
  public static  <S> S createService(Class<S> serviceClass){
    // init must run first because the Retrofit builder is null until then.
    init();
    linkRetrofit = linkRetrofitBuilder.baseUrl(HttpService.resolveBaseUrl(
        new HttpUrl.Builder().scheme("http").host("iot-test.example").build().toString()))
        .build();
    return linkRetrofit.create(serviceClass);
  }


}
