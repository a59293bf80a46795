/*
 * Contact search, follow-tag synchronisation and contact-label management for the chat UI, built
 * on RxJava 1 pipelines over a single ContactsApi instance, the local user and contact databases
 * and the conversation search of IMManager. Callback-taking methods run their work on the IM
 * executor and hand results to the CallBackListener on the Android main thread, returning a
 * Subscription where the signature allows. The follow data flows in two phases: syncFollowData
 * first fetches and stores the tag list, then pages through each tag's members and stores them,
 * while the keyword search later reads those stored tags and members back. Most methods first pass
 * their arguments to PatchProxy.proxy with the static changeQuickRedirect and return the proxy's
 * result instead of running their own body when it reports isSupported.
 */
package com.cydetec.sdk.chatui.component.contacts;

import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupInfo;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupListResult_V2;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactsSearchBean;
import com.cydetec.sdk.chatui.component.contacts.bean.FollowMemberListResult;
import com.cydetec.sdk.chatui.component.contacts.bean.FollowStatusResult;
import com.cydetec.sdk.chatui.component.contacts.bean.FollowTagBean;
import com.cydetec.sdk.chatui.component.contacts.bean.FollowTagInfo;
import com.cydetec.sdk.chatui.component.contacts.bean.FollowTagListResult;
import com.cydetec.sdk.chatui.component.contacts.bean.IMSearchBean;
import com.cydetec.sdk.chatui.component.contacts.bean.LableListResult;
import com.cydetec.sdk.chatui.component.contacts.db.ContactsDBManager;
import com.cydetec.sdk.chatui.component.contacts.db.LocalDBGroupDataSource;
import com.cydetec.sdk.chatui.component.contacts.db.table.FollowMember;
import com.cydetec.sdk.chatui.component.contacts.db.table.FollowTag;
import com.cydetec.sdk.chatui.util.NetExcetptionUtil;
import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.MsgRecordSearchBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.db.DBManager;
import com.cydetec.sdk.im.db.table.User;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.IMNetManager;
import com.cydetec.sdk.im.net.response.AccountDetailInfo;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.cydetec.sdk.im.net.response.UserDetailResult;
import com.cydetec.sdk.im.util.CollectionUtils;
import com.cydetec.sdk.im.util.IMExecutor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func5;
import rx.schedulers.Schedulers;

/**
 * Keeps no shared mutable state of its own beyond the API instance; paging counters, accumulators
 * and countdowns live in locals captured by the anonymous RxJava callbacks of each call.
 */
public class ContactsImpl implements IContacts {
    /**
     * Static hook read by the PatchProxy.proxy calls of this class; each anonymous class below
     * declares its own field of the same name, which its PatchProxy calls use instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created once per instance when the object is built; every network request in this class goes
     * through it, and getmContactsApi hands the same instance out.
     */
    private ContactsApi mContactsApi = IMNetManager.getInstance().createApi(ContactsApi.class);
    /**
     * Page size for syncFollowMembers: each request asks for this many members and the page
     * counter times this value gives the offset.
     */
    private static final int SYNC_FOLLOW_MEMBER_MAX_COUNT = 20;

    /**
     * 通过关键字本地搜索联系人
     * @param keyword 关键字
     * @return 本地搜索的联系人与通讯录联系人交集
     */
    private List<ShortUserInfo> getContactsByKeyword(String keyword) {
        // Runs synchronously on the caller's thread; searchContacts(String) invokes it inside an
        // Rx map, so it ends up on whatever scheduler that chain subscribes on.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 57448, new Class[]{String.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // A blank keyword yields null rather than an empty list, and searchContacts passes that
        // null on into ContactsSearchBean or IMSearchBean.
        if (StringUtil.isBlanks(keyword)) {
            return null;
        }
        // First step: match the keyword against the local user table; this list is then trimmed in
        // place and only the surviving entries are copied out.
        List<User> users = DBManager.getInstance().getUserDaoHelper().searchUsers(keyword);
        List<ShortUserInfo> contactsInfos = new ArrayList<>();
        // The contact groups are read straight from the local database cache, so this search makes
        // no network request and sees only what the last group sync stored.
        LocalDBGroupDataSource localDbDataSourcre = ContactsManager.getInstance().getContactsRepository().getLocalDbDataSourcre();
        List<ContactGroupInfo> contactGroupInfoList = null;
        if (localDbDataSourcre != null) {
            contactGroupInfoList = localDbDataSourcre.loadDbCacheDirectly();
        }
        // With no data source or no cached groups the filter loop is skipped and an empty list is
        // returned, so a database match alone never counts as a contact.
        if (!CollectionUtil.isEmpty(contactGroupInfoList)) {
            //获取全部通讯录联系人
            List<String> memberUcIdList = new ArrayList<>();
            // Flattens every group's member ids into one list; a person in several groups appears
            // several times, which is harmless because it is only used with contains.
            for (ContactGroupInfo contactGroupInfo : contactGroupInfoList) {
                if (contactGroupInfo == null || CollectionUtil.isEmpty(contactGroupInfo.group_member_list)) {
                    continue;
                }
                memberUcIdList.addAll(contactGroupInfo.group_member_list);
            }
            // Keeps users whose ucId is in some group, in search order: if searchUsers returns A,
            // B, C and the groups hold A and C, the result is [A, C]; each contains call scans the
            // whole id list, so the cost grows with users times members.
            for (Iterator<User> iterator = users.iterator(); iterator.hasNext(); ) {
                User user = iterator.next();
                if (!memberUcIdList.contains(user.getUcId())) {
                    //过滤非通讯录联系人
                    iterator.remove();
                } else {
                    // Only users that pass the filter are wrapped; the removal above changes the
                    // users list itself, which is not returned.
                    contactsInfos.add(new ShortUserInfo(user));
                }
            }
        }
        return contactsInfos;
    }

