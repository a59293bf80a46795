/*
 * Runs a two-path search for creating a group. The local side queries common conversations through
 * IMManager's conversation implementation and keeps only those with convType 1 in a reused
 * ContactsSearchBean. The local query is an Rx stream that runs on the IM executor and delivers on
 * the Android main thread, while the remote side searches workmates through IM. One EventCounter
 * per search tags the two outcomes FIRST and SECOND and fires onSearchComplete on the second. Each
 * performSearch clears the result bean and unsubscribes both earlier requests before starting new
 * ones.
 */
package com.cydetec.sdk.chatui.component.contacts.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.cydetec.common.utils.base.NetworkUtil;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactsSearchBean;
import com.cydetec.sdk.chatui.util.EventCounter;
import com.cydetec.sdk.chatui.util.ToastUtil;
import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.cydetec.sdk.im.util.IMExecutor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * com.cydetec.sdk.chatui.component.contacts.search
 * 联系人搜索类
 *
 */

public class CreateGroupContactsSearcher {

    /**
     * Static hook checked by PatchProxy.proxy at the top of each method; a supported call returns
     * its result and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Marks a report as the first or the second of the two lookups to finish, whichever side it
     * came from.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ResultOrder.FIRST, ResultOrder.SECOND})
    public @interface ResultOrder {
        int FIRST = 0;
        int SECOND = 1;
    }

    /**
     * Here the local result is the shared ContactsSearchBean rather than a fresh object per
     * search.
     */
    public interface Callback {

        void onLocalSearchResult(SearchContext searchContext, ContactsSearchBean result, @ResultOrder int order);

        void onLocalSearchError(SearchContext searchContext, IMException e, @ResultOrder int order);

        void onRemoteSearchResult(SearchContext searchContext, List<ShortUserInfo> result, @ResultOrder int order);

        void onRemoteSearchError(SearchContext searchContext, IMException e, @ResultOrder int order);

        void onSearchComplete(SearchContext searchContext, boolean success);
    }

    private final SearchContext mSearchContext = new SearchContext();

    private Callback mCallback;

    /**
     * One bean instance shared by all searches and handed to the callback. performSearch clears it
     * and the local reply overwrites commonConvList, so a listener keeping the reference sees it
     * change on the next search.
     */
    private ContactsSearchBean searchBeanResult = new ContactsSearchBean();

    public SearchContext getSearchContext() {
        return mSearchContext;
    }

