/*
 * Declares a Retrofit service for a decoration map. It covers the city at given coordinates, the
 * city list, site search around a point, the work sites of a resblock, and resblock search by
 * keyword. Each method returns a LinkCall of BaseResultDataInfo wrapping the matching bean.
 * ModuleApiServiceConfig supplies one release base URL and a list of debug base URLs that these
 * paths are resolved against.
 */
package com.cydetec.decoration.content.libcore.net;

import com.cydetec.decoration.content.bean.CityBean;
import com.cydetec.decoration.content.bean.CityListInfoBean;
import com.cydetec.decoration.content.bean.ResblockListInfoBean;
import com.cydetec.decoration.content.bean.SearchSiteInfoBean;
import com.cydetec.decoration.content.bean.WorkSiteListInfoBean;
import com.cydetec.decoration.content.libcore.net.adapter.request.LinkCall;
import com.cydetec.decoration.content.libcore.net.apiservicemanager.ModuleApiServiceConfig;
import com.cydetec.decoration.content.libcore.net.bean.base.BaseResultDataInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every path below begins with "/", so Retrofit resolves it against the root of whichever base URL
 * is chosen and drops any path segment that URL carries.
 */
@ModuleApiServiceConfig(
    releaseBaseUrl = "https://api.example/",
    moduleName = "decorate_content",
    moduleVersion = "6.2.9",
    debugBaseUrlList = {
        "https://api.example",
        "http://preview.api.example",
        "https://guard.example",
        "https://preview.guard.example",
        "http://test-guard.example",
        "http://gateway.qa-test.test.example",
        "http://gateway.global-test.test.example",
        "http://gateway.dev4app.test.example",
        "http://gateway.reverse-dev.test.example",
        "http://gateway.offline-beta.test.example",
        "http://gateway.jit-test.test.example"
    }
)
public interface ContentApiService {

    // Coordinates are passed as Strings and sent exactly as formatted by the caller. Retrofit
    // leaves out a query parameter whose value is null.
    @GET("/utopia-nrs-decorhub-plus/map/current/location")
    LinkCall<BaseResultDataInfo<CityBean>> getCityInfo(
        @Query("latitude") String latitude,
        @Query("longitude") String longitude
    );

    @GET("/utopia-nrs-decorhub-plus/map/city/list")
    LinkCall<BaseResultDataInfo<CityListInfoBean>> getCityList();

    // radius and size are primitive ints, so they are always sent, with 0 as a real value. The
    // String parameters, including both filter strings, are left out when null. The filter format
    // is decided by the caller and is not checked here.
    @GET("/utopia-nrs-decorhub-plus/map/site/search")
    LinkCall<BaseResultDataInfo<SearchSiteInfoBean>> getSearchSite(
        @Query("gbCode") String gbCode,
        @Query("districtId") String districtId,
        @Query("type") String type,
        @Query("radius") int radius,
        @Query("size") int size,
        @Query("latitude") String latitude,
        @Query("longitude") String longitude,
        @Query("stageFilters") String stageFilters,
        @Query("siteFilters") String siteFilters
    );

    // Only resblockId identifies the target; the two filter strings narrow the result in the same
    // form as in getSearchSite.
    @GET("/utopia-nrs-decorhub-plus/map/site-list/resblock")
    LinkCall<BaseResultDataInfo<WorkSiteListInfoBean>> getWorkSiteList(
        @Query("resblockId") String resblockId,
        @Query("stageFilters") String stageFilters,
        @Query("siteFilters") String siteFilters
    );


    // keyWord is URL-encoded by Retrofit, so spaces and non-ASCII text can be passed raw.
    @GET("/utopia-nrs-decorhub-plus/map/site/resblock/search")
    LinkCall<BaseResultDataInfo<ResblockListInfoBean>> getResblockSearchList(
        @Query("cityCode") String cityCode,
        @Query("districtId") String districtId,
        @Query("keyWord") String keyWord
    );


}
