/*
 * Fetches this device's traffic-stats sample. fetchSampleInfo builds the Retrofit service through
 * ServiceGenerator on each call, sends the params as the body with the gateway app key as a
 * header, and turns each outcome into one LJSampleCallback call. A failure never reaches the
 * caller as an exception; it shows up only as a null sample.
 */
package com.ke.trafficstats.sample;

import com.cydetec.lib.network.service.ServiceGenerator;
import com.ke.httpserver.gateway.LJGatewayConfigApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Asks the backend (through the API gateway, signed with the host's app key) for the sample. */
public class LJTSSampleApi {

    interface SampleService {
        @POST("trafficstats/sample")
        Call<LJSampleBean> sample(@Header("Gateway-App-Key") String appKey, @Body LJSampleParamsBean params);
    }

    private final LJGatewayConfigApi mGatewayConfig;

    public LJTSSampleApi(LJGatewayConfigApi gatewayConfig) {
        mGatewayConfig = gatewayConfig;
    }

    /** The callback gets the sample, or null when the request failed. */
    public void fetchSampleInfo(LJSampleParamsBean params, final LJSampleCallback callback) {
        // Without a gateway config the request still goes out, with a null key.
        String appKey = mGatewayConfig == null ? null : mGatewayConfig.getAppKey();
        ServiceGenerator.createService(SampleService.class).sample(appKey, params).enqueue(new Callback<LJSampleBean>() {
            @Override
            public void onResponse(Call<LJSampleBean> call, Response<LJSampleBean> response) {
                // Non-2xx answers become null, the same as network failures, so the caller cannot
                // tell them apart. A 2xx answer with an empty body is also null.
                callback.onSampleResult(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<LJSampleBean> call, Throwable t) {
                callback.onSampleResult(null);
            }
        });
    }
}
