/*
 * Loads the B variant of the early flight card. It calls the same getEarlyFight endpoint as the A
 * variant and differs only in returning EarlyFlightBCardInfo for the base class to fill with the
 * EarlyFlightCardBean payload.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.EarlyFlightBCardInfo;
import com.cydetec.link.platform.main.model.EarlyFlightCardBean;

public class EarlyFlightAsynBCardInfo extends MainPageAsynCardInfo<EarlyFlightBCardInfo, EarlyFlightCardBean> {

    @Override
    public HttpCall<Result<EarlyFlightCardBean>> getHttpCall() {
        return ServiceGenerator.createService(MainApi.class).getEarlyFight(feedCardsVo.url);
    }

    @Override
    public EarlyFlightBCardInfo loadCompletedCard() {
        // The card type chosen here decides which card class holds the shared payload.
        return new EarlyFlightBCardInfo();
    }
}
