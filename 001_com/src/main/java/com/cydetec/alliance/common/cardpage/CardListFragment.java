/*
 * Base fragment that shows cards in a RecyclerView supplied by a subclass, with its data pushed in
 * by a lazily created presenter. The presenter drives the page through the ICardListPageView
 * callbacks, and the list-editing callbacks forward to one lazily built CardAdapter; both adapter
 * and presenter are registered as lifecycle observers. Async placeholder cards are resolved by a
 * parallel runner, with a loading footer shown until the batch ends or is cancelled. A reload can
 * ask for a brand-new adapter on the next list delivery.
 */
package com.cydetec.alliance.common.cardpage;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydetec.alliance.common.base.fragment.BaseFragment;
import com.cydetec.alliance.common.card.AsynCardInfo;
import com.cydetec.alliance.common.card.AsynCardLoadStrategy;
import com.cydetec.alliance.common.card.CardAdapter;
import com.cydetec.alliance.common.card.CardInfo;
import com.cydetec.alliance.common.card.DefalutLoadingCardInfo;
import com.cydetec.alliance.common.card.ParallelAsyncCardTaskRunner;
import com.cydetec.alliance.common.handler.MainThreadHandler;
import com.cydetec.alliance.common.util.LogUtil;

import java.util.List;

public abstract class CardListFragment<T extends CardListPresenter> extends BaseFragment implements ICardListPageView {

    /**
     * Filled only by getPresenter, so a subclass reading it directly sees null until the first
     * getPresenter call.
     */
    protected T mCardListPresenter;
    private CardAdapter mCardAdapter;
    /**
     * Null until the first changeLoadState call.
     */
    private CardListLoadState mCurrentLoadState;
    /**
     * Set by reload when rebuildViewWhenReload returns true; the next setCardList consumes and
     * clears it.
     */
    private boolean mRecreateAdapter;
    /**
     * One instance serves as the loading footer for every async batch, so the footer can be set
     * and removed by reference.
     */
    private DefalutLoadingCardInfo defalutLoadingCardInfo = new DefalutLoadingCardInfo();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getLifecycle().addObserver(getCardAdapter());
        getLifecycle().addObserver(getPresenter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setAdapter(getCardAdapter());
        }
    }

    /**
     * Lazily builds the adapter and registers it with the lifecycle in one step, so a rebuilt
     * adapter is observed as well.
     */
    private CardAdapter getCardAdapter() {
        if (mCardAdapter == null) {
            mCardAdapter = createCardAdapter();
            getLifecycle().addObserver(mCardAdapter);
        }
        return mCardAdapter;
    }

    private CardAdapter createCardAdapter() {
        CardAdapter cardAdapter = new CardAdapter(getContext());
        cardAdapter.setAsynCardLoadStrategy(new AsynCardLoadStrategy() {

            // Created on the first load and reused for later batches; cancel skips it if nothing
            // was ever loaded.
            private ParallelAsyncCardTaskRunner runner;

            @Override
            public void load(List<AsynCardInfo> needLoadCards) {
                if (runner == null) {
                    runner = new ParallelAsyncCardTaskRunner();
                }
                // The footer is shown before any task starts and is removed only in onAllComplete
                // or cancel.
                cardAdapter.setFooter(defalutLoadingCardInfo);
                runner.start(needLoadCards, new ParallelAsyncCardTaskRunner.OnCompleteListener() {
                    @Override
                    public void onOneComplete(AsynCardInfo asynCardInfo) {
                        LogUtil.d("KeCard", "onOneComplete: ");
                        // A placeholder whose load produced no card is dropped instead of left in
                        // the list.
                        if (asynCardInfo.loadedCardInfo == null) {
                            cardAdapter.removeCard(asynCardInfo);
                        } else {
                            int updated = cardAdapter.replaceCard(asynCardInfo, asynCardInfo.loadedCardInfo);
                            // A negative result from replaceCard also leads to removing the
                            // placeholder.
                            if (updated < 0) {
                                cardAdapter.removeCard(asynCardInfo);
                            }
                        }
                    }

                    @Override
                    public void onAllComplete() {
                        LogUtil.d("KeCard", "onAllComplete: ");
                        cardAdapter.removeFooter();
                    }
                });
            }

            @Override
            public void cancel() {
                if (runner != null) {
                    runner.cancelAll();
                }
                cardAdapter.removeFooter();
            }
        });
        return cardAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting defers initLoad to a later main-thread message, so the first load runs after
        // onCreate has returned rather than inside it.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                initLoad();
            }
        });
    }

    public void initLoad() {
        getPresenter().loadData();
    }

    public void reload() {
        getPresenter().reloadData();
        if (rebuildViewWhenReload()) {
            mRecreateAdapter = true;
        }
    }

    /**
     * Lazy creation lets initLoad, reload and onActivityCreated all share the same presenter
     * regardless of which runs first.
     */
    private T getPresenter() {
        if (mCardListPresenter == null) {
            mCardListPresenter = createPresenter();
        }
        return mCardListPresenter;
    }

    public abstract T createPresenter();

    /**
     * Subclasses override to return true when a reload should replace the adapter rather than
     * reuse it.
     */
    public boolean rebuildViewWhenReload() {
        return false;
    }

    @Override
    public void setCardList(List<CardInfo> cardInfoList) {
        // On a pending rebuild, the old adapter is unregistered and dropped, then getCardAdapter
        // builds and registers a new one, which gets the list before being attached. With no
        // RecyclerView the flag is still cleared and the list is not applied.
        if (mRecreateAdapter) {
            if (mCardAdapter != null) {
                getLifecycle().removeObserver(mCardAdapter);
            }
            mCardAdapter = null;
            mRecreateAdapter = false;
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null) {
                CardAdapter cardAdapter = getCardAdapter();
                cardAdapter.setCardInfoList(cardInfoList);
                recyclerView.setAdapter(cardAdapter);
            }
        } else {
            getCardAdapter().setCardInfoList(cardInfoList);
        }
    }

    @Override
    public void addCard(CardInfo cardInfo) {
        getCardAdapter().addCardInfo(cardInfo);
    }

    @Override
    public void addCard(int position, CardInfo cardInfo) {
        getCardAdapter().addCardInfo(position, cardInfo);
    }

    @Override
    public void addCardList(List<CardInfo> cardInfoList) {
        getCardAdapter().addCardInfoList(cardInfoList);
    }

    @Override
    public void addCardList(int position, List<CardInfo> cardInfoList) {
        getCardAdapter().addCardInfoList(position, cardInfoList);
    }

    @Override
    public void removeCard(CardInfo cardInfo) {
        getCardAdapter().removeCard(cardInfo);
    }

    @Override
    public void updateCard(CardInfo cardInfo) {
        getCardAdapter().updateCard(cardInfo);
    }

    @Override
    public List<CardInfo> getCardList() {
        return getCardAdapter().getCurrentFixedCardList();
    }

    @Override
    public void changeLoadState(CardListLoadState loadState) {
        // Compares by reference, so two separate successState() results count as a change and both
        // reach onLoadStateChange.
        if (mCurrentLoadState != loadState) {
            onLoadStateChange(mCurrentLoadState, loadState);
            mCurrentLoadState = loadState;
        }
    }

    @Override
    public CardListLoadState getCurrentState() {
        return mCurrentLoadState;
    }

    public abstract RecyclerView getRecyclerView();
}
