/*
 * Room queries on stored users: lookup by one id or a list of ids, plus substring searches that
 * either exclude or require one userType.
 */
package com.cydetec.sdk.im.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.im.db.table.User;

import java.util.List;

@Dao
public interface UserDao extends BaseDao<User> {

    @Query("select * from User where ucId = :ucid")
    User getUserById(String ucid);

    @Query("select * from User")
    List<User> loadAll();

    @Query("select * from User where ucId in (:userIds)")
    List<User> queryUsers(List<String> userIds);

    /**
     * The same keyword is tested against five columns, so a match in name, namePinyin, remark,
     * userCode or nickName is enough; users of noEqUserType are left out.
     */
    @Query("select * from User where userType != :noEqUserType and (name like '%'|| :keyword ||'%' or namePinyin like '%'|| :keyword ||'%' or remark " +
        "like '%'|| :keyword ||'%' or userCode like '%'|| :keyword ||'%' or nickName like '%'|| :keyword ||'%')")
    List<User> searchUsers(String keyword, int noEqUserType);

    /**
     * The opposite filter: only users of this type are returned, matched on name or namePinyin
     * only.
     */
    @Query("select * from User where userType = :userType and (name like '%'|| :keyword ||'%' or namePinyin like '%'|| :keyword ||'%')")
    List<User> searchAccounts(String keyword, int userType);
}
