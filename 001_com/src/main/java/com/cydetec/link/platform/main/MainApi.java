/*
 * Declares the Retrofit requests of the home page. Each method only describes a call: the caller
 * runs the returned HttpCall, or subscribes to the Observable of getDetail, and reads the Result
 * wrapper. The main page config comes from a fixed path and holds the urls that the @Url methods
 * take. Fixed paths resolve against the base URL of the Retrofit instance that builds this
 * interface.
 */
package com.cydetec.link.platform.main;

import com.cydetec.alliance.common.model.ListVo;
import com.cydetec.alliance.common.model.MainpageConfigVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.model.platform.HomeAdInfo;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.link.platform.main.card.BannerCardBean;
import com.cydetec.link.platform.main.model.BookShowNoticeVo;
import com.cydetec.link.platform.main.model.BroadcastCardBean;
import com.cydetec.link.platform.main.model.ContentCardTabListVo;
import com.cydetec.link.platform.main.model.ContentCardTabVo;
import com.cydetec.link.platform.main.model.ContentCardVo;
import com.cydetec.link.platform.main.model.DailyTaskCardBean;
import com.cydetec.link.platform.main.model.DataBoardCardBean;
import com.cydetec.link.platform.main.model.EarlyFlightCardBean;
import com.cydetec.link.platform.main.model.GuestsContent;
import com.cydetec.link.platform.main.model.HouseInfoBean;
import com.cydetec.link.platform.main.model.NewNoticeCardBean;
import com.cydetec.link.platform.main.model.NoticeFeedCardBean;
import com.cydetec.link.platform.main.model.RankListCardBean;
import com.cydetec.link.platform.main.model.ReadingCardBean;
import com.cydetec.link.platform.main.model.TenantDemandCardBean;
import com.cydetec.link.platform.main.model.TuringWeeklyCardBean;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The home page's service: the main page config, the agent, the function buttons, the pop-ups, and
 * the feed cards, whose data each comes from the url the main page config gives the card (@Url).
 * Cards with no bean of their own answer their JSON as it is.
 */
public interface MainApi {
    @GET("config/app/mainpage.json")
    HttpCall<Result<MainpageConfigVo>> getMainPageResourceConfig();

    /**
     * This is the only method that returns an rx Observable instead of an HttpCall, so its caller
     * subscribes to it rather than going through the HttpCall adapter.
     */
    @GET("agent/detail.json")
    Observable<Result<AgentInfoVo>> getDetail(@Query("id") String id);

    /** A function button's "new" mark was pressed: the server clears it. */
    @SuppressWarnings("rawtypes")
    @FormUrlEncoded
    @POST("config/app/pressNew.json")
    HttpCall<Result> pressNew(@Field("code") String code);

    /**
     * Retrofit leaves out a query parameter whose value is null. A missing city code therefore
     * drops that parameter from the request rather than sending it empty.
     */
    @GET("popup/homeAd.json")
    HttpCall<Result<HomeAdInfo>> getHomeAdInfo(@Query("agentId") String agentId, @Query("ucCityCode") String ucCityCode,
                                               @Query("appCityCode") String appCityCode);

    @GET("popup/bookshowNotify.json")
    HttpCall<Result<BookShowNoticeVo>> requestBookshowNotify();

    @FormUrlEncoded
    @POST("popup/confirm.json")
    HttpCall<Result<Object>> confirmPopUp(@Field("code") String code);

    /**
     * This uses a fixed path, unlike getTenantDemands, which fetches the same bean from the url
     * the config gives the card.
     */
    @GET("card/tenant/update.json")
    HttpCall<Result<TenantDemandCardBean>> updateTenantCard();

    @GET
    HttpCall<Result<JsonObject>> getWeekData(@Url String url);

    @GET
    HttpCall<Result<JsonObject>> getNewResblockFocus(@Url String url);

    @GET
    HttpCall<Result<BroadcastCardBean>> getDealNews(@Url String url);

    @GET
    HttpCall<Result<JsonObject>> getFocusHouse(@Url String url);

    @GET
    HttpCall<Result<JsonObject>> getRecommend(@Url String url);

    @GET
    HttpCall<Result<JsonObject>> getBookshowCard(@Url String url);

    @GET
    HttpCall<Result<TenantDemandCardBean>> getTenantDemands(@Url String url);

    @GET
    HttpCall<Result<JsonObject>> getRecentCall(@Url String url);

    /**
     * These query parameters are appended to the card url, after any query it already has. offset,
     * pageType and tabId are ints, so they are always sent, even as 0. A null cityCode is dropped.
     */
    @GET
    HttpCall<Result<ContentCardTabListVo<ContentCardTabVo<ContentCardVo>>>> getNewContentList(
            @Url String url, @Query("cityCode") String cityCode, @Query("pageType") int pageType,
            @Query("offset") int offset, @Query("tabId") int tabId);

    @GET
    HttpCall<Result<GuestsContent>> getGuestsContent(@Url String url, @Query("cityCode") String cityCode,
                                                     @Query("tag") String tag, @Query("tabCode") String tabCode,
                                                     @Query("pageType") int pageType, @Query("offset") int offset,
                                                     @Query("tabId") int tabId);

    @GET
    HttpCall<Result<JsonObject>> getTodoList(@Url String url);

    @GET
    HttpCall<Result<JsonObject>> getBattleReport(@Url String url);

    @GET
    HttpCall<Result<TuringWeeklyCardBean>> getTuringWeekly(@Url String url);

    /**
     * size is sent as an extra query parameter on the card url.
     */
    @GET
    HttpCall<Result<NoticeFeedCardBean>> getNotice(@Url String url, @Query("size") int size);

    @GET
    HttpCall<Result<ListVo<BannerCardBean>>> getBanner(@Url String url);

    @GET
    HttpCall<Result<RankListCardBean>> getRankList(@Url String url, @Query("size") int size);

    @GET
    HttpCall<Result<ReadingCardBean>> getReadingCardList(@Url String url);

    @GET
    HttpCall<Result<NewNoticeCardBean>> getNewNotice(@Url String url);

    @GET
    HttpCall<Result<DataBoardCardBean>> getDataBoardCardList(@Url String url);

    @GET
    HttpCall<Result<DailyTaskCardBean>> getDailyTask(@Url String url);

    /**
     * This overload also sends roleKey as a request header. Retrofit skips the header when roleKey
     * is null, which makes the call match the one-argument form.
     */
    @GET
    HttpCall<Result<DailyTaskCardBean>> getDailyTask(@Url String url, @Header("roleKey") String roleKey);

    @GET
    HttpCall<Result<EarlyFlightCardBean>> getEarlyFight(@Url String url);

    @GET
    HttpCall<Result<HouseInfoBean>> getHouseInfo(@Url String url);
}
