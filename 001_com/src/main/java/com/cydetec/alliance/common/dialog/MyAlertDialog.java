package com.cydetec.alliance.common.dialog;

import android.content.Context;

/**
 * The host's alert dialog (subtitle, message, items, positive and negative buttons), as
 * com.cydetec.alliance.share.view.MyAlertDialog builds it.
 */
public class MyAlertDialog extends com.cydetec.alliance.share.view.MyAlertDialog {

    public MyAlertDialog(Context context) {
        super(context);
    }
}
