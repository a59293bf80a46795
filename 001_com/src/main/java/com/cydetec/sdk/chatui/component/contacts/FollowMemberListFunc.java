/*
 * Used as an Rx map step. It turns one page of follow members into User rows stamped with the IM
 * calibrated time, inserts them all in one call, and passes on the server's list unchanged. A null
 * response, a non-zero errno, or missing data or list gives a fresh empty list, so the stream goes
 * on without an error.
 */
package com.cydetec.sdk.chatui.component.contacts;

import com.cydetec.sdk.chatui.component.contacts.bean.FollowMemberListResult;
import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.db.DBManager;
import com.cydetec.sdk.im.db.table.User;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/** One page of follow members: keeps their profiles in the User table and passes the users on (empty for a failed page). */
public class FollowMemberListFunc implements Func1<BaseResponse<FollowMemberListResult>, List<ShortUserInfo>> {
    @Override
    public List<ShortUserInfo> call(BaseResponse<FollowMemberListResult> response) {
        if (response == null || response.errno != 0 || response.data == null || response.data.list == null) {
            return new ArrayList<>();
        }
        List<User> users = new ArrayList<>();
        // Each profile is copied field by field into a new User.
        for (ShortUserInfo info : response.data.list) {
            User user = new User();
            user.setUcId(info.ucid);
            user.setUserType(info.type);
            user.setName(info.name);
            user.setNamePinyin(info.name_pinyin);
            user.setNickName(info.nick_name);
            user.setRemark(info.remark);
            user.setAvatar(info.avatar);
            user.setUserCode(info.user_code);
            user.setOrg(info.org);
            user.setPosition(info.position);
            user.setMobile(info.mobile);
            // The row is stamped with the IM's calibrated local time rather than the raw device
            // clock.
            user.setUpdateTime(IMManager.getInstance().getLocalCalibrationTime());
            users.add(user);
        }
        // All rows of the page go to the user DAO in one insert call.
        DBManager.getInstance().getDatabase().userDao().insert(users);
        // Callers get the server's ShortUserInfo objects, not the User rows built above.
        return response.data.list;
    }
}
