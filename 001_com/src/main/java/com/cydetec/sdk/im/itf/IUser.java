/*
 * Declares the user and public-account operations. UserImpl implements them over a local User
 * table and the user API. Most methods take a callback and return a Subscription. The Observable
 * form of searchAccount is the exception: the caller subscribes to it.
 */
package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.AccountListBean;
import com.cydetec.sdk.im.bean.BindPhoneResponse;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.db.table.User;
import com.cydetec.sdk.im.net.response.AccountDetailInfo;
import com.cydetec.sdk.im.net.response.AccountMenuResult;
import com.cydetec.sdk.im.net.response.BanResult;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.OrgResult;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.cydetec.sdk.im.net.response.UserLabel;
import java.util.List;
import rx.Observable;
import rx.Subscription;

/** Users and public accounts: profiles, remarks, search, account settings and bans. */
public interface IUser {
    /**
     * Narrow forms of updateBaseUserInfo. In UserImpl, a null field is left unchanged both on the
     * server call and in the stored row.
     */
    Subscription updateUserAvatar(String ucid, String avatarUrl, CallBackListener<Boolean> callback);

    Subscription updateUserRemark(String ucid, String remark, CallBackListener<Boolean> callback);

    Subscription updateBaseUserInfo(String ucid, String remark, String avatar, String name, UserLabel label, CallBackListener<Boolean> callback);

    /**
     * UserImpl writes these rows to the local table only and makes no server call.
     */
    Subscription insertUserList(List<User> users, CallBackListener<Boolean> callback);

    Subscription fetchAccountMenuInfo(String account_id, CallBackListener<BaseResponse<AccountMenuResult>> callback);

    Subscription fetchAccountDetail(String account_id, CallBackListener<BaseResponse<AccountDetailInfo>> callback);

    Subscription queryUserOrg(String org_code, int type, String city, CallBackListener<BaseResponse<OrgResult>> callback);

    /**
     * UserImpl answers stored profiles first and fetches only the ucids it lacks. The fetched
     * profiles come after the stored ones in the result.
     */
    Subscription queryUsers(List<String> list, CallBackListener<List<ShortUserInfo>> callback);

    Subscription searchWorkmate(String keyword, CallBackListener<List<ShortUserInfo>> callback);

    /**
     * UserImpl's callback overload subscribes to this Observable, so both forms produce the same
     * result.
     */
    Observable<List<AccountDetailInfo>> searchAccount(String keyword);

    Subscription searchAccount(String keyword, CallBackListener<List<AccountDetailInfo>> callback);

    Subscription fetchAccountList(CallBackListener<AccountListBean> callback);

    Subscription setWechatBindding(String account_id, int type, CallBackListener<BaseResponseInfo> callback);

    Subscription setAccountSpecialtone(String account_id, int type, CallBackListener<BaseResponseInfo> callback);

    /**
     * This setting reports the raw BaseResponse, while the other account settings report
     * BaseResponseInfo.
     */
    Subscription setAccountAllowMsg(String account_id, int type, CallBackListener<BaseResponse> callback);

    Subscription setAccountCollapse(String account_id, int type, CallBackListener<BaseResponseInfo> callback);

    Subscription setAccountStickytop(String account_id, int type, CallBackListener<BaseResponseInfo> callback);

    Subscription queryUserBanStatus(List<String> list, CallBackListener<BaseResponse<BanResult>> callback);

    /**
     * On success UserImpl puts the phone into the response and into the stored user's mobile, when
     * that user has a row.
     */
    Subscription bindUserPhone(String bindUcid, String phone, CallBackListener<BindPhoneResponse> listener);
}
