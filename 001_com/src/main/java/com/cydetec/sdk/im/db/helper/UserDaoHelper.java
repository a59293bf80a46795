package com.cydetec.sdk.im.db.helper;

import com.cydetec.sdk.im.db.dao.UserDao;
import com.cydetec.sdk.im.db.table.User;

import java.util.Collections;
import java.util.List;

/** User look-ups of the local store that the contacts and search screens need. */
public class UserDaoHelper {
    /** userType of public accounts, left out of people searches. */
    public static final int USER_TYPE_ACCOUNT = 1;

    private final UserDao mUserDao;

    public UserDaoHelper(UserDao userDao) {
        mUserDao = userDao;
    }

    /** People (not public accounts) whose name, pinyin, remark, code or nickname contains the keyword. */
    public List<User> searchUsers(String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return Collections.emptyList();
        }
        return mUserDao.searchUsers(keyword, USER_TYPE_ACCOUNT);
    }

    public List<User> searchAccounts(String keyword) {
        return mUserDao.searchAccounts(keyword, USER_TYPE_ACCOUNT);
    }

    public User getUserById(String ucid) {
        return mUserDao.getUserById(ucid);
    }

    public List<User> queryUsers(List<String> ucids) {
        return mUserDao.queryUsers(ucids);
    }
}
