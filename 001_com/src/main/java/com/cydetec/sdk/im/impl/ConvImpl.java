/*
 * Implements the conversation calls of the IM core on top of the local store and the conversation
 * API. Server answers go through saveConv, saveConvConfig or saveGroupConfig, and what reaches the
 * callback is then read back with getConvBean or localConvBeans. Changes are announced to the
 * event dispatcher on the main thread: notifyChanged for a stored conversation and notifyDeleted
 * for removed ones. Local-only reads wrap store access in Observable.fromCallable, and each
 * callback call returns the Subscription from subscribe. The only field of its own that changes is
 * mSyncingConvList, raised while a full list sync runs.
 */
package com.cydetec.sdk.im.impl;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.ConvCreateBean;
import com.cydetec.sdk.im.bean.GroupConvConfigBean;
import com.cydetec.sdk.im.bean.GroupConvDetailBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.callback.CallBackWithEventListener;
import com.cydetec.sdk.im.db.table.Conv;
import com.cydetec.sdk.im.db.table.ConvConfig;
import com.cydetec.sdk.im.db.table.ConvMember;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.db.table.User;
import com.cydetec.sdk.im.itf.IConv;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.ConvConfigInfo;
import com.cydetec.sdk.im.net.response.ConvConfigList;
import com.cydetec.sdk.im.net.response.ConvInfoResult;
import com.cydetec.sdk.im.net.response.ConvShareResult;
import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.GroupNoticeUpdateResponse;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.cydetec.sdk.im.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The conversation part of the IM core. Server answers are written to the local store first, and
 * what the callers get is read back from the store, so the lists they see are the same ones the
 * conversation list shows offline.
 */
public class ConvImpl extends BaseImpl implements IConv {
    /**
     * Conversation type codes as stored in the conversation's type and sent to the server's create
     * call; fillUsers and findSingleConv treat 1 as one-to-one, and the searches pass 2 for
     * groups.
     */
    public static final int CONV_TYPE_SINGLE = 1;
    public static final int CONV_TYPE_GROUP = 2;
    /** Conv.hidden */
    public static final int DISPLAY_SHOW = 0;
    public static final int DISPLAY_HIDDEN = 1;

    /**
     * Set when a fetchConvListFromServer subscription starts and cleared when it terminates or is
     * unsubscribed; volatile because the pipeline can change it on one thread while
     * isSyncingConvList reads it on another.
     */
    private volatile boolean mSyncingConvList;

    // ---- store ----

    /** Writes a conversation the server described (and its members and latest message) to the store. */
    Conv saveConv(ConvInfoResult info) {
        // Reuses the stored row when there is one, so fields set nowhere below (sub-title, at
        // status, categories, attributes) keep their local values; a new row starts with only the
        // id.
        Conv conv = db().convDao().getConvById(info.conv_id);
        if (conv == null) {
            conv = new Conv();
            conv.setConvId(info.conv_id);
        }
        conv.setConvType(info.conv_type);
        conv.setConvTitle(info.conv_title);
        conv.setConvAvatar(info.conv_avatar);
        conv.setMemberCount(info.members_num);
        conv.setCreator(info.creator);
        conv.setAdmin(info.admin);
        conv.setCreateTime(info.ctime);
        conv.setModifyTime(info.mtime);
        conv.setLatestMsgId(info.latest_msg_id);
        conv.setReadedMsgId(info.read_msg_id);
        conv.setUnreadMsgCount(info.unread_msg_count);
        conv.setDisturbStatus(info.disturb_status);
        conv.setStickyTopStatus(info.sticky_top_status);
        // Every conversation the server sends is set back to shown, so a hidden one reappears in
        // the lists once the server describes it again.
        conv.setHidden(DISPLAY_SHOW);
        // The latest message is replaced only when the server sent one, and that message is also
        // stored in the message table; otherwise the stored latest message stays.
        if (info.latest_msg != null) {
            Msg latest = info.latest_msg.buildMsg();
            db().msgDao().insert(latest);
            conv.setLatestMsg(latest);
        }
        db().convDao().insert(conv);
        // A null member list leaves the stored members untouched, while a non-null one, even
        // empty, replaces them all: the old rows are deleted before the new ones are inserted, so
        // members the server no longer lists disappear.
        if (info.members != null) {
            List<ConvMember> old = db().convMemberDao().getMembersByConvId(info.conv_id);
            db().convMemberDao().delete(old);
            List<ConvMember> members = new ArrayList<>();
            for (String ucid : info.members) {
                members.add(new ConvMember(info.conv_id, ucid));
            }
            db().convMemberDao().insert(members);
        }
        return conv;
    }

