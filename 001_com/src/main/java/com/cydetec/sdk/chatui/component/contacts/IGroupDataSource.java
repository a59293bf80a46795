package com.cydetec.sdk.chatui.component.contacts;

import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupInfo;

import java.util.List;

/** Where contact groups come from (the server, or the local copy). */
public interface IGroupDataSource {
    /** Hears the groups once they are loaded (on the main thread). */
    interface GroupLoadCallback {
        void onGroupInfoLoaded(List<ContactGroupInfo> groupInfos);
    }

    void getContactsGroupInfo(GroupLoadCallback callback);
}
