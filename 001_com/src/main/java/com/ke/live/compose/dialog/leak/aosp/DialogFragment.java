/*
 * Platform DialogFragment whose dialog is a WeakDialog built from the host activity and the
 * fragment's theme.
 */
package com.ke.live.compose.dialog.leak.aosp;

import android.app.Dialog;
import android.os.Bundle;

import com.ke.live.compose.dialog.leak.WeakDialog;

public class DialogFragment extends android.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new WeakDialog(getActivity(),getTheme());
    }
}
