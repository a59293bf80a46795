/*
 * Stores sport, heart rate and sleep records for the current agent in a SQLite file named from the
 * agent id, created with three tables by BandSportOpenHelper. A lazily built singleton owns the
 * helper and one DAO per table. Each save method first looks up a matching row by its date fields
 * to reuse that row's id, then calls the DAO's replace so a repeat save overwrites rather than
 * duplicates. Load methods query by year, month and day or by a half-open range on the date
 * column, ordered by date ascending. clearInstance closes the helper so the next getInstance reads
 * the agent id afresh.
 */
package com.cydetec.smartband.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.smartband.sport.database.HrpDao;
import com.cydetec.smartband.sport.database.SleepDao;
import com.cydetec.smartband.sport.database.SportDao;
import com.cydetec.smartband.sport.database.model.HrpData;
import com.cydetec.smartband.sport.database.model.SleepData;
import com.cydetec.smartband.sport.database.model.SportData;

import java.util.Calendar;
import java.util.List;

public class BandDaoManager {

    /**
     * The agent id fills %s, so each agent gets its own file; an id of 42 gives BandData_42.db.
     */
    public static final String DATABASE_NAME = "BandData_%s.db";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static BandDaoManager sManager;
    private static Context sContext;
    private BandSportOpenHelper mBandSportOpenHelper;
    private SportDao mSportDao;
    private HrpDao mHrpDao;
    private SleepDao mSleepDao;

    /**
     * The agent id is read only here, so switching agents needs clearInstance before the next
     * getInstance to open the matching file.
     */
    private BandDaoManager(Context context) {
        sContext = context;
        AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
        String uid = agentInfoVo != null ? agentInfoVo.id : "";
        mBandSportOpenHelper = new BandSportOpenHelper(sContext, String.format(DATABASE_NAME, uid));
        mSportDao = new SportDao();
        mHrpDao = new HrpDao();
        mSleepDao = new SleepDao();
    }

    /**
     * Package-private, so only classes in the storage package reach the database through this. The
     * second null check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    static BandDaoManager getInstance() {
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
     * 清空这个实例
     */
    public void clearInstance() {
        // Closing first releases the open database; clearing sManager then makes the next
        // getInstance build a new manager and helper.
        mBandSportOpenHelper.close();
        sManager = null;
    }

    /**
     * Upsert keyed on year, month, day and offset: if a row exists, the incoming object takes that
     * row's id before replace, otherwise its id is left as given. The passed object is modified,
     * and the result is whatever SportDao.replace returns.
     */
    public long saveSportData(SportData sportData) {
        Long id = getSportDataIdByDateAndOffset(sportData.year, sportData.month, sportData.day, sportData.offset);
        // id is a Long; comparing it with -1 unboxes it, so the test is numeric rather than by
        // reference.
        if (id != -1) {//说明已经有了这个数据，并且拿到了对应的id
            // 则进行更新
            sportData.id = id;
        }
        return mSportDao.replace(mBandSportOpenHelper.getWritableDatabase(), sportData);
    }

