/*
 * DialogFragment base of the decoration room's dialogs. show(manager) shows it under its task tag;
 * show(manager, tag) first removes this fragment from the manager, so a dialog shown again does not
 * stand twice, and a state error while showing is logged instead of thrown.
 */
package com.ke.decorate.live.component.dialog;

import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CommonFixedDialog extends DialogFragment {
    private static final String TAG = "CommonFixedDialog";

    public void show(FragmentManager manager) {
        show(manager, getTaskTag());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager == null) {
            return;
        }
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(tag), e);
        }
    }

    public String getTaskTag() {
        return "LBaseDialog#" + hashCode();
    }
}
