package com.cydetec.sdk.chatui.component.contacts;

import com.cydetec.sdk.chatui.component.contacts.bean.IMSearchBean;
import com.cydetec.sdk.im.callback.CallBackListener;

import rx.Subscription;

/** The chat UI's contacts: the contacts API part and the repository of contact groups. */
public class ContactsManager {
    private static volatile ContactsManager sInstance;
    private final IContacts mContacts = new ContactsImpl();
    private final GroupRepository mGroupRepository = new GroupRepository(mContacts);

    public static ContactsManager getInstance() {
        if (sInstance == null) {
            synchronized (ContactsManager.class) {
                if (sInstance == null) {
                    sInstance = new ContactsManager();
                }
            }
        }
        return sInstance;
    }

    public IContacts getContacts() {
        return mContacts;
    }

    public GroupRepository getContactsRepository() {
        return mGroupRepository;
    }

    /** Searches conversations, contacts, groups, accounts and messages at once. */
    public Subscription search(String keyword, CallBackListener<IMSearchBean> callBack) {
        return mContacts.search(keyword, callBack);
    }
}