    /**
     * 根据日期和offset(这一日中的时段序号)来获取运动数据的id值。用于当id不知道的情况下进行存储或者更新操作
     */
    private Long getSportDataIdByDateAndOffset(int year, int month, int day, int offset) {
        List<SportData> sportDataList;
        // Each clause string carries its own where keyword, and its ? placeholders are filled in
        // order from whereArgs.
        String whereClause = "where year=? and month=? and day=? and offset=?";
        String[] whereArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(offset)};
        sportDataList = mSportDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), whereClause, whereArgs);
        // -1 signals no match; when several rows share the key, the first returned row's id is
        // used.
        if (CollectionUtil.isEmpty(sportDataList)) {
            return -1L;
        }
        return sportDataList.get(0).id;

    }

    public long saveSleepData(SleepData sleepData) {
        // Same upsert as saveSportData, keyed on the day plus minutes.
        Long id = getSleepDataIdByDateAndMinutes(sleepData.year, sleepData.month, sleepData.day, sleepData.minutes);
        if (id != -1) {//说明已经有了这个数据，并且拿到了对应的id
            // 则进行更新
            sleepData.id = id;
        }
        return mSleepDao.replace(mBandSportOpenHelper.getWritableDatabase(), sleepData);
    }

    public Long getSleepDataIdByDateAndMinutes(int year, int month, int day, int minutes) {
        List<SleepData> sleepDataList;
        String whereClause = "where year=? and month=? and day=? and minutes=?";
        String[] whereArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(minutes)};
        sleepDataList = mSleepDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), whereClause, whereArgs);
        if (CollectionUtil.isEmpty(sleepDataList)) {
            return -1L;
        }
        return sleepDataList.get(0).id;

    }

    /**
     * 获取所有今日的运动数据
     */
    public List<SportData> loadTodaySportData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero based, so +1 matches the stored month: in March it yields 2 and
        // the query uses 3.
        return loadSportDataByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public List<SportData> loadSportDataByDate(int year, int month, int day) {
        List<SportData> sportDataList;
        String whereClause = "where year=? and month=? and day=? and offset>=? and offset<=?";
        // Only offsets 0 through 95 are returned; rows with other offsets on the same day are left
        // out.
        String[] whereArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(0), String.valueOf(95)};
        String orderBy = "ORDER BY date ASC";
        sportDataList = mSportDao.rawQuery(mBandSportOpenHelper.getWritableDatabase(), whereClause + " " + orderBy, whereArgs);
        return sportDataList;
    }

    public List<SportData> loadSportDataByDateRegion(long startTime, long endTime) {
        List<SportData> sportDataList;
        // Half-open range: rows at startTime are excluded and rows at endTime included, so
        // back-to-back ranges such as (a,b] and (b,c] never return the same row twice.
        String whereClause = "where date>? and date<=?";
        String[] whereArgs = {String.valueOf(startTime), String.valueOf(endTime)};
        String orderBy = "ORDER BY date ASC";
        sportDataList = mSportDao.rawQuery(mBandSportOpenHelper.getWritableDatabase(), whereClause + " " + orderBy, whereArgs);
        return sportDataList;
    }

    public long saveHrpData(HrpData hrpData) {
        // The key also includes dateStampByRealSample, so two samples in the same minute with
        // different stamps become separate rows.
        Long id = getHrpDataIdByDateAndMinutes(hrpData.year, hrpData.month, hrpData.day, hrpData.minutes, hrpData.dateStampByRealSample);
        if (id != -1) {//说明已经有了这个数据，并且拿到了对应的id
            // 则进行更新
            hrpData.id = id;
        }
        return mHrpDao.replace(mBandSportOpenHelper.getWritableDatabase(), hrpData);
    }

    public Long getHrpDataIdByDateAndMinutes(int year, int month, int day, int minutes, long dateStampByRealSample) {
        List<HrpData> hrpDataList;
        String whereClause = "where year=? and month=? and day=? and minutes=? and date_stamp_by_real_sample=?";
        String[] whereArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(minutes), String.valueOf(dateStampByRealSample)};
        hrpDataList = mHrpDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), whereClause, whereArgs);
        // Treats a null list the same as an empty one and returns -1.
        if (hrpDataList == null || hrpDataList.size() == 0) {
            return -1L;
        }
        return hrpDataList.get(0).id;

    }

    public HrpData getLatestHrpData() {
        List<HrpData> hrpDataList;
        // No where clause: the whole table is sorted by sample stamp, newest first, and cut to one
        // row, with null args since there are no placeholders. Returns null when the table is
        // empty.
        String orderBy = "ORDER BY date_stamp_by_real_sample DESC LIMIT 1";
        hrpDataList = mHrpDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), orderBy, null);
        if (CollectionUtil.isEmpty(hrpDataList)) {
            return null;
        } else {
            return hrpDataList.get(0);
        }
    }

    public List<HrpData> getHrpDataByDateRegion(long startTime, long endTime) {
        List<HrpData> hrpDataList;
        String whereClause = "where (date>? and date<=?)";
        String[] whereArgs = {String.valueOf(startTime), String.valueOf(endTime)};
        String orderBy = "ORDER BY date ASC";
        hrpDataList = mHrpDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), whereClause + " " + orderBy, whereArgs);
        return hrpDataList;
    }

    /**
     * 获取昨天+今天的睡眠数据
     */
    public List<SleepData> loadTodaySleepDataByDateSpec() {
        Calendar calendar = Calendar.getInstance();
        return loadSleepDataByDateSpec(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Returns rows for the given day and for the day before it, ordered by date.
     */
    public List<SleepData> loadSleepDataByDateSpec(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        // Calendar rolls the date back across month and year ends, e.g. month 1 day 1 becomes
        // month 12 day 31 of the previous year; the month is turned back to one based below.
        calendar.add(Calendar.DATE, -1);
        int lastYear = calendar.get(Calendar.YEAR);
        int lastMonth = calendar.get(Calendar.MONTH) + 1;
        int lastDay = calendar.get(Calendar.DAY_OF_MONTH);
        List<SleepData> sleepDataList;
        String whereClause = "where (year=? and month=? and day=?) or (year=? and month=? and day=?)";
        String[] whereArgs = {String.valueOf(year), String.valueOf(month), String.valueOf(day),
                String.valueOf(lastYear), String.valueOf(lastMonth), String.valueOf(lastDay)};
        String orderBy = "ORDER BY date ASC";
        sleepDataList = mSleepDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), whereClause + " " + orderBy, whereArgs);
        return sleepDataList;
    }

    public List<SleepData> loadSleepDataByDateRegion(long startTime, long endTime) {
        List<SleepData> sleepDataList;
        String whereClause = "where (date>? and date<=?)";
        String[] whereArgs = {String.valueOf(startTime), String.valueOf(endTime)};
        String orderBy = "ORDER BY date ASC";
        sleepDataList = mSleepDao.rawQuery(mBandSportOpenHelper.getReadableDatabase(), whereClause + " " + orderBy, whereArgs);
        return sleepDataList;
    }

    /**
     * Clears rows from all three tables through one writable handle, sleep first, then heart rate,
     * then sport; the tables themselves remain.
     */
    public void deleteAllData() {
        SQLiteDatabase sqLiteDatabase = mBandSportOpenHelper.getWritableDatabase();
        mSleepDao.deleteAll(sqLiteDatabase);
        mHrpDao.deleteAll(sqLiteDatabase);
        mSportDao.deleteAll(sqLiteDatabase);
    }

    public static class BandSportOpenHelper extends SQLiteOpenHelper {


        /**
         * Version handed to SQLiteOpenHelper; onUpgrade is called when it exceeds the version
         * stored in the file.
         */
        private static final int VERSION = 1;

        public BandSportOpenHelper(Context context, String name) {
            super(context, name, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate runs only when the database file is first created, and IF NOT EXISTS keeps
            // it from failing on a table already there. In every table date is the one column
            // without NOT NULL, and the range queries and orderings above filter and sort on it.
            db.execSQL("CREATE TABLE IF NOT EXISTS SportData (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "year INTEGER NOT NULL, " +
                    "month INTEGER NOT NULL, " +
                    "day INTEGER NOT NULL, " +
                    "offset INTEGER NOT NULL, " +
                    "mode INTEGER NOT NULL, " +
                    "step_count INTEGER NOT NULL, " +
                    "active_time INTEGER NOT NULL, " +
                    "calorie INTEGER NOT NULL, " +
                    "distance INTEGER NOT NULL, " +
                    "date INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS HrpData (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "year INTEGER NOT NULL, " +
                    "month INTEGER NOT NULL, " +
                    "day INTEGER NOT NULL, " +
                    "minutes INTEGER NOT NULL, " +
                    "value INTEGER NOT NULL, " +
                    "date_stamp_by_real_sample INTEGER NOT NULL, " +
                    "date INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS SleepData (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "year INTEGER NOT NULL, " +
                    "month INTEGER NOT NULL, " +
                    "day INTEGER NOT NULL, " +
                    "minutes INTEGER NOT NULL, " +
                    "mode INTEGER NOT NULL, " +
                    "date INTEGER);");
        }

        /**
         * Empty, so raising VERSION by itself changes no existing schema.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /**
         * Drops all three tables, skipping any that are absent.
         */
        private void deleteTables(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS SportData");
            db.execSQL("DROP TABLE IF EXISTS HrpData");
            db.execSQL("DROP TABLE IF EXISTS SleepData");
        }
    }
}
