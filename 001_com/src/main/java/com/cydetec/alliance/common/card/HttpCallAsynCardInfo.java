/*
 * Async card info whose load step runs one HTTP call synchronously on the calling worker thread
 * and turns the response into a replacement CardInfo through doResp.
 */
package com.cydetec.alliance.common.card;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;

import java.io.IOException;

import retrofit2.Response;

public abstract class HttpCallAsynCardInfo<C extends CardInfo, R> extends AsynCardInfo {
    private HttpCall<Result<R>> httpCall;

    @Override
    public C loadTask() throws IOException {
        // Kept in a field so doCancel can cancel the call while it is in flight; a null call gives
        // a null result.
        httpCall = getHttpCall();
        if (httpCall != null) {
            Response<Result<R>> resp = httpCall.execute();
            return doResp(resp);
        }
        return null;
    }

    @Override
    public void doCancel() {
        if (httpCall != null) {
            httpCall.cancel();
        }
    }

    public abstract HttpCall<Result<R>> getHttpCall();

    public abstract C doResp(Response<Result<R>> resp);
}
