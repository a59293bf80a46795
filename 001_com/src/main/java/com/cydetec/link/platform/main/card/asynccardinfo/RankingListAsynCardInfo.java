/*
 * Loads the ranking list card: it requests a RankListCardBean from the feed card's URL, and the
 * base class fills the RankingListCardInfo made here with it.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.RankingListCardInfo;
import com.cydetec.link.platform.main.model.RankListCardBean;

public class RankingListAsynCardInfo extends MainPageAsynCardInfo<RankingListCardInfo, RankListCardBean> {
    @Override
    public HttpCall<Result<RankListCardBean>> getHttpCall() {
        // The constant 4 is sent after the URL.
        return ServiceGenerator.createService(MainApi.class).getRankList(feedCardsVo.url, 4);
    }

    @Override
    public RankingListCardInfo loadCompletedCard() {
        return new RankingListCardInfo();
    }
}