    /** Fetches the profiles of members the store does not know yet. */
    void fetchUnknownMembers(List<ConvInfoResult> infos) {
        // A LinkedHashSet drops duplicates across conversations and keeps first-seen order, so a
        // user who is in three of the conversations is requested once.
        java.util.Set<String> unknown = new java.util.LinkedHashSet<>();
        for (ConvInfoResult info : infos) {
            if (info.members != null) {
                for (String ucid : info.members) {
                    if (db().userDao().getUserById(ucid) == null) {
                        unknown.add(ucid);
                    }
                }
            }
        }
        // Nothing is requested when every member is already known, which includes an empty infos
        // list.
        if (!unknown.isEmpty()) {
            im().getUserImpl().updateUsers(unknown);
        }
    }

    /** Removes a conversation and its messages from the store. */
    void removeConv(long convId) {
        // Members and messages are deleted even when no conversation row exists, so leftovers of a
        // partly removed conversation are cleared too.
        Conv conv = db().convDao().getConvById(convId);
        if (conv != null) {
            db().convDao().delete(conv);
        }
        db().convMemberDao().delete(db().convMemberDao().getMembersByConvId(convId));
        db().msgDao().deleteByConvId(convId);
    }

    /**
     * Builds the bean that callers get from the stored row, its stored members and the profiles
     * the store knows; answers null when the store has no such conversation, and beansOf,
     * fetchDisturbList and notifyChanged skip that case.
     */
    ConvBean getConvBean(long convId) {
        Conv conv = db().convDao().getConvById(convId);
        if (conv == null) {
            return null;
        }
        ConvBean bean = toBean(conv);
        bean.members = db().convMemberDao().getMembersByConvId(convId);
        fillUsers(bean);
        return bean;
    }

    /**
     * Copies the columns callers see; members, userInfos and peer are left for getConvBean and
     * fillUsers to fill.
     */
    private static ConvBean toBean(Conv conv) {
        ConvBean bean = new ConvBean();
        bean.convId = conv.getConvId();
        bean.convType = conv.getConvType();
        bean.convTitle = conv.getConvTitle();
        bean.convSubTitle = conv.getConvSubTitle();
        bean.convAvatar = conv.getConvAvatar();
        bean.readedMsgId = conv.getReadedMsgId();
        bean.latestMsgId = conv.getLatestMsgId();
        bean.createTime = conv.getCreateTime();
        bean.modifyTime = conv.getModifyTime();
        bean.memberCount = conv.getMemberCount();
        bean.creator = conv.getCreator();
        bean.admin = conv.getAdmin();
        bean.hidden = conv.getHidden();
        bean.disturbStatus = conv.getDisturbStatus();
        bean.unreadMsgCount = conv.getUnreadMsgCount();
        bean.latestMsg = conv.getLatestMsg();
        bean.atStatus = conv.getAtStatus();
        bean.stickyTopStatus = conv.getStickyTopStatus();
        bean.categories = conv.getCategories();
        bean.convAttr = conv.getConvAttr();
        return bean;
    }

    /** Adds the members' profiles the store knows; for a one-to-one conversation also its peer. */
    void fillUsers(ConvBean bean) {
        // The map is replaced on every call; when members is null the bean keeps an empty map and
        // gets no peer.
        bean.userInfos = new HashMap<>();
        if (bean.members == null) {
            return;
        }
        String me = im().getMyUcid();
        for (ConvMember member : bean.members) {
            User user = db().userDao().getUserById(member.getUcId());
            ShortUserInfo info = user == null ? null : UserImpl.toShortUserInfo(user);
            if (info != null) {
                bean.userInfos.put(member.getUcId(), info);
            }
            // In a one-to-one conversation the peer is the member who is not the current user; an
            // unknown peer still gets a placeholder holding only its ucid, so it can be shown
            // before its profile is loaded. If several members differ from the current user, the
            // last one wins.
            if (bean.convType == CONV_TYPE_SINGLE && !member.getUcId().equals(me)) {
                if (info == null) {
                    info = new ShortUserInfo();
                    info.ucid = member.getUcId();
                }
                bean.peer = info;
            }
        }
    }

