/*
 * Support-library DialogFragment that builds its dialog as a WeakDialog from requireContext() and
 * the fragment's theme, so listeners set on that dialog are held weakly.
 */
package com.ke.live.compose.dialog.leak.androidx;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ke.live.compose.dialog.leak.WeakDialog;

public class DialogFragment extends androidx.fragment.app.DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new WeakDialog(requireContext(),getTheme());
    }
}
