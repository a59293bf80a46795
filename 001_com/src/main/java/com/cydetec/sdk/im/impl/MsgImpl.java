package com.cydetec.sdk.im.impl;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.MsgRecordSearchBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.db.table.Conv;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.db.table.MsgCardConfig;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.itf.ConvMsgUnreadFilter;
import com.cydetec.sdk.im.itf.IMsg;
import com.cydetec.sdk.im.itf.MsgCustomProcessor;
import com.cydetec.sdk.im.net.response.AudioUploadResult;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.MsgResultInfo;
import com.cydetec.sdk.im.net.response.MsgSendResponse;
import com.cydetec.sdk.im.util.MsgUtils;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The message part of the IM core. A message being sent is stored at once (status sending) so the
 * chat shows it; the server's answer gives it its id and time (status sent), or marks it failed.
 * Pushed messages are stored, counted as unread unless their conversation is open, and told to
 * the listeners.
 */
public class MsgImpl extends BaseImpl implements IMsg {
    /** Page size of fetchConvMsgList without a size. */
    public static final int DEFAULT_PAGE_SIZE = 20;

    private static final Gson GSON = new Gson();
    private final AtomicLong mLocalIdSeed = new AtomicLong(System.currentTimeMillis());

    /** A local id for a message this device sends. */
    public long newLocalMsgId() {
        return mLocalIdSeed.incrementAndGet();
    }

    // ---- sending ----

    private Observable<Msg> send(long convId, Msg msg) {
        return Observable.fromCallable(() -> {
            String me = im().getMyUcid();
            if (msg.getMsgLocalId() == 0) {
                msg.setMsgLocalId(newLocalMsgId());
            }
            db().msgDao().deleteById(msg.getId());
            msg.setId(MsgUtils.buildLocalMsgUniqueId(convId, msg.getMsgLocalId()));
            msg.setConvId(convId);
            msg.setMsgFrom(me);
            msg.setSendTime(im().getLocalCalibrationTime());
            msg.setLocalTime(msg.getSendTime());
            msg.setStatus(MsgUtils.MSG_STATUS_SENDING);
            msg.setHidden(MsgUtils.getMsgDisplayType(msg.getMsgType()));
            db().msgDao().insert(msg);
            setLatest(convId, msg, false);
            return msg;
        }).flatMap(local -> net().getMsgApi()
                .sendMsg(convId, local.getMsgLocalId(), local.getMsgType(), local.getMsgContent(), local.getMsgAttr())
                .map(r -> {
                    MsgResultInfo info = check(r).data;
                    db().msgDao().deleteById(local.getId());
                    local.setId(MsgUtils.buildMsgUniqueId(convId, info.msg_id));
                    local.setMsgId(info.msg_id);
                    local.setSendTime(info.send_time);
                    local.setMsgSummary(info.msg_summary);
                    local.setStatus(MsgUtils.MSG_STATUS_SENT);
                    local.setSendErrno(0);
                    local.setErrorPrompt(null);
                    db().msgDao().insert(local);
                    setLatest(convId, local, false);
                    return local;
                })
                .doOnError(e -> {
                    IMException ime = toIMException(e);
                    local.setStatus(ime.getErrno() == 403 ? MsgUtils.MSG_STATUS_BLOCKED : MsgUtils.MSG_STATUS_FAILED);
                    local.setSendErrno(ime.getErrno());
                    local.setErrorPrompt(ime.getErrno() == 403 ? ime.getMessage() : null);
                    db().msgDao().update(local);
                }));
    }

    /** Makes the message the conversation's latest one; a received one in a closed conversation counts as unread. */
    private void setLatest(long convId, Msg msg, boolean countUnread) {
        Conv conv = db().convDao().getConvById(convId);
        if (conv == null) {
            return;
        }
        conv.setLatestMsg(msg);
        if (msg.getMsgId() > 0) {
            conv.setLatestMsgId(msg.getMsgId());
        }
        conv.setModifyTime(msg.getSendTime());
        conv.setHidden(ConvImpl.DISPLAY_SHOW);
        if (countUnread && im().getCurrentConvId() != convId) {
            conv.setUnreadMsgCount(conv.getUnreadMsgCount() + 1);
        }
        db().convDao().update(conv);
        final ConvBean bean = im().getConvImpl().getConvBean(convId);
        AndroidSchedulers.mainThread().createWorker().schedule(() ->
                im().getIMEventDispatcher().dispatchConvChanged(Collections.singletonList(bean)));
    }

