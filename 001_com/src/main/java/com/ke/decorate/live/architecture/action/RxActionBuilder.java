/*
 * Holds the settings of one Rx action while rxAction's block fills them in: an Observable or Single
 * source, type, token, page number, metadata, de-duplication, the dispatcher (GlobalDispatcher
 * unless set) and the subscribe (io) and observe (main thread) schedulers. Each setting can be
 * written as a property or with its setter.
 */
package com.ke.decorate.live.architecture.action;

import com.ke.decorate.live.architecture.arch.GlobalDispatcher;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * M is the metadata type carried in each posted state, and R is the type of each source value that
 * RxAction maps into a Success.
 */
public class RxActionBuilder<M, R> {
    /**
     * Used only while single is null, because rxAction turns single into an Observable and takes
     * it first, so setting both drops this one.
     */
    private Observable<R> observable;
    private Single<R> single;
    /**
     * -1 marks an unset type, and rxAction throws InvalidParameterException if it is still -1
     * while the dispatcher is GlobalDispatcher.
     */
    private int type = -1;
    private M metadata;
    /**
     * When false, rxAction passes no de-duplicator even if deDuper is set. When true and deDuper
     * is null, the action uses the one shared de-duplicator.
     */
    private boolean hasDeDuper = true;
    /**
     * Copied into every Loading, Success and Fail state the action posts.
     */
    private int pageNum = 1;
    private RxActionDeDuper deDuper;
    /**
     * Only a non-empty token turns on de-duplication: starting the action disposes and replaces a
     * running one with the same token.
     */
    private String token;
    /**
     * While this stays GlobalDispatcher, states are delivered on subscribeScheduler instead of
     * observeScheduler.
     */
    private Function1<Action<?, ?>, Unit> dispatcher = GlobalDispatcher.INSTANCE;
    private Scheduler subscribeScheduler = Schedulers.io();
    /**
     * Ignored while the dispatcher is GlobalDispatcher.
     */
    private Scheduler observeScheduler = AndroidSchedulers.mainThread();

    public Observable<R> getObservable() {
        return observable;
    }

    public void setObservable(Observable<R> observable) {
        this.observable = observable;
    }

    public Single<R> getSingle() {
        return single;
    }

    public void setSingle(Single<R> single) {
        this.single = single;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public M getMetadata() {
        return metadata;
    }

    public void setMetadata(M metadata) {
        this.metadata = metadata;
    }

    public boolean getHasDeDuper() {
        return hasDeDuper;
    }

    public void setHasDeDuper(boolean hasDeDuper) {
        this.hasDeDuper = hasDeDuper;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public RxActionDeDuper getDeDuper() {
        return deDuper;
    }

    public void setDeDuper(RxActionDeDuper deDuper) {
        this.deDuper = deDuper;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Function1<Action<?, ?>, Unit> getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(Function1<Action<?, ?>, Unit> dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Scheduler getSubscribeScheduler() {
        return subscribeScheduler;
    }

    public void setSubscribeScheduler(Scheduler subscribeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
    }

    public Scheduler getObserveScheduler() {
        return observeScheduler;
    }

    public void setObserveScheduler(Scheduler observeScheduler) {
        this.observeScheduler = observeScheduler;
    }
}
