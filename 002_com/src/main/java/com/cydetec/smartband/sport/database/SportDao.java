/*
 * Maps SportData objects to and from rows of one SQLite table, using the column constants both in
 * the schema and in the ContentValues. Writes go through bindValues, so insert and replace store
 * the same columns, and reads rebuild each entity column by column from a cursor. The caller
 * supplies the SQLiteDatabase, which these methods never open or close.
 */
package com.cydetec.smartband.sport.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydetec.smartband.sport.database.model.SportData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportDao implements IDataDao<SportData>{

    public static final String TABLE_NAME = "SportData";


    public static final String PRIMARY_KEY = "_id";
    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String DAY = "day";
    public static final String OFFSET = "offset";
    public static final String MODE = "mode";
    public static final String STEP_COUNT = "step_count";
    public static final String ACTIVE_TIME = "active_time";
    public static final String CALORIE = "calorie";
    public static final String DISTANCE = "distance";
    public static final String DATE = "date";

    /**
     * Every column except date is NOT NULL, so bindValues must always put those fields; date is
     * the only one it may leave out.
     */
    public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " ("
            + PRIMARY_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + YEAR + " INTEGER NOT NULL, "
            + MONTH + " INTEGER NOT NULL, "
            + DAY + " INTEGER NOT NULL, "
            + OFFSET + " INTEGER NOT NULL, "
            + MODE + " INTEGER NOT NULL, "
            + STEP_COUNT + " INTEGER NOT NULL, "
            + ACTIVE_TIME + " INTEGER NOT NULL, "
            + CALORIE + " INTEGER NOT NULL, "
            + DISTANCE + " INTEGER NOT NULL, "
            + DATE + " INTEGER);";

    /**
     * The trailing space lets rawQuery append a caller's clause, such as a WHERE or ORDER BY,
     * directly.
     */
    public static final String SQL_SELECT_ALL = "SELECT * FROM " + TABLE_NAME
            + " ";

    public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS "
            + TABLE_NAME;


    @Override
    public long insert(SQLiteDatabase db, SportData entity) {
        // A null entity gives -1, the same value SQLiteDatabase.insert returns on failure, so
        // callers check one result.
        if (entity == null) {
            return -1;
        }
        return db.insert(TABLE_NAME, null, bindValues(entity));
    }

    @Override
    public List<SportData> rawQuery(SQLiteDatabase db, String selection, String[] selectionArgs) {
        // The selection is appended as raw SQL after the table name, so it must be a complete
        // clause such as "WHERE year = ?"; an empty string returns every row, and selectionArgs
        // fill its placeholders.
        Cursor cursor = db.rawQuery(SQL_SELECT_ALL + selection, selectionArgs);
        if (null == cursor) {
            return new ArrayList<SportData>();
        }

        List<SportData> entityList = new ArrayList<SportData>();
        SportData entity = null;
        while (cursor.moveToNext()) {
            entity = new SportData();
            entity.id = cursor.isNull(cursor.getColumnIndex(PRIMARY_KEY)) ? null : cursor.getLong(cursor.getColumnIndex(PRIMARY_KEY));
            entity.year = cursor.getInt(cursor.getColumnIndex(YEAR));
            entity.month = cursor.getInt(cursor.getColumnIndex(MONTH));
            entity.day = cursor.getInt(cursor.getColumnIndex(DAY));
            entity.offset = cursor.getInt(cursor.getColumnIndex(OFFSET));
            entity.mode = cursor.getInt(cursor.getColumnIndex(MODE));
            entity.stepCount = cursor.getInt(cursor.getColumnIndex(STEP_COUNT));
            entity.activeTime = cursor.getInt(cursor.getColumnIndex(ACTIVE_TIME));
            entity.calory = cursor.getInt(cursor.getColumnIndex(CALORIE));
            entity.distance = cursor.getInt(cursor.getColumnIndex(DISTANCE));
            // DATE holds epoch milliseconds written from Date.getTime(); a NULL column becomes a
            // null date.
            entity.date = cursor.isNull(cursor.getColumnIndex(DATE)) ? null : new Date(cursor.getLong(cursor.getColumnIndex(DATE)));
            entityList.add(entity);
        }
        cursor.close();

        return entityList;
    }

    @Override
    public void deleteAll(SQLiteDatabase db) {
        // A null where clause removes every row but keeps the table, unlike SQL_DELETE_TABLE,
        // which drops it.
        db.delete(TABLE_NAME, null, null);
    }

    @Override
    public long replace(SQLiteDatabase db, SportData entity) {
        if (entity == null) {
            return -1;
        }
        // SQLite REPLACE deletes any row with the same _id before inserting, so an entity with an
        // id overwrites that row; without an id it adds a new row.
        return db.replace(TABLE_NAME, null, bindValues(entity));
    }

    private ContentValues bindValues(SportData entity) {
        ContentValues values = new ContentValues();
        // Leaving _id out lets AUTOINCREMENT assign the next key.
        if (entity.id != null) {
            values.put(PRIMARY_KEY, entity.id);
        }
        values.put(YEAR, entity.year);
        values.put(MONTH, entity.month);
        values.put(DAY, entity.day);
        values.put(OFFSET, entity.offset);
        values.put(MODE, entity.mode);
        values.put(STEP_COUNT, entity.stepCount);
        values.put(ACTIVE_TIME, entity.activeTime);
        values.put(CALORIE, entity.calory);
        values.put(DISTANCE, entity.distance);
        // Leaving DATE out stores NULL, which rawQuery reads back as a null date.
        if (entity.date != null) {
            values.put(DATE, entity.date.getTime());
        }
        return values;
    }

}
