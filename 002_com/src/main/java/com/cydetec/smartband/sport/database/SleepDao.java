/*
 * Maps SleepData records to and from the SleepData table. bindValues builds ContentValues for
 * insert or replace, and rawQuery appends a caller's SQL tail to SELECT * and reads each row into
 * a new SleepData. BandDaoManager uses the SQL strings here to create and drop the table and
 * passes its own selections to rawQuery.
 */
package com.cydetec.smartband.sport.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydetec.smartband.sport.database.model.SleepData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepDao implements IDataDao<SleepData> {

    public static final String TABLE_NAME = "SleepData";

    public static final String PRIMARY_KEY = "_id";
    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String DAY = "day";
    public static final String MINUTES = "minutes";
    public static final String MODE = "mode";
    public static final String DATE = "date";

    /**
     * Only date may be NULL; AUTOINCREMENT keeps ids of deleted rows from being reused.
     */
    public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            PRIMARY_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            YEAR + " INTEGER NOT NULL, " +
            MONTH + " INTEGER NOT NULL, " +
            DAY + " INTEGER NOT NULL, " +
            MINUTES + " INTEGER NOT NULL, " +
            MODE + " INTEGER NOT NULL, " +
            DATE + " INTEGER);";
    /**
     * Ends in a space so a caller's "where ..." or "ORDER BY ..." tail can be appended directly.
     */
    public static final String SQL_SELECT_ALL = "SELECT * FROM " + TABLE_NAME + " ";
    public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    @Override
    public long insert(SQLiteDatabase database, SleepData sleepData) {
        if (sleepData == null) {
            return -1;
        }
        return database.insert(TABLE_NAME, null, bindValues(sleepData));
    }

    @Override
    public long replace(SQLiteDatabase database, SleepData sleepData) {
        if (sleepData == null) {
            return -1;
        }
        // An existing row with the same _id is replaced in place under that id; a record without
        // an id becomes a new row.
        return database.replace(TABLE_NAME, null, bindValues(sleepData));
    }

    @Override
    public List<SleepData> rawQuery(SQLiteDatabase database, String s, String[] strings) {
        // The tail and its arguments come from the caller; argument i binds the i-th ? in the
        // tail.
        Cursor cursor = database.rawQuery(SQL_SELECT_ALL + s, strings);
        if (cursor == null) {
            return new ArrayList<>();
        }
        List<SleepData> list = new ArrayList<>();
        SleepData data;
        while (cursor.moveToNext()) {
            data = new SleepData();
            // Null checks only on _id and date, the two columns the schema lets be NULL.
            data.id = cursor.isNull(cursor.getColumnIndex(PRIMARY_KEY)) ? null : cursor.getLong(cursor.getColumnIndex(PRIMARY_KEY));
            data.year = cursor.getInt(cursor.getColumnIndex(YEAR));
            data.month = cursor.getInt(cursor.getColumnIndex(MONTH));
            data.day = cursor.getInt(cursor.getColumnIndex(DAY));
            data.minutes = cursor.getInt(cursor.getColumnIndex(MINUTES));
            data.mode = cursor.getInt(cursor.getColumnIndex(MODE));
            // Milliseconds from the date column become a Date again, the reverse of bindValues.
            data.date = cursor.isNull(cursor.getColumnIndex(DATE)) ? null : new Date(cursor.getLong(cursor.getColumnIndex(DATE)));
            list.add(data);
        }
        cursor.close();
        return list;
    }

    @Override
    public void deleteAll(SQLiteDatabase database) {
        // Removes every row but keeps the table, unlike SQL_DELETE_TABLE.
        database.delete(TABLE_NAME, null, null);
    }

    private ContentValues bindValues(SleepData sleepData) {
        ContentValues contentValues = new ContentValues();
        // Leaving _id out when it is null lets SQLite assign a new id.
        if (sleepData.id != null) {
            contentValues.put(PRIMARY_KEY, sleepData.id);
        }
        contentValues.put(YEAR, sleepData.year);
        contentValues.put(MONTH, sleepData.month);
        contentValues.put(DAY, sleepData.day);
        contentValues.put(MINUTES, sleepData.minutes);
        contentValues.put(MODE, sleepData.mode);
        // With no date the column is left out and stored as NULL, so range queries on date skip
        // the row.
        if (sleepData.date != null) {
            contentValues.put(DATE, sleepData.date.getTime());
        }
        return contentValues;
    }
}
