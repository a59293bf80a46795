/*
 * Contract of the contacts layer, as used by ContactsManager and GroupRepository. Some calls
 * return an Observable for the caller to compose. Others subscribe themselves, hand the result to
 * a CallBackListener and return the Subscription, so the caller can cancel it, for example by
 * adding it to a page's CompositeSubscription.
 */
package com.cydetec.sdk.chatui.component.contacts;

import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupInfo;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactsSearchBean;
import com.cydetec.sdk.chatui.component.contacts.bean.FollowTagBean;
import com.cydetec.sdk.chatui.component.contacts.bean.IMSearchBean;
import com.cydetec.sdk.chatui.component.contacts.bean.LableListResult;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscription;

/** The contacts part of the chat UI: follows, contact groups (labels) and contact search. */
public interface IContacts {
    /**
     * The callback gets a map from each asked ucid to whether the signed-in user follows that
     * user.
     */
    Subscription searchFollowStatus(List<String> ucIds, CallBackListener<Map<String, Boolean>> callBack);

    Subscription setFollowing(String ucId, int followType, CallBackListener<BaseResponseInfo> callBack);

    /**
     * Exposes the Retrofit ContactsApi that the other calls sit on.
     */
    ContactsApi getmContactsApi();

    /**
     * GroupRepository stores each list this stream emits and then fetches the profiles of members
     * it does not know yet. A null list is neither stored nor passed on.
     */
    Observable<List<ContactGroupInfo>> fetchContactsFollowAndGroupData();

    Observable<List<FollowTagBean>> searchFollowMembersBykeyword(String keyword);

    /**
     * Observable form of contact search, which gives users only. The callback form below gives a
     * ContactsSearchBean that also holds one-to-one conversations.
     */
    Observable<List<ShortUserInfo>> searchContacts(String keyword);

    Subscription searchContacts(String keyword, CallBackListener<ContactsSearchBean> callBack);

    /**
     * ContactsManager.search forwards to this call unchanged.
     */
    Subscription search(String keyword, CallBackListener<IMSearchBean> callBack);

    Subscription searchContactsFromPlatForm(String keyword, CallBackListener<ContactsSearchBean> callBack);

    /**
     * Takes the ucids as a set, while the label calls below take them as one string.
     */
    Subscription fetchLabelMembers(Set<String> ucids, CallBackListener<List<ShortUserInfo>> callBack);

    Subscription labelUnbind(String labeName, String ucids, CallBackListener<BaseResponse> callBack);

    Subscription renameContactLabelName(String oldName, String newName, String ucids, CallBackListener<BaseResponse> callBack);

    Subscription fetchContactLabelList(CallBackListener<LableListResult> callBack);

    Subscription addContactLabel(String userNames, String ucids, boolean autoCreat, CallBackListener<BaseResponse> callBack);

    Subscription deletContactLabel(String orderId, CallBackListener<BaseResponse> callBack);

    /**
     * Returns nothing itself, so the follow tags arrive only through the callback.
     */
    void syncFollowData(CallBackListener<List<FollowTagBean>> callBack);
}
