/*
 * Declares the band, step-count, firmware, log and lock endpoints as a Retrofit interface, each
 * returning an HttpCall of Result. Paths are relative to whatever base URL the building service
 * sets; SyncDataLifeCycleCallback obtains it through ServiceGenerator.createService. Form-encoded
 * POST methods send their @Field arguments as a form body, while GET methods send @Query arguments
 * in the URL.
 */
package com.cydetec.smartband.api;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.smartband.model.BandRegisterStateBean;
import com.cydetec.smartband.model.BandSettingsBean;
import com.cydetec.smartband.model.LockOpenCityBean;
import com.cydetec.smartband.model.OTAInfoBean;
import com.cydetec.smartband.model.StepRankVo;
import com.cydetec.smartband.model.UserTagVo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each method builds a call only; nothing is sent until the returned HttpCall is enqueued or
 * executed.
 */
public interface BandApi {
    /**
     * 手环同步数据
     *
     * @param reportData 上报数据
     * @param macAddress
     * @return
     */
    @FormUrlEncoded
    @POST("iot/band/data/report")
    HttpCall<Result> postDeviceInfo(@Field("reportData") String reportData, @Field("macAddress") String macAddress);
    /**
     * Sends an error report with device type, MAC address, an integer error type and free-text
     * content as form fields.
     */
    @FormUrlEncoded
    @POST("dm/api/v1/error/report")
    HttpCall<Result> reportError(@Field("deviceType") String deviceType, @Field("macAddress") String macAddress,
                                 @Field("errType") int errType, @Field("errContent") String errContent);
    /**
     * 上传 绑定状态
     *
     * @param macAddress
     * @return
     */
    @FormUrlEncoded
    @POST("iot/band/bind")
    HttpCall<Result> uploadBindState(@Field("macAddress") String macAddress);

    /**
     * 上传 解除绑定状态
     *
     * @param macAddress
     * @return
     */
    @FormUrlEncoded
    @POST("iot/band/unbind")
    HttpCall<Result> uploadUnbindState(@Field("macAddress") String macAddress);

    /**
     * 更新手环设置
     *
     * @param setting 设置
     * @return
     */
    @FormUrlEncoded
    @POST("iot/band/setting/update")
    HttpCall<Result> updateBandSetting(@Field("setting") String setting);
    /**
     * Asks whether the band with this MAC address is registered; the answer comes back as a
     * BandRegisterStateBean.
     */
    @GET("iot/band/registered/query")
    HttpCall<Result<BandRegisterStateBean>> checkBandRegistered(@Query("macAddress") String macAddress);
    /**
     * 获取手环 信息
     *
     * @param userId userId
     * @return
     */
    @GET("iot/band/setting/query")
    HttpCall<Result<BandSettingsBean>> getBandSettings(@Query("userId") String userId);

    /**
     * The firmware query needs MAC address, device type and current firmware version, and returns
     * update details as an OTAInfoBean.
     */
    @GET("dm/api/v1/firmware/version")
    HttpCall<Result<OTAInfoBean>> getOtaInfo(@Query("macAddress") String macAddress, @Query("deviceType") String deviceType,
                                             @Query("firmwareVersion") String firmwareVersion);

    /**
     * 删除手环 信息
     *
     * @return
     */
    @POST("iot/band/setting/delete")
    HttpCall<Result> deleteBandSetting();

    /*
     *用户当天的总步数
     */
    @FormUrlEncoded
    @POST("iot/walk/post")
    HttpCall<Result> postStepCount(@Field("userId") String userId,
                                   @Field("date") String date, @Field("walkCount") int walkCount);

    /*
     *获取步数排行榜
     */
    @GET("iot/walk/rank")
    HttpCall<Result<StepRankVo>> getStepRank(@Query("userId") String userId, @Query("date") String date,
                                             @Query("includeRankList") boolean includeRankList);

    /**
     * 日志文件上传
     *
     * @param DeviceType 设备类型
     * @param file       文件流
     * @return
     */
    @Multipart
    @POST("dm/api/v1/log/file/post")
    HttpCall<Result> uploadFile(@Part("deviceType") RequestBody DeviceType, @Part MultipartBody.Part file);

    /**
     * Overload of the log upload that adds a source part; both post to the same path as multipart
     * requests.
     */
    @Multipart
    @POST("dm/api/v1/log/file/post")
    HttpCall<Result> uploadFile(@Part("deviceType") RequestBody DeviceType, @Part("source") RequestBody source, @Part MultipartBody.Part file);

    /*
     *获取用户画像
     */
    @GET("iot/tag/query")
    HttpCall<Result<UserTagVo>> getUserTag(@Query("callingNumber") String phoneNum, @Query("calledUcId") String calledUcId);

    /**
     * Takes no parameters and returns a LockOpenCityBean.
     */
    @GET("tiesuo/lock/recommendURL")
    HttpCall<Result<LockOpenCityBean>> getLockOpenCityInfo();
}
