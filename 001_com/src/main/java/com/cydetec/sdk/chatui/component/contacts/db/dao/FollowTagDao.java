/*
 * Room DAO for FollowTag rows: one tag by tagId, or every tag in ascending tagId order.
 */
package com.cydetec.sdk.chatui.component.contacts.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.chatui.component.contacts.db.table.FollowTag;
import com.cydetec.sdk.im.db.dao.BaseDao;

import java.util.List;

@Dao
public interface FollowTagDao extends BaseDao<FollowTag> {

    /**
     * Room returns null when no tag has this id.
     */
    @Query("select * from FollowTag where tagId = :tagId")
    FollowTag getFollowTagById(int tagId);

    @Query("select * from FollowTag order by tagId asc")
    List<FollowTag> getFollowTagList();

}
