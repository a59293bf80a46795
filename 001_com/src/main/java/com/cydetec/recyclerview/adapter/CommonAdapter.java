package com.cydetec.recyclerview.adapter;

import com.cydetec.recyclerview.model.BasicLoadMoreModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An OrdinaryAdapter with a load-more row at the end, for NewLoadMoreRecyclerView. */
public class CommonAdapter extends OrdinaryAdapter {
    private BasicLoadMoreModel mLoadMoreModel;
    private BasicLoadMoreModel.State mCurrentState = BasicLoadMoreModel.State.COMPLETE;

    /** Puts model at the end of the list as its load-more row, in place of an earlier one. */
    public void setLoadMoreModel(BasicLoadMoreModel model) {
        if (mLoadMoreModel != null) {
            remove(mLoadMoreModel);
        }
        mLoadMoreModel = model;
        if (model != null) {
            model.setState(mCurrentState);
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

    /** Rows in place of all others; the load-more row stays last. */
    @Override
    public void replace(List<? extends AbstractModel<?>> models) {
        List<AbstractModel<?>> all = new ArrayList<>();
        if (models != null) {
            all.addAll(models);
        }
        if (mLoadMoreModel != null && !all.contains(mLoadMoreModel)) {
            all.add(mLoadMoreModel);
        }
        super.replace(all);
    }

    public void setLoadMoreState(BasicLoadMoreModel.State state) {
        mCurrentState = state;
        if (mLoadMoreModel != null) {
            mLoadMoreModel.setState(state);
            notifyModelChanged(mLoadMoreModel);
        }
    }

    public BasicLoadMoreModel.State getCurrentState() {
        return mCurrentState;
    }
}
