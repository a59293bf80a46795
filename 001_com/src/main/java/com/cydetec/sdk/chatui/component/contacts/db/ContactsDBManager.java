/*
 * Hands out the Room database of whoever is signed in to the IM, with that user's ucid in the file
 * name. One lazily built instance keeps the open database and the ucid it was opened for. Each
 * getContractDBHelper call compares the current ucid against it and, on a change, closes the old
 * database and opens the new user's. The two DAO-helper getters just return those helpers' own
 * singletons.
 */
package com.cydetec.sdk.chatui.component.contacts.db;

import android.content.Context;

import androidx.room.Room;

import com.cydetec.sdk.chatui.component.contacts.db.helper.FollowMemberDaoHelper;
import com.cydetec.sdk.chatui.component.contacts.db.helper.FollowTagDaoHelper;
import com.cydetec.sdk.im.IMManager;

/**
 * Opens the contacts store of the user signed in to the IM (one file per user); a new sign-in
 * opens that user's file on first use.
 */
public class ContactsDBManager {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so a thread never sees a
     * half-built instance.
     */
    private static volatile ContactsDBManager sInstance;
    private ContractDBHelper mDBHelper;
    private String mUcid;

    public static ContactsDBManager getInstance() {
        if (sInstance == null) {
            synchronized (ContactsDBManager.class) {
                if (sInstance == null) {
                    sInstance = new ContactsDBManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Synchronized so two threads that both see a new ucid cannot each build a database. With
     * nobody signed in it throws instead of opening a file named "contacts_null.db". Example:
     * after user A then user B, contacts_A.db is closed and contacts_B.db is opened. Signing back
     * in as A reopens contacts_A.db with its rows intact. A caller still holding a helper from
     * before a switch holds a closed database.
     */
    public synchronized ContractDBHelper getContractDBHelper() {
        String ucid = IMManager.getInstance().getMyUcid();
        if (ucid == null) {
            throw new IllegalStateException("contacts store: nobody is signed in to the IM");
        }
        if (mDBHelper == null || !ucid.equals(mUcid)) {
            if (mDBHelper != null) {
                mDBHelper.close();
            }
            Context context = IMManager.getInstance().getContext();
            // allowMainThreadQueries lets the blocking reads such as loadDbCacheDirectly run on
            // the UI thread. fallbackToDestructiveMigration drops the stored tables, instead of
            // failing, when the schema version changes without a migration.
            mDBHelper = Room.databaseBuilder(context, ContractDBHelper.class, "contacts_" + ucid + ".db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
            mUcid = ucid;
        }
        return mDBHelper;
    }

    public FollowMemberDaoHelper getFollowMemberDaoHelper() {
        return FollowMemberDaoHelper.getInstance();
    }

    public FollowTagDaoHelper getFollowTagDaoHelper() {
        return FollowTagDaoHelper.getInstance();
    }
}
