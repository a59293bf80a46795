/*
 * Loads the deal news card: it requests a BroadcastCardBean from the feed card's URL, and the base
 * class stores that payload, with the feed card, in the DealNewsCardInfo made here.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.DealNewsCardInfo;
import com.cydetec.link.platform.main.model.BroadcastCardBean;

public class DealNewsAsynCardInfo extends MainPageAsynCardInfo<DealNewsCardInfo, BroadcastCardBean> {
    @Override
    public HttpCall<Result<BroadcastCardBean>> getHttpCall() {
        return ServiceGenerator.createService(MainApi.class).getDealNews(feedCardsVo.url);
    }

    @Override
    public DealNewsCardInfo loadCompletedCard() {
        // Returns a fresh card so each response fills its own object.
        return new DealNewsCardInfo();
    }
}