    /** Shown conversations, sticky ones first, then the latest changed first. */
    List<ConvBean> sorted(List<ConvBean> beans) {
        // Sorts a copy, so the caller's list keeps its own order, while the beans themselves are
        // filled in place.
        List<ConvBean> list = new ArrayList<>(beans);
        for (ConvBean bean : list) {
            fillUsers(bean);
        }
        // Higher stickyTopStatus first, then larger modifyTime first: a sticky conversation
        // changed at 100 comes before a non-sticky one changed at 500, and between two non-sticky
        // ones 500 comes before 100.
        Collections.sort(list, (a, b) -> {
            int sticky = Integer.compare(b.stickyTopStatus, a.stickyTopStatus);
            return sticky != 0 ? sticky : Long.compare(b.modifyTime, a.modifyTime);
        });
        return list;
    }

    /**
     * Both the offline list and the server sync answer through this, so the two give the same
     * order.
     */
    List<ConvBean> localConvBeans() {
        return sorted(db().convDao().getConvBeansByDisplayType(DISPLAY_SHOW));
    }

    /**
     * Each row becomes a full bean through getConvBean, which costs one store lookup for the
     * conversation and one per member; rows that getConvBean cannot find are skipped.
     */
    private List<ConvBean> beansOf(List<Conv> convs) {
        List<ConvBean> beans = new ArrayList<>();
        for (Conv conv : convs) {
            ConvBean bean = getConvBean(conv.getConvId());
            if (bean != null) {
                beans.add(bean);
            }
        }
        return beans;
    }

    /** The one-to-one conversation with the user, from the store (null when there is none yet). */
    ConvBean findSingleConv(String ucid) {
        // Walks the conversations the user belongs to and answers the first one-to-one
        // conversation found; shared group conversations are passed over.
        for (ConvMember member : db().convMemberDao().getMembersByUcId(ucid)) {
            Conv conv = db().convDao().getConvById(member.getConvId());
            if (conv != null && conv.getConvType() == CONV_TYPE_SINGLE) {
                return getConvBean(conv.getConvId());
            }
        }
        return null;
    }

    /**
     * The bean is read on the calling thread and only the dispatch moves to the main thread; a
     * conversation missing from the store is not announced.
     */
    private void notifyChanged(long convId) {
        final ConvBean bean = getConvBean(convId);
        if (bean != null) {
            AndroidSchedulers.mainThread().createWorker().schedule(() ->
                    im().getIMEventDispatcher().dispatchConvChanged(Collections.singletonList(bean)));
        }
    }

    /**
     * The list is handed on as it is, so batchDeleteConv can announce an empty list when nothing
     * was deleted.
     */
    private void notifyDeleted(final List<Long> convIds) {
        AndroidSchedulers.mainThread().createWorker().schedule(() ->
                im().getIMEventDispatcher().dispatchConvDeleted(convIds));
    }

    /**
     * Shared by fetchConvDetail, fetchGroupConvDetail and membersChanged: the fetched conversation
     * is stored and announced before its stored bean is answered.
     */
    private Observable<ConvBean> refreshConv(long convId) {
        return net().getConvApi().fetchConvDetail(convId).map(r -> {
            saveConv(check(r).data);
            notifyChanged(convId);
            return getConvBean(convId);
        });
    }

    /**
     * The change is applied to the stored row only; when the store has no such conversation it is
     * dropped and nothing is announced.
     */
    private void updateLocal(long convId, rx.functions.Action1<Conv> change) {
        Conv conv = db().convDao().getConvById(convId);
        if (conv != null) {
            change.call(conv);
            db().convDao().update(conv);
            notifyChanged(convId);
        }
    }

    // ---- IConv ----

    @Override
    public Subscription enterConv(long convId, String msgAttr, CallBackListener<BaseResponseInfo> callBack) {
        // The current conversation is set before the request is sent, so it stays set even if the
        // server call fails.
        im().setCurrentConvId(convId);
        return subscribe(net().getConvApi().enterConv(convId, msgAttr).map(BaseImpl::check), callBack);
    }

