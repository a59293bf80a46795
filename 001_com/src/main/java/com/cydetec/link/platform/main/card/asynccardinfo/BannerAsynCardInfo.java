/*
 * Supplies the banner card's asynchronous load: it builds a request for a list of banner beans
 * from the feed card's URL, and provides the empty BannerCardInfo that the base class fills with
 * the response.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.alliance.common.model.ListVo;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.BannerCardBean;
import com.cydetec.link.platform.main.card.cardinfo.BannerCardInfo;

public class BannerAsynCardInfo extends MainPageAsynCardInfo<BannerCardInfo, ListVo<BannerCardBean>> {

    @Override
    public HttpCall<Result<ListVo<BannerCardBean>>> getHttpCall() {
        return ServiceGenerator.createService(MainApi.class).getBanner(feedCardsVo.url);
    }

    @Override
    public BannerCardInfo loadCompletedCard() {
        // Each call returns a new instance, since doResp writes the feed card and payload straight
        // into it.
        return new BannerCardInfo();
    }
}
