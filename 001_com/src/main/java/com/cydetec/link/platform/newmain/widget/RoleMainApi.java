/*
 * Retrofit service for the role home page. Almost every call takes its endpoint through @Url, so
 * the caller decides which server path is hit, and every call sends a roleKey header. Results come
 * back as HttpCall wrappers around Result with a card-specific payload. One fixed-path POST
 * triggers a refresh of bank customer manager data.
 */
package com.cydetec.link.platform.newmain.widget;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.link.platform.newmain.card.CommonListInfo;
import com.cydetec.link.platform.newmain.card.ProcessCommonInfo;
import com.cydetec.link.platform.newmain.card.cardinfo.BankTaskCardInfo;
import com.cydetec.link.platform.newmain.entity.EarlyFlight;
import com.cydetec.link.platform.newmain.entity.RoleFeedData;
import com.cydetec.link.platform.newmain.model.RoleCommonInfo;
import com.cydetec.link.platform.rolemain.NewBoxData;
import com.cydetec.link.platform.rolemain.NewCodeCustomerRequestBean;
import com.cydetec.link.platform.rolemain.ResourceBoxData;
import com.cydetec.link.platform.rolemain.bean.MultiplePicEntryBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RoleMainApi {

    @GET
    HttpCall<Result<NewBoxData>> getNewBoxList(@Url String path, @Header("roleKey") String roleKey);

    @GET
    HttpCall<Result<ResourceBoxData>> getResourceBoxList(@Url String path, @Header("roleKey") String roleKey);

    @GET
    HttpCall<Result<EarlyFlight>> getManageEarlyFlight(@Url String path, @Header("roleKey") String roleKey);

    /**
     * The map's entries are added as query parameters. Retrofit rejects a null map, so pass an
     * empty map when no parameters apply.
     */
    @GET
    HttpCall<Result<ProcessCommonInfo>> getProcessData(@Url String path, @QueryMap Map<String, String> queryMap, @Header("roleKey") String roleKey);

    @GET
    HttpCall<Result<CommonListInfo>> getCommonList(@Url String path, @Header("roleKey") String roleKey);

    @Headers({"Content-type:application/json"})
    @POST
    HttpCall<Result<BankTaskCardInfo>> getRequestResult(@Url String url, @Body RequestBody taskParam, @Header("roleKey") String roleKey);

    /**
     * Like getProcessData, this needs a non-null query map.
     */
    @GET
    HttpCall<Result<RoleCommonInfo.ShopModuleInfo>> getFirstModuleBean(@Url String path, @QueryMap Map<String, String> queryMap, @Header("roleKey") String roleKey);

    @GET
    HttpCall<Result<MultiplePicEntryBean>> getMultipleEntryData(@Url String path, @Header("roleKey") String roleKey);

    @GET
    HttpCall<Result<NewCodeCustomerRequestBean>> getNewCodeCustomerData(@Url String path, @Header("roleKey") String roleKey);

    @GET
    HttpCall<Result<RoleFeedData>> getFeedData(@Url String path, @Header("roleKey") String roleKey);

    /**
     * The relative path resolves against the Retrofit base URL. Because Result is raw here, the
     * response payload is untyped and callers must cast whatever they read from it.
     */
    @POST("bankgrade/api/b/bank/grade/app/bankCustomerManager/refresh")
    HttpCall<Result> postBankCustomerManagerRefresh(@Body RequestBody taskParam, @Header("roleKey") String roleKey);

}
