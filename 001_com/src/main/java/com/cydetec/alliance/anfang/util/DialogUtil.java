/*
 * Shows the app's standard alert dialogs and a picker list anchored at the bottom. All the single-
 * and two-button overloads lead into showNewUiAlertDialog. The resource-id version turns each
 * positive id into a string and passes an empty string for ids of 0 or below. The string version
 * builds a NewUIAlertDialog and adds only the parts whose text is non-empty. appealMessage is
 * shared static state that is replaced every time an editable dialog is shown.
 */
package com.cydetec.alliance.anfang.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.base.adapter.ResourceListAdapter;
import com.cydetec.alliance.anfang.base.dialog.NewUIAlertDialog;
import com.cydetec.alliance.anfang.base.dialog.SafeDialog;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class DialogUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so it is shared by all dialogs. This class only ever replaces it with a new empty
     * builder and never appends to it, so any text held for an earlier editable dialog is dropped
     * from here when the next editable one opens.
     */
    public static StringBuilder appealMessage = new StringBuilder();

    public static void showNewUiSingleBtnDialog(Context context, int titleRes, int contentRes, int buttonRes, DialogInterface.OnClickListener onClickListener) {
        Object[] args = {context, new Integer(titleRes), new Integer(contentRes), new Integer(buttonRes), onClickListener};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class<?>[] paramTypes = {Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class};
        Class returnType = Void.TYPE;
        if (PatchProxy.proxy(args, null, redirect, true, 29729, paramTypes, returnType).isSupported) {
            return;
        }
        // Passes subTitleRes 0, which the resource overload turns into an empty subtitle that is
        // then never set on the dialog.
        showNewUiSingleBtnDialog(context, titleRes, 0, contentRes, buttonRes, onClickListener);
    }

    public static void showNewUiTwoBtnDialog(Context context, int titleRes, int contentRes, int confirmRes, DialogInterface.OnClickListener onClickListener) {
        Object[] args = {context, new Integer(titleRes), new Integer(contentRes), new Integer(confirmRes), onClickListener};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class<?>[] paramTypes = {Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class};
        Class returnType = Void.TYPE;
        if (PatchProxy.proxy(args, null, redirect, true, 29733, paramTypes, returnType).isSupported) {
            return;
        }
        // The negative button is labelled from R.string.cancel and gets a null listener; only the
        // confirm button receives onClickListener, and the content stays read-only.
        showNewUiTwoBtnDialog(context, titleRes, contentRes, R.string.cancel, confirmRes, onClickListener, false);
    }

    public static void showTwoBtnEditableTextDialog(Context context, int titleRes, int contentRes, int confirmRes, DialogInterface.OnClickListener onClickListener, boolean editable) {
        Object[] args = {context, new Integer(titleRes), new Integer(contentRes), new Integer(confirmRes), onClickListener, new Byte(editable ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class<?>[] paramTypes = {Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class, Boolean.TYPE};
        Class returnType = Void.TYPE;
        if (PatchProxy.proxy(args, null, redirect, true, 29734, paramTypes, returnType).isSupported) {
            return;
        }
        // Same as the two-button overload above, except the caller chooses editable; passing true
        // also resets appealMessage when the dialog is shown.
        showNewUiTwoBtnDialog(context, titleRes, contentRes, R.string.cancel, confirmRes, onClickListener, editable);
    }

    public static void showNewUiTwoBtnDialog(Context context, int titleRes, int contentRes, int cancelRes, int confirmRes, DialogInterface.OnClickListener onClickListener, boolean editable) {
        Object[] args = {context, new Integer(titleRes), new Integer(contentRes), new Integer(cancelRes), new Integer(confirmRes), onClickListener, new Byte(editable ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class<?>[] paramTypes = {Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class, Boolean.TYPE};
        Class returnType = Void.TYPE;
        if (PatchProxy.proxy(args, null, redirect, true, 29736, paramTypes, returnType).isSupported) {
            return;
        }
        // No subtitle and a null negative listener; every path through here ends in the
        // resource-id showNewUiAlertDialog.
        showNewUiAlertDialog(context, titleRes, 0, contentRes, cancelRes, null, confirmRes, onClickListener, editable);
    }

    public static void showNewUiTwoBtnDialog(Context context, int titleRes, int subTitleRes, int contentRes, int cancelRes, int confirmRes, DialogInterface.OnClickListener onClickListener) {
        Object[] args = {context, new Integer(titleRes), new Integer(subTitleRes), new Integer(contentRes), new Integer(cancelRes), new Integer(confirmRes), onClickListener};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class<?>[] paramTypes = {Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class};
        Class returnType = Void.TYPE;
        if (PatchProxy.proxy(args, null, redirect, true, 29738, paramTypes, returnType).isSupported) {
            return;
        }
        // Keeps the caller's subtitle but always sets editable to false.
        showNewUiAlertDialog(context, titleRes, subTitleRes, contentRes, cancelRes, null, confirmRes, onClickListener, false);
    }

    public static void showNewUiAlertDialog(Context context, int titleRes, int subTitleRes, int contentRes, int negativeRes, DialogInterface.OnClickListener negativeListener, int positiveRes, DialogInterface.OnClickListener positiveListener, boolean editable) {
        Object[] args = {context, new Integer(titleRes), new Integer(subTitleRes), new Integer(contentRes), new Integer(negativeRes), negativeListener, new Integer(positiveRes), positiveListener, new Byte(editable ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class<?>[] paramTypes = {Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class, Integer.TYPE, DialogInterface.OnClickListener.class, Boolean.TYPE};
        Class returnType = Void.TYPE;
        if (PatchProxy.proxy(args, null, redirect, true, 29740, paramTypes, returnType).isSupported) {
            return;
        }
        // Each id of 0 or below becomes an empty string, and the string overload skips empty
        // parts. For example, negativeRes 0 gives a dialog with no negative button.
        // UIUtils.getString is only called for positive ids.
        showNewUiAlertDialog(context, titleRes > 0 ? UIUtils.getString(titleRes) : "", subTitleRes > 0 ? UIUtils.getString(subTitleRes) : "", contentRes > 0 ? UIUtils.getString(contentRes) : "", negativeRes > 0 ? UIUtils.getString(negativeRes) : "", negativeListener, positiveRes > 0 ? UIUtils.getString(positiveRes) : "", positiveListener, editable);
    }

    public static void showNewUiSingleBtnDialog(Context context, String title, String content, String buttonText, DialogInterface.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{context, title, content, buttonText, onClickListener}, null, changeQuickRedirect, true, 29730, new Class[]{Context.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The empty subtitle means no subtitle is set.
        showNewUiSingleBtnDialog(context, title, "", content, buttonText, onClickListener);
    }

    public static void showNewUiTwoBtnDialog(Context context, String title, String content, String confirmText, DialogInterface.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{context, title, content, confirmText, onClickListener}, null, changeQuickRedirect, true, 29735, new Class[]{Context.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cancel label is resolved from R.string.cancel at call time, and the dialog is built
        // with a null cancel listener.
        showNewUiTwoBtnDialog(context, title, content, UIUtils.getString(R.string.cancel), confirmText, onClickListener);
    }

    public static void showNewUiTwoBtnDialog(Context context, String title, String content, String cancelText, String confirmText, DialogInterface.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{context, title, content, cancelText, confirmText, onClickListener}, null, changeQuickRedirect, true, 29737, new Class[]{Context.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty subtitle, null negative listener, not editable.
        showNewUiAlertDialog(context, title, "", content, cancelText, null, confirmText, onClickListener, false);
    }

    public static void showNewUiTwoBtnDialog(Context context, String title, String subTitle, String content, String cancelText, String confirmText, DialogInterface.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{context, title, subTitle, content, cancelText, confirmText, onClickListener}, null, changeQuickRedirect, true, 29739, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        showNewUiAlertDialog(context, title, subTitle, content, cancelText, null, confirmText, onClickListener, false);
    }

    public static void showNewUiAlertDialog(Context context, String title, String subTitle, String content, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener, boolean editable) {
        // The patch check runs first; after it, a null context returns without showing anything.
        if (PatchProxy.proxy(new Object[]{context, title, subTitle, content, negativeText, negativeListener, positiveText, positiveListener, new Byte(editable ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29741, new Class[]{Context.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class, String.class, DialogInterface.OnClickListener.class, Boolean.TYPE}, Void.TYPE).isSupported || context == null) {
            return;
        }
        // A context that is an Activity already finishing is skipped. Any context that is not an
        // Activity always goes on to show the dialog.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            // A new dialog is built for every call from the common layout, and the click callback
            // is set before any text or buttons are added.
            NewUIAlertDialog dialogLayout = NewUIAlertDialog.newInstance(context).setDialogLayout(R.layout.new_common_ui_dialog);
            dialogLayout.setCallBack(new NewUIAlertDialog.SimpleClickCallBack());
            if (editable) {
                // The shared builder is reset before the dialog is shown, so it starts empty for
                // this dialog.
                appealMessage = new StringBuilder();
                dialogLayout.setDialogContentEditable(true);
            }
            // Each part below is set only when its text is non-null and non-empty, so callers hide
            // a part by passing an empty string or a non-positive resource id.
            if (!TextUtils.isEmpty(title)) {
                dialogLayout.setDialogTitle(title);
            }
            if (!TextUtils.isEmpty(subTitle)) {
                dialogLayout.setDialogSubTitle(subTitle);
            }
            if (!TextUtils.isEmpty(content)) {
                dialogLayout.setDialogContent(content);
            }
            // The negative button is added before the positive one. The single-button overloads
            // pass empty negative text, so only addButton runs for them.
            if (!TextUtils.isEmpty(negativeText)) {
                dialogLayout.addNegativeButton(negativeText, negativeListener);
            }
            if (!TextUtils.isEmpty(positiveText)) {
                dialogLayout.addButton(positiveText, positiveListener);
            }
            // There is no else branch, so a finishing Activity leaves the method without a dialog.
            dialogLayout.show();
            return;
        }
    }

    public static Dialog showListDialog(Context context, List<String> list, AdapterView.OnItemClickListener onItemClickListener) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, list, onItemClickListener}, null, changeQuickRedirect, true, 29742, new Class[]{Context.class, List.class, AdapterView.OnItemClickListener.class}, Dialog.class);
        if (proxy.isSupported) {
            return (Dialog) proxy.result;
        }
        // -1 matches no list position, so every row gets the normal text colour.
        return showListDialog(context, list, -1, onItemClickListener);
    }

    public static Dialog showListDialog(Context context, List<String> list, final int selectIndex, final AdapterView.OnItemClickListener onItemClickListener) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, list, new Integer(selectIndex), onItemClickListener}, null, changeQuickRedirect, true, 29743, new Class[]{Context.class, List.class, Integer.TYPE, AdapterView.OnItemClickListener.class}, Dialog.class);
        if (proxy.isSupported) {
            return (Dialog) proxy.result;
        }
        // A bottom-styled SafeDialog whose entire content is the ListView built below; selectIndex
        // and the listener are final so the anonymous classes can capture them.
        final Dialog safeDialog = new SafeDialog(context, R.style.dialog_at_bottom);
        ListView listView = new ListView(context);
        listView.setBackgroundResource(R.color.white);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ResourceListAdapter<String> adapter = new ResourceListAdapter<String>(context, R.layout.dialog_list_textitem) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void bindView(View view, int position, String item) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position), item}, this, changeQuickRedirect, false, 29745, new Class[]{View.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                TextView textView = (TextView) view;
                textView.setText(item);
                // The colour is set on every bind, so a recycled row view is reset too. Only the
                // row whose position equals selectIndex gets main_color.
                textView.setTextColor(this.mContext.getResources().getColor(position == selectIndex ? R.color.main_color : R.color.main_text));
            }
        };
        adapter.setDatas(list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // AnalyticsEventsBridge.onItemClick runs on every click. When it returns 1, the
                // caller's listener is skipped and the dialog stays open.
                if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 29746, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported || 1 == AnalyticsEventsBridge.onItemClick(adapterView, view, position, id)) {
                    return;
                }
                // The caller's listener runs before dismiss, so the dialog is still open while it
                // runs; a null onItemClickListener throws here on the first click.
                onItemClickListener.onItemClick(adapterView, view, position, id);
                safeDialog.dismiss();
            }
        });
        listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.main_divider)));
        // Divider height is set in pixels, so it is not scaled by screen density.
        listView.setDividerHeight(2);
        safeDialog.setContentView(listView);
        safeDialog.show();
        // Window attributes are changed after show(), on the window of the dialog now on screen.
        layoutDialogAtBottom(safeDialog);
        // Returned so the caller can dismiss the dialog without a selection being made.
        return safeDialog;
    }

    public static void layoutDialogAtBottom(Dialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 29744, new Class[]{Dialog.class}, Void.TYPE).isSupported) {
            return;
        }
        Window window = dialog.getWindow();
        // A dialog with no window is left unchanged; otherwise only the width and gravity
        // attributes are rewritten.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }

    public static void showNewUiSingleBtnDialog(Context context, int titleRes, int subTitleRes, int contentRes, int buttonRes, DialogInterface.OnClickListener onClickListener) {
        Object[] args = {context, new Integer(titleRes), new Integer(subTitleRes), new Integer(contentRes), new Integer(buttonRes), onClickListener};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class<?>[] paramTypes = {Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, DialogInterface.OnClickListener.class};
        Class returnType = Void.TYPE;
        if (PatchProxy.proxy(args, null, redirect, true, 29731, paramTypes, returnType).isSupported) {
            return;
        }
        // negativeRes 0 becomes empty negative text, so the dialog shows only the buttonRes
        // button, wired to onClickListener.
        showNewUiAlertDialog(context, titleRes, subTitleRes, contentRes, 0, null, buttonRes, onClickListener, false);
    }

    public static void showNewUiSingleBtnDialog(Context context, String title, String subTitle, String content, String buttonText, DialogInterface.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{context, title, subTitle, content, buttonText, onClickListener}, null, changeQuickRedirect, true, 29732, new Class[]{Context.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The empty negative text means only the positive button is added, so this overload always
        // shows exactly one button when buttonText is non-empty.
        showNewUiAlertDialog(context, title, subTitle, content, "", null, buttonText, onClickListener, false);
    }
}
