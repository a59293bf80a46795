package com.cydetec.recyclerview.adapter;

import com.cydetec.recyclerview.model.AbstractLoadMoreModel;

import java.util.Collections;
import java.util.List;

/**
 * An OrdinaryAdapter with a load-more row kept at the end of the list, and a flag saying whether the
 * server has more pages (LoadMoreRecyclerView asks for the next page only then).
 */
public class HeaderFooterAdapter extends OrdinaryAdapter {
    private AbstractLoadMoreModel mLoadMoreModel;
    private boolean mHasMore = true;

    /** Puts model at the end of the list as its load-more row, in place of an earlier one. */
    public void setLoadMoreModel(AbstractLoadMoreModel model) {
        if (mLoadMoreModel != null) {
            remove(mLoadMoreModel);
        }
        mLoadMoreModel = model;
        if (model != null) {
            addModels(Collections.singletonList(model));
        }
    }

    /** Models added later still go before the load-more row. */
    @Override
    public void addModels(List<? extends AbstractModel<?>> models) {
        if (mLoadMoreModel != null && contains(mLoadMoreModel) && models != null && !models.contains(mLoadMoreModel)) {
            insertBefore(models, mLoadMoreModel);
        } else {
            super.addModels(models);
        }
    }

    /** Shows state in the load-more row. */
    public void setLoadMoreState(AbstractLoadMoreModel.State state) {
        if (mLoadMoreModel != null) {
            mLoadMoreModel.setState(state);
            notifyModelChanged(mLoadMoreModel);
        }
    }

    public boolean isHasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }
}
