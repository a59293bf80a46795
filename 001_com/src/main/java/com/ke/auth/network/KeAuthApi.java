package com.ke.auth.network;

import com.ke.auth.network.bean.BaseBean;
import com.ke.auth.network.bean.FaceAuthResponse;
import com.ke.auth.network.bean.IDCardInfoResponse;
import com.ke.auth.network.bean.RsaPrivateKeyResponse;
import com.ke.auth.network.bean.SenseTimeColorInitResponse;
import com.ke.auth.network.bean.SwitchCheckResponse;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Description:authApiService
 */

public interface KeAuthApi {

    /**
     * 获取私钥
     */
    @GET("v2/auth/getPrivateKey")
    HttpCall<BaseBean<RsaPrivateKeyResponse>> getPrivateKey();

    /**
     * 获取认证设置信息
     */
    @GET("v3/auth/getIfNew")
    HttpCall<BaseBean<SwitchCheckResponse>> checkAuthSwitch(@QueryMap Map<String, String> params);

    /**
     * 服务端人脸验证
     */
    @Multipart
    @POST("v3/auth/face/check")
    HttpCall<BaseBean<FaceAuthResponse>> faceVerify(
            @Part MultipartBody.Part videoData,
            @Part MultipartBody.Part faceActionInfo,
            @PartMap Map<String, RequestBody> params);

    /**
     * 上传SDK日志
     *
     * @param requestBody 日志内容
     */
    @POST("v3/auth/upload/sdkLog")
    HttpCall<BaseBean> uploadLog(@Body RequestBody requestBody);


    /**
     * 商汤彩色人脸SDK：初始化
     */
    @GET("v3/auth/face/sdkinit")
    HttpCall<BaseBean<SenseTimeColorInitResponse>> initSenseTimeColorFaceSDK(@QueryMap Map<String, String> params);

    /**
     * 商汤彩色OCRSDK：初始化
     */
    @GET("v3/auth/ocr/sdkinit")
    HttpCall<BaseBean<SenseTimeColorInitResponse>> initSenseTimeColorOcrSDK(@QueryMap Map<String, String> params);

    /**
     * 商汤彩色OCR：轮询结果
     */
    @GET("v3/auth/ocr/result")
    HttpCall<BaseBean<IDCardInfoResponse>> querySenseTimeColorOcrResult(@QueryMap Map<String, String> params);
}
