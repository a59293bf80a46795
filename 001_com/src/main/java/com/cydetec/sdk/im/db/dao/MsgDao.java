/*
 * Room queries over the Msg table, adding look-ups, paging, keyword search and deletes to the
 * writes inherited from BaseDao. getConvMsgs, searchMsgs and searchConvMsgs skip rows whose hidden
 * is not 0; the other list queries do not.
 */
package com.cydetec.sdk.im.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.im.db.table.Msg;

import java.util.List;

/** Messages of the local store; shown messages have hidden = 0. */
@Dao
public interface MsgDao extends BaseDao<Msg> {
    @Query("select * from Msg where id = :id")
    Msg getMsgById(String id);

    /**
     * Matches conversation, local id and sender together; Room returns null when no row matches.
     */
    @Query("select * from Msg where convId = :convId and msgLocalId = :msgLocalId and msgFrom = :msgFrom")
    Msg getMsgByLocalId(long convId, long msgLocalId, String msgFrom);

    /** The newest size shown messages sent before maxTime, newest first. */
    @Query("select * from Msg where convId = :convId and hidden = 0 and sendTime < :maxTime order by sendTime desc limit :size")
    List<Msg> getConvMsgs(long convId, long maxTime, int size);

    /**
     * Unlike getConvMsgs, this includes hidden messages and sorts oldest first.
     */
    @Query("select * from Msg where convId = :convId and msgType = :msgType order by sendTime")
    List<Msg> getConvMsgsByType(long convId, int msgType);

    /**
     * The keyword goes into a LIKE pattern, so % and _ in it act as wildcards; between keeps both
     * bounds, e.g. minTime 100 and maxTime 200 keep sendTime 100 and 200.
     */
    @Query("select * from Msg where convId = :convId and msgContent like '%'|| :keyword ||'%' and sendTime between :minTime and :maxTime order by sendTime")
    List<Msg> queryConvMsgsByContent(long convId, String keyword, long minTime, long maxTime);

    /**
     * Results are grouped by convId ascending, newest first within each conversation.
     */
    @Query("select * from Msg where hidden = 0 and msgContent like '%'|| :keyword ||'%' order by convId, sendTime desc")
    List<Msg> searchMsgs(String keyword);

    @Query("select * from Msg where convId = :convId and hidden = 0 and msgContent like '%'|| :keyword ||'%' order by sendTime desc")
    List<Msg> searchConvMsgs(long convId, String keyword);

    /**
     * Returns the number of rows deleted, 0 when the id is absent.
     */
    @Query("delete from Msg where id = :id")
    int deleteById(String id);

    @Query("delete from Msg where convId = :convId")
    int deleteByConvId(long convId);
}
