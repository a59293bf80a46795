/*
 * Room DAO over FollowMember rows, each linking a tagId to a ucId, queried by both keys together
 * or by either one alone.
 */
package com.cydetec.sdk.chatui.component.contacts.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.chatui.component.contacts.db.table.FollowMember;
import com.cydetec.sdk.im.db.dao.BaseDao;

import java.util.List;

@Dao
public interface FollowMemberDao extends BaseDao<FollowMember> {

    /**
     * tagId and ucId together form the primary key, so this matches at most one row and returns
     * null when none does.
     */
    @Query("select * from FollowMember where tagId = :tagId and ucId = :ucId")
    FollowMember getFollowMember(int tagId, String ucId);

    @Query("select * from FollowMember where tagId = :tagId")
    List<FollowMember> getMembersByTagId(int tagId);

    @Query("select * from FollowMember where ucId = :ucId")
    List<FollowMember> getMembersByUcId(String ucId);
}