    @Override
    public Subscription leaveConv(long convId, CallBackListener<BaseResponseInfo> callBack) {
        // The current conversation is reset to 0 only when it is the one being left, so leaving
        // another conversation does not unset it.
        if (im().getCurrentConvId() == convId) {
            im().setCurrentConvId(0);
        }
        return subscribe(net().getConvApi().exitConv(convId).map(BaseImpl::check), callBack);
    }

    @Override
    public Subscription fetchConvListFromServer(CallBackListener<List<ConvBean>> callBack) {
        // The flag is raised on subscribe and lowered by terminate or unsubscribe, so a failed or
        // cancelled sync does not leave it set.
        return subscribe(net().getConvApi().fetchConvList()
                .doOnSubscribe(() -> mSyncingConvList = true)
                .doOnTerminate(() -> mSyncingConvList = false)
                .doOnUnsubscribe(() -> mSyncingConvList = false)
                .map(r -> {
                    // Every server conversation is stored before profiles are requested and the
                    // list is read back, so the answer holds all shown conversations in the store,
                    // including ones the server did not send.
                    for (ConvInfoResult info : check(r).data) {
                        saveConv(info);
                    }
                    fetchUnknownMembers(r.data);
                    List<ConvBean> beans = localConvBeans();
                    // Unread counts are dispatched from the same beans the caller receives.
                    im().getMsgImpl().dispatchUnreadCounts(beans);
                    return beans;
                }), callBack);
    }

    @Override
    public Subscription fetchConvList(CallBackListener<List<ConvBean>> callBack) {
        // Reads the store only; nothing is fetched from the server.
        return subscribe(Observable.fromCallable(this::localConvBeans), callBack);
    }

    @Override
    public Subscription fetchSpecificConvList(List<Integer> convTypeList, CallBackListener<List<ConvBean>> callBack) {
        // Same filling and order as fetchConvList, limited to the given conversation types.
        return subscribe(Observable.fromCallable(() ->
                sorted(db().convDao().getConvBeansByConvTypesAndDisplayType(convTypeList, DISPLAY_SHOW))), callBack);
    }

    @Override
    public Subscription createCommonConvForceByServer(List<String> memberIds, CallBackListener<ConvCreateBean> callBack) {
        // The last argument makes create send force as 1; the other create paths send 0.
        return subscribe(create(memberIds, CONV_TYPE_SINGLE, false, 0, null, null, null, null, true), callBack);
    }

    @Override
    public Subscription createConv(List<String> memberIds, int convType, CallBackListener<ConvCreateBean> callBack) {
        return subscribe(create(memberIds, convType, false, 0, null, null, null, null, false), callBack);
    }

    @Override
    public Subscription createConv(List<String> memberIds, int convType, boolean needPreCheck, int bizCheckRes, String msg_attr,
                                   String risk_uuid, String pass_scene_id, String pass_token, CallBackListener<ConvCreateBean> callBack) {
        return subscribe(create(memberIds, convType, needPreCheck, bizCheckRes, msg_attr, risk_uuid, pass_scene_id, pass_token, false),
                callBack);
    }

    /**
     * Member ids go to the server as one string built by CollectionUtils, and the booleans as 0 or
     * 1. The answered conversation is stored and unknown member profiles are requested, and the
     * stored bean is returned together with the server's errno, error and is_exist.
     */
    private Observable<ConvCreateBean> create(List<String> memberIds, int convType, boolean needPreCheck, int bizCheckRes,
                                              String msgAttr, String riskUuid, String passSceneId, String passToken, boolean force) {
        return net().getConvApi().createConv(CollectionUtils.stringListToString(memberIds), convType, needPreCheck ? 1 : 0,
                bizCheckRes, msgAttr, riskUuid, passSceneId, passToken, force ? 1 : 0).map(r -> {
            ConvInfoResult info = check(r).data;
            saveConv(info);
            fetchUnknownMembers(Collections.singletonList(info));
            ConvCreateBean bean = new ConvCreateBean();
            bean.errno = r.errno;
            bean.error = r.error;
            bean.isExist = info.is_exist;
            bean.convBean = getConvBean(info.conv_id);
            notifyChanged(info.conv_id);
            return bean;
        });
    }

