/*
 * Load-state value for the card list page that also records which kind of load produced it and
 * whether the data came from cache. The factories set the state, and adapte fills the action and
 * cache flag from a presenter LoadMeta, returning the same object for chaining.
 */
package com.cydetec.alliance.common.cardpage;

public class CardListLoadState extends ViewLoadState {

    public boolean isLoadDataFromCache;

    CardListLoadState(State state) {
        super(state);
    }

    public static CardListLoadState successState() {
        return new CardListLoadState(State.LOADING_SUCCESS_STATE);
    }

    public static CardListLoadState failedState() {
        return new CardListLoadState(State.LOADING_FAILED_STATE);
    }

    public static CardListLoadState loadingState() {
        return new CardListLoadState(State.LOADING_STATE);
    }

    // action codes: 2 = initial load, 1 = reload, 3 = load more
    public CardListLoadState adapte(CardListPresenter.LoadMeta loadMate){
        if(loadMate.getAction()== 2){
            setAction(Action.INITLOAD);
        }else if(loadMate.getAction()==1){
            setAction(Action.RELOAD);
        }else if(loadMate.getAction()==3){
            setAction(Action.LOADMORE);
        }else {
            setAction(Action.UNKNOW);
        }

        // Copied from the LoadMeta so the page can tell cached results from fresh ones.
        isLoadDataFromCache = loadMate.isLoadFromCache();
        return this;
    }
}
