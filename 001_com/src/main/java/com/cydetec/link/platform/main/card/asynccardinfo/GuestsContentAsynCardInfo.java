/*
 * Loads the guests content card for the logged-in agent's city. The request needs the agent info
 * from DataSupport; without it no call is built and getHttpCall returns null.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.base.DataSupport;
import com.cydetec.base.model.login.AgentInfoVo;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.GuestsContentCardInfo;
import com.cydetec.link.platform.main.model.GuestsContent;

public class GuestsContentAsynCardInfo extends MainPageAsynCardInfo<GuestsContentCardInfo, GuestsContent> {


    @Override
    public HttpCall<Result<GuestsContent>> getHttpCall() {
        // Agent info can be missing, so it is checked before its cityCode is read.
        AgentInfoVo info = DataSupport.Companion.getInstance().getAgentInfo();
        if(info!=null){
            // Only the URL and city vary; the remaining arguments are fixed at "", "", 1, 0 and 0.
            return ServiceGenerator.createService(MainApi.class)
                    .getGuestsContent(feedCardsVo.url,info.cityCode, "", "", 1, 0, 0);
        }
        return null;
    }

    @Override
    public GuestsContentCardInfo loadCompletedCard() {
        return new GuestsContentCardInfo();
    }
}
