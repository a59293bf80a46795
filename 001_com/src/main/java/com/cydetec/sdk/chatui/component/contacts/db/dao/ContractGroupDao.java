/*
 * Room DAO for ContractGroup rows, adding a lookup by groupId and a full-table load to the
 * operations inherited from BaseDao.
 */
package com.cydetec.sdk.chatui.component.contacts.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.cydetec.sdk.chatui.component.contacts.db.table.ContractGroup;
import com.cydetec.sdk.im.db.dao.BaseDao;

import java.util.List;

@Dao
public interface ContractGroupDao extends BaseDao<ContractGroup> {

    /**
     * Room returns null when no row has the given groupId.
     */
    @Query("select * from ContractGroup where groupId = :groupdId")
    ContractGroup getContractGroupById(String groupdId);

    @Query("select * from ContractGroup")
    List<ContractGroup> loadAll();

}
