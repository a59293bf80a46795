/*
 * Maps HrpData records to and from the HrpData table. bindValues turns a record into ContentValues
 * for insert or replace, and rawQuery appends a caller's SQL tail to SELECT * and reads each row
 * back into a new HrpData. BandDaoManager builds its selections from the column constants and
 * creates or drops the table with the SQL strings defined here.
 */
package com.cydetec.smartband.sport.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydetec.smartband.sport.database.model.HrpData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HrpDao implements IDataDao<HrpData> {

    public static final String TABLE_NAME = "HrpData";

    public static final String PRIMARY_KEY = "_id";
    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String DAY = "day";
    public static final String MINUTES = "minutes";
    public static final String VALUE = "value";
    public static final String DATE_STAMP_BY_REAL_SAMPLE = "date_stamp_by_real_sample"; // 对应 HrpData#dateStampByRealSample
    public static final String DATE = "date";

    /**
     * Every column except date is NOT NULL; AUTOINCREMENT stops SQLite from reusing the id of a
     * deleted row.
     */
    public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            PRIMARY_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            YEAR + " INTEGER NOT NULL, " +
            MONTH + " INTEGER NOT NULL, " +
            DAY + " INTEGER NOT NULL, " +
            MINUTES + " INTEGER NOT NULL, " +
            VALUE + " INTEGER NOT NULL, " +
            DATE_STAMP_BY_REAL_SAMPLE + " INTEGER NOT NULL, " +
            DATE + " INTEGER);";
    /**
     * The trailing space lets a tail such as "where ..." or "ORDER BY ..." be appended directly.
     */
    public static final String SQL_SELECT_ALL = "SELECT * FROM " + TABLE_NAME + " ";
    public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    @Override
    public long insert(SQLiteDatabase database, HrpData hrpData) {
        // A null record gives -1, the same value SQLiteDatabase.insert returns on failure.
        if (hrpData == null) {
            return -1;
        }
        return database.insert(TABLE_NAME, null, bindValues(hrpData));
    }

    @Override
    public long replace(SQLiteDatabase database, HrpData hrpData) {
        if (hrpData == null) {
            return -1;
        }
        // When bindValues set _id and a row with that id exists, SQLite deletes it and inserts the
        // new values under the same id; without _id a new row is added.
        return database.replace(TABLE_NAME, null, bindValues(hrpData));
    }

    @Override
    public List<HrpData> rawQuery(SQLiteDatabase database, String s, String[] strings) {
        // s must be a valid tail (WHERE, ORDER BY, LIMIT); strings bind its ? placeholders in
        // order and may be null when there are none.
        Cursor cursor = database.rawQuery(SQL_SELECT_ALL + s, strings);
        if (cursor == null) {
            return new ArrayList<>();
        }
        List<HrpData> list = new ArrayList<>();
        HrpData data;
        while (cursor.moveToNext()) {
            data = new HrpData();
            // Only _id and date are read with null checks, matching the only columns the schema
            // allows to be NULL.
            data.id = cursor.isNull(cursor.getColumnIndex(PRIMARY_KEY)) ? null : cursor.getLong(cursor.getColumnIndex(PRIMARY_KEY));
            data.year = cursor.getInt(cursor.getColumnIndex(YEAR));
            data.month = cursor.getInt(cursor.getColumnIndex(MONTH));
            data.day = cursor.getInt(cursor.getColumnIndex(DAY));
            data.minutes = cursor.getInt(cursor.getColumnIndex(MINUTES));
            data.value = cursor.getInt(cursor.getColumnIndex(VALUE));
            data.dateStampByRealSample = cursor.getLong(cursor.getColumnIndex(DATE_STAMP_BY_REAL_SAMPLE));
            // Stored milliseconds are turned back into a Date; a NULL column gives a null date.
            data.date = cursor.isNull(cursor.getColumnIndex(DATE)) ? null : new Date(cursor.getLong(cursor.getColumnIndex(DATE)));
            list.add(data);
        }
        cursor.close();
        return list;
    }

    @Override
    public void deleteAll(SQLiteDatabase database) {
        // A null where clause deletes every row while keeping the table.
        database.delete(TABLE_NAME, null, null);
    }

    private ContentValues bindValues(HrpData hrpData) {
        ContentValues contentValues = new ContentValues();
        // _id is omitted when null so SQLite assigns the next id, which makes replace act as a
        // plain insert.
        if (hrpData.id != null) {
            contentValues.put(PRIMARY_KEY, hrpData.id);
        }
        contentValues.put(YEAR, hrpData.year);
        contentValues.put(MONTH, hrpData.month);
        contentValues.put(DAY, hrpData.day);
        contentValues.put(MINUTES, hrpData.minutes);
        contentValues.put(VALUE, hrpData.value);
        contentValues.put(DATE_STAMP_BY_REAL_SAMPLE, hrpData.dateStampByRealSample);
        // A null date leaves the column out, so a newly written row stores NULL there.
        if (hrpData.date != null) {
            contentValues.put(DATE, hrpData.date.getTime());
        }
        return contentValues;
    }
}
