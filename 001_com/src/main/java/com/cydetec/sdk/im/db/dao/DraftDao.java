/*
 * Reads saved drafts; because convId is Draft's primary key, getDraftByConvId yields at most one
 * row, or null.
 */
package com.cydetec.sdk.im.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.im.db.table.Draft;

import java.util.List;

@Dao
public interface DraftDao extends BaseDao<Draft> {
    @Query("select * from Draft where convId = :convId")
    Draft getDraftByConvId(long convId);

    @Query("select * from Draft")
    List<Draft> loadAll();
}