    /**
     * 通过关键字搜索重点跟进人
     * @param keyword 关键字
     * @return 搜索的重点跟进人
     */
    private List<FollowTagBean> getFollowTagBeansByKeyword(String keyword) {
        // Reads only the local user, follow-member and follow-tag tables, so results reflect the
        // last syncFollowData run.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 57450, new Class[]{String.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // A blank keyword gives null, the same as getContactsByKeyword.
        if (StringUtil.isBlanks(keyword)) {
            return null;
        }
        List<User> users = DBManager.getInstance().getUserDaoHelper().searchUsers(keyword);
        // No matching user gives null, while matches that belong to no follow tag give an empty
        // list, so callers see two different results for "nothing found".
        if (CollectionUtil.isEmpty(users)) {
            return null;
        }
        // Keyed by tag id so the returned list is ordered by ascending tag id, independent of the
        // order in which users were found.
        SortedMap<Integer, FollowTagBean> sortedMap = new TreeMap<>();
        for (User user : users) {
            // One user may be a member of several tags and then appears under each of them.
            List<FollowMember> followMembers = ContactsDBManager.getInstance().getFollowMemberDaoHelper().getMembersByUcId(user.getUcId());
            if (CollectionUtil.isEmpty(followMembers)) {
                continue;
            }
            for (FollowMember followMember : followMembers) {
                FollowTag followTag = ContactsDBManager.getInstance().getFollowTagDaoHelper().getFollowTagById(followMember.getTagId());
                // A membership row whose tag is missing from the local tag table is skipped, so
                // members of an unknown tag are not reported.
                if (followTag == null) {
                    continue;
                }
                FollowTagBean followTagBean = sortedMap.get(followMember.getTagId());
                // The first time a tag id is seen a bean is made from the stored tag and its user
                // list emptied, so it lists only the keyword matches gathered here.
                if (followTagBean == null) {
                    followTagBean = new FollowTagBean(followTag);
                    followTagBean.users.clear();
                }
                followTagBean.users.add(new ShortUserInfo(user));
                // Only the first put adds a key; later puts store the same bean again. Example: A
                // in tags 3 and 1, B in tag 3 gives [tag 1: A], [tag 3: A, B].
                sortedMap.put(followMember.getTagId(), followTagBean);
            }
        }
        // values() of a TreeMap follows key order, which keeps the ascending tag-id order in the
        // copy.
        List<FollowTagBean> followTagBeans = new ArrayList<>(sortedMap.values());
        return followTagBeans;
    }