    /**
     * The response is not passed through check, so a failed join reaches the callback as the raw
     * response; the store is written and the change announced only when errno is 0 and data is
     * present.
     */
    private Observable<BaseResponse<ConvInfoResult>> joined(Observable<BaseResponse<ConvInfoResult>> join) {
        return join.map(r -> {
            if (r != null && r.errno == 0 && r.data != null) {
                saveConv(r.data);
                notifyChanged(r.data.conv_id);
            }
            return r;
        });
    }

    @Override
    public Subscription joinGroupConvByQrcode(String sign, CallBackListener<BaseResponse<ConvInfoResult>> callBack) {
        return subscribe(joined(net().getConvApi().joinByQrcode(sign)), callBack);
    }

    @Override
    public Subscription joinGroupConvByInvitationCard(long convId, String shareUcid, long ts, String sign,
                                                      CallBackListener<BaseResponse<ConvInfoResult>> callBack) {
        return subscribe(joined(net().getConvApi().joinByCard(convId, shareUcid, ts, sign)), callBack);
    }

    @Override
    public Subscription updateConvConfigList(CallBackListener<ConvConfigList> callBack) {
        // Each listed config is stored and mirrored into its conversation; a null list stores
        // nothing and is still answered.
        return subscribe(net().getConvApi().fetchConvConfigList().map(r -> {
            ConvConfigList list = check(r).data;
            if (list.list != null) {
                for (ConvConfigInfo info : list.list) {
                    saveConvConfig(info);
                }
            }
            return list;
        }), callBack);
    }

    /**
     * Keeps one config row per conversation, stamped with the calibrated local time. The disturb
     * and sticky-top values are copied into the stored conversation so that sorting follows them,
     * but no change is announced here.
     */
    private void saveConvConfig(ConvConfigInfo info) {
        ConvConfig config = db().convConfigDao().getConvConfig(info.conv_id);
        if (config == null) {
            config = new ConvConfig();
            config.setConvId(info.conv_id);
        }
        config.setCommonConvConfig(info);
        config.setModifyTime(im().getLocalCalibrationTime());
        db().convConfigDao().insert(config);
        Conv conv = db().convDao().getConvById(info.conv_id);
        if (conv != null) {
            conv.setDisturbStatus(info.disturb_status);
            conv.setStickyTopStatus(info.sticky_top_status);
            db().convDao().update(conv);
        }
    }

    @Override
    public Subscription fetchGroupConvShareInfo(long convId, CallBackListener<BaseResponse<ConvShareResult>> callBack) {
        // The raw response is answered and nothing is stored.
        return subscribe(net().getConvApi().fetchShareInfo(convId), callBack);
    }

    @Override
    public Subscription fetchConvConfigInfo(long convId, CallBackListener<BaseResponse<ConvConfigInfo>> callBack) {
        // Stored only when errno is 0 and data is present; any other response is handed to the
        // callback as it is.
        return subscribe(net().getConvApi().fetchConvConfig(convId).map(r -> {
            if (r != null && r.errno == 0 && r.data != null) {
                saveConvConfig(r.data);
            }
            return r;
        }), callBack);
    }

    @Override
    public Subscription fetchDisturbList(CallBackListener<List<ConvBean>> callBack) {
        // The server answers only ids; each becomes a stored bean, and ids the store does not know
        // are left out, so the answer can be shorter than the server's list.
        return subscribe(net().getConvApi().fetchDisturbList().map(r -> {
            List<ConvBean> beans = new ArrayList<>();
            List<Long> ids = check(r).data.list;
            if (ids != null) {
                for (Long id : ids) {
                    ConvBean bean = getConvBean(id);
                    if (bean != null) {
                        beans.add(bean);
                    }
                }
            }
            return beans;
        }), callBack);
    }

    @Override
    public Subscription deleteConv(long convId, CallBackListener<Boolean> callBack) {
        // The store is cleared and the deletion announced only after check returns, so a rejected
        // delete leaves the conversation in place.
        return subscribe(net().getConvApi().deleteConv(convId).map(r -> {
            check(r);
            removeConv(convId);
            notifyDeleted(Collections.singletonList(convId));
            return true;
        }), callBack);
    }

    @Override
    public Subscription deleteAndLeaveGroupConv(long convId, CallBackListener<BaseResponseInfo> callBack) {
        // A null new admin is passed on to the server unchanged.
        return deleteAndLeaveGroupConv(convId, null, callBack);
    }

