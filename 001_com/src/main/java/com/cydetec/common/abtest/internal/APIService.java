package com.cydetec.common.abtest.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydetec.common.utils.device.DeviceUtil;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The AB test SDK's link to the server: the experiments this device is in (abtest/experiments,
 * by device id), kept in preferences so that they are known from the start on.
 */
public class APIService {
    private static final String SP_NAME = "common_abtest";
    private static final String KEY_EXPERIMENTS = "experiments";

    interface Api {
        @GET("abtest/experiments")
        HttpCall<Result<List<NewAbBeans>>> experiments(@Query("udid") String udid);
    }

    /** Told the outcome of a fetch: the experiments, or null and an error code. */
    public interface FetchCallback {
        void onFetched(List<NewAbBeans> experiments, String errorCode);
    }

    private static volatile Context sContext;
    private static volatile List<NewAbBeans> sExperiments = Collections.emptyList();

    /**
     * Sets the SDK up on the app's context and reads the experiments kept from the last fetch.
     */
    public static synchronized void init(Context context) {
        if (sContext != null) {
            return;
        }
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String json = prefs().getString(KEY_EXPERIMENTS, null);
        if (json != null) {
            List<NewAbBeans> kept = new Gson().fromJson(json, new TypeToken<List<NewAbBeans>>() {
            }.getType());
            sExperiments = kept == null ? Collections.<NewAbBeans>emptyList() : kept;
        }
    }

    public static boolean hasSuccessInit() {
        return sContext != null;
    }

    /** The experiments known now (kept or last fetched); empty before init. */
    public static List<NewAbBeans> experiments() {
        return sExperiments;
    }

    /** Asks the server for this device's experiments and keeps them; the callback runs on the main thread. */
    public static void fetch(final FetchCallback callback) {
        final Context context = sContext;
        if (context == null) {
            callback.onFetched(null, "not_init");
            return;
        }
        ServiceGenerator.createService(Api.class).experiments(DeviceUtil.getUDID(context))
                .enqueue(new LinkCallbackAdapter<Result<List<NewAbBeans>>>() {
                    @Override
                    public void onResponse(Result<List<NewAbBeans>> result, Response<?> response, Throwable throwable) {
                        if (throwable != null || result == null) {
                            callback.onFetched(null, throwable == null ? "no_data" : throwable.toString());
                        } else if (result.errno != 0) {
                            callback.onFetched(null, String.valueOf(result.errno));
                        } else {
                            List<NewAbBeans> experiments = result.data == null ? new ArrayList<NewAbBeans>() : result.data;
                            sExperiments = experiments;
                            prefs().edit().putString(KEY_EXPERIMENTS, new Gson().toJson(experiments)).apply();
                            callback.onFetched(experiments, null);
                        }
                    }
                });
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
