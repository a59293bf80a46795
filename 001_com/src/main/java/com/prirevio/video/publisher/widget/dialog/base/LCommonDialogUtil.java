/*
 * Static helpers that build, wire up and display the publisher's alert dialogs. Each full show
 * method first checks the FragmentManager and builds an LAlertDialog or LSingleAlertDialog through
 * its Builder. It then attaches a click listener that forwards confirm and cancel taps to the
 * caller's Runnables, shows the dialog and returns it. The shorter showDialog and showSingleDialog
 * overloads only fill in defaults and delegate to the fuller ones. Every method, the anonymous
 * callbacks included, first calls PatchProxy.proxy with its own id; when the result isSupported,
 * the method returns that result instead of running its body. No other state is shared between
 * calls.
 */
package com.prirevio.video.publisher.widget.dialog.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentManager;

import com.prirevio.video.publisher.utils.LLog;
import com.prirevio.video.publisher.utils.UIUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LCommonDialogUtil {
    private static final String TAG = "CommonDialogUtil";
    /**
     * Fraction of the portrait width that a dialog takes. With a 1080 px portrait width,
     * getDialogWidth yields (int)(1080 × 0.8) = 864.
     */
    public static final float DIALOG_WIDTH_RATIO = 0.8f;
    /**
     * Passed to every PatchProxy.proxy call made by the static methods here; each anonymous
     * listener declares its own field with the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Width in pixels for a portrait dialog, truncated toward zero by the int cast;
     * SingleAlertDialogHandler.getWidth returns this value.
     */
    public static int getDialogWidth() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2025, new Class[0], Integer.TYPE);
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : (int) (UIUtils.getPortWidth() * DIALOG_WIDTH_RATIO);
    }

    /**
     * A fixed 375 dp converted to pixels for the given context, so the landscape width does not
     * depend on screen size.
     */
    public static int getLandscapeWidth(Context context) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2026, new Class[]{Context.class}, Integer.TYPE);
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : UIUtils.dp2px(context, 375);
    }

    /**
     * Called once when showTimeDialog's ten-second countdown ends, after the dialog has been
     * dismissed if it was still showing.
     */
    public interface onFinishCallback {
        void onFinish();
    }

    /**
     * Full two-button variant. A null fragmentManager is logged and returns null before anything
     * is built. alertHandler may be null and is passed straight to build. The dialog is returned
     * after show so callers can keep a reference to it.
     */
    public static LBaseDialog showDialog(FragmentManager fragmentManager, String title, String content, String confirm, String cancel, LAlertDialog.AlertHandler alertHandler, final Runnable confirmAction, final Runnable cancelAction) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManager, title, content, confirm, cancel, alertHandler, confirmAction, cancelAction}, null, changeQuickRedirect, true, 2027, new Class[]{FragmentManager.class, String.class, String.class, String.class, String.class, LAlertDialog.AlertHandler.class, Runnable.class, Runnable.class}, LBaseDialog.class);
        if (patchProxyResult.isSupported) {
            return (LBaseDialog) patchProxyResult.result;
        }
        if (fragmentManager == null) {
            LLog.i(TAG, "[sfs] showDialog() fragmentManager is null");
            return null;
        }
        LAlertDialog alertDialog = new LAlertDialog.Builder().title(title).content(content).confirm(confirm).cancel(cancel).build(alertHandler);
        alertDialog.setOnClickListener(new LAlertDialog.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onConfirm() {
                // A null confirmAction is allowed and simply skipped, so the tap runs no caller
                // code.
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2037, new Class[0], Void.TYPE).isSupported && confirmAction != null) {
                    confirmAction.run();
                }
            }

            @Override
            public void onCancel() {
                // Same null rule as onConfirm, applied to cancelAction.
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2038, new Class[0], Void.TYPE).isSupported && cancelAction != null) {
                    cancelAction.run();
                }
            }
        });
        alertDialog.show(fragmentManager);
        return alertDialog;
    }

    /**
     * Like showDialog, but builds with a null AlertHandler and starts a ten-second countdown on
     * the confirm button once the dialog is shown. A null fragmentManager returns null without
     * logging.
     */
    public static LAlertDialog showTimeDialog(FragmentManager fragmentManager, String title, String content, String confirm, String cancel, onFinishCallback mCallback, final Runnable confirmAction, final Runnable cancelAction) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManager, title, content, confirm, cancel, mCallback, confirmAction, cancelAction}, null, changeQuickRedirect, true, 2028, new Class[]{FragmentManager.class, String.class, String.class, String.class, String.class, onFinishCallback.class, Runnable.class, Runnable.class}, LAlertDialog.class);
        if (patchProxyResult.isSupported) {
            return (LAlertDialog) patchProxyResult.result;
        }
        if (fragmentManager == null) {
            return null;
        }
        // The dialog is held in a final local because both the show listener and the timer inside
        // it refer back to it.
        final LAlertDialog timeDialog = new LAlertDialog.Builder().title(title).content(content).confirm(confirm).cancel(cancel).build(null);
        timeDialog.setOnClickListener(new LAlertDialog.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onConfirm() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2039, new Class[0], Void.TYPE).isSupported && confirmAction != null) {
                    confirmAction.run();
                }
            }

            @Override
            public void onCancel() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2040, new Class[0], Void.TYPE).isSupported && cancelAction != null) {
                    cancelAction.run();
                }
            }
        });
        // The timer is created in onShow rather than here, so the countdown measures time on
        // screen; every onShow call starts a fresh timer.
        timeDialog.setShowListener(new DialogInterface.OnShowListener() {
            private static final int AUTO_DISMISS_MILLIS = 10000;
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onShow(DialogInterface dialog) {
                if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 2041, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs for 10000 ms in total and ticks every 100 ms, so the label is refreshed
                // about ten times a second.
                new CountDownTimer(AUTO_DISMISS_MILLIS, 100L) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 2042, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Rewrites the confirm label with the remaining seconds rounded up. For
                        // example, 9950 ms gives toSeconds 9 + 1 = 10, and 450 ms gives 0 + 1 = 1.
                        // While the countdown runs, the label text is the fixed literal and not
                        // the confirm argument.
                        timeDialog.updateConfirmText(String.format(Locale.getDefault(), "%s (%d)", "确定", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1)));
                    }

                    @Override
                    public void onFinish() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2043, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // isShowing is checked because the user may already have closed the
                        // dialog. mCallback runs either way, so it also fires after a manual
                        // confirm or cancel.
                        if (timeDialog.isShowing()) {
                            timeDialog.dismiss();
                        }
                        mCallback.onFinish();
                    }
                }.start();
            }
        });
        timeDialog.show(fragmentManager);
        return timeDialog;
    }

    /**
     * Delegates to the handler-taking showDialog with an AlertHandler whose isConfirmDismiss
     * returns false. In LSingleAlertDialog the same flag decides whether a confirm tap closes the
     * dialog.
     */
    public static LBaseDialog showDialogWithoutConfirmDismiss(FragmentManager fragmentManager, String title, String content, String confirm, String cancel, final Runnable confirmAction, final Runnable cancelAction) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManager, title, content, confirm, cancel, confirmAction, cancelAction}, null, changeQuickRedirect, true, 2029, new Class[]{FragmentManager.class, String.class, String.class, String.class, String.class, Runnable.class, Runnable.class}, LBaseDialog.class);
        return patchProxyResult.isSupported ? (LBaseDialog) patchProxyResult.result : showDialog(fragmentManager, title, content, confirm, cancel, new LAlertDialog.AlertHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean isConfirmDismiss() {
                return false;
            }
        }, confirmAction, cancelAction);
    }

    public static LBaseDialog showDialog(FragmentManager fragmentManager, String title, String content, String confirm, String cancel, final Runnable confirmAction, final Runnable cancelAction) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManager, title, content, confirm, cancel, confirmAction, cancelAction}, null, changeQuickRedirect, true, 2030, new Class[]{FragmentManager.class, String.class, String.class, String.class, String.class, Runnable.class, Runnable.class}, LBaseDialog.class);
        // Passes a null AlertHandler through to build, so handler defaults are left to
        // LAlertDialog.Builder.
        return patchProxyResult.isSupported ? (LBaseDialog) patchProxyResult.result : showDialog(fragmentManager, title, content, confirm, cancel, null, confirmAction, cancelAction);
    }

    public static LBaseDialog showDialog(FragmentManager fragmentManager, String title, String content, String confirm, String cancel, Runnable confirmAction) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManager, title, content, confirm, cancel, confirmAction}, null, changeQuickRedirect, true, 2031, new Class[]{FragmentManager.class, String.class, String.class, String.class, String.class, Runnable.class}, LBaseDialog.class);
        // Confirm-only callback: cancelAction is null, so a cancel tap runs no caller action.
        return patchProxyResult.isSupported ? (LBaseDialog) patchProxyResult.result : showDialog(fragmentManager, title, content, confirm, cancel, confirmAction, null);
    }

    /**
     * Single-button variant. A null fragmentManager is logged and returns null. isCancelable is
     * returned by both isCancelable and isOutCancelable of the handler, so the two flags always
     * match.
     */
    public static LBaseDialog showSingleDialog(FragmentManager fragmentManager, String title, String content, String confirm, final boolean isCancelable, final Runnable confirmAction) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManager, title, content, confirm, new Byte(isCancelable ? (byte) 1 : (byte) 0), confirmAction}, null, changeQuickRedirect, true, 2032, new Class[]{FragmentManager.class, String.class, String.class, String.class, Boolean.TYPE, Runnable.class}, LBaseDialog.class);
        if (patchProxyResult.isSupported) {
            return (LBaseDialog) patchProxyResult.result;
        }
        if (fragmentManager == null) {
            LLog.i(TAG, "[sfs] showSingleDialog() fragmentManager is null");
            return null;
        }
        LSingleAlertDialog dialog = new LSingleAlertDialog.Builder().title(title).content(content).confirm(confirm).build(new LSingleAlertDialog.SingleAlertDialogHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean isCancelable() {
                return isCancelable;
            }

            @Override
            public boolean isOutCancelable() {
                return isCancelable;
            }
        });
        // Unlike the other listeners here, this one proxies through the outer class's static
        // changeQuickRedirect with a null target.
        dialog.setOnClickListener(new LSingleAlertDialog.OnClickListener() {
            @Override
            public final void onConfirm() {
                if (PatchProxy.proxy(new Object[]{confirmAction}, null, changeQuickRedirect, true, 2036, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (confirmAction != null) {
                    confirmAction.run();
                }
            }
        });
        dialog.show(fragmentManager);
        return dialog;
    }

    public static LBaseDialog showSingleDialog(FragmentManager fragmentManager, String title, String content, String confirm, Runnable confirmAction) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManager, title, content, confirm, confirmAction}, null, changeQuickRedirect, true, 2033, new Class[]{FragmentManager.class, String.class, String.class, String.class, Runnable.class}, LBaseDialog.class);
        // Defaults isCancelable to true.
        return patchProxyResult.isSupported ? (LBaseDialog) patchProxyResult.result : showSingleDialog(fragmentManager, title, content, confirm, true, confirmAction);
    }

    /**
     * Builds the same dialog as showSingleDialog and adds a priority, but never shows it, so the
     * caller must call show itself. A null fragmentManager still returns null even though the
     * manager is not otherwise used, and the log line names showSingleDialog.
     */
    public static LBaseDialog createSingleDialog(FragmentManager fragmentManager, String title, String content, String confirm, final boolean isCancelable, final Runnable confirmAction, int priority) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManager, title, content, confirm, new Byte(isCancelable ? (byte) 1 : (byte) 0), confirmAction, new Integer(priority)}, null, changeQuickRedirect, true, 2034, new Class[]{FragmentManager.class, String.class, String.class, String.class, Boolean.TYPE, Runnable.class, Integer.TYPE}, LBaseDialog.class);
        if (patchProxyResult.isSupported) {
            return (LBaseDialog) patchProxyResult.result;
        }
        if (fragmentManager == null) {
            LLog.i(TAG, "[sfs] showSingleDialog() fragmentManager is null");
            return null;
        }
        LSingleAlertDialog dialog = new LSingleAlertDialog.Builder().title(title).content(content).confirm(confirm).priority(priority).build(new LSingleAlertDialog.SingleAlertDialogHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean isCancelable() {
                return isCancelable;
            }

            @Override
            public boolean isOutCancelable() {
                return isCancelable;
            }
        });
        dialog.setOnClickListener(new LSingleAlertDialog.OnClickListener() {
            @Override
            public final void onConfirm() {
                if (PatchProxy.proxy(new Object[]{confirmAction}, null, changeQuickRedirect, true, 2035, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (confirmAction != null) {
                    confirmAction.run();
                }
            }
        });
        return dialog;
    }
}
