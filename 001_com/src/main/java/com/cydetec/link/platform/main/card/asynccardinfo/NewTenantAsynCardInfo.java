/*
 * Async main-page card info for tenant demands. getHttpCall builds a MainApi request for the URL
 * carried in feedCardsVo, and loadCompletedCard supplies the NewTenantCardInfo that stands for the
 * finished card. The type arguments tie the response bean, TenantDemandCardBean, to that card info
 * type.
 */
package com.cydetec.link.platform.main.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.NewTenantCardInfo;
import com.cydetec.link.platform.main.model.TenantDemandCardBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NewTenantAsynCardInfo extends MainPageAsynCardInfo<NewTenantCardInfo, TenantDemandCardBean> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public HttpCall<Result<TenantDemandCardBean>> getHttpCall() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11745, new Class[0], HttpCall.class);
        // feedCardsVo must already be set, since its url is read here to address the request.
        return proxy.isSupported ? (HttpCall) proxy.result : ServiceGenerator.createService(MainApi.class).getTenantDemands(this.feedCardsVo.url);
    }

    @Override
    public NewTenantCardInfo loadCompletedCard() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11746, new Class[0], NewTenantCardInfo.class);
        // Returns an empty NewTenantCardInfo; its data is not filled in this method.
        return proxy.isSupported ? (NewTenantCardInfo) proxy.result : new NewTenantCardInfo();
    }
}
