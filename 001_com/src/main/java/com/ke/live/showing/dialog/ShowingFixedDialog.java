/*
 * DialogFragment base of the showing (guide room) dialogs: the live compose kit's dialog base, whose show never
 * throws (it removes an instance already added first and logs a failure such as showing after the host saved its
 * state, instead of crashing).
 */
package com.ke.live.showing.dialog;

import com.ke.live.compose.dialog.CommonFixedDialog;

public class ShowingFixedDialog extends CommonFixedDialog {
}
