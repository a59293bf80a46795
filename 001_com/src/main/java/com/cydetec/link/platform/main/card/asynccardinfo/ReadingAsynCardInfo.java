/*
 * Loads the reading card by requesting a ReadingCardBean from the feed card's URL; when the
 * response carries data, the base doResp fills the ReadingCardInfo created here.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.ReadingCardInfo;
import com.cydetec.link.platform.main.model.ReadingCardBean;

public class ReadingAsynCardInfo extends MainPageAsynCardInfo<ReadingCardInfo, ReadingCardBean> {

    @Override
    public HttpCall<Result<ReadingCardBean>> getHttpCall() {
        return ServiceGenerator.createService(MainApi.class).getReadingCardList(feedCardsVo.url);
    }

    @Override
    public ReadingCardInfo loadCompletedCard() {
        // Each call returns a fresh card, since doResp sets its fields directly.
        return new ReadingCardInfo();
    }
}
