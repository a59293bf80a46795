/*
 * Loads a page of cards from an optional local cache and from the network, then turns the result
 * into list changes on an ICardListPageView. loadData and reloadData build a LoadMeta and send it
 * down one path. On the first load, a cache read on LJThreadPool and a network request run side by
 * side and share that LoadMeta. Both results come back through onReciveData, which calls the
 * subclass's setupCardInfoList to fill a DeliveryCardList that is then applied to the view.
 * Lifecycle events register with the event bus on create, and on destroy unregister and cancel the
 * pending request.
 */
package com.cydetec.alliance.common.cardpage;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import com.cydetec.alliance.common.card.CardInfo;
import com.cydetec.alliance.common.handler.MainThreadHandler;
import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.LogUtil;
import com.cydetec.alliance.common.util.PluginEventBusUtil;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;

import java.util.List;

import retrofit2.Response;

public abstract class CardListPresenter<T> implements LifecycleObserver {
    protected Context mContext;
    protected ICardListPageView mCardListView;
    /**
     * True until the first initialLoad runs, so the cache is read at most once per presenter;
     * later loads go straight to the network.
     */
    private boolean mIsFirstLoad = true;

    public CardListPresenter(ICardListPageView cardListPageView) {
        mCardListView = cardListPageView;
    }

    public void loadData() {
        // Once the first load is done, this UNKNOW action reaches onReciveData unchanged, so the
        // view's list is replaced rather than appended to.
        LoadMeta loadMeta = new LoadMeta(LoadMeta.UNKNOW_ACTION);
        loadData(loadMeta);
        // The state is built after loadData because initialLoad may have switched the action. For
        // example, on the first call a meta created as UNKNOW_ACTION (0) is adapted as
        // INITLOAD_ACTION (2).
        CardListLoadState state = CardListLoadState.loadingState()
                .adapte(loadMeta);
        mCardListView.changeLoadState(state);
    }

    public void reloadData() {
        LoadMeta loadMeta = new LoadMeta(LoadMeta.RELOAD_ACTION);
        loadData(loadMeta);
        CardListLoadState state = CardListLoadState.loadingState()
                .adapte(loadMeta);
        mCardListView.changeLoadState(state);
    }

    /**
     * The first call takes the cache-plus-network path; every later call only fetches from the
     * network.
     */
    private void loadData(LoadMeta loadMeta) {
        if (mIsFirstLoad) {
            initialLoad(loadMeta);
        } else {
            fetchDataFromNet(loadMeta);
        }
    }

