/*
 * Reads and rewrites the contact groups kept in the signed-in user's database, converting
 * ContractGroup rows to and from the ContactGroupInfo beans the UI uses. loadDbCacheDirectly and
 * saveGroups block the calling thread. getContactsGroupInfo runs the same read on the IM executor,
 * then posts the list through a main-looper handler so the callback runs on the UI thread.
 */
package com.cydetec.sdk.chatui.component.contacts.db;

import android.os.Handler;
import android.os.Looper;

import com.cydetec.sdk.chatui.component.contacts.IGroupDataSource;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupInfo;
import com.cydetec.sdk.chatui.component.contacts.db.table.ContractGroup;
import com.cydetec.sdk.im.util.IMExecutor;

import java.util.ArrayList;
import java.util.List;

/** The contact groups as last stored on this device. */
public class LocalDBGroupDataSource implements IGroupDataSource {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posts it.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** The stored groups, read on the caller's thread. */
    public List<ContactGroupInfo> loadDbCacheDirectly() {
        // Copies the fields of each stored row into a new bean, in table order. With no stored
        // rows the result is an empty list.
        List<ContactGroupInfo> groups = new ArrayList<>();
        for (ContractGroup group : ContactsDBManager.getInstance().getContractDBHelper().getContractGroupDao().loadAll()) {
            ContactGroupInfo info = new ContactGroupInfo();
            info.group_id = group.getGroupId();
            info.group_name = group.getGroupName();
            info.group_category_name = group.getGroupCategoryName();
            info.is_system_group_category = group.getIsSystemGroupCategory();
            info.group_member_list = group.getMembers();
            groups.add(info);
        }
        return groups;
    }

    /** Replaces the stored groups with these. */
    public void saveGroups(List<ContactGroupInfo> groups) {
        List<ContractGroup> rows = new ArrayList<>();
        for (ContactGroupInfo info : groups) {
            // The stored count is derived from the member list: a null list stores 0, and
            // ["a","b"] stores 2.
            rows.add(new ContractGroup(info.group_id, info.group_name, info.group_member_list == null ? 0 : info.group_member_list.size(),
                    info.group_category_name, info.is_system_group_category, info.group_member_list));
        }
        // Deleting every stored row first means a group missing from the new list disappears. The
        // delete and the insert are separate calls with no transaction around them. Each
        // getContractDBHelper call re-checks which user is signed in.
        ContactsDBManager.getInstance().getContractDBHelper().getContractGroupDao().delete(
                ContactsDBManager.getInstance().getContractDBHelper().getContractGroupDao().loadAll());
        ContactsDBManager.getInstance().getContractDBHelper().getContractGroupDao().insert(rows);
    }

    @Override
    public void getContactsGroupInfo(final GroupLoadCallback callback) {
        // The read runs off the main thread. The callback still gets the list, even an empty one,
        // on the main thread.
        IMExecutor.getIMExecutor().execute(() -> {
            final List<ContactGroupInfo> groups = loadDbCacheDirectly();
            mMainHandler.post(() -> callback.onGroupInfoLoaded(groups));
        });
    }
}
