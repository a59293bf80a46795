/*
 * Loads the data board card: the request fetches a DataBoardCardBean from the feed card's URL, and
 * the base doResp copies that bean and the feed card into the CadeskDataBoardCardInfo made here.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.CadeskDataBoardCardInfo;
import com.cydetec.link.platform.main.model.DataBoardCardBean;

public class CadeskDataBoardAsynCardInfo extends MainPageAsynCardInfo<CadeskDataBoardCardInfo, DataBoardCardBean> {

    @Override
    public HttpCall<Result<DataBoardCardBean>> getHttpCall() {
        // feedCardsVo must already be assigned, or reading its url fails.
        return ServiceGenerator.createService(MainApi.class).getDataBoardCardList(feedCardsVo.url);
    }

    @Override
    public CadeskDataBoardCardInfo loadCompletedCard() {
        return new CadeskDataBoardCardInfo();
    }
}
