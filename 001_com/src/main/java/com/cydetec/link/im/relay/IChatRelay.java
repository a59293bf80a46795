/*
 * Defines the view and presenter contracts of the relay contact picker. The presenter loads
 * contact lists for a message and tracks the selection, while the view renders the lists, the
 * selected avatars and the dialogs.
 */
package com.cydetec.link.im.relay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cydetec.sdk.chatui.component.contacts.ui.listitem.IContactListItem;
import com.cydetec.sdk.im.db.table.Msg;

import java.util.List;

public interface IChatRelay {
    interface IView extends OtherContactClickListener {
        void addSelectedAvatar(SelectedContactInfo contactInfo);

        void removeSelectedAvatar(SelectedContactInfo contactInfo);

        void hideSearchLayoutAmdMutiChoose();

        void loadRecentContacts(int lastViewPosition, List<IContactListItem> recentList);

        void loadGroupContacts(List<IContactListItem> groupList);

        void loadOtherContacts(List<IContactListItem> otherList);

        /**
         * Carries the toggled contact, its new state and the running selected count in one call.
         */
        void notifyDataUpdate(SelectedContactInfo selectedContactInfo, boolean isSelect, int currentCount);

        void showLimitSelectionDialog(int contactCount, DialogInterface.OnClickListener listener);

        void showRelayDialog(List<SelectedContactInfo> list);

        void switchToMsssSendingMsgMode();
    }

    interface IPresenter {

        void loadData(@NonNull Msg msg, Bundle arguments, Context context);

        /**
         * Both list getters are NonNull, so callers may iterate without a null check, and
         * implementations return an empty list when nothing applies.
         */
        @NonNull
        List<IContactListItem> getOtherContactItemList();

        @NonNull
        List<SelectedContactInfo> getSelectedContactList();

        boolean changeChooseMode(Context context);
    }
}
