/*
 * Loads the notice card: it fetches a NoticeFeedCardBean from the feed card's URL and lets the
 * base class fill the NoticeCardInfo made here.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.NoticeCardInfo;
import com.cydetec.link.platform.main.model.NoticeFeedCardBean;

public class NoticeAsynCardInfo extends MainPageAsynCardInfo<NoticeCardInfo, NoticeFeedCardBean> {

    @Override
    public HttpCall getHttpCall() {
        return ServiceGenerator.createService(MainApi.class).getNotice(feedCardsVo.url, 4);
    }

    @Override
    public NoticeCardInfo loadCompletedCard() {
        return new NoticeCardInfo();
    }
}
