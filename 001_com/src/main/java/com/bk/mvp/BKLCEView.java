package com.bk.mvp;

import com.torneza.midlib.net.bean.BaseResultDataInfo;

/**
 * A view that shows a paged list (loading, content, error): told each page that arrived, and
 * asked whether it shows nothing yet (then the loading state is its own).
 */
public interface BKLCEView extends BKBaseView {

    void onLoadSuccess(boolean isRefresh, BaseResultDataInfo result);

    boolean isEmptyData();
}
