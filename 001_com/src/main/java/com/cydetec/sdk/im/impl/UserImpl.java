/*
 * Keeps a local User table in step with the server's user API and hands account and setting
 * results to callbacks. Profiles from the server go through toUser into stored rows and come back
 * from saveUsers as ShortUserInfo built from those rows, so callers see what was stored, including
 * a locally kept remark. queryUsers reads the table first and fetches only the ucids it lacks.
 * updateUser and bindUserPhone call the server first and patch the stored row only after the
 * response has gone through check. The account and setting methods pass server responses to
 * subscribe without touching the table.
 */
package com.cydetec.sdk.im.impl;

import com.cydetec.sdk.im.bean.AccountListBean;
import com.cydetec.sdk.im.bean.BindPhoneResponse;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.db.table.User;
import com.cydetec.sdk.im.itf.IUser;
import com.cydetec.sdk.im.net.response.AccountDetailInfo;
import com.cydetec.sdk.im.net.response.AccountMenuResult;
import com.cydetec.sdk.im.net.response.BanResult;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.OrgResult;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.cydetec.sdk.im.net.response.UserDetailResult;
import com.cydetec.sdk.im.net.response.UserLabel;
import com.cydetec.sdk.im.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;

/** The user part of the IM core: profiles (kept in the User table), search, and public accounts. */
public class UserImpl extends BaseImpl implements IUser {
    /**
     * One instance serves every UserLabel-to-JSON conversion, both in toUser and in updateUser.
     */
    private static final Gson GSON = new Gson();

    /**
     * The reverse of toUser: saveUsers uses it to rebuild the answer from the stored row instead
     * of echoing the server's object.
     */
    static ShortUserInfo toShortUserInfo(User user) {
        return new ShortUserInfo(user);
    }

    /**
     * Copies the server profile onto the given stored row, or onto a new row when none is given.
     * Because the stored row is reused, any User columns not set here keep their stored values.
     */
    static User toUser(ShortUserInfo info, User into) {
        User user = into != null ? into : new User();
        user.setUcId(info.ucid);
        user.setUserType(info.type);
        user.setName(info.name);
        user.setNamePinyin(info.name_pinyin);
        user.setNickName(info.nick_name);
        // A missing remark leaves the stored one in place. For example, stored remark "A" with
        // info.remark null stays "A". Every other field below is overwritten even when the server
        // sends null.
        if (info.remark != null) {
            user.setRemark(info.remark);
        }
        user.setAvatar(info.avatar);
        user.setUserCode(info.user_code);
        user.setOrg(info.org);
        user.setPosition(info.position);
        user.setMobile(info.mobile);
        // The null check keeps the column null, because Gson turns a null object into the text
        // "null".
        user.setLabel(info.label == null ? null : GSON.toJson(info.label));
        // Stamps the row with the IM core's calibrated clock rather than the device clock.
        user.setUpdateTime(im().getLocalCalibrationTime());
        return user;
    }

    /** Stores the profiles the server sent and answers them as stored. */
    List<ShortUserInfo> saveUsers(List<ShortUserInfo> infos) {
        // A null list yields an empty list, never null. The output keeps the input order, one
        // entry per profile.
        List<ShortUserInfo> out = new ArrayList<>();
        if (infos == null) {
            return out;
        }
        for (ShortUserInfo info : infos) {
            // Looks up the stored row by ucid so that toUser merges into it. insert is then called
            // for new and already-stored ucids alike.
            User user = toUser(info, db().userDao().getUserById(info.ucid));
            db().userDao().insert(user);
            out.add(toShortUserInfo(user));
        }
        return out;
    }

    /** Fetches the users' profiles from the server and stores them (runs on the caller's thread). */
    public List<ShortUserInfo> updateUsers(Set<String> ucids) {
        // Sends all requested ucids in one request and blocks until it answers.
        // toBlocking().single() throws unless the call emits exactly one response, so a failed
        // request surfaces as an exception to the caller.
        BaseResponse<UserDetailResult> r = net().getUserApi().queryUsers(CollectionUtils.stringListToString(ucids)).toBlocking().single();
        return saveUsers(check(r).data.list);
    }

