/*
 * Adds the live session's device settings (CoreParameter) to every request of the common live
 * services, as headers; settings that are not set are left out.
 */
package com.ke.common.live.network.callback;

import android.text.TextUtils;

import com.ke.live.basic.CoreParameter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonLiveInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        header(builder, "channel", CoreParameter.getChannel());
        header(builder, "deviceId", CoreParameter.getDeviceId());
        header(builder, "devicePlatform", CoreParameter.getDevicePlatform());
        header(builder, "deviceType", String.valueOf(CoreParameter.getDeviceType()));
        return chain.proceed(builder.build());
    }

    private static void header(Request.Builder builder, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.header(name, value);
        }
    }
}
