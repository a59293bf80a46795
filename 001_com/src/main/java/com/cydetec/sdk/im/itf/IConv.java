/*
 * Declares the conversation operations. Conversations are keyed by a long id, and members, admins
 * and sharers by string user ids. Nearly every method is asynchronous: it takes a callback and
 * returns an RxJava Subscription the caller can unsubscribe. searchGroupConv, searchCommonConv and
 * getGroupConvListObservable return an Observable instead, to be composed and subscribed by the
 * caller. isSyncingConvList answers synchronously.
 */
package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.ConvCreateBean;
import com.cydetec.sdk.im.bean.GroupConvConfigBean;
import com.cydetec.sdk.im.bean.GroupConvDetailBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.callback.CallBackWithEventListener;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.ConvConfigInfo;
import com.cydetec.sdk.im.net.response.ConvConfigList;
import com.cydetec.sdk.im.net.response.ConvInfoResult;
import com.cydetec.sdk.im.net.response.ConvShareResult;
import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.GroupNoticeUpdateResponse;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import java.util.List;
import rx.Observable;
import rx.Subscription;

/** Conversations: list, create, detail, members, group settings, flags and search. */
public interface IConv {
    Subscription enterConv(long convId, String msgAttr, CallBackListener<BaseResponseInfo> callBack);

    Subscription leaveConv(long convId, CallBackListener<BaseResponseInfo> callBack);

    /**
     * Two list fetches with the same callback type. fetchSpecificConvList below narrows the list
     * to the given int conversation types.
     */
    Subscription fetchConvListFromServer(CallBackListener<List<ConvBean>> callBack);

    Subscription fetchConvList(CallBackListener<List<ConvBean>> callBack);

    Subscription fetchSpecificConvList(List<Integer> convTypeList, CallBackListener<List<ConvBean>> callBack);

    /**
     * Takes only member ids, unlike the two createConv overloads that also take a conversation
     * type.
     */
    Subscription createCommonConvForceByServer(List<String> memberIds, CallBackListener<ConvCreateBean> callBack);

    Subscription createConv(List<String> memberIds, int convType, CallBackListener<ConvCreateBean> callBack);

    /**
     * The long overload adds a pre-check flag, an int result and four strings that are passed
     * through as they stand. The short overload takes only members and type.
     */
    Subscription createConv(List<String> memberIds, int convType, boolean needPreCheck, int bizCheckRes, String msg_attr, String risk_uuid, String pass_scene_id, String pass_token, CallBackListener<ConvCreateBean> callBack);

    /**
     * The two join paths differ in their input: a single signed string, or a conversation id with
     * the sharer's ucid, a long timestamp and a sign.
     */
    Subscription joinGroupConvByQrcode(String sign, CallBackListener<BaseResponse<ConvInfoResult>> callBack);

    Subscription joinGroupConvByInvitationCard(long convId, String shareUcid, long ts, String sign, CallBackListener<BaseResponse<ConvInfoResult>> callBack);

    Subscription updateConvConfigList(CallBackListener<ConvConfigList> callBack);

    Subscription fetchGroupConvShareInfo(long convId, CallBackListener<BaseResponse<ConvShareResult>> callBack);

    Subscription fetchConvConfigInfo(long convId, CallBackListener<BaseResponse<ConvConfigInfo>> callBack);

    Subscription fetchDisturbList(CallBackListener<List<ConvBean>> callBack);

    /**
     * deleteConv reports a Boolean. The two group-leave overloads report the server's
     * BaseResponseInfo, and the second also names a new admin by user id.
     */
    Subscription deleteConv(long convId, CallBackListener<Boolean> callBack);

    Subscription deleteAndLeaveGroupConv(long convId, CallBackListener<BaseResponseInfo> callBack);

    Subscription deleteAndLeaveGroupConv(long convId, String newAdmin, CallBackListener<BaseResponseInfo> callBack);

    Subscription dismissGroupConv(long conv_id, CallBackListener<BaseResponseInfo> callback);

    Subscription accountMenuClick(long conv_id, String account_id, String type, String key, CallBackListener<BaseResponseInfo> callback);

    Subscription updateConvImportantStatus(long convId, int opType, CallBackListener<BaseResponseInfo> callBack);

    /**
     * Observable form of the search. The callback form of searchGroupConv is declared near the
     * end.
     */
    Observable<List<ConvBean>> searchGroupConv(String keyWord);

    Observable<List<ConvBean>> searchCommonConv(String keyWord);

    Observable<List<ConvBean>> getGroupConvListObservable();

    Subscription historyDeleteConv(long conv_id, CallBackListener<Boolean> callback);

    /**
     * Deletes many conversations at once, taking a list of long ids.
     */
    Subscription batchDeleteConv(List<Long> convIdList, CallBackListener<Boolean> callback);

    Subscription queryConvByUserId(String userId, CallBackListener<ConvBean> callBack);

    Subscription fetchGroupConvDetail(long convId, CallBackListener<GroupConvDetailBean> callBack);

    Subscription fetchConvDetail(long convId, CallBackListener<ConvBean> callBack);

    Subscription setConvAdmin(long convId, String adminId, CallBackListener<BaseResponseInfo> callBack);

    Subscription setConvTitle(long convId, String title, CallBackListener<BaseResponseInfo> callBack);

    Subscription updateGroupConvNotice(long conv_id, String content, CallBackListener<GroupNoticeUpdateResponse> callback);

    /**
     * refreshGroupConvConfig reports a GroupConvConfigBean through a plain callback.
     * fetchGroupConvConfig reports the GroupConvConfig response through a
     * CallBackWithEventListener.
     */
    Subscription refreshGroupConvConfig(long conv_id, CallBackListener<GroupConvConfigBean> callback);

    Subscription fetchGroupConvConfig(long conv_id, CallBackWithEventListener<GroupConvConfig> callback);

    /**
     * Member add, remove, ban and unban share one shape: a conversation id, a list of user ids and
     * a BaseResponseInfo result.
     */
    Subscription addConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack);

    Subscription delConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack);

    Subscription banConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack);

    Subscription notBanConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack);

    Subscription fetchConvMemberList(long convId, CallBackListener<List<ShortUserInfo>> callBack);

    /**
     * Both toggles take an int opType whose values this interface leaves undefined.
     */
    Subscription setDisturb(long convId, int opType, CallBackListener<BaseResponseInfo> callBack);

    Subscription setConvStickyTop(long convId, int opType, CallBackListener<BaseResponseInfo> callBack);

    Subscription searchGroupConv(String keyWord, CallBackListener<List<ConvBean>> callback);

    /**
     * The only synchronous query here: it returns a plain boolean with no callback or
     * Subscription.
     */
    boolean isSyncingConvList();

    Subscription invalidBusiness(long conv_id, int op_type, CallBackListener<BaseResponseInfo> callback);
}