    @Override
    public Subscription sendMsg(long convId, Msg msg, CallBackListener<Msg> callback) {
        return subscribe(send(convId, msg), callback);
    }

    @Override
    public Subscription resendMsg(long convId, Msg msg, CallBackListener<Msg> callback) {
        return subscribe(send(convId, msg), callback);
    }

    /** Sends a copy of the message (its type, content and attributes) to another conversation. */
    @Override
    public Subscription forwardMsg(long convId, Msg msg, CallBackListener<Msg> callback) {
        Msg copy = new Msg("", 0, 0, convId, 0, msg.getMsgContent(), null, msg.getMsgType(), 0, null, 0,
                MsgUtils.MSG_STATUS_SENDING, msg.getHidden(), msg.getMsgAttr(), msg.getMsgSummary(), null);
        return subscribe(send(convId, copy), callback);
    }

    @Override
    public Subscription sendCommandMsg(long convId, long localMsgId, int msgType, String msgContent, String msgAttr,
                                       CallBackListener<MsgSendResponse> callBack) {
        return subscribe(net().getMsgApi().sendCommandMsg(convId, localMsgId, msgType, msgContent, msgAttr).map(BaseImpl::check), callBack);
    }

    /** Tells the sender when its message reached this device (a hidden receipt message). */
    @Override
    public Subscription sendMsgDeliveredTime(long convId, long localMsgId, String msgContent, String msg_attr,
                                             CallBackListener<MsgSendResponse> callBack) {
        return sendCommandMsg(convId, localMsgId, MsgUtils.MSG_TYPE_DELIVERED_TIME, msgContent, msg_attr, callBack);
    }

    // ---- reading ----

    @Override
    public Subscription fetchConvMsgList(long convId, CallBackListener<List<Msg>> callBack) {
        return fetchConvMsgList(convId, DEFAULT_PAGE_SIZE, 0, callBack);
    }

    /**
     * The page of size messages before startingTime (0: the newest), oldest first. The server's
     * page is stored first; without the server the stored page is answered.
     */
    @Override
    public Subscription fetchConvMsgList(long convId, int size, long startingTime, CallBackListener<List<Msg>> callBack) {
        final long maxTime = startingTime <= 0 ? Long.MAX_VALUE : startingTime;
        return subscribe(net().getMsgApi().fetchMsgList(convId, size, startingTime <= 0 ? 0 : startingTime)
                .map(r -> {
                    List<MsgResultInfo> list = check(r).data;
                    if (list != null) {
                        for (MsgResultInfo info : list) {
                            store(info.buildMsg());
                        }
                    }
                    return true;
                })
                .onErrorReturn(e -> false)
                .map(fromServer -> {
                    List<Msg> page = new ArrayList<>(db().msgDao().getConvMsgs(convId, maxTime, size));
                    Collections.reverse(page);
                    return page;
                }), callBack);
    }

    /** Stores a message from the server, keeping what this device knows of its own sent ones. */
    private void store(Msg msg) {
        Msg old = db().msgDao().getMsgById(msg.getId());
        if (old != null && old.getStatus() > msg.getStatus()) {
            msg.setStatus(old.getStatus());
            msg.setMarkReadedTime(old.getMarkReadedTime());
        }
        if (old == null && msg.getStatus() == 0 && msg.getMsgFrom() != null && msg.getMsgFrom().equals(im().getMyUcid())) {
            msg.setStatus(MsgUtils.MSG_STATUS_SENT);
        }
        Msg local = db().msgDao().getMsgByLocalId(msg.getConvId(), msg.getMsgLocalId(), msg.getMsgFrom());
        if (local != null && !local.getId().equals(msg.getId())) {
            db().msgDao().deleteById(local.getId());
        }
        db().msgDao().insert(msg);
    }

