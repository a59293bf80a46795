/*
 * Reads one conversation's stored config by convId; Room returns null when no row exists, and all
 * writes go through BaseDao.
 */
package com.cydetec.sdk.im.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.im.db.table.ConvConfig;

@Dao
public interface ConvConfigDao extends BaseDao<ConvConfig> {

    @Query("select * from ConvConfig where convId = :convId")
    ConvConfig getConvConfig(long convId);

}
