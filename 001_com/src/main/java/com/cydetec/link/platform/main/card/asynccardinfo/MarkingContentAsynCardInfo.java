/*
 * Loads the MarkingContent card for the logged-in agent's city: the request returns a list of
 * content tabs, each holding content cards, and the base class stores that nested payload in the
 * MarkingContentCardInfo made here. With no agent info, getHttpCall returns null and no request is
 * built.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.base.DataSupport;
import com.cydetec.base.model.login.AgentInfoVo;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.MarkingContentCardInfo;
import com.cydetec.link.platform.main.model.ContentCardTabListVo;
import com.cydetec.link.platform.main.model.ContentCardTabVo;
import com.cydetec.link.platform.main.model.ContentCardVo;

public class MarkingContentAsynCardInfo extends MainPageAsynCardInfo<MarkingContentCardInfo, ContentCardTabListVo<ContentCardTabVo<ContentCardVo>>> {

    @Override
    public HttpCall<Result<ContentCardTabListVo<ContentCardTabVo<ContentCardVo>>>> getHttpCall() {
        AgentInfoVo info = DataSupport.Companion.getInstance().getAgentInfo();
        if (info != null) {
            // Besides the URL and cityCode, the call sends the fixed values 1, 0 and 0.
            return ServiceGenerator.createService(MainApi.class)
                    .getNewContentList(feedCardsVo.url, info.cityCode, 1, 0, 0);
        }
        return null;
    }

    @Override
    public MarkingContentCardInfo loadCompletedCard() {
        return new MarkingContentCardInfo();
    }
}
