/*
 * DialogFragment base of the showing (guide room) dialogs whose show never throws: show(manager) uses a tag of its
 * own, and show(manager, tag) first removes this fragment from the manager (so an instance already added is not added
 * twice) and logs any failure instead of crashing, such as showing after the host saved its state.
 */
package com.ke.live.showing.dialog;

import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ShowingFixedDialog extends DialogFragment {
    private static final String TAG = "ShowingFixedDialog";

    public void show(FragmentManager manager) {
        show(manager, "ShowingDialog#" + hashCode());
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
}
