package com.cydetec.recyclerview.model;

import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

/**
 * The "loading more" row at the end of a HeaderFooterAdapter list (LoadMoreRecyclerView). Its
 * subclass shows the state it is in.
 */
public abstract class AbstractLoadMoreModel extends OrdinaryAdapter.AbstractModelWrapper {

    public enum State {
        /** a page is being loaded */
        START,
        /** the page came; more may follow */
        COMPLETE,
        /** loading the page failed */
        FAILED,
        /** there is nothing more to load */
        FINISH
    }

    private State mState = State.COMPLETE;

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
    }
}
