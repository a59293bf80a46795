/*
 * Stores band sport, heart-rate and sleep records in a per-user SQLite database and reads them
 * back by day or by time range. getInstance lazily builds one shared manager whose database file
 * name carries the current agent id, and clearInstance closes it so the next getInstance opens the
 * file for whoever is then signed in. Save methods first look up an existing row by its natural
 * key and copy its _id onto the record, so the DAO's replace overwrites that row instead of adding
 * a second one. Query methods build a WHERE/ORDER BY tail that each DAO appends to its own SELECT
 * *.
 */
package com.cydetec.smartband.sport.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.smartband.sport.database.model.HrpData;
import com.cydetec.smartband.sport.database.model.SleepData;
import com.cydetec.smartband.sport.database.model.SportData;

import java.util.Calendar;
import java.util.List;

public class BandDaoManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * manager that is only partly built.
     */
    private static volatile BandDaoManager sManager;
    /**
     * Static and overwritten by every construction; it is the application context from LibConfig.
     */
    private static Context sContext;

    private BandSportOpenHelper mBandSportOpenHelper;
    private SportDao mSportDao;
    private HrpDao mHrpDao;
    private SleepDao mSleepDao;

    private BandDaoManager(Context context) {
        sContext = context;
        AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
        // With no agent the id is empty and the file is "BandData_.db"; with id "42" it is
        // "BandData_42.db", so each agent reads a separate database.
        String userId = agentInfoVo == null ? "" : agentInfoVo.id;
        mBandSportOpenHelper = new BandSportOpenHelper(sContext, String.format(DATABASE_NAME, userId));
        mSportDao = new SportDao();
        mHrpDao = new HrpDao();
        mSleepDao = new SleepDao();
    }

    /**
     * The outer check skips locking once the manager exists; the inner check stops two threads
     * that both passed the outer check from each building a manager.
     */
    public static BandDaoManager getInstance() {
        if (sManager == null) {
            synchronized (BandDaoManager.class) {
                if (sManager == null) {
                    sManager = new BandDaoManager(LibConfig.getContext());
                }
            }
        }
        return sManager;
    }

    /**
     * Closes the old helper and drops the reference; the next getInstance builds a new manager
     * and re-reads the agent id.
     */
    public void clearInstance() {
        mBandSportOpenHelper.close();
        sManager = null;
    }

    public long saveSportData(SportData sportData) {
        // replace 要主键冲突了才更新。实际所有字段属性都有可能更新，非常规
        // 在此要找到主键并初始化才知道是不是要更新
        Long id = getSportDataIdByDateAndOffset(sportData.year, sportData.month, sportData.day, sportData.offset);
        // -1 means no row has this day and offset; the record's id is then left as it was, so
        // without an id replace adds a new row.
        if (id != -1) {
            sportData.id = id;
        }
        // Returns the row id from SQLiteDatabase.replace, or -1 if the write failed.
        return mSportDao.replace(mBandSportOpenHelper.getWritableDatabase(), sportData);
    }

    private Long getSportDataIdByDateAndOffset(int year, int month, int day, int offset) {
        // Starts with "where" because the DAO appends this tail after "SELECT * FROM SportData ";
        // if several rows match, only the first one's id is used.
        String selection = "where year=? and month=? and day=? and offset=?";
        String[] selectionArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(offset)};
        List<SportData> list = mSportDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), selection, selectionArgs);
        if (CollectionUtil.isEmpty(list)) {
            return -1L;
        }
        return list.get(0).id;
    }

    public long saveSleepData(SleepData sleepData) {
        // replace 要主键冲突了才更新。实际所有字段属性都有可能更新，非常规
        // 在此要找到主键并初始化才知道是不是要更新
        Long id = getSleepDataIdByDateAndMinutes(sleepData.year, sleepData.month, sleepData.day, sleepData.minutes);
        if (id != -1) {
            sleepData.id = id;
        }
        return mSleepDao.replace(mBandSportOpenHelper.getWritableDatabase(), sleepData);
    }

    /**
     * Sleep rows are matched on day plus minutes; returns -1 when no row matches, and
     * saveSleepData treats that as a new row.
     */
    public Long getSleepDataIdByDateAndMinutes(int year, int month, int day, int minutes) {
        String selection = "where year=? and month=? and day=? and minutes=?";
        String[] selectionArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(minutes)};
        List<SleepData> list = mSleepDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), selection, selectionArgs);
        if (CollectionUtil.isEmpty(list)) {
            return -1L;
        }
        return list.get(0).id;
    }

    public List<SportData> loadTodaySportData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so +1 matches the 1-based month stored in the rows.
        return loadSportDataByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public List<SportData> loadSportDataByDate(int year, int month, int day) {
        // Only offsets 0 through 95 inclusive, 96 values per day, are returned, in ascending date
        // order.
        String selection = "where year=? and month=? and day=? and offset>=? and offset<=?" + " ";
                selection += "ORDER BY date ASC";
        String[] selectionArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day),
                String.valueOf(0), String.valueOf(95)};
        return mSportDao.rawQuery(mBandSportOpenHelper.getWritableDatabase(), selection, selectionArgs);
    }

    public List<SportData> loadSportDataByDateRegion(long start, long end) {
        // Start is excluded and end included, so adjacent ranges such as (a, b] and (b, c] never
        // return the same row twice.
        String selection = "where date>? and date<=?" + " ";
        selection += "ORDER BY date ASC";
        String[] selectionArgs = {String.valueOf(start), String.valueOf(end)};
        return mSportDao.rawQuery(mBandSportOpenHelper.getWritableDatabase(), selection, selectionArgs);
    }

    public long saveHrpData(HrpData hrpData) {
        // Heart-rate rows also match on the real-sample stamp, so two samples in the same minute
        // with different stamps stay as separate rows.
        Long id = getHrpDataIdByDateAndMinutes(hrpData.year, hrpData.month, hrpData.day, hrpData.minutes, hrpData.dateStampByRealSample);
        if (id != -1) {
            hrpData.id = id;
        }
        return mHrpDao.replace(mBandSportOpenHelper.getWritableDatabase(), hrpData);
    }

    public Long getHrpDataIdByDateAndMinutes(int year, int month, int day, int minutes, long dateStampByRealSample) {
        String selection = "where year=? and month=? and day=? and minutes=? and " + HrpDao.DATE_STAMP_BY_REAL_SAMPLE + "=?";
        String[] selectionArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(minutes), String.valueOf(dateStampByRealSample)};
        List<HrpData> list = mHrpDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), selection, selectionArgs);
        if (list == null || list.size() == 0) {
            return -1L;
        }
        return list.get(0).id;
    }

    public HrpData getLatestHrpData() {
        // No WHERE clause: the whole table is sorted newest first by real-sample stamp and one row
        // kept; null when the table is empty.
        String selection = "ORDER BY " + HrpDao.DATE_STAMP_BY_REAL_SAMPLE + " DESC LIMIT 1";
        List<HrpData> list = mHrpDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), selection, null);
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    public List<HrpData> getHrpDataByDateRegion(long start, long end) {
        // The date column holds epoch milliseconds from Date.getTime; rows stored with a NULL date
        // never fall in any range.
        String selection = "where (" + HrpDao.DATE + ">? and " + HrpDao.DATE + "<=?)" + " ";
        selection += "ORDER BY " + HrpDao.DATE + " ASC";
        String[] selectionArgs = {String.valueOf(start), String.valueOf(end)};
        return mHrpDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), selection, selectionArgs);
    }

    /**
     * 查询今天和前一天的睡眠数据
     */
    public List<SleepData> loadTodaySleepDataByDateSpec() {
        Calendar calendar = Calendar.getInstance();
        return loadSleepDataByDateSpec(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * month is 1-based, hence month - 1 for Calendar. On the first day of a month, add(-1) rolls
     * back to the last day of the previous month, and in January to the previous year, so the
     * second group of the query always names a real day.
     */
    public List<SleepData> loadSleepDataByDateSpec(int year, int month, int day) {
        // 计算前一天的年月日，查询指定日期和前一天的数据
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int preDoublePre = calendar.get(Calendar.YEAR);
        int preDoublePreMonth = calendar.get(Calendar.MONTH) + 1;
        int preDoublePreDay = calendar.get(Calendar.DAY_OF_MONTH);

        String selection = "where (year=? and month=? and day=?) or (year=? and month=? and day=?)" + " ";
        selection += "ORDER BY date ASC";
        String[] selectionArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day),
                String.valueOf(preDoublePre), String.valueOf(preDoublePreMonth), String.valueOf(preDoublePreDay)};
        return mSleepDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), selection, selectionArgs);
    }

    public List<SleepData> loadSleepDataByDateRegion(long start, long end) {
        String selection = "where (date>? and date<=?)" + " ";
        selection += "ORDER BY date ASC";
        String[] selectionArgs = {String.valueOf(start), String.valueOf(end)};
        return mSleepDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), selection, selectionArgs);
    }

    /**
     * Deletes rows from all three tables on one writable database; the tables themselves remain.
     */
    public void deleteAllData() {
        SQLiteDatabase database = mBandSportOpenHelper.getWritableDatabase();
        mSleepDao.deleteAll(database);
        mHrpDao.deleteAll(database);
        mSportDao.deleteAll(database);
    }

    /**
     * onCreate runs only when the database file does not yet exist. SportData's schema is written
     * inline here, while the other two tables come from their DAOs' SQL constants.
     */
    public static class BandSportOpenHelper extends SQLiteOpenHelper {

        private static final int VERSION = 1;

        public BandSportOpenHelper(Context context, String fileName) {
            super(context, fileName, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS SportData (_id INTEGER PRIMARY KEY AUTOINCREMENT, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, offset INTEGER NOT NULL, mode INTEGER NOT NULL, step_count INTEGER NOT NULL, active_time INTEGER NOT NULL, calorie INTEGER NOT NULL, distance INTEGER NOT NULL, date INTEGER);");
            db.execSQL(HrpDao.SQL_CREATE_TABLE);
            db.execSQL(SleepDao.SQL_CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        private void deleteTables(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS SportData");
            db.execSQL(HrpDao.SQL_DELETE_TABLE);
            db.execSQL(SleepDao.SQL_DELETE_TABLE);
        }
    }

    /**
     * %s is filled with the agent id in the constructor.
     */
    public static final String DATABASE_NAME = "BandData" + "_%s.db";
}
