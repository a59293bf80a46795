/*
 * Declares house-key and smart-lock endpoints as a Retrofit interface: reading key-holder role and
 * lock hardware info, and posting battery data and lock action results.
 */
package com.cydetec.smartband.api;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.smartband.smartlock.HouseKeyHolderHelper;
import com.cydetec.smartlock.sample.smartLock.bean.HouseSmartLockInfoVo;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HouseSourceApi {

    /**
     * Prefix for the key-holder endpoint only; the lock endpoints use their own paths.
     */
    String KEY_BASE_PATH = "alliancehouse/api/app/housekey";
    /**
     * 获取钥匙相关信息
     */
    @GET(KEY_BASE_PATH + "/lock/getRole.json")
    HttpCall<Result<HouseKeyHolderHelper.KeyHolderVo>> getKeyHolderVo(@Query("housedelCode") String houseDelCode);

    /**
     * 获取房源智能锁信息
     * @param houseDelCode
     * @return
     */
    @GET("tiesuo/lock/hardware/info/query")
    HttpCall<Result<HouseSmartLockInfoVo>> getSmartLockInfo(@Query("houseDelCode") String houseDelCode);

    /**
     * 上传电量电压信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("tiesuo/lock/battery/power/report")
    HttpCall<Result> postSmartLockInfo(@FieldMap Map<String, Object> map);

    /**
     * Reports a lock action as form fields: lock id, action code, result code and a reason text.
     */
    @FormUrlEncoded
    @POST("tiesuo/lock/notify")
    HttpCall<Result> postLockNotify(@Field("lockId") String lockId, @Field("actionCode") int actionCode,
                                    @Field("resultCode")int resultCode, @Field("reason")String reason);
}
