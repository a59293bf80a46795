/*
 * Loads the daily task card by requesting a DailyTaskCardBean from the feed card's URL and handing
 * a blank DailyTaskCardInfo to the base class, which fills it from a response that carries data.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.DailyTaskCardInfo;
import com.cydetec.link.platform.main.model.DailyTaskCardBean;

public class DailyTaskAsynCardInfo extends MainPageAsynCardInfo<DailyTaskCardInfo, DailyTaskCardBean> {

    @Override
    public HttpCall<Result<DailyTaskCardBean>> getHttpCall() {
        // The second argument is always sent as an empty string.
        return ServiceGenerator.createService(MainApi.class).getDailyTask(feedCardsVo.url, "");
    }

    @Override
    public DailyTaskCardInfo loadCompletedCard() {
        return new DailyTaskCardInfo();
    }
}