    @Override
    public Subscription markRead(long convId, CallBackListener<BaseResponseInfo> callBack) {
        return subscribe(markReadWork(convId), callBack);
    }

    private Observable<BaseResponseInfo> markReadWork(long convId) {
        return net().getMsgApi().markRead(convId).map(r -> {
            check(r);
            Conv conv = db().convDao().getConvById(convId);
            if (conv != null) {
                conv.setUnreadMsgCount(0);
                conv.setReadedMsgId(conv.getLatestMsgId());
                db().convDao().update(conv);
            }
            dispatchUnreadCounts(im().getConvImpl().localConvBeans());
            return r;
        });
    }

    @Override
    public Subscription batchMarkRead(List<ConvBean> convBeans, CallBackListener<BaseResponseInfo> callBack) {
        List<Observable<BaseResponseInfo>> calls = new ArrayList<>();
        for (ConvBean bean : convBeans) {
            calls.add(markReadWork(bean.convId));
        }
        return subscribe(Observable.concat(Observable.from(calls)).last(), callBack);
    }

    @Override
    public Subscription withdrawMsg(long convId, long localId, CallBackListener<BaseResponseInfo> callBack) {
        return subscribe(Observable.fromCallable(() -> {
            Msg msg = db().msgDao().getMsgByLocalId(convId, localId, im().getMyUcid());
            if (msg == null || msg.getMsgId() == 0) {
                throw rx.exceptions.Exceptions.propagate(new IMException(404, "no sent message with local id " + localId));
            }
            return msg;
        }).flatMap(msg -> net().getMsgApi().withdraw(convId, msg.getMsgId()).map(r -> {
            check(r);
            msg.setMsgType(MsgUtils.MSG_TYPE_WITHDRAWN);
            msg.setMsgContent("");
            db().msgDao().update(msg);
            return r;
        })), callBack);
    }

    @Override
    public Subscription updateLocalMsg(Msg msg, CallBackListener<Msg> callBack) {
        return subscribe(Observable.fromCallable(() -> {
            db().msgDao().insert(msg);
            return msg;
        }), callBack);
    }

    // ---- unread ----

    /** Brings the stored unread counts up to the server's; answers the shown conversations. */
    private Observable<List<ConvBean>> syncUnread() {
        return net().getMsgApi().fetchUnread().map(r -> {
            Map<String, Integer> counts = check(r).data;
            if (counts != null) {
                for (Map.Entry<String, Integer> e : counts.entrySet()) {
                    Conv conv = db().convDao().getConvById(Long.parseLong(e.getKey()));
                    if (conv != null && conv.getUnreadMsgCount() != e.getValue()) {
                        conv.setUnreadMsgCount(e.getValue());
                        db().convDao().update(conv);
                    }
                }
            }
            List<ConvBean> beans = im().getConvImpl().localConvBeans();
            dispatchUnreadCounts(beans);
            return beans;
        });
    }

    int totalUnread(List<ConvBean> beans) {
        ConvMsgUnreadFilter filter = im().getConvMsgUnreadFilter();
        int total = 0;
        for (ConvBean bean : beans) {
            if (filter == null || filter.accept(bean)) {
                total += bean.unreadMsgCount;
            }
        }
        return total;
    }