    /**
     * Null checks make a call with nothing running a no-op; the fields end up null either way.
     */
    public void cancelSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSearchContactsSubscription != null) {
            mSearchContactsSubscription.unsubscribe();
            mSearchContactsSubscription = null;
        }

        if (mSearchWorkmateSubscription != null) {
            mSearchWorkmateSubscription.unsubscribe();
            mSearchWorkmateSubscription = null;
        }
    }

    /**
     * A count below one means this is the first path to finish, so it is only counted. Any later
     * call reports completion with its own success flag, so a failed local path followed by a
     * successful remote one reports true.
     */
    private void checkIfSearchComplete(EventCounter doneEventCounter, boolean success) {
        if (PatchProxy.proxy(new Object[]{doneEventCounter, new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57993, new Class[]{EventCounter.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 第1次触发
        if (doneEventCounter.getCount() < 1) {
            doneEventCounter.addOne();
            return;
        }
        // 第2次触发
        if (mCallback != null) {
            mCallback.onSearchComplete(mSearchContext, success);
        }
    }

    /**
     * Handles kept so cancelSearch can stop the local stream and the remote request.
     */
    private Subscription mSearchContactsSubscription;
    private Subscription mSearchWorkmateSubscription;

    @SuppressLint("CheckResult")
    public void performSearch(Context context, @Nullable String keyword) {
        if (PatchProxy.proxy(new Object[]{context, keyword}, this, changeQuickRedirect, false, 57992, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Trimming first makes a keyword of only spaces count as empty below.
        if (keyword != null) {
            keyword = keyword.trim();
        }
        // Clearing runs before the blank check, so even an empty keyword resets the bean, although
        // the blank branch reports null rather than the bean.
        searchBeanResult.clearSearchResult();
        mSearchContext.setSearchKeyword(keyword);

        // Blank keyword: cancel running requests and report a null local result as FIRST, an empty
        // remote list as SECOND, then success, with no counter involved.
        if (TextUtils.isEmpty(keyword)) {
            cancelSearch();
            if (mCallback != null) {
                mCallback.onLocalSearchResult(mSearchContext, null, ResultOrder.FIRST);
                mCallback.onRemoteSearchResult(mSearchContext, Collections.<ShortUserInfo>emptyList(), ResultOrder.SECOND);
                mCallback.onSearchComplete(mSearchContext, true);
            }
            return;
        }
        // Cancels the previous keyword's requests before their handles are overwritten by the new
        // subscriptions.
        cancelSearch();

        // A fresh counter per search, shared by the local handlers and the remote listener so
        // their finishes are ordered for this keyword only.
        final EventCounter doneEventCounter = new EventCounter();

        // The query runs on the IM executor; observeOn moves delivery to the main thread, so both
        // Action1 handlers and the callback run there.
        mSearchContactsSubscription = IMManager.getInstance().getConvImpl().searchCommonConv(keyword)
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ConvBean>>() {
                    @Override
                    public void call(List<ConvBean> convBeans) {
                        if (PatchProxy.proxy(new Object[]{convBeans}, this, changeQuickRedirect, false, 57995, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A non-empty reply replaces commonConvList with a new list holding only
                        // convType 1 entries, so it can end up empty; an empty or null reply sets
                        // it to null. Example: conversations of types 1, 2 and 1 give a list of
                        // two.
                        if (CollectionUtil.isNotEmpty(convBeans)) {
                            searchBeanResult.commonConvList = new ArrayList<>();
                            for (ConvBean convBean : convBeans) {
                                if (convBean.convType == 1) {
                                    searchBeanResult.commonConvList.add(convBean);
                                }
                            }
                        } else {
                            searchBeanResult.commonConvList = null;
                        }
                        if (mCallback != null) {
                            // The order is read before the counter is bumped, so the first path to
                            // finish sees zero and gets FIRST.
                            mCallback.onLocalSearchResult(mSearchContext, searchBeanResult, getResultOrder(doneEventCounter));
                        }
                        checkIfSearchComplete(doneEventCounter, true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57996, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (mCallback != null) {
                            // Stream errors are wrapped in IMException so the callback gets one
                            // error type from both sides.
                            mCallback.onLocalSearchError(mSearchContext, new IMException(throwable), getResultOrder(doneEventCounter));
                        }
                        checkIfSearchComplete(doneEventCounter, false);
                    }
                });

        // Offline: the local stream keeps running, while the remote side reports a null list at
        // once and counts as a successful finish. If the local reply comes later, it becomes
        // SECOND and triggers completion.
        if (!NetworkUtil.isConnected(context)) {
            ToastUtil.toast(context, R.string.chatui_contacts_search_result_network_not_available);
            if (mCallback != null) {
                mCallback.onRemoteSearchResult(mSearchContext, null, getResultOrder(doneEventCounter));
            }
            checkIfSearchComplete(doneEventCounter, true);
            return;
        }
        // The remote lookup runs only when the network is connected, and its subscription is
        // stored for cancelSearch.
        mSearchWorkmateSubscription = IM.getInstance().searchWorkmate(keyword, new CallBackListener<List<ShortUserInfo>>() {
            @Override
            public void onResponse(List<ShortUserInfo> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 57997, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mCallback != null) {
                    mCallback.onRemoteSearchResult(mSearchContext, response, getResultOrder(doneEventCounter));
                }
                checkIfSearchComplete(doneEventCounter, true);
            }

            @Override
            public void onError(IMException e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57998, new Class[]{IMException.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mCallback != null) {
                    mCallback.onRemoteSearchError(mSearchContext, e, getResultOrder(doneEventCounter));
                }
                checkIfSearchComplete(doneEventCounter, false);
            }
        });
    }

    private static @ResultOrder
    int getResultOrder(EventCounter doneEventCounter) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{doneEventCounter}, null, changeQuickRedirect, true, 57994, new Class[]{EventCounter.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Zero finished paths gives FIRST; any higher count gives SECOND.
        return doneEventCounter.getCount() == 0 ? ResultOrder.FIRST : ResultOrder.SECOND;
    }
}
