package com.cydetec.link.login;

import com.cydetec.alliance.common.model.AdvertisementVo;
import com.cydetec.alliance.common.model.IndexConfigVo;
import com.cydetec.alliance.common.model.ListVo;
import com.cydetec.alliance.common.model.MainpageConfigVo;
import com.cydetec.alliance.common.model.login.ConfigInfoV2;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * What the app loads before the main page: the UI config, the index config (tabs), the main page
 * config (treasure box and feed cards) and the opening ads.
 */
public interface HomeApi {
    @GET("config/app/ui.json")
    HttpCall<Result<ConfigInfoV2>> getConfigInfo();

    /**
     * @param version the version of the index config the app holds; null asks for the current one
     */
    @GET("config/app/index.json")
    HttpCall<Result<IndexConfigVo>> getIndexConfigInfo(@Query("version") String version);

    @GET("config/app/mainpage.json")
    HttpCall<Result<MainpageConfigVo>> getMainPageResourceConfig();

    @GET("advertisement/open/list.json")
    HttpCall<Result<ListVo<AdvertisementVo>>> downloadOpenAdvertisement();
}
