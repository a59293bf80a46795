/*
 * Declares the Room schema of the per-user contacts file: the follow tag, follow member and
 * contact group tables at schema version 1. Room generates the implementation, and each abstract
 * getter returns one table's DAO. ContactsDBManager builds the instance. Because it falls back to
 * destructive migration, raising the version wipes the rows a user had stored.
 */
package com.cydetec.sdk.chatui.component.contacts.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cydetec.sdk.chatui.component.contacts.db.dao.ContractGroupDao;
import com.cydetec.sdk.chatui.component.contacts.db.dao.FollowMemberDao;
import com.cydetec.sdk.chatui.component.contacts.db.dao.FollowTagDao;
import com.cydetec.sdk.chatui.component.contacts.db.table.ContractGroup;
import com.cydetec.sdk.chatui.component.contacts.db.table.FollowMember;
import com.cydetec.sdk.chatui.component.contacts.db.table.FollowTag;

/** The signed-in user's local contacts store: follow tags and their members, contact groups. */
@Database(entities = {FollowTag.class, FollowMember.class, ContractGroup.class}, version = 1, exportSchema = false)
public abstract class ContractDBHelper extends RoomDatabase {
    public abstract FollowTagDao getFollowTagDao();

    public abstract FollowMemberDao getFollowMemberDao();

    public abstract ContractGroupDao getContractGroupDao();
}
