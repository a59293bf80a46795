/*
 * Base for feed cards loaded over HTTP: a subclass builds the request from feedCardsVo.url, and
 * doResp turns a response into a card by asking the subclass for an empty card and filling it with
 * the feed card and the response data.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.lib.network.model.Result;
import com.cydetec.link.platform.main.card.cardinfo.MainPageCardInfo;
import com.cydetec.link.platform.newmain.card.HttpCallAsynCardInfo;
import com.cydetec.link.platform.newmain.model.FeedCardsVo;

import retrofit2.Response;

/**
 * 完善卡片信息
 */
public abstract class MainPageAsynCardInfo<C extends MainPageCardInfo, R> extends HttpCallAsynCardInfo<C, R> {


    /**
     * Must be set before getHttpCall, which reads its url; doResp copies it onto every card it
     * builds.
     */
    public FeedCardsVo feedCardsVo;

    @Override
    public C doResp(Response<Result<R>> resp) {
        // A missing body or missing payload yields null instead of a card.
        if (resp.body() == null || resp.body().data == null) {
            return null;
        }
        C info = loadCompletedCard();
        info.feedCardsVo = feedCardsVo;
        info.data = resp.body().data;
        return info;
    }

    /**
     * Subclasses override this; doResp writes to the returned card, so an override must return a
     * new non-null instance.
     */
    public C loadCompletedCard() {
        return null;
    }

}