    /** Tells the unread listeners the total and each conversation's count. */
    void dispatchUnreadCounts(final List<ConvBean> beans) {
        final int total = totalUnread(beans);
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            im().getIMEventDispatcher().dispatchMsgUnreadCount(total);
            for (ConvBean bean : beans) {
                im().getIMEventDispatcher().dispatchConvMsgUnreadCount(bean.convId,
                        bean.peer == null ? null : bean.peer.ucid, bean.unreadMsgCount);
            }
        });
    }

    @Override
    public Subscription syncMsgUnreadCount(CallBackListener<Integer> callback) {
        return subscribe(syncUnread().map(this::totalUnread), callback);
    }

    @Override
    public Subscription syncMsgUnreadCountByConvTypes(List<Integer> convTypes, CallBackListener<Integer> callback) {
        return subscribe(syncUnread().map(beans -> {
            int total = 0;
            for (ConvBean bean : beans) {
                if (convTypes.contains(bean.convType)) {
                    total += bean.unreadMsgCount;
                }
            }
            return total;
        }), callback);
    }

    @Override
    public Subscription syncMsgUnreadConvBeanList(CallBackListener<List<ConvBean>> callback) {
        return subscribe(syncUnread().map(beans -> {
            List<ConvBean> unread = new ArrayList<>();
            for (ConvBean bean : beans) {
                if (bean.unreadMsgCount > 0) {
                    unread.add(bean);
                }
            }
            return unread;
        }), callback);
    }

    @Override
    public Subscription syncConvMsgUnreadCount(long convId, CallBackListener<Integer> callback) {
        return subscribe(syncUnread().map(beans -> {
            for (ConvBean bean : beans) {
                if (bean.convId == convId) {
                    return bean.unreadMsgCount;
                }
            }
            return 0;
        }), callback);
    }

    @Override
    public Subscription syncConvMsgUnreadCountByUcid(String ucid, CallBackListener<Integer> callback) {
        return subscribe(syncUnread().map(beans -> {
            ConvBean bean = im().getConvImpl().findSingleConv(ucid);
            return bean == null ? 0 : bean.unreadMsgCount;
        }), callback);
    }

    // ---- local queries and search ----

    /** Card messages of the conversation that carry the house code, sent between minTime and maxTime. */
    @Override
    public Subscription querySecondHandHouseCardMsg(long convId, String houseCode, long minTime, long maxTime, CallBackListener<List<Msg>> callBack) {
        return subscribe(Observable.fromCallable(() -> db().msgDao().queryConvMsgsByContent(convId, houseCode, minTime, maxTime)), callBack);
    }

    @Override
    public Subscription queryLocalConvMsgs(long convId, int msgType, CallBackListener<List<Msg>> callBack) {
        return subscribe(Observable.fromCallable(() -> db().msgDao().getConvMsgsByType(convId, msgType)), callBack);
    }

    @Override
    public Observable<List<MsgRecordSearchBean>> searchMsgRecord(String keyWord) {
        return onWorker(Observable.fromCallable(() -> {
            Map<Long, MsgRecordSearchBean> byConv = new LinkedHashMap<>();
            for (Msg msg : db().msgDao().searchMsgs(keyWord)) {
                MsgRecordSearchBean bean = byConv.get(msg.getConvId());
                if (bean == null) {
                    bean = new MsgRecordSearchBean();
                    bean.keyword = keyWord;
                    bean.convBean = im().getConvImpl().getConvBean(msg.getConvId());
                    bean.msgs = new ArrayList<>();
                    byConv.put(msg.getConvId(), bean);
                }
                bean.msgs.add(msg);
            }
            return new ArrayList<>(byConv.values());
        }));
    }

    @Override
    public Subscription searchMsgRecord(String keyWord, CallBackListener<List<MsgRecordSearchBean>> callBack) {
        return subscribe(searchMsgRecord(keyWord), callBack);
    }

    @Override
    public Subscription searchConvMsgRecord(long conv_id, String keyWord, CallBackListener<MsgRecordSearchBean> callback) {
        return subscribe(Observable.fromCallable(() -> {
            MsgRecordSearchBean bean = new MsgRecordSearchBean();
            bean.keyword = keyWord;
            bean.convBean = im().getConvImpl().getConvBean(conv_id);
            bean.msgs = db().msgDao().searchConvMsgs(conv_id, keyWord);
            return bean;
        }), callback);
    }

    @Override
    public Subscription fetchMsgDetail(long convId, long msgId, CallBackListener<BaseResponse<Msg>> callback) {
        return subscribe(net().getMsgApi().fetchMsgDetail(convId, msgId).map(r -> {
            BaseResponse<Msg> out = new BaseResponse<>();
            out.errno = r.errno;
            out.error = r.error;
            if (r.errno == 0 && r.data != null) {
                out.data = r.data.buildMsg();
                store(out.data);
            }
            return out;
        }), callback);
    }

    /** The card's description: the stored one while it holds, else the server's (then stored). */
    @Override
    public Subscription fetchUniversalCard(long conv_id, long msg_id, String schemeUrl, CallBackListener<UniversalCardBean> callback) {
        return subscribe(Observable.fromCallable(() -> {
            MsgCardConfig config = db().msgCardConfigDao().getMsgCardConfig(conv_id, msg_id);
            return config != null && config.getExpiresTime() > im().getLocalCalibrationTime() ? toCardBean(config) : null;
        }).flatMap(cached -> cached != null ? Observable.just(cached)
                : net().getMsgApi().fetchUniversalCard(conv_id, msg_id, schemeUrl).map(r -> {
            UniversalCardBean card = check(r).data;
            db().msgCardConfigDao().insert(new MsgCardConfig(conv_id, msg_id, card.scheme, card.cardID, card.forwardable,
                    card.withdraw, card.uiModel, card.webScheme, card.nativeScheme, card.expiresTime,
                    im().getLocalCalibrationTime(), card.bizExpID, card.bizClickID, card.bizBtnClickID));
            return card;
        })), callback);
    }

    private static UniversalCardBean toCardBean(MsgCardConfig config) {
        UniversalCardBean card = new UniversalCardBean();
        card.convId = config.getConvId();
        card.msgId = config.getMsgId();
        card.scheme = config.getScheme();
        card.cardID = config.getCardId();
        card.forwardable = config.getForwardable();
        card.withdraw = config.getWithdraw();
        card.uiModel = config.getUiModel();
        card.webScheme = config.getWebScheme();
        card.nativeScheme = config.getNativeScheme();
        card.expiresTime = config.getExpiresTime();
        card.bizExpID = config.getBizExpID();
        card.bizClickID = config.getBizClickID();
        card.bizBtnClickID = config.getBizBtnClickID();
        return card;
    }

    @Override
    public Subscription broadcastMultiMsg(String ucids, String convIds, String messages, CallBackListener<BaseResponse> callback) {
        return subscribe(net().getMsgApi().broadcast(ucids, convIds, messages).map(BaseImpl::check), callback);
    }

    @Override
    public Subscription uploadAudio(long convId, File file, CallBackListener<BaseResponse<AudioUploadResult>> callback) {
        return subscribe(net().getMsgApi().uploadAudio(convId, file.getName(), file.length()), callback);
    }

    // ---- pushes ----

    /** A message the server pushed down the long link (body: the message as JSON). */
    public void onPushMsg(byte[] body) {
        MsgResultInfo info = GSON.fromJson(new String(body, StandardCharsets.UTF_8), MsgResultInfo.class);
        final Msg msg = info.buildMsg();
        MsgCustomProcessor processor = im().getMsgCustomProcessor();
        if (processor != null && processor.process(msg)) {
            return;
        }
        store(msg);
        if (db().convDao().getConvById(msg.getConvId()) == null) {
            // a conversation this device has not seen yet: fetch it first
            BaseResponse<com.cydetec.sdk.im.net.response.ConvInfoResult> r =
                    net().getConvApi().fetchConvDetail(msg.getConvId()).toBlocking().single();
            if (r != null && r.errno == 0 && r.data != null) {
                im().getConvImpl().saveConv(r.data);
            }
        }
        if (msg.getHidden() == MsgUtils.DISPLAY_SHOW) {
            setLatest(msg.getConvId(), msg, true);
        }
        final boolean foreground = im().getMarsServiceProxy().isForeground();
        final List<ConvBean> beans = im().getConvImpl().localConvBeans();
        AndroidSchedulers.mainThread().createWorker().schedule(() ->
                im().getIMEventDispatcher().dispatchMsgs(Collections.singletonList(msg), foreground));
        dispatchUnreadCounts(beans);
    }
}
