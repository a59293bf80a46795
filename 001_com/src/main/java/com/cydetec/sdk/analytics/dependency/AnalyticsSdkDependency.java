/*
 * Values the analytics SDK pulls from its host app: an on/off switch, the upload server type, a
 * debug flag, and identity, device, location and channel fields.
 */
package com.cydetec.sdk.analytics.dependency;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.cydetec.common.dig.ServerType;

public interface AnalyticsSdkDependency {

    boolean useAnalytics();

    @NonNull
    @ServerType
    String getUploadServerType();

    boolean isDebug();

    @NonNull
    String getProductId();

    @NonNull
    String getSsid();

    /**
     * @return the value can be {@code null}
     */
    @Nullable
    String getUcid();

    /**
     * @return the value can be {@code null}
     */
    @Nullable
    String getToken();

    @NonNull
    String getUdid();

    @NonNull
    String getUserAgent();

    @NonNull
    String getUuid();

    /**
     * @return longitude is left, latitude is right
     */
    @Size(2)
    double[] getLongitudeAndLatitude();

    @Nullable
    String getCityId();

    @Nullable
    String getProvince();

    @Nullable
    String getChannel();
}
