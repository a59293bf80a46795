/*
 * Loads the house card: the request fetches a HouseInfoBean from the feed card's URL, and the
 * HouseCardInfo made here receives that bean and the feed card in the base doResp.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.HouseCardInfo;
import com.cydetec.link.platform.main.model.HouseInfoBean;

public class HouseListAsynCardInfo extends MainPageAsynCardInfo<HouseCardInfo, HouseInfoBean> {

    @Override
    public HttpCall<Result<HouseInfoBean>> getHttpCall() {
        return ServiceGenerator.createService(MainApi.class).getHouseInfo(feedCardsVo.url);
    }

    @Override
    public HouseCardInfo loadCompletedCard() {
        // A new card is made for each response.
        return new HouseCardInfo();
    }
}
