/*
 * Gives singleton access to the follow-tag DAO of the contacts database, resolved again on every
 * call through ContactsDBManager, plus a replace-all write for the stored tag list.
 */
package com.cydetec.sdk.chatui.component.contacts.db.helper;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.chatui.component.contacts.db.ContactsDBManager;
import com.cydetec.sdk.chatui.component.contacts.db.dao.FollowTagDao;
import com.cydetec.sdk.chatui.component.contacts.db.table.FollowTag;

import java.util.List;

public class FollowTagDaoHelper {

    /**
     * Created under the class lock with double-checked locking; volatile keeps another thread from
     * seeing a half-built instance.
     */
    private static volatile FollowTagDaoHelper sInstance;

    private FollowTagDaoHelper() {
    }

    public static FollowTagDaoHelper getInstance() {
        if (sInstance == null) {
            synchronized (FollowTagDaoHelper.class) {
                if (sInstance == null) {
                    sInstance = new FollowTagDaoHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * The parameter is passed to the DAO as the tag id.
     */
    public FollowTag getFollowTagById(int groupId) {
        return getFollowTagDao().getFollowTagById(groupId);
    }

    public FollowTagDao getFollowTagDao() {
        return ContactsDBManager.getInstance().getContractDBHelper().getFollowTagDao();
    }

    public List<FollowTag> getFollowTagList() {
        return getFollowTagDao().getFollowTagList();
    }

    public void insertFollowTagList(List<FollowTag> followTags) {
        // Full replacement: every locally stored tag is deleted before the new list is inserted,
        // so tags missing from followTags are gone afterwards.
        List<FollowTag> localFollowTags = getFollowTagList();
        if (CollectionUtil.isNotEmpty(localFollowTags))
            getFollowTagDao().delete(localFollowTags);

        getFollowTagDao().insert(followTags);
    }
}
