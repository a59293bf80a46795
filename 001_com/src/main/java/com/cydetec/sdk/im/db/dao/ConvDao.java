/*
 * Room queries over the Conv table that filter by id, convType, the hidden column (passed in as
 * displayType) and disturbStatus; inserts, updates and deletes come from BaseDao.
 */
package com.cydetec.sdk.im.db.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Conv;

import java.util.List;

@Dao
public interface ConvDao extends BaseDao<Conv> {

    /**
     * An empty id list gives an empty IN () clause and therefore no rows; ids that have no row are
     * simply absent from the result.
     */
    @Query("select * from Conv where convId in (:convIds)")
    List<Conv> getConvsByIds(@NonNull List<Long> convIds);

    @Query("select * from Conv where convId = :convId")
    Conv getConvById(long convId);

    /**
     * Returns null both when the conversation is missing and when its convType equals the excluded
     * type.
     */
    @Query("select * from Conv where convId = :convId and convType != :convType")
    Conv getConvByIdNoConvType(long convId, int convType);

    /**
     * The keyword is a substring match: SQLite's LIKE ignores ASCII case, % and _ inside the
     * keyword act as wildcards, an empty keyword matches every non-null title, and a null keyword
     * matches nothing.
     */
    @Query("select * from Conv where convType = :convType and hidden = :displayType and convTitle like '%'|| :keyword ||'%'")
    List<Conv> searchConvByName(int convType, String keyword, int displayType);

    @Query("select * from conv where hidden = :displayType")
    @Transaction
    List<ConvBean> getConvBeansByDisplayType(int displayType);


    @Query("select * from conv where convType in (:convTypeList) and hidden = :displayType")
    @Transaction
    List<ConvBean> getConvBeansByConvTypesAndDisplayType(@NonNull List<Integer> convTypeList, int displayType);

    @Query("select * from conv where hidden = :displayType")
    List<Conv> getConvsByDisplayType(int displayType);

    @Query("select * from conv where convType in (:convTypeList) and hidden = :displayType")
    List<Conv> getConvsByConvTypesAndDisplayType(@NonNull List<Integer> convTypeList, int displayType);

    /**
     * Only this list is ordered, with the largest modifyTime first; the other list queries return
     * rows in no set order.
     */
    @Query("select * from conv where convType = :convType and hidden = :displayType order by modifyTime desc")
    List<Conv> getConvsByConvTypeAndDisplayType(int convType, int displayType);

    @Query("select * from conv where convId = :convId and hidden = :displayType")
    Conv getConvByIdAndDisplayType(long convId, int displayType);

    @Query("select * from conv where disturbStatus = :disturbType")
    List<Conv> getConvsByDisturbType(int disturbType);

    @Query("select * from Conv")
    List<Conv> loadAll();
}