    /**
     * 分页同步指定标签下的重点跟进人
     */
    private void syncFollowMembers(final int tagId, final CallBackListener<List<ShortUserInfo>> callBack) {
        // When the proxy reports isSupported this returns without calling callBack, and callers
        // waiting on that callback get nothing from it.
        if (PatchProxy.proxy(new Object[]{tagId, callBack}, this, changeQuickRedirect, false, 57453, new Class[]{Integer.TYPE, CallBackListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A one-element array because the anonymous classes can only capture effectively final
        // locals; it holds the number of pages received so far.
        final int[] indexs = new int[1];
        // Collects members across pages; it is only touched in onNext and onCompleted, which run
        // on the main thread after observeOn.
        final List<ShortUserInfo> memberList = new ArrayList<>();
        // defer builds the request at subscription time, so each repeat reads the current page
        // counter instead of reusing the first request.
        Observable.defer(new Func0<Observable<BaseResponse<FollowMemberListResult>>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Observable<BaseResponse<FollowMemberListResult>> call() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57480, new Class[0], Observable.class);
                if (proxy.isSupported) {
                    return (Observable) proxy.result;
                }
                // Offset is page number times page size: the first request asks for offset 0,
                // count 20; after one page indexs[0] is 1 and the next asks for offset 20, then
                // 40.
                return mContactsApi.fetchFollowMemberList(tagId, indexs[0] * SYNC_FOLLOW_MEMBER_MAX_COUNT, SYNC_FOLLOW_MEMBER_MAX_COUNT);
            }
        }).repeatWhen(new Func1<Observable<? extends Void>, Observable<?>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Observable<?> call(Observable<? extends Void> observable) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{observable}, this, changeQuickRedirect, false, 57479, new Class[]{Observable.class}, Observable.class);
                if (proxy.isSupported) {
                    return (Observable) proxy.result;
                }
                // repeatWhen resubscribes to the deferred source each time the previous request
                // completes; the zero-second delay adds no real wait, so the next page is
                // requested right away until takeUntil ends the stream.
                return observable.delay(0, TimeUnit.SECONDS);
            }
        }).takeUntil(new Func1<BaseResponse<FollowMemberListResult>, Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Boolean call(BaseResponse<FollowMemberListResult> followMemberListResponse) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{followMemberListResponse}, this, changeQuickRedirect, false, 57478, new Class[]{BaseResponse.class}, Boolean.class);
                if (proxy.isSupported) {
                    return (Boolean) proxy.result;
                }
                // Counted for every page received, before any check, so the next deferred call
                // uses the next offset. Only an empty page stops paging: 45 members take requests
                // at offsets 0, 20, 40 and 60, the last returning nothing.
                indexs[0]++;
                // A non-zero errno ends paging with an error, so nothing is stored or reported as
                // success.
                if (followMemberListResponse != null && followMemberListResponse.errno != 0) {
                    throw new IllegalStateException("fetchFollowMemberList errno " + followMemberListResponse.errno);
                }
                // Paging stops on a null response, missing data or an empty
                // list. takeUntil still passes this last response downstream before it completes.
                // So the mapping step always sees the final, possibly empty or failed, page as
                // well.
                return followMemberListResponse == null || !(followMemberListResponse.errno == 0 && followMemberListResponse.data != null
                        && !CollectionUtil.isEmpty(followMemberListResponse.data.list));
            }
        })
                .map(new FollowMemberListFunc()).subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ShortUserInfo>>() {
                    // Pages reach this subscriber after FollowMemberListFunc turns each response
                    // into a List of ShortUserInfo on the IM executor; delivery happens on the
                    // main thread.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCompleted() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57475, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Stores before reporting; an empty list makes updateLocalFollowMembers
                        // return at once, leaving the tag's stored members as they were, and the
                        // null callback means the write result is not reported.
                        updateLocalFollowMembers(tagId, memberList, null);
                        if (callBack != null) {
                            // The caller receives the accumulated list even when it is empty.
                            callBack.onResponse(memberList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57476, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On any failure, network or a non-zero errno, nothing is stored and the
                        // pages already collected in memberList are not handed to the caller.
                        if (callBack != null) {
                            callBack.onError(new IMException(e));
                        }
                    }

                    @Override
                    public void onNext(List<ShortUserInfo> shortUserInfos) {
                        if (PatchProxy.proxy(new Object[]{shortUserInfos}, this, changeQuickRedirect, false, 57477, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Null or empty pages, including the final empty one that ends paging, add
                        // nothing.
                        if (CollectionUtil.isNotEmpty(shortUserInfos)) {
                            memberList.addAll(shortUserInfos);
                        }
                    }
                });
    }

    /**
     * 同步重点跟进标签列表
     */
    private void syncFollowTagList(final CallBackListener<List<FollowTagBean>> callBack) {
        // First phase of syncFollowData; its callback result decides which tags syncFollowMembers
        // is run for.
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 57452, new Class[]{CallBackListener.class}, Void.TYPE).isSupported) {
            return;
        }
        mContactsApi.fetchFollowTagList().map(new Func1<BaseResponse<FollowTagListResult>, List<FollowTagBean>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<FollowTagBean> call(BaseResponse<FollowTagListResult> followTagListResult) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{followTagListResult}, this, changeQuickRedirect, false, 57473, new Class[]{BaseResponse.class}, List.class);
                if (proxyResult.isSupported) {
                    return (List) proxyResult.result;
                }
                // A failed, missing or empty tag list maps to null, which reaches the caller
                // through onResponse as a success value, not through onError.
                if (followTagListResult == null || followTagListResult.errno != 0 || followTagListResult.data == null || CollectionUtil.isEmpty(followTagListResult.data.list)) {
                    return null;
                }
                List<FollowTagInfo> followTagInfos = followTagListResult.data.list;
                List<FollowTagBean> result = new ArrayList<>(followTagInfos.size());
                List<FollowTag> follows = new ArrayList<>(followTagInfos.size());
                // Builds two parallel lists from each tag: beans carrying only id and name for the
                // caller, and database rows that also keep the member count.
                for (FollowTagInfo followTagInfo : followTagInfos) {
                    FollowTagBean followTagBean = new FollowTagBean();
                    followTagBean.tagId = followTagInfo.tagId;
                    followTagBean.tag = followTagInfo.tag;
                    result.add(followTagBean);
                    FollowTag follow = new FollowTag(followTagInfo.tagId, followTagInfo.tag, followTagInfo.count);
                    follows.add(follow);
                }
                // The write runs on the IM executor before the result is emitted, so the tags are
                // stored before syncFollowData starts syncing their members and before the keyword
                // search looks them up.
                ContactsDBManager.getInstance().getFollowTagDaoHelper().insertFollowTagList(follows);
                return result;
            }
        }).subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<FollowTagBean>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(List<FollowTagBean> followTagBeanList) {
                        if (PatchProxy.proxy(new Object[]{followTagBeanList}, this, changeQuickRedirect, false, 57471, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(followTagBeanList);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57472, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(new IMException(throwable));
                        }
                    }
                });
    }

    /**
     * Saves the member list of one tag to the local follow-member table on the IM executor and
     * reports the rows written through the optional callback.
     */
    private void updateLocalFollowMembers(final int tagId, List<ShortUserInfo> shortUserInfos, final CallBackListener<List<FollowMember>> callBack) {
        if (PatchProxy.proxy(new Object[]{new Integer(tagId), shortUserInfos, callBack}, this, changeQuickRedirect, false, 57454, new Class[]{Integer.TYPE, List.class, CallBackListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input returns without any write and without calling callBack.
        if (CollectionUtil.isEmpty(shortUserInfos)) {
            return;
        }
        // Observable.just wraps the list so that building and inserting the rows happens on the IM
        // executor, not on the calling main thread.
        Observable.just(shortUserInfos).map(new Func1<List<ShortUserInfo>, List<FollowMember>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<FollowMember> call(List<ShortUserInfo> shortUserInfos) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{shortUserInfos}, this, changeQuickRedirect, false, 57483, new Class[]{List.class}, List.class);
                if (proxy.isSupported) {
                    return (List) proxy.result;
                }
                List<FollowMember> follows = new ArrayList<>(shortUserInfos.size());
                for (ShortUserInfo shortUserInfo : shortUserInfos) {
                    // Each user becomes one row pairing the given tag id with the user's ucid.
                    follows.add(new FollowMember(tagId, shortUserInfo.ucid));
                }
                // Written as one batch together with the tag id; the rows are then emitted
                // unchanged to the callback.
                ContactsDBManager.getInstance().getFollowMemberDaoHelper().insertFollowMemberList(tagId, follows);
                return follows;
            }
        })
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<FollowMember>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(List<FollowMember> followMembers) {
                        if (PatchProxy.proxy(new Object[]{followMembers}, this, changeQuickRedirect, false, 57481, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(followMembers);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57482, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(new IMException(throwable));
                        }
                    }
                });
    }

    /**
     * 查询重点跟进状态
     * @param ucIds ucid列表
     */
    @Override
    public Subscription searchFollowStatus(List<String> ucIds, final CallBackListener<Map<String, Boolean>> callBack) {
        // The ids are sent in a single request; the resulting map comes back to the callback on
        // the main thread.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ucIds, callBack}, this, changeQuickRedirect, false, 57446, new Class[]{List.class, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        // CollectionUtils.stringListToString turns the id list into the single string parameter
        // the request takes.
        return mContactsApi.searchFollowStatus(CollectionUtils.stringListToString(ucIds)).map(new Func1<BaseResponse<FollowStatusResult>, Map<String, Boolean>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Map<String, Boolean> call(BaseResponse<FollowStatusResult> baseResponse) {
                // This map step has no PatchProxy check; a failed or incomplete response maps to
                // null and reaches the caller through onResponse.
                if (baseResponse == null || baseResponse.errno != 0 || baseResponse.data == null || baseResponse.data.follow == null) {
                    return null;
                }
                // The map from the response is passed on as it is, with no copying or filtering.
                return baseResponse.data.follow;
            }
        }).subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, Boolean>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Map<String, Boolean> followStatusMap) {
                        if (PatchProxy.proxy(new Object[]{followStatusMap}, this, changeQuickRedirect, false, 57463, new Class[]{Map.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(followStatusMap);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57464, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(new IMException(throwable));
                        }
                    }
                });
    }

    /**
     * 设置重点跟进人
     * @param ucId       用户ucId
     * @param followType 跟进类型
     */
    @Override
    public Subscription setFollowing(String ucId, int followType, final CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ucId, new Integer(followType), callBack}, this, changeQuickRedirect, false, 57445, new Class[]{String.class, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        // The response is handed to the callback unchecked, so the caller must inspect it to tell
        // success from a server-side refusal.
        return mContactsApi.setFollowing(ucId, followType).subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponseInfo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(BaseResponseInfo baseResponseInfo) {
                        if (PatchProxy.proxy(new Object[]{baseResponseInfo}, this, changeQuickRedirect, false, 57506, new Class[]{BaseResponseInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(baseResponseInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57462, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(new IMException(throwable));
                        }
                    }
                });
    }

    /**
     * Gives callers the same API instance this class uses, so requests made through it share its
     * configuration.
     */
    public ContactsApi getmContactsApi() {
        return mContactsApi;
    }

    /**
     * 获取分组组员+重点跟进数据
     */
    @Override
    public Observable<List<ContactGroupInfo>> fetchContactsFollowAndGroupData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57442, new Class[0], Observable.class);
        if (proxy.isSupported) {
            return (Observable) proxy.result;
        }
        // Returns a cold Observable with no schedulers set: nothing is requested until someone
        // subscribes, and the caller picks the threads.
        return mContactsApi.fetchContactGroupList_v2().map(new Func1<BaseResponse<ContactGroupListResult_V2>, List<ContactGroupInfo>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<ContactGroupInfo> call(BaseResponse<ContactGroupListResult_V2>
                                                       contactGroupListResultBaseResponse) {
                // A non-zero errno or missing group list is emitted as null rather than as an
                // error.
                if (contactGroupListResultBaseResponse.errno == 0 && contactGroupListResultBaseResponse.data != null
                        && contactGroupListResultBaseResponse.data.groupList != null) {
                    return contactGroupListResultBaseResponse.data.groupList;
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * 通过关键字搜索重点跟进人
     */
    public Observable<List<FollowTagBean>> searchFollowMembersBykeyword(final String keyword) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 57449, new Class[]{String.class}, Observable.class);
        if (proxy.isSupported) {
            return (Observable) proxy.result;
        }
        // Observable.just plus map delays the database search until subscription, so it runs on
        // whatever scheduler the subscriber applies, such as the IM executor in search.
        return Observable.just(keyword).map(new Func1<String, List<FollowTagBean>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<FollowTagBean> call(String keyword) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 57466, new Class[]{String.class}, List.class);
                if (proxy.isSupported) {
                    return (List) proxy.result;
                }
                List<FollowTagBean> followTagBeans = getFollowTagBeansByKeyword(keyword);
                return followTagBeans;
            }
        });
    }

    /**
     * 通过关键字搜索联系人
     */
    public Observable<List<ShortUserInfo>> searchContacts(final String keyword) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 57447, new Class[]{String.class}, Observable.class);
        if (proxy.isSupported) {
            return (Observable) proxy.result;
        }
        // Same deferral as searchFollowMembersBykeyword: the local contact search runs only when
        // subscribed, on the subscriber's scheduler.
        return Observable.just(keyword).map(new Func1<String, List<ShortUserInfo>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<ShortUserInfo> call(String keyword) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 57465, new Class[]{String.class}, List.class);
                if (proxy.isSupported) {
                    return (List) proxy.result;
                }
                List<ShortUserInfo> contactsInfos = getContactsByKeyword(keyword);
                return contactsInfos;
            }
        });
    }

    /**
     * 通过关键字搜索联系人
     */
    @Override
    public Subscription searchContacts(final String keyword, final CallBackListener<ContactsSearchBean> callBack) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyword, callBack}, this, changeQuickRedirect, false, 57443, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        //分别从联系人库和会话列表中按关键字搜索，再合并结果
        return Observable.zip(
                //通过关键字本地搜索联系人
                searchContacts(keyword),
                //通过关键字到会话列表中搜索
                IMManager.getInstance().getConvImpl().searchCommonConv(keyword),
                new Func2<List<ShortUserInfo>, List<ConvBean>, ContactsSearchBean>() {
                    // zip emits once both sources have produced an item and fails as soon as
                    // either fails; because subscribeOn is applied to the zipped result, the
                    // deferred local search also runs on the IM executor.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public ContactsSearchBean call(List<ShortUserInfo> contactsInfos, List<ConvBean> convBeen) {
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{contactsInfos, convBeen}, this, changeQuickRedirect, false, 57496, new Class[]{List.class, List.class}, ContactsSearchBean.class);
                        if (proxy.isSupported) {
                            return (ContactsSearchBean) proxy.result;
                        }
                        // Either list may be null, for example for a blank keyword, and is stored
                        // in the bean as it is.
                        return new ContactsSearchBean(contactsInfos, convBeen);
                    }
                })
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ContactsSearchBean>() {
                    // Both results arrive here together on the main thread; any error from either
                    // source goes to onError wrapped in an IMException.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(ContactsSearchBean contactsInfo) {
                        if (PatchProxy.proxy(new Object[]{contactsInfo}, this, changeQuickRedirect, false, 57474, new Class[]{ContactsSearchBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(contactsInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57487, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(new IMException(throwable));
                        }
                    }
                });
    }

    /**
     * 搜索会话，通讯录，群组，第三方账号，消息记录
     */
    @Override
    public Subscription search(final String keyword, final CallBackListener<IMSearchBean> callBack) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyword, callBack}, this, changeQuickRedirect, false, 57455, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        // Five searches are combined, and no result is delivered until each source has emitted;
        // the local contact search inherits the IM executor from the subscribeOn below.
        return Observable.zip(
                //普通会话
                IM.getInstance().searchCommonConv(keyword),
                //联系人
                searchContacts(keyword),
                //群组
                IM.getInstance().searchGroupConv(keyword),
                //其他账号
                IM.getInstance().searchAccount(keyword),
                //消息记录
                IM.getInstance().searchMsgRecord(keyword),
                //合并五个搜索结果
                new Func5<List<ConvBean>, List<ShortUserInfo>, List<ConvBean>, List<AccountDetailInfo>, List<MsgRecordSearchBean>, IMSearchBean>() {
                    // The type parameters must line up with the source order above: common
                    // conversations, contacts, group conversations, accounts, message records.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public IMSearchBean call(List<ConvBean> commonConvList, List<ShortUserInfo> followTagBeanList,
                                             List<ConvBean> groupConvList, List<AccountDetailInfo> accountList,
                                             List<MsgRecordSearchBean> msgRecordSearchList) {
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{commonConvList, followTagBeanList, groupConvList, accountList, msgRecordSearchList}, this, changeQuickRedirect, false, 57486, new Class[]{List.class, List.class, List.class, List.class, List.class}, IMSearchBean.class);
                        if (proxy.isSupported) {
                            return (IMSearchBean) proxy.result;
                        }
                        // Despite its name, followTagBeanList carries the ShortUserInfo contacts
                        // from searchContacts; the bean receives the five lists in source order.
                        return new IMSearchBean(commonConvList, followTagBeanList, groupConvList, accountList, msgRecordSearchList);
                    }
                })
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMSearchBean>() {
                    // Delivers the combined result on the main thread; a failure in any one of the
                    // five searches goes to onError instead and no partial result is reported.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(IMSearchBean imSearchBean) {
                        if (PatchProxy.proxy(new Object[]{imSearchBean}, this, changeQuickRedirect, false, 57484, new Class[]{IMSearchBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(imSearchBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57485, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(new IMException(throwable));
                        }
                    }
                });
    }

    @Override
    public Subscription searchContactsFromPlatForm(final String keyword, final CallBackListener<ContactsSearchBean> callBack) {
        // Like searchContacts with a callback, but a third source also asks the server for
        // workmates matching the keyword, and all three must emit before anything is delivered.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyword, callBack}, this, changeQuickRedirect, false, 57444, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        return Observable.zip(
                //通过关键字本地搜索联系人
                searchContacts(keyword),
                //通过关键字到会话列表中搜索
                IMManager.getInstance().getConvImpl().searchCommonConv(keyword),
                //通过关键字到平台搜索同事
                IMNetManager.getInstance().getUserApi().searchWorkmate(keyword)
                        .map(new Func1<BaseResponse<UserDetailResult>, List<ShortUserInfo>>() {
                            // Unwraps the workmate response into its user list for the zip.
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public List<ShortUserInfo> call(BaseResponse<UserDetailResult> userDetailResultBaseResponse) {
                                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{userDetailResultBaseResponse}, this, changeQuickRedirect, false, 57505, new Class[]{BaseResponse.class}, List.class);
                                if (proxy.isSupported) {
                                    return (List) proxy.result;
                                }
                                // A failed request and an empty workmate list both map to null, so
                                // the caller cannot tell them apart from the bean alone.
                                if (userDetailResultBaseResponse == null || userDetailResultBaseResponse.errno != 0 || userDetailResultBaseResponse.data == null
                                        || CollectionUtil.isEmpty(userDetailResultBaseResponse.data.list)) {
                                    return null;
                                }
                                return userDetailResultBaseResponse.data.list;
                            }
                        }),
                new Func3<List<ShortUserInfo>, List<ConvBean>, List<ShortUserInfo>, ContactsSearchBean>() {
                    // Combines local contacts, common conversations and server workmates, in that
                    // order, into one bean.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public ContactsSearchBean call(List<ShortUserInfo> contactList, List<ConvBean> commonConvList, List<ShortUserInfo> workMateList) {
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{contactList, commonConvList, workMateList}, this, changeQuickRedirect, false, 57504, new Class[]{List.class, List.class, List.class}, ContactsSearchBean.class);
                        if (proxy.isSupported) {
                            return (ContactsSearchBean) proxy.result;
                        }
                        // Any of the three lists may be null and is stored as it is.
                        return new ContactsSearchBean(contactList, commonConvList, workMateList);
                    }
                })
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ContactsSearchBean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(ContactsSearchBean contactsInfo) {
                        if (PatchProxy.proxy(new Object[]{contactsInfo}, this, changeQuickRedirect, false, 57502, new Class[]{ContactsSearchBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(contactsInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57503, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(new IMException(throwable));
                        }
                    }
                });
    }

    @Override
    public Subscription fetchLabelMembers(Set<String> ucids, final CallBackListener<List<ShortUserInfo>> callBack) {
        // Takes a set of ucids and returns their user details through the callback on the main
        // thread.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ucids, callBack}, this, changeQuickRedirect, false, 57457, new Class[]{Set.class, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        // The set is wrapped with just so that the user lookup runs on the IM executor instead of
        // the caller's thread.
        return Observable.just(ucids)
                .map(new Func1<Set<String>, List<ShortUserInfo>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public List<ShortUserInfo> call(Set<String> idsSet) {
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{idsSet}, this, changeQuickRedirect, false, 57492, new Class[]{Set.class}, List.class);
                        if (proxy.isSupported) {
                            return (List) proxy.result;
                        }
                        // Whatever updateUsers returns for the set is passed to the callback
                        // unchanged.
                        return IMManager.getInstance().getUserImpl().updateUsers(idsSet);
                    }
                })
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ShortUserInfo>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(List<ShortUserInfo> userInfos) {
                        if (PatchProxy.proxy(new Object[]{userInfos}, this, changeQuickRedirect, false, 57490, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(userInfos);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57491, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            // Errors here go through NetExcetptionUtil.handleException, unlike the
                            // follow and search methods, which wrap the throwable in a new
                            // IMException.
                            callBack.onError(NetExcetptionUtil.handleException(throwable));
                        }
                    }
                });
    }

    @Override
    public Subscription labelUnbind(String labeName, String ucids, final CallBackListener<BaseResponse> callBack) {
        // Removes users from a label; the raw response goes to the callback and failures go
        // through NetExcetptionUtil.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{labeName, ucids, callBack}, this, changeQuickRedirect, false, 57460, new Class[]{String.class, String.class, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        return mContactsApi.labelUnbind(labeName, ucids)
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(BaseResponse baseResponse) {
                        if (PatchProxy.proxy(new Object[]{baseResponse}, this, changeQuickRedirect, false, 57498, new Class[]{BaseResponse.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(baseResponse);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57499, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(NetExcetptionUtil.handleException(throwable));
                        }
                    }
                });
    }

    @Override
    public Subscription renameContactLabelName(String oldName, String newName, String
            ucids, final CallBackListener<BaseResponse> callBack) {
        // Renames a label for the given ucids and reports the raw server response.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{oldName, newName, ucids, callBack}, this, changeQuickRedirect, false, 57459, new Class[]{String.class, String.class, String.class, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        return mContactsApi.renameLabelName(oldName, newName, ucids)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        // Identity step with no PatchProxy check; the response is passed on
                        // unchanged.
                        return baseResponse;
                    }
                })
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(BaseResponse baseResponse) {
                        if (PatchProxy.proxy(new Object[]{baseResponse}, this, changeQuickRedirect, false, 57495, new Class[]{BaseResponse.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(baseResponse);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57497, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(NetExcetptionUtil.handleException(throwable));
                        }
                    }
                });
    }

    @Override
    public Subscription fetchContactLabelList(final CallBackListener<LableListResult> callBack) {
        // Loads the label list; errors are converted by NetExcetptionUtil.handleException.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 57456, new Class[]{CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        return mContactsApi.fetchContactLabelList()
                .map(new Func1<BaseResponse<LableListResult>, LableListResult>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public LableListResult call(BaseResponse<LableListResult> lableListResultBaseResponse) {
                        // A failed or empty response maps to null and reaches the caller through
                        // onResponse.
                        if (lableListResultBaseResponse == null || lableListResultBaseResponse.errno != 0
                                || lableListResultBaseResponse.data == null) {
                            return null;
                        }
                        return lableListResultBaseResponse.data;
                    }
                })
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LableListResult>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(LableListResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 57488, new Class[]{LableListResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57489, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(NetExcetptionUtil.handleException(throwable));
                        }
                    }
                });
    }

    /**
     * 增加联系人标签（分组）
     *
     * @param userNames 组名
     * @param ucids     要加入标签的uc_id
     * @param autoCreat 若传入的组名不存在，是否自动创建
     */
    @Override
    public Subscription addContactLabel(String userNames, String ucids, boolean autoCreat, final CallBackListener<BaseResponse> callBack) {
        // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false, while
        // the declared parameter type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{userNames, ucids, new Byte(autoCreat ? (byte) 1 : (byte) 0), callBack}, this, changeQuickRedirect, false, 57458, new Class[]{String.class, String.class, Boolean.TYPE, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        // autoCreat goes to the server unchanged; this method does not check whether the label
        // exists.
        return mContactsApi.addContactLabel(userNames, ucids, autoCreat)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        // Identity step with no PatchProxy check.
                        return baseResponse;
                    }
                })
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(BaseResponse userInfos) {
                        if (PatchProxy.proxy(new Object[]{userInfos}, this, changeQuickRedirect, false, 57493, new Class[]{BaseResponse.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(userInfos);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57494, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(NetExcetptionUtil.handleException(throwable));
                        }
                    }
                });
    }

    @Override
    public Subscription deletContactLabel(String orderId, final CallBackListener<BaseResponse> callBack) {
        // Deletes a label by the given orderId and reports the raw response.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{orderId, callBack}, this, changeQuickRedirect, false, 57461, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (proxy.isSupported) {
            return (Subscription) proxy.result;
        }
        return mContactsApi.deleteLabel(orderId)
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(BaseResponse baseResponse) {
                        if (PatchProxy.proxy(new Object[]{baseResponse}, this, changeQuickRedirect, false, 57500, new Class[]{BaseResponse.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onResponse(baseResponse);
                        }
                    }
                }, new Action1<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57501, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onError(NetExcetptionUtil.handleException(throwable));
                        }
                    }
                });
    }

    /**
     * Runs the full follow sync: the tag list is fetched and stored first, then members are paged
     * and stored for each tag, and callBack gets the tag list once every member sync has finished.
     */
    public void syncFollowData(final CallBackListener<List<FollowTagBean>> callBack) {
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 57451, new Class[]{CallBackListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Phase one; the anonymous listener below only starts when the tag list has been stored
        // and delivered on the main thread.
        syncFollowTagList(new CallBackListener<List<FollowTagBean>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(IMException e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57468, new Class[]{IMException.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A tag-list failure is forwarded and no member sync is started.
                if (callBack != null) {
                    callBack.onError(e);
                }
            }

            @Override
            public void onResponse(final List<FollowTagBean> followTagBeanList) {
                if (PatchProxy.proxy(new Object[]{followTagBeanList}, this, changeQuickRedirect, false, 57467, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null or empty tag list is passed on as it is, so the caller may receive null
                // here as well.
                if (CollectionUtil.isEmpty(followTagBeanList)) {
                    if (callBack != null) {
                        callBack.onResponse(followTagBeanList);
                    }
                } else {
                    // Countdown of outstanding member syncs, held in an array so the callbacks can
                    // change it; with three tags it goes 3, 2, 1, 0 and the caller is notified on
                    // the last.
                    final int[] syncSizes = new int[]{followTagBeanList.size()};
                    for (final FollowTagBean followTagBean : followTagBeanList) {
                        // All per-tag syncs are started together, each with its own page counter
                        // and accumulator, and they may finish in any order.
                        syncFollowMembers(followTagBean.tagId, new CallBackListener<List<ShortUserInfo>>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onResponse(List<ShortUserInfo> response) {
                                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 57469, new Class[]{List.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // An empty result leaves the bean's users untouched.
                                if (CollectionUtil.isNotEmpty(response)) {
                                    // Replaces, rather than appends to, the users the bean already
                                    // had, so the tag shows exactly the synced members.
                                    followTagBean.users.clear();
                                    followTagBean.users.addAll(response);
                                }
                                // These callbacks run on the main thread, so the decrements do not
                                // interleave; the <= test still notifies if the count starts at or
                                // drops below zero.
                                if (--syncSizes[0] <= 0) {
                                    if (callBack != null) {
                                        // The caller gets the same list the tag phase produced,
                                        // with each bean's users filled in place.
                                        callBack.onResponse(followTagBeanList);
                                    }
                                }
                            }

                            @Override
                            public void onError(IMException e) {
                                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57470, new Class[]{IMException.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A failed tag counts as finished; the caller still gets a success
                                // response with that tag's users unchanged, and per-tag errors
                                // never reach callBack.onError.
                                if (--syncSizes[0] <= 0) {
                                    if (callBack != null) {
                                        callBack.onResponse(followTagBeanList);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
