/*
 * Loads the new notice card by fetching a NewNoticeCardBean from the feed card's URL; the base
 * doResp places it, with the feed card, into the NewNoticeCardInfo returned below.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.NewNoticeCardInfo;
import com.cydetec.link.platform.main.model.NewNoticeCardBean;

public class NewNoticeAsynCardInfo extends MainPageAsynCardInfo<NewNoticeCardInfo, NewNoticeCardBean> {

    @Override
    public HttpCall<Result<NewNoticeCardBean>> getHttpCall() {
        return ServiceGenerator.createService(MainApi.class).getNewNotice(feedCardsVo.url);
    }

    @Override
    public NewNoticeCardInfo loadCompletedCard() {
        // Each call makes a new card for doResp to fill.
        return new NewNoticeCardInfo();
    }
}
