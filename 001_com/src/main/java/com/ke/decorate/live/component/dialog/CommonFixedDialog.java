/*
 * DialogFragment base of the decoration room's dialogs. show(manager) shows it under its task tag;
 * show(manager, tag) first removes this fragment from the manager, so a dialog shown again does not
 * stand twice, and a state error while showing is logged instead of thrown. The showing is the live
 * compose kit's CommonFixedDialog; only the task tag is the decoration room's own.
 */
package com.ke.decorate.live.component.dialog;

public class CommonFixedDialog extends com.ke.live.compose.dialog.CommonFixedDialog {

    @Override
    public String getTaskTag() {
        return "LBaseDialog#" + hashCode();
    }
}
