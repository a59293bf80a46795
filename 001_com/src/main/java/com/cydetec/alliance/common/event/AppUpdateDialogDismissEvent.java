package com.cydetec.alliance.common.event;

/**
 * Posted when the update check screen (UpdateDialogActivity) closes, whatever it found: the main
 * screen's own pop-ups wait for it.
 */
public class AppUpdateDialogDismissEvent {
}
