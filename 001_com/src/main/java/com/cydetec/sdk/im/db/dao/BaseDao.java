/*
 * Shared Room insert, update and delete methods, which each entity DAO below inherits for its own
 * table type.
 */
package com.cydetec.sdk.im.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

public interface BaseDao<T> {

    /**
     * With REPLACE, inserting a row whose primary key already exists deletes the old row and
     * writes the new one; the returned values are row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insert(T... obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(T obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<T> obj);

    /**
     * Updates and deletes match rows by primary key and return how many rows changed, which is 0
     * when none match.
     */
    @Update
    int update(T... obj);

    @Update
    int update(List<T> obj);

    @Delete
    int delete(T... obj);

    @Delete
    int delete(List<T> obj);
}
