/*
 * Common contract for the band table DAOs; callers pass the open database into each call, so no
 * DAO holds a connection.
 */
package com.cydetec.smartband.sport.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public interface IDataDao<T> {
    long insert(SQLiteDatabase sqLiteDatabase, T data);
    long replace(SQLiteDatabase sqLiteDatabase, T data);
    List<T> rawQuery(SQLiteDatabase sqLiteDatabase, String selection, String[] selectArgs);
    void deleteAll(SQLiteDatabase sqLiteDatabase);
}
