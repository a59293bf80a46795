/*
 * Provides dialog helpers. One check decides whether a context can host a dialog or popup window
 * right now. Factory methods build a CustomDialog from a title, a message, up to two buttons and
 * an optional custom view. A last method builds and shows a SingleAlertDialog from
 * ControlEventData. Every public create method calls the private createDialog with its unused
 * slots passed as null, so the button layout rule lives in one place. canShow runs the private
 * checks in this order: Activity type, not finishing, then whether the window token is alive.
 */
package com.ke.training.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ke.common.dialog.SingleAlertDialog;
import com.ke.training.bean.ControlEventData;
import com.ke.training.dialog.CustomDialog;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * desc   : 工具类
 */
public class DialogUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reached through canShow only after the context has passed the Activity check. The null check
     * still covers any other caller inside the class.
     */
    private static boolean isActivityCanShowDialogOrPopupWindow(Activity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 27865, new Class[]{Activity.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (activity == null) {
            return false;
        }
        if (isActivityFinishing(activity)) {
            return false;
        }
        // When the decor view's token fails the liveness test, the result is the negation of the
        // window's isActive(). A token that passes always gives true.
        if (!isTokenValid(activity.getWindow().getDecorView())) {
            return !activity.getWindow().isActive();
        }
        return true;
    }

    private static boolean isTokenValid(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 27866, new Class[]{View.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (view != null) {
            // The token is null while the view isn't attached to a window, so the check returns
            // false in that state.
            IBinder token = view.getWindowToken();
            if (token != null) {
                try {
                    // Both checks must pass. Any exception they throw is logged through
                    // KeLog.release, and the token is then treated as invalid.
                    return token.isBinderAlive() && token.pingBinder();
                } catch (Exception error) {
                    KeLog.release(error);
                }
            }
        }
        return false;
    }

    private static boolean isActivityFinishing(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27867, new Class[]{Context.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Any context that isn't an Activity, including null, counts as finishing, so the display
        // check rejects it.
        if (context instanceof Activity) {
            return ((Activity) context).isFinishing();
        }
        return true;
    }

    public static boolean canShow(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27868, new Class[]{Context.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The cast runs only after instanceof succeeds, so an application context returns false
        // instead of throwing ClassCastException.
        return (context instanceof Activity) && isActivityCanShowDialogOrPopupWindow((Activity) context);
    }

    public static CustomDialog createDialogButton(Context context, String message, String buttonText, DialogInterface.OnClickListener listener) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, message, buttonText, listener}, null, changeQuickRedirect, true, 27869, new Class[]{Context.class, String.class, String.class, DialogInterface.OnClickListener.class}, CustomDialog.class);
        if (proxy.isSupported) {
            return (CustomDialog) proxy.result;
        }
        // Single-button form: it has no title and no custom view, and buttonText2 stays null, so
        // createDialog places the one button on the right.
        return createDialog(context, null, message, buttonText, listener, null, null, null);
    }

    public static CustomDialog createDialog2Button(Context context, String message, String buttonText, DialogInterface.OnClickListener listener, String buttonText2, DialogInterface.OnClickListener listener2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, message, buttonText, listener, buttonText2, listener2}, null, changeQuickRedirect, true, 27870, new Class[]{Context.class, String.class, String.class, DialogInterface.OnClickListener.class, String.class, DialogInterface.OnClickListener.class}, CustomDialog.class);
        if (proxy.isSupported) {
            return (CustomDialog) proxy.result;
        }
        return createDialog(context, null, message, buttonText, listener, buttonText2, listener2, null);
    }

    public static CustomDialog createDialogMsg(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, title, message, buttonText, listener}, null, changeQuickRedirect, true, 27871, new Class[]{Context.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, CustomDialog.class);
        if (proxy.isSupported) {
            return (CustomDialog) proxy.result;
        }
        return createDialog(context, title, message, buttonText, listener, null, null, null);
    }

    public static CustomDialog createCustomDialog(Context context, String title, View view, String buttonText, DialogInterface.OnClickListener okListener, String buttonText2, DialogInterface.OnClickListener cancelListener) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, title, view, buttonText, okListener, buttonText2, cancelListener}, null, changeQuickRedirect, true, 27872, new Class[]{Context.class, String.class, View.class, String.class, DialogInterface.OnClickListener.class, String.class, DialogInterface.OnClickListener.class}, CustomDialog.class);
        if (proxy.isSupported) {
            return (CustomDialog) proxy.result;
        }
        // The message is passed as null, so only the custom view supplies content.
        return createDialog(context, title, null, buttonText, okListener, buttonText2, cancelListener, view);
    }

    public static CustomDialog createDialog2ButtonMsg(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener listener, String buttonText2, DialogInterface.OnClickListener listener2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, title, message, buttonText, listener, buttonText2, listener2}, null, changeQuickRedirect, true, 27873, new Class[]{Context.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class, String.class, DialogInterface.OnClickListener.class}, CustomDialog.class);
        if (proxy.isSupported) {
            return (CustomDialog) proxy.result;
        }
        return createDialog(context, title, message, buttonText, listener, buttonText2, listener2, null);
    }

    private static CustomDialog createDialog(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener okListener, String buttonText2, DialogInterface.OnClickListener cancelListener, View customView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, title, message, buttonText, okListener, buttonText2, cancelListener, customView}, null, changeQuickRedirect, true, 27874, new Class[]{Context.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class, String.class, DialogInterface.OnClickListener.class, View.class}, CustomDialog.class);
        if (proxy.isSupported) {
            return (CustomDialog) proxy.result;
        }
        // setTitle receives the title every time, null included. The message is applied only when
        // TextUtils.isEmpty reports that it is non-empty.
        CustomDialog.Builder dialogFactory = new CustomDialog.Builder(context).setTitle(title);
        if (!TextUtils.isEmpty(message)) {
            dialogFactory.setMessage(message);
        }
        // Two buttons appear only when both texts are non-empty. In that case buttonText with
        // okListener goes on the left, and buttonText2 with cancelListener goes on the right.
        // Otherwise there is a single right-hand button built from buttonText and okListener, so
        // "OK" with a null buttonText2 gives one right button labelled "OK".
        if (TextUtils.isEmpty(buttonText) || TextUtils.isEmpty(buttonText2)) {
            dialogFactory.setRightBtnText(buttonText, okListener);
        } else {
            dialogFactory.setRightBtnText(buttonText2, cancelListener);
            dialogFactory.setLeftBtnText(buttonText, okListener);
        }
        if (customView != null) {
            dialogFactory.setContentView(customView);
        }
        return dialogFactory.create();
    }

    /**
     * 显示弹窗
     */
    public static void showCommonDialog(ControlEventData controlData, SingleAlertDialog.OnClickListener rightListener, SingleAlertDialog.OnClickListener leftListener, FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{controlData, rightListener, leftListener, fragmentManager}, null, changeQuickRedirect, true, 27875, new Class[]{ControlEventData.class, SingleAlertDialog.OnClickListener.class, SingleAlertDialog.OnClickListener.class, FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is shown when the button list is null or empty. controlData itself must not be
        // null.
        List<ControlEventData.DialogButton> buttonList = controlData.buttonList;
        if (buttonList != null && !buttonList.isEmpty()) {
            int buttonSize = controlData.buttonList.size();
            SingleAlertDialog.Builder builder = new SingleAlertDialog.Builder().title(controlData.title).content(controlData.content).iconUrl(controlData.iconUrl);
            // With two or more entries, index 0 becomes the cancel button and index 1 the confirm
            // button, each with its own autoDismiss flag; entries past index 1 are ignored. A
            // single entry becomes the confirm button only.
            if (buttonSize > 1) {
                builder.cancel(controlData.buttonList.get(0).text);
                builder.cancelBtnAutoDismiss(controlData.buttonList.get(0).autoDismiss);
                builder.confirm(controlData.buttonList.get(1).text);
                builder.confirmBtnAutoDismiss(controlData.buttonList.get(1).autoDismiss);
            } else {
                builder.confirm(controlData.buttonList.get(0).text);
                builder.confirmBtnAutoDismiss(controlData.buttonList.get(0).autoDismiss);
            }
            SingleAlertDialog retainDialog = builder.build();
            retainDialog.setOnClickListener(rightListener);
            retainDialog.setOnLeftButtonClickListener(leftListener);
            retainDialog.setCancelable(false);
            retainDialog.show(fragmentManager);
        }
    }

}
