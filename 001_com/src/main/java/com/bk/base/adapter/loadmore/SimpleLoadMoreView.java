package com.bk.base.adapter.loadmore;

import com.cydetec.alliance.R;

/**
 * The default footer: a progress line while loading, a retry text after a failure and an end text.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.bk_simple_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.bk_load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.bk_load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.bk_load_more_load_end_view;
    }
}
