/*
 * uploadGlobalInfo wraps the given JSON text in a request body and posts it through a Retrofit
 * service built from GlobalInfoService by the app's ServiceGenerator. enqueue returns at once, and
 * the answer only reaches the callback.
 */
package com.ke.crashly.globalinfo;

import android.util.Log;

import com.cydetec.lib.network.service.ServiceGenerator;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The crash service's global-info channel: the JSON record is posted to the backend
 * (crashly/globalinfo/upload), off the caller's thread; a failed upload is logged under the tag below.
 */
public class UploadClient {
    public static final String TAG = "CrashGlobalInfo";

    interface GlobalInfoService {
        @POST("crashly/globalinfo/upload")
        Call<ResponseBody> upload(@Body RequestBody json);
    }

    private static final UploadClient INSTANCE = new UploadClient();

    public static UploadClient getInstance() {
        return INSTANCE;
    }

    public void uploadGlobalInfo(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // A new service is built on every call; the upload is never retried, and its outcome is
        // only logged, never handed back to the caller.
        ServiceGenerator.createService(GlobalInfoService.class).upload(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An HTTP answer outside 2xx still arrives in onResponse, so its status code is
                // logged here; onFailure sees only errors where no usable answer came back.
                if (!response.isSuccessful()) {
                    Log.w(TAG, "upload failed: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.w(TAG, "upload failed", t);
            }
        });
    }
}
