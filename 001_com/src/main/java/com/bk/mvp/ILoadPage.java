/*
 * Defines what a paged list screen must supply: an HttpCall for a given page and item count
 * (possibly null), a way to send it, a test of the result for further pages, the conversion of a
 * result into list items (possibly null) and the item type adapters.
 */
package com.bk.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bk.base.adapter.TypeAdapter;
import com.torneza.midlib.net.bean.BaseResultDataInfo;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

import java.util.List;

public interface ILoadPage {
    boolean hasMore(boolean isRefreshOrLoadMore, @NonNull BaseResultDataInfo data);

    @Nullable
    HttpCall getLoadPageHttpCall(int page, int count);

    void sendLoadPageRequest(boolean isRefreshOrLoadMore, HttpCall httpCall);

    List<TypeAdapter> initTypeAdapterList();

    @Nullable
    List<? extends Object> onLoadData(boolean isRefresh, @NonNull BaseResultDataInfo resultDataInfo);
}
