/*
 * Returns the read records that match a message, a conversation and a user; SQLite column names
 * ignore case, and a null ucid matches nothing.
 */
package com.cydetec.sdk.im.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.im.db.table.TrackMsgReadRecord;

import java.util.List;

@Dao
public interface TrackbackMsgReadDao extends BaseDao<TrackMsgReadRecord> {

    @Query("select * from TrackMsgReadRecord where msgid = :msgid and convid = :convid and ucId = :ucid")
    List<TrackMsgReadRecord> getMsgReadRecord(long msgid, long convid, String ucid);

}
