/*
 * Room queries on conversation membership rows, which are keyed by the (convId, ucId) pair.
 */
package com.cydetec.sdk.im.db.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.im.db.table.ConvMember;

import java.util.List;

@Dao
public interface ConvMemberDao extends BaseDao<ConvMember> {

    /**
     * Returns null when the user is not a member of that conversation.
     */
    @Query("select * from ConvMember where convId = :convId and ucId = :ucId")
    ConvMember getConvMember(long convId, String ucId);

    @Query("select * from ConvMember where convId = :convId")
    List<ConvMember> getMembersByConvId(long convId);

    /**
     * Uses the ucId index declared on ConvMember and lists every conversation row that holds this
     * user.
     */
    @Query("select * from ConvMember where ucId = :ucId")
    List<ConvMember> getMembersByUcId(@NonNull String ucId);

    @Query("select * from ConvMember")
    List<ConvMember> loadAll();
}
