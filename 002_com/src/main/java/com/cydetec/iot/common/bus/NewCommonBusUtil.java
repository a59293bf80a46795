/*
 * Opens pages by route URL through the router, optionally with a bundle, a request code or intent
 * flags. Each method returns the router's report of whether navigation succeeded.
 */
package com.cydetec.iot.common.bus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydetec.router2.Router;

public class NewCommonBusUtil {

    public static boolean start(Context context, String uri) {
        return start(context, uri, null);
    }

    public static boolean start(Context context, String uri, Bundle parameter) {
        return Router.create(uri).with(parameter).navigate(context);
    }

    public static boolean startForResult(Context context, String uri, int requestCode, Bundle parameter) {
        return Router.create(uri).with(parameter).requestCode(requestCode).navigate(context);
    }

    public static boolean startWithFlags(Context context, String uri, int flags, Bundle parameter) {
        return Router.create(uri).with(parameter).addFlags(flags).navigate(context);
    }

    public static void startLoginActivity(Context context, String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_MSG", msg);
        // NEW_TASK together with CLEAR_TASK clears the task that the login page starts in, so Back
        // does not return to earlier pages. The message reaches that page under DIALOG_MSG.
        startWithFlags(context, ModuleUri.Login.URL_LOGIN, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, bundle);
    }
}
