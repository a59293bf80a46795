/*
 * Declares the Room schema: eight entity tables in one database at version 1, with IMConverters
 * applied throughout so object-valued fields map to text. Room generates the implementation and
 * each abstract method returns a generated DAO; DBManager builds one instance per user.
 * exportSchema is off, so no schema JSON is written at build time. Raising version without adding
 * a Migration makes DBManager's destructive fallback wipe the stored messages and conversations.
 */
package com.cydetec.sdk.im.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.cydetec.sdk.im.db.dao.ConvConfigDao;
import com.cydetec.sdk.im.db.dao.ConvDao;
import com.cydetec.sdk.im.db.dao.ConvMemberDao;
import com.cydetec.sdk.im.db.dao.DraftDao;
import com.cydetec.sdk.im.db.dao.MsgCardConfigDao;
import com.cydetec.sdk.im.db.dao.MsgDao;
import com.cydetec.sdk.im.db.dao.TrackbackMsgReadDao;
import com.cydetec.sdk.im.db.dao.UserDao;
import com.cydetec.sdk.im.db.table.Conv;
import com.cydetec.sdk.im.db.table.ConvConfig;
import com.cydetec.sdk.im.db.table.ConvMember;
import com.cydetec.sdk.im.db.table.Draft;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.db.table.MsgCardConfig;
import com.cydetec.sdk.im.db.table.TrackMsgReadRecord;
import com.cydetec.sdk.im.db.table.User;

/** The signed-in user's local IM store (one database file per user). */
@Database(entities = {Conv.class, ConvConfig.class, ConvMember.class, Draft.class, Msg.class, MsgCardConfig.class,
        TrackMsgReadRecord.class, User.class}, version = 1, exportSchema = false)
@TypeConverters(IMConverters.class)
public abstract class IMDatabase extends RoomDatabase {
    public abstract ConvDao convDao();

    public abstract ConvConfigDao convConfigDao();

    public abstract ConvMemberDao convMemberDao();

    public abstract DraftDao draftDao();

    public abstract MsgDao msgDao();

    public abstract MsgCardConfigDao msgCardConfigDao();

    public abstract TrackbackMsgReadDao trackbackMsgReadDao();

    public abstract UserDao userDao();
}
