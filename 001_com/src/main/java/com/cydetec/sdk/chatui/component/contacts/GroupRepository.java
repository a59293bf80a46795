package com.cydetec.sdk.chatui.component.contacts;

import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupInfo;
import com.cydetec.sdk.chatui.component.contacts.db.LocalDBGroupDataSource;
import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.util.IMExecutor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's contact groups: the server's list, kept on this device. Loading from the server
 * stores what came and fetches the profiles of members the device does not know yet.
 */
public class GroupRepository implements IGroupDataSource {
    private final IContacts mContacts;
    private final LocalDBGroupDataSource mLocalDbDataSource = new LocalDBGroupDataSource();

    public GroupRepository(IContacts contacts) {
        mContacts = contacts;
    }

    public LocalDBGroupDataSource getLocalDbDataSourcre() {
        return mLocalDbDataSource;
    }

    /** The server's groups (stored on the way); the callback is not called when the server can't be reached. */
    @Override
    public void getContactsGroupInfo(final GroupLoadCallback callback) {
        mContacts.fetchContactsFollowAndGroupData()
                .map(groups -> {
                    if (groups != null) {
                        mLocalDbDataSource.saveGroups(groups);
                        fetchUnknownMembers(groups);
                    }
                    return groups;
                })
                .subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    if (callback != null && groups != null) {
                        callback.onGroupInfoLoaded(groups);
                    }
                }, throwable -> {
                });
    }

    /** The stored groups at once, then the server's. */
    public void getCachedContactsGroupInfoFirst(final GroupLoadCallback callback) {
        mLocalDbDataSource.getContactsGroupInfo(groups -> {
            callback.onGroupInfoLoaded(groups);
            getContactsGroupInfo(callback);
        });
    }

    /** Brings the stored groups up to the server's. */
    public void syncContacts() {
        getContactsGroupInfo(null);
    }

    private void fetchUnknownMembers(List<ContactGroupInfo> groups) {
        Set<String> unknown = new HashSet<>();
        for (ContactGroupInfo group : groups) {
            if (group.group_member_list != null) {
                for (String ucid : group.group_member_list) {
                    if (com.cydetec.sdk.im.db.DBManager.getInstance().getUserDaoHelper().getUserById(ucid) == null) {
                        unknown.add(ucid);
                    }
                }
            }
        }
        if (!unknown.isEmpty()) {
            IMManager.getInstance().getUserImpl().updateUsers(unknown);
        }
    }
}