    @Override
    public Subscription deleteAndLeaveGroupConv(long convId, String newAdmin, CallBackListener<BaseResponseInfo> callBack) {
        return subscribe(net().getConvApi().leaveGroupConv(convId, newAdmin).map(r -> {
            check(r);
            removeConv(convId);
            notifyDeleted(Collections.singletonList(convId));
            return r;
        }), callBack);
    }

    @Override
    public Subscription dismissGroupConv(long conv_id, CallBackListener<BaseResponseInfo> callback) {
        return subscribe(net().getConvApi().dismissGroupConv(conv_id).map(r -> {
            check(r);
            removeConv(conv_id);
            notifyDeleted(Collections.singletonList(conv_id));
            return r;
        }), callback);
    }

    @Override
    public Subscription accountMenuClick(long conv_id, String account_id, String type, String key, CallBackListener<BaseResponseInfo> callback) {
        return subscribe(net().getConvApi().accountMenuClick(conv_id, account_id, type, key).map(BaseImpl::check), callback);
    }

    @Override
    public Subscription updateConvImportantStatus(long convId, int opType, CallBackListener<BaseResponseInfo> callBack) {
        // Server-only call; nothing in the store changes.
        return subscribe(net().getConvApi().setImportant(convId, opType).map(BaseImpl::check), callBack);
    }

    @Override
    public Observable<List<ConvBean>> searchGroupConv(String keyWord) {
        // Searches the store inside onWorker and returns the Observable instead of taking a
        // callback; the callback overload of searchGroupConv further down subscribes to this one.
        return onWorker(Observable.fromCallable(() ->
                beansOf(db().convDao().searchConvByName(CONV_TYPE_GROUP, keyWord, DISPLAY_SHOW))));
    }

    @Override
    public Observable<List<ConvBean>> searchCommonConv(String keyWord) {
        return onWorker(Observable.fromCallable(() ->
                beansOf(db().convDao().searchConvByName(CONV_TYPE_SINGLE, keyWord, DISPLAY_SHOW))));
    }

    @Override
    public Observable<List<ConvBean>> getGroupConvListObservable() {
        // Beans come in the store's order, not sorted as in localConvBeans.
        return onWorker(Observable.fromCallable(() ->
                beansOf(db().convDao().getConvsByConvTypeAndDisplayType(CONV_TYPE_GROUP, DISPLAY_SHOW))));
    }

    /** Clears the conversation's messages on this device; the conversation stays. */
    @Override
    public Subscription historyDeleteConv(long conv_id, CallBackListener<Boolean> callback) {
        // Only this device's messages and the stored latest message are cleared, and the server is
        // not called; updateLocal announces the change when the conversation exists.
        return subscribe(Observable.fromCallable(() -> {
            db().msgDao().deleteByConvId(conv_id);
            updateLocal(conv_id, conv -> conv.setLatestMsg(null));
            return true;
        }), callback);
    }

    @Override
    public Subscription batchDeleteConv(List<Long> convIdList, CallBackListener<Boolean> callback) {
        // Deletes one conversation at a time with a blocking server call, so each finishes before
        // the next starts. A non-zero errno skips that id without stopping the batch, and an
        // exception ends the loop, but the finally block still announces what was deleted so far.
        // The answer is true only when every id was deleted; 2 of 3 gives false.
        return subscribe(Observable.fromCallable(() -> {
            List<Long> deleted = new ArrayList<>();
            try {
                for (Long convId : convIdList) {
                    BaseResponseInfo r = net().getConvApi().deleteConv(convId).toBlocking().single();
                    if (r != null && r.errno == 0) {
                        removeConv(convId);
                        deleted.add(convId);
                    }
                }
            } finally {
                notifyDeleted(deleted);
            }
            return deleted.size() == convIdList.size();
        }), callback);
    }

    /** The one-to-one conversation with the user: from the store, or created on the server. */
    @Override
    public Subscription queryConvByUserId(String userId, CallBackListener<ConvBean> callBack) {
        // The store is tried first, and the server is asked to create the conversation only when
        // no one-to-one conversation with the user is stored; the created path answers the stored
        // bean that create built.
        return subscribe(Observable.fromCallable(() -> findSingleConv(userId)).flatMap(bean -> bean != null ? Observable.just(bean)
                : create(Collections.singletonList(userId), CONV_TYPE_SINGLE, false, 0, null, null, null, null, false)
                .map(created -> created.convBean)), callBack);
    }

