/*
 * Keeps at most one Room database open, for one ucid, behind a lazily built singleton; open builds
 * it with a UserDaoHelper, close drops both, and the getters throw until open runs. All instance
 * methods lock the same object, so the three fields change together.
 */
package com.cydetec.sdk.im.db;

import android.content.Context;

import androidx.room.Room;

import com.cydetec.sdk.im.db.helper.UserDaoHelper;

/**
 * Opens and closes the signed-in user's IM database. IMManager opens it at initIM and closes it at
 * closeIM; between the two getDatabase() is the store every IM part reads and writes.
 */
public class DBManager {
    private static volatile DBManager sInstance;

    private IMDatabase mDatabase;
    private UserDaoHelper mUserDaoHelper;
    private String mUcid;

    public static DBManager getInstance() {
        if (sInstance == null) {
            synchronized (DBManager.class) {
                if (sInstance == null) {
                    sInstance = new DBManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void open(Context context, String ucid) {
        // Reopening for the same ucid keeps the current database; a null ucid never matches here,
        // so it always rebuilds.
        if (mDatabase != null && ucid != null && ucid.equals(mUcid)) {
            return;
        }
        close();
        mUcid = ucid;
        // A ucid of 42 gives the file im_42.db; fallbackToDestructiveMigration wipes and recreates
        // the tables on a version change that has no Migration.
        mDatabase = Room.databaseBuilder(context.getApplicationContext(), IMDatabase.class, "im_" + ucid + ".db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        mUserDaoHelper = new UserDaoHelper(mDatabase.userDao());
    }

    public synchronized void close() {
        if (mDatabase != null) {
            mDatabase.close();
        }
        mDatabase = null;
        mUserDaoHelper = null;
        mUcid = null;
    }

    public synchronized IMDatabase getDatabase() {
        if (mDatabase == null) {
            throw new IllegalStateException("IM database is not open: call IM.initIM first");
        }
        return mDatabase;
    }

    public synchronized UserDaoHelper getUserDaoHelper() {
        // Called only for its check, so a closed store throws IllegalStateException rather than
        // handing back a null helper.
        getDatabase();
        return mUserDaoHelper;
    }
}