    private void initialLoad(final LoadMeta loadMeta) {
        loadMeta.setAction(LoadMeta.INITLOAD_ACTION);
        if (useCache()) {
            loadMeta.netDataLoaded = false;
            loadMeta.needFetchFromLocalCache = true;
            // The cache is read off the calling thread and the outcome is posted back with
            // MainThreadHandler. The same loadMeta is shared with the network callback, so its
            // netDataLoaded flag decides which result wins.
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    T data = null;
                    try {
                        data = fetchDataFromCache();

                        final T finalData = data;
                        MainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadMeta.loadFromCache = true;
                                if (finalData != null) {
                                    onReciveFromCache(finalData, loadMeta);
                                } else {
                                    onReciveFromCacheFail(loadMeta);
                                }
                            }
                        });

                    } catch (Exception e) {
                        // An exception from fetchDataFromCache is handled like a null result, so
                        // the view gets a failed state unless network data has already arrived,
                        // and the error is uploaded as well.
                        e.printStackTrace();
                        MainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onReciveFromCacheFail(loadMeta);
                            }
                        });
                        CustomerErrorUtil.simpleUpload("fetchDataFromCacheError",
                                "KeCard",
                                "fetchDataFromCacheError",
                                e);

                    }
                }
            });
        }

        // The network fetch starts whether or not the cache is used, and mIsFirstLoad is cleared
        // only after both requests are under way.
        fetchDataFromNet(loadMeta);
        mIsFirstLoad = false;
    }

    private void fetchDataFromNet(LoadMeta loadMeta) {
        // Cancelling the previous call means only the latest request can deliver; a cancelled
        // call's callback returns early at the isCanceled check.
        if (mCurrentHttpCall != null) {
            mCurrentHttpCall.cancel();
        }
        final LoadMeta finalLoadMeta = loadMeta;
        final HttpCall<Result<T>> httpCall = getPageDataHttpCall();
        mCurrentHttpCall = httpCall;
        mCurrentHttpCall.enqueue(new LinkCallbackAdapter<Result<T>>(mContext) {
            @Override
            public void onResponse(Result<T> result, Response<?> response, Throwable t) {
                super.onResponse(result, response, t);
                LogUtil.d("KeCard", "fetchDataFromNet " + " onResponse: ");
                // Checks the call this callback belongs to, which a newer request or onDestory cancels.
                if (httpCall.isCanceled()) {
                    return;
                }
                // Marks the result as network data before it is dispatched, because the same meta
                // may earlier have been flagged as coming from the cache.
                finalLoadMeta.loadFromCache = false;
                if (dataCorrect && result.data != null) {

                    onReciveFromNet(result.data, finalLoadMeta);
                } else {
                    onReciveFromNetFail(finalLoadMeta);
                }
            }
        });
    }

    /**
     * Holds the most recent request so that a new fetch or onDestory can cancel it.
     */
    private HttpCall<Result<T>> mCurrentHttpCall;

    private void cleanHttpCall() {
        if (mCurrentHttpCall != null) {
            mCurrentHttpCall.cancel();
        }
    }

    public void onReciveFromCache(T result, LoadMeta loadMeta) {
        // cached data is only shown while the net data has not arrived yet
        if (!loadMeta.netDataLoaded) {
            loadMeta.loadFromCache = true;
            onReciveData(result, loadMeta);
        }
    }


    public void onReciveFromCacheFail(LoadMeta loadMeta) {
        LogUtil.d("KeCard", "onReciveFromCacheFail!!!!!");
        // When the network result has already been shown, a late cache failure must not overwrite
        // it with a failed state.
        if (loadMeta.netDataLoaded) {
            return;
        }
        CardListLoadState loadState = CardListLoadState.failedState()
                .adapte(loadMeta);
        mCardListView.changeLoadState(loadState);
    }

    public void onReciveFromNet(T result, LoadMeta meta) {

        // Setting this flag first makes any cache result that arrives later be ignored by
        // onReciveFromCache and onReciveFromCacheFail.
        meta.netDataLoaded = true;
        onReciveData(result, meta);
        // Called after the view is updated; by default it does nothing, and subclasses override it
        // to store the data for fetchDataFromCache.
        cacheData(result, meta);
    }

    /**
     * Unlike a cache failure, a network failure always shows the failed state, even when cached
     * cards are already displayed.
     */
    public void onReciveFromNetFail(LoadMeta meta) {
        LogUtil.d("KeCard", "onReciveFromNetFail!!!!!");
        CardListLoadState loadState = CardListLoadState.failedState()
                .adapte(meta);
        mCardListView.changeLoadState(loadState);
    }


    public void onReciveData(T result, LoadMeta loadMeta) {
        if (null == loadMeta) {
            loadMeta = new LoadMeta(LoadMeta.UNKNOW_ACTION);
        }

        DeliveryCardList deliveryCardList = new DeliveryCardList();
        // Passes the view's current list so that setupCardInfoList can compare against it when
        // deciding what to add, remove or update.
        deliveryCardList.setCurrentCardInfList(mCardListView.getCardList());

        setupCardInfoList(result, deliveryCardList, loadMeta);

        // Initial, reload and unknown loads replace the whole list, and any other action, such as
        // LOADMORE_ACTION, appends the new cards.
        if (loadMeta.getAction() == LoadMeta.INITLOAD_ACTION
                || loadMeta.getAction() == LoadMeta.RELOAD_ACTION
                || loadMeta.getAction() == LoadMeta.UNKNOW_ACTION) {
            mCardListView.setCardList(deliveryCardList.getAddCardInfoList());
        } else {
            mCardListView.addCardList(deliveryCardList.getAddCardInfoList());
        }
        // Removals and updates are applied after the list has been set or extended, so they act on
        // the new contents.
        processCardList(deliveryCardList);
        CardListLoadState listLoadState = CardListLoadState.successState()
                .adapte(loadMeta);
        mCardListView.changeLoadState(listLoadState);
    }

    private void processCardList(DeliveryCardList deliveryCardList) {
        List<CardInfo> removeCardInfoList = deliveryCardList.getRemoveCardInfoList();
        List<CardInfo> updateCardInfoList = deliveryCardList.getUpdateCardInfoList();

        if (!CollectionUtil.isEmpty(removeCardInfoList)) {
            for (CardInfo removeInfo : removeCardInfoList) {
                mCardListView.removeCard(removeInfo);
            }
        }

        if (!CollectionUtil.isEmpty(updateCardInfoList)) {
            for (CardInfo updateInfo : updateCardInfoList) {
                mCardListView.updateCard(updateInfo);
            }
        }
    }

    /**
     * 将生命周期事件分发到对应的回调
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // ON_START, ON_STOP and the remaining events are ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestory();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        }
    }

    public void onCreate() {
        PluginEventBusUtil.register(this);
    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestory() {
        PluginEventBusUtil.unregister(this);
        // Cancels the pending request so that its callback returns early instead of touching the
        // view after destroy.
        cleanHttpCall();
    }


    /**
     * 设置更新列表
     */
    public abstract void setupCardInfoList(T result, DeliveryCardList deliveryCardList, LoadMeta loadMeta);

    /**
     * Called for every network fetch and must return a fresh call, because the previous one is
     * cancelled and replaced.
     */
    public abstract HttpCall<Result<T>> getPageDataHttpCall();

    /**
     * 缓存网络数据，默认不做处理
     */
    public void cacheData(T result, LoadMeta meta) {
    }


    /**
     * 首次加载时是否读取缓存
     */
    public boolean useCache() {
        return true;
    }


    /**
     * 从缓存读取数据，默认返回 null
     */
    public T fetchDataFromCache() {
        // With the default null result, a first load shows the failed state, unless the network
        // data has already arrived.
        return null;
    }


    /**
     * 加载缓存 加载网络
     */
    public static class LoadMeta {
        public static final int UNKNOW_ACTION = 0;
        public static final int RELOAD_ACTION = 1;
        public static final int INITLOAD_ACTION = 2;
        public static final int LOADMORE_ACTION = 3;

        /**
         * Set to true on the cache path and to false by the network callback, so the adapted load
         * state can tell which source delivered.
         */
        private boolean loadFromCache;
        boolean netDataLoaded;
        /**
         * Set only when initialLoad uses the cache, and not read in this class.
         */
        boolean needFetchFromLocalCache;
        /**
         * 加载更多 下拉刷新 首屏
         */
        private int action = UNKNOW_ACTION;

        public LoadMeta(int action) {
            this.action = action;
        }

        /**
         * Package-private, so only the presenter can change the action, which it does when it
         * turns a first load into INITLOAD_ACTION.
         */
        void setAction(int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }

        public boolean isLoadFromCache() {
            return loadFromCache;
        }
    }

}