    @Override
    public Subscription fetchGroupConvDetail(long convId, CallBackListener<GroupConvDetailBean> callBack) {
        // After refreshConv has stored the conversation, members and group config are fetched with
        // blocking calls in the same pipeline. The members answer goes through check, while the
        // config answer is used only when errno is 0; otherwise groupConvConfig stays null.
        return subscribe(refreshConv(convId).map(bean -> {
            GroupConvDetailBean detail = new GroupConvDetailBean();
            detail.convBean = bean;
            detail.members = im().getUserImpl().saveUsers(check(net().getConvApi().fetchConvMembers(convId).toBlocking().single()).data);
            BaseResponse<GroupConvConfig> config = net().getConvApi().fetchGroupConvConfig(convId).toBlocking().single();
            detail.groupConvConfig = config != null && config.errno == 0 ? config.data : null;
            return detail;
        }), callBack);
    }

    @Override
    public Subscription fetchConvDetail(long convId, CallBackListener<ConvBean> callBack) {
        return subscribe(refreshConv(convId), callBack);
    }

    @Override
    public Subscription setConvAdmin(long convId, String adminId, CallBackListener<BaseResponseInfo> callBack) {
        // The stored admin changes only after check returns, and updateLocal then announces it.
        return subscribe(net().getConvApi().setAdmin(convId, adminId).map(r -> {
            check(r);
            updateLocal(convId, conv -> conv.setAdmin(adminId));
            return r;
        }), callBack);
    }

    @Override
    public Subscription setConvTitle(long convId, String title, CallBackListener<BaseResponseInfo> callBack) {
        return subscribe(net().getConvApi().setTitle(convId, title).map(r -> {
            check(r);
            updateLocal(convId, conv -> conv.setConvTitle(title));
            return r;
        }), callBack);
    }

    @Override
    public Subscription updateGroupConvNotice(long conv_id, String content, CallBackListener<GroupNoticeUpdateResponse> callback) {
        // The notice is not stored; the checked response is answered as it is.
        return subscribe(net().getConvApi().updateNotice(conv_id, content).map(BaseImpl::check), callback);
    }

    /**
     * Shares the config row with saveConvConfig, which keeps the common and group parts of one
     * conversation side by side; modifyTime is stamped by whichever save ran last.
     */
    private GroupConvConfigBean saveGroupConfig(long convId, GroupConvConfig groupConfig) {
        ConvConfig config = db().convConfigDao().getConvConfig(convId);
        if (config == null) {
            config = new ConvConfig();
            config.setConvId(convId);
        }
        config.setGroupConvConfig(groupConfig);
        config.setModifyTime(im().getLocalCalibrationTime());
        db().convConfigDao().insert(config);
        GroupConvConfigBean bean = new GroupConvConfigBean();
        bean.convId = convId;
        bean.groupConvConfig = groupConfig;
        bean.modifyTime = config.getModifyTime();
        return bean;
    }

    @Override
    public Subscription refreshGroupConvConfig(long conv_id, CallBackListener<GroupConvConfigBean> callback) {
        return subscribe(net().getConvApi().fetchGroupConvConfig(conv_id).map(r -> saveGroupConfig(conv_id, check(r).data)), callback);
    }

