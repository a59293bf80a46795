/*
 * Wraps the follow-member DAO of the contacts database in a lazily created singleton, adding
 * lookup-before-delete and replace-by-tag operations. Each call fetches the DAO again through
 * ContactsDBManager, so this class keeps no database state of its own. Rows are addressed by a tag
 * id and a ucId, and one ucId can be listed under several tags.
 */
package com.cydetec.sdk.chatui.component.contacts.db.helper;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.chatui.component.contacts.db.ContactsDBManager;
import com.cydetec.sdk.chatui.component.contacts.db.dao.FollowMemberDao;
import com.cydetec.sdk.chatui.component.contacts.db.table.FollowMember;

import java.util.List;

public class FollowMemberDaoHelper {

    /**
     * volatile makes the instance written inside the lock visible to threads that pass the first
     * unlocked null check.
     */
    private static volatile FollowMemberDaoHelper sInstance;

    private FollowMemberDaoHelper() {
    }

    public static FollowMemberDaoHelper getInstance() {
        if (sInstance == null) {
            synchronized (FollowMemberDaoHelper.class) {
                if (sInstance == null) {
                    sInstance = new FollowMemberDaoHelper();
                }
            }
        }
        return sInstance;
    }

    public boolean addFollowMember(FollowMember followMember) {
        // Reports success only when the DAO's insert result is greater than zero.
        return getFollowMemberDao().insert(followMember) > 0;
    }

    public void deleteFollowMember(int tagId, String ucId) {
        // Does nothing when no row matches this tag id and ucId pair.
        FollowMember followMember = getFollowMember(tagId, ucId);
        if (followMember != null)
            getFollowMemberDao().delete(followMember);
    }

    public void deleteFollowMember(String ucId) {
        // Removes the ucId from every tag it is listed under; a null or empty result leaves the
        // table untouched.
        List<FollowMember> memberList = getMembersByUcId(ucId);
        if (CollectionUtil.isNotEmpty(memberList))
            getFollowMemberDao().delete(memberList);
    }

    public FollowMember getFollowMember(int tagId, String ucid) {
        return getFollowMemberDao().getFollowMember(tagId, ucid);
    }

    public FollowMemberDao getFollowMemberDao() {
        return ContactsDBManager.getInstance().getContractDBHelper().getFollowMemberDao();
    }

    public List<FollowMember> getMembersByTagId(int tagId) {
        return getFollowMemberDao().getMembersByTagId(tagId);
    }

    public List<FollowMember> getMembersByUcId(String ucId) {
        return getFollowMemberDao().getMembersByUcId(ucId);
    }

    public void insertFollowMemberList(int tagId, List<FollowMember> followMembers) {
        // Replaces the tag's membership: rows already stored for tagId are deleted first, then the
        // given list is inserted.
        List<FollowMember> FLsFollowMembers = getMembersByTagId(tagId);
        if (CollectionUtil.isNotEmpty(FLsFollowMembers))
            getFollowMemberDao().delete(FLsFollowMembers);

        getFollowMemberDao().insert(followMembers);
    }

}
