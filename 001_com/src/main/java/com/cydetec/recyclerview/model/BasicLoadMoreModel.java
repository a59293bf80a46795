package com.cydetec.recyclerview.model;

import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

/**
 * The "loading more" row at the end of a CommonAdapter list (NewLoadMoreRecyclerView). Its subclass
 * shows the state it is in.
 */
public abstract class BasicLoadMoreModel extends OrdinaryAdapter.AbstractModelWrapper {

    public enum State {
        /** a page is being loaded */
        START,
        /** the page came; more may follow */
        COMPLETE,
        /** there is nothing more to load */
        END,
        /** loading the page failed; dragging the list tries again */
        FAILED
    }

    private State mState = State.COMPLETE;

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
    }
}
