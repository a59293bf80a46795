/*
 * Lets a contact list ask whether an item is selected, report each selection toggle, and learn
 * whether single choice applies.
 */
package com.cydetec.link.im.relay;

import androidx.annotation.NonNull;

public interface ContactChooseCallback {
    boolean isContactSelected(Object object);

    void onContactSelectionStatusChanged(@NonNull SelectedContactInfo selectedContactInfo, boolean isSelected);

    /**
     * 是否单选
     *
     * @return true-单选 false-多选
     */
    boolean isContactSingleChoose();
}
