/*
 * Declares message operations: sending, listing, read state, unread counts, search and upload. All
 * except the Observable form of searchMsgRecord take a callback and return a Subscription the
 * caller can unsubscribe. Messages are addressed by a long conversation id together with a message
 * id or a local message id.
 */
package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.MsgRecordSearchBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.net.response.AudioUploadResult;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.MsgSendResponse;
import java.io.File;
import java.util.List;
import rx.Observable;
import rx.Subscription;

/** Messages: send, resend, forward, withdraw, list, read state, unread counts and search. */
public interface IMsg {
    /**
     * Like sendMsgDeliveredTime, this takes a local message id with content and attribute strings,
     * and returns a MsgSendResponse rather than a Msg.
     */
    Subscription sendCommandMsg(long convId, long localMsgId, int msgType, String msgContent, String msgAttr, CallBackListener<MsgSendResponse> callBack);

    Subscription fetchConvMsgList(long convId, CallBackListener<List<Msg>> callBack);

    /**
     * The overload pages the list, taking a page size and a long starting time.
     */
    Subscription fetchConvMsgList(long convId, int size, long startingTime, CallBackListener<List<Msg>> callBack);

    Subscription markRead(long convId, CallBackListener<BaseResponseInfo> callBack);

    /**
     * Resend, send and forward share one signature: a Msg goes in and the resulting Msg comes
     * back.
     */
    Subscription resendMsg(long convId, Msg msg, CallBackListener<Msg> callback);

    Subscription sendMsg(long convId, Msg msg, CallBackListener<Msg> callback);

    Subscription forwardMsg(long convId, Msg msg, CallBackListener<Msg> callback);

    /**
     * Identifies the message by its local id, not its server id.
     */
    Subscription withdrawMsg(long convId, long localId, CallBackListener<BaseResponseInfo> callBack);

    Subscription updateLocalMsg(Msg msg, CallBackListener<Msg> callBack);

    /**
     * Marks many conversations at once, passed as ConvBean objects rather than ids.
     */
    Subscription batchMarkRead(List<ConvBean> convBeans, CallBackListener<BaseResponseInfo> callBack);

    /**
     * Unread counts at four scopes: all conversations, selected int conversation types, a list of
     * conversations, and one conversation found by id or by a user's ucid.
     */
    Subscription syncMsgUnreadCount(CallBackListener<Integer> callback);

    Subscription syncMsgUnreadCountByConvTypes(List<Integer> convTypes, CallBackListener<Integer> callback);

    Subscription syncMsgUnreadConvBeanList(CallBackListener<List<ConvBean>> callback);

    Subscription syncConvMsgUnreadCount(long convId, CallBackListener<Integer> callback);

    Subscription syncConvMsgUnreadCountByUcid(String ucid, CallBackListener<Integer> callback);

    /**
     * Selects house-card messages in one conversation by house code within a time window from
     * minTime to maxTime.
     */
    Subscription querySecondHandHouseCardMsg(long convId, String houseCode, long minTime, long maxTime, CallBackListener<List<Msg>> callBack);

    Subscription queryLocalConvMsgs(long convId, int msgType, CallBackListener<List<Msg>> callBack);

    Observable<List<MsgRecordSearchBean>> searchMsgRecord(String keyWord);

    /**
     * Callback form of the Observable search above. searchConvMsgRecord limits the search to one
     * conversation and yields a single bean.
     */
    Subscription searchMsgRecord(String keyWord, CallBackListener<List<MsgRecordSearchBean>> callBack);

    Subscription searchConvMsgRecord(long conv_id, String keyWord, CallBackListener<MsgRecordSearchBean> callback);

    Subscription fetchMsgDetail(long convId, long msgId, CallBackListener<BaseResponse<Msg>> callback);

    Subscription fetchUniversalCard(long conv_id, long msg_id, String schemeUrl, CallBackListener<UniversalCardBean> callback);

    Subscription sendMsgDeliveredTime(long convId, long localMsgId, String msgContent, String msg_attr, CallBackListener<MsgSendResponse> callBack);

    /**
     * The recipients, conversations and messages are each passed as one string, not as lists.
     */
    Subscription broadcastMultiMsg(String ucids, String convIds, String messages, CallBackListener<BaseResponse> callback);

    Subscription uploadAudio(long convId, File file, CallBackListener<BaseResponse<AudioUploadResult>> callback);
}
