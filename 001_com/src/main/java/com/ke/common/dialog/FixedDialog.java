/*
 * DialogFragment that can be shown and dismissed at any time: show(manager) commits allowing state
 * loss, so showing after the activity saved its state does not throw, and a dialog already added is
 * not added twice.
 */
package com.ke.common.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class FixedDialog extends DialogFragment {

    public void show(FragmentManager manager) {
        if (manager == null || isAdded()) {
            return;
        }
        manager.beginTransaction().add(this, getClass().getName()).commitAllowingStateLoss();
    }
}