    /**
     * Answers with the stored config at once when there is one, then fetches the server's: the
     * callback's onEvent hears it when a stored one was answered, onResponse otherwise.
     */
    @Override
    public Subscription fetchGroupConvConfig(long conv_id, CallBackWithEventListener<GroupConvConfig> callback) {
        // A one-element array lets the anonymous listener record the first answer; concat emits
        // the stored value before the server's, so the order is fixed.
        final boolean[] answered = new boolean[1];
        Observable<GroupConvConfig> cached = Observable.fromCallable(() -> {
            ConvConfig config = db().convConfigDao().getConvConfig(conv_id);
            return config == null ? null : config.getGroupConvConfig();
        });
        Observable<GroupConvConfig> fresh = net().getConvApi().fetchGroupConvConfig(conv_id)
                .map(r -> saveGroupConfig(conv_id, check(r).data).groupConvConfig);
        // Filtering null makes a missing stored config emit nothing. With a stored config,
        // onResponse gets it and onEvent later gets the server's; without one, onResponse gets the
        // server's and onEvent is never called.
        return subscribe(Observable.concat(cached.filter(c -> c != null), fresh), new CallBackListener<GroupConvConfig>() {
            @Override
            public void onResponse(GroupConvConfig result) {
                if (callback == null) {
                    return;
                }
                if (answered[0]) {
                    callback.onEvent(result);
                } else {
                    answered[0] = true;
                    callback.onResponse(result);
                }
            }

            @Override
            public void onError(com.cydetec.sdk.im.exception.IMException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * After the server accepts a member change, the conversation is fetched again with a blocking
     * call, so the stored members and count match the server before success is reported; a failed
     * refresh fails the whole call.
     */
    private Observable<BaseResponseInfo> membersChanged(long convId, Observable<BaseResponseInfo> call) {
        return call.map(r -> {
            check(r);
            refreshConv(convId).toBlocking().single();
            return r;
        });
    }

    @Override
    public Subscription addConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack) {
        return subscribe(membersChanged(convId, net().getConvApi().addMembers(convId, CollectionUtils.stringListToString(memberIds))), callBack);
    }

    @Override
    public Subscription delConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack) {
        return subscribe(membersChanged(convId, net().getConvApi().delMembers(convId, CollectionUtils.stringListToString(memberIds))), callBack);
    }

    @Override
    public Subscription banConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack) {
        // Ban state is not kept in the store.
        return subscribe(net().getConvApi().banMembers(convId, CollectionUtils.stringListToString(memberIds)).map(BaseImpl::check), callBack);
    }

    @Override
    public Subscription notBanConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack) {
        return subscribe(net().getConvApi().notBanMembers(convId, CollectionUtils.stringListToString(memberIds)).map(BaseImpl::check), callBack);
    }

    @Override
    public Subscription fetchConvMemberList(long convId, CallBackListener<List<ShortUserInfo>> callBack) {
        // Profiles are saved through the user part, then listeners get the same list on the main
        // thread while the callback also receives it.
        return subscribe(net().getConvApi().fetchConvMembers(convId).map(r -> {
            List<ShortUserInfo> users = im().getUserImpl().saveUsers(check(r).data);
            AndroidSchedulers.mainThread().createWorker().schedule(() ->
                    im().getIMEventDispatcher().dispatchUpdateConvUserInfo(users));
            return users;
        }), callBack);
    }

    @Override
    public Subscription setDisturb(long convId, int opType, CallBackListener<BaseResponseInfo> callBack) {
        // opType is stored as the disturb status exactly as sent.
        return subscribe(net().getConvApi().setDisturb(convId, opType).map(r -> {
            check(r);
            updateLocal(convId, conv -> conv.setDisturbStatus(opType));
            return r;
        }), callBack);
    }

    @Override
    public Subscription setConvStickyTop(long convId, int opType, CallBackListener<BaseResponseInfo> callBack) {
        // opType becomes the stored stickyTopStatus, and sorted puts larger values first.
        return subscribe(net().getConvApi().setStickyTop(convId, opType).map(r -> {
            check(r);
            updateLocal(convId, conv -> conv.setStickyTopStatus(opType));
            return r;
        }), callBack);
    }

    @Override
    public Subscription searchGroupConv(String keyWord, CallBackListener<List<ConvBean>> callback) {
        return subscribe(searchGroupConv(keyWord), callback);
    }

    @Override
    public boolean isSyncingConvList() {
        return mSyncingConvList;
    }

    @Override
    public Subscription invalidBusiness(long conv_id, int op_type, CallBackListener<BaseResponseInfo> callback) {
        return subscribe(net().getConvApi().invalidBusiness(conv_id, op_type).map(BaseImpl::check), callback);
    }

    /** Unread counts by conversation id, for the store's shown conversations. */
    Map<Long, Integer> unreadByConv() {
        // Only shown conversations are counted; hidden ones are missing from the map, not mapped
        // to 0.
        Map<Long, Integer> counts = new HashMap<>();
        for (Conv conv : db().convDao().getConvsByDisplayType(DISPLAY_SHOW)) {
            counts.put(conv.getConvId(), conv.getUnreadMsgCount());
        }
        return counts;
    }
}