    /**
     * The order of the remark and avatar parameters differs from the API call's order (avatar
     * before remark), so keep the two in step when editing. A null argument means "leave
     * unchanged": it is sent as null and skipped when the stored row is patched. Nothing runs
     * until the returned Observable is subscribed.
     */
    private Observable<Boolean> updateUser(String ucid, String remark, String avatar, String name, UserLabel label) {
        return net().getUserApi().updateUser(ucid, avatar, remark, name, label == null ? null : GSON.toJson(label)).map(r -> {
            check(r);
            User user = db().userDao().getUserById(ucid);
            // When the user has no stored row, nothing is written locally, yet the result is still
            // true.
            if (user != null) {
                if (remark != null) {
                    user.setRemark(remark);
                }
                if (avatar != null) {
                    user.setAvatar(avatar);
                }
                if (name != null) {
                    user.setName(name);
                }
                if (label != null) {
                    user.setLabel(GSON.toJson(label));
                }
                db().userDao().update(user);
            }
            return true;
        });
    }

    @Override
    public Subscription updateUserAvatar(String ucid, String avatarUrl, CallBackListener<Boolean> callback) {
        // Narrow forms of updateBaseUserInfo: each passes only its own field and nulls for the
        // rest, so the other stored fields stay as they are.
        return subscribe(updateUser(ucid, null, avatarUrl, null, null), callback);
    }

    @Override
    public Subscription updateUserRemark(String ucid, String remark, CallBackListener<Boolean> callback) {
        return subscribe(updateUser(ucid, remark, null, null, null), callback);
    }

    @Override
    public Subscription updateBaseUserInfo(String ucid, String remark, String avatar, String name, UserLabel label, CallBackListener<Boolean> callback) {
        return subscribe(updateUser(ucid, remark, avatar, name, label), callback);
    }

    @Override
    public Subscription insertUserList(List<User> users, CallBackListener<Boolean> callback) {
        // fromCallable defers the write until subscribe subscribes, so the DAO insert runs
        // wherever subscribe schedules it and not on the caller's thread at call time.
        return subscribe(Observable.fromCallable(() -> {
            db().userDao().insert(users);
            return true;
        }), callback);
    }

    @Override
    public Subscription fetchAccountMenuInfo(String account_id, CallBackListener<BaseResponse<AccountMenuResult>> callback) {
        // These three pass the raw server response through. It is not checked and not stored.
        return subscribe(net().getUserApi().fetchAccountMenu(account_id), callback);
    }

    @Override
    public Subscription fetchAccountDetail(String account_id, CallBackListener<BaseResponse<AccountDetailInfo>> callback) {
        return subscribe(net().getUserApi().fetchAccountDetail(account_id), callback);
    }

    @Override
    public Subscription queryUserOrg(String org_code, int type, String city, CallBackListener<BaseResponse<OrgResult>> callback) {
        return subscribe(net().getUserApi().queryUserOrg(org_code, type, city), callback);
    }

    /** Stored profiles for the known users; the unknown ones are fetched from the server. */
    @Override
    public Subscription queryUsers(List<String> list, CallBackListener<List<ShortUserInfo>> callback) {
        // A LinkedHashSet drops duplicate ucids and keeps the request order for the server call.
        // Example: list [a, b, c] with a and c stored gives [a, c], and then the fetched b is
        // appended, giving [a, c, b]. If updateUsers throws, the callable ends, and the stored
        // profiles already collected are not emitted either.
        return subscribe(Observable.fromCallable(() -> {
            List<ShortUserInfo> out = new ArrayList<>();
            Set<String> missing = new java.util.LinkedHashSet<>(list);
            for (User user : db().userDao().queryUsers(list)) {
                out.add(toShortUserInfo(user));
                missing.remove(user.getUcId());
            }
            // When every ucid is stored, no request is made.
            if (!missing.isEmpty()) {
                out.addAll(updateUsers(missing));
            }
            return out;
        }), callback);
    }

    @Override
    public Subscription searchWorkmate(String keyword, CallBackListener<List<ShortUserInfo>> callback) {
        // Search hits are stored like any other profile before they reach the callback.
        return subscribe(net().getUserApi().searchWorkmate(keyword).map(r -> saveUsers(check(r).data.list)), callback);
    }

    @Override
    public Observable<List<AccountDetailInfo>> searchAccount(String keyword) {
        // Runs a user search (with the fixed second argument 1), stores the hits, and reduces each
        // one to an AccountDetailInfo holding only id, name and avatar. The Observable is returned
        // wrapped by onWorker and is not subscribed here.
        return onWorker(net().getUserApi().searchUsers(keyword, 1).map(r -> {
            List<AccountDetailInfo> accounts = new ArrayList<>();
            for (ShortUserInfo info : saveUsers(check(r).data.list)) {
                AccountDetailInfo account = new AccountDetailInfo();
                account.account_id = info.ucid;
                account.name = info.name;
                account.avatar = info.avatar;
                accounts.add(account);
            }
            return accounts;
        }));
    }

    @Override
    public Subscription searchAccount(String keyword, CallBackListener<List<AccountDetailInfo>> callback) {
        // The callback form subscribes to the Observable form above, so both produce the same
        // result.
        return subscribe(searchAccount(keyword), callback);
    }

    @Override
    public Subscription fetchAccountList(CallBackListener<AccountListBean> callback) {
        return subscribe(net().getUserApi().fetchAccountList().map(r -> check(r).data), callback);
    }

    /**
     * All five account settings share one endpoint, and the key string selects which setting the
     * int type applies to. Every response goes through check before it reaches the callback.
     */
    private Observable<BaseResponse> setting(String accountId, String key, int type) {
        return net().getUserApi().setAccountSetting(accountId, key, type).map(BaseImpl::check);
    }

    @Override
    public Subscription setWechatBindding(String account_id, int type, CallBackListener<BaseResponseInfo> callback) {
        // Four settings cast the checked response to BaseResponseInfo for their callbacks.
        // setAccountAllowMsg passes the BaseResponse on as it is.
        return subscribe(setting(account_id, "wechat_binding", type).map(r -> (BaseResponseInfo) r), callback);
    }

    @Override
    public Subscription setAccountSpecialtone(String account_id, int type, CallBackListener<BaseResponseInfo> callback) {
        return subscribe(setting(account_id, "special_tone", type).map(r -> (BaseResponseInfo) r), callback);
    }

    @Override
    public Subscription setAccountAllowMsg(String account_id, int type, CallBackListener<BaseResponse> callback) {
        return subscribe(setting(account_id, "allow_msg", type), callback);
    }

    @Override
    public Subscription setAccountCollapse(String account_id, int type, CallBackListener<BaseResponseInfo> callback) {
        return subscribe(setting(account_id, "collapse", type).map(r -> (BaseResponseInfo) r), callback);
    }

    @Override
    public Subscription setAccountStickytop(String account_id, int type, CallBackListener<BaseResponseInfo> callback) {
        return subscribe(setting(account_id, "sticky_top", type).map(r -> (BaseResponseInfo) r), callback);
    }

    @Override
    public Subscription queryUserBanStatus(List<String> list, CallBackListener<BaseResponse<BanResult>> callback) {
        return subscribe(net().getUserApi().queryBanStatus(CollectionUtils.stringListToString(list)), callback);
    }

    @Override
    public Subscription bindUserPhone(String bindUcid, String phone, CallBackListener<BindPhoneResponse> listener) {
        // After check, the phone the caller sent is written into the response, so the callback
        // sees it. It is also written into the stored user's mobile, but only when that user has a
        // row.
        return subscribe(net().getUserApi().bindPhone(bindUcid, phone).map(r -> {
            check(r);
            r.phone = phone;
            User user = db().userDao().getUserById(bindUcid);
            if (user != null) {
                user.setMobile(phone);
                db().userDao().update(user);
            }
            return r;
        }), listener);
    }
}
