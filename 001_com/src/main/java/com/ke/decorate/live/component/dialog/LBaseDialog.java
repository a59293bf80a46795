/*
 * Base dialog fragment that delegates its window setup and lifecycle hooks to a lazily created
 * handler. onCreate takes style and theme from the handler, onCreateView inflates getLayoutRes(),
 * wires the back-key and show listeners and calls bindView, and onStart copies dim, size, gravity
 * and offset onto the window. A private isShowing flag pairs show with onDismiss, so repeated
 * shows are ignored and dismiss callbacks fire once. As a DialogTask it exposes a priority and
 * tag-based show, and both dismiss and dismissTask route through dismissTaskInternal. Each method
 * first offers the call to Robust's PatchProxy and returns early when a patch handles it.
 */
package com.ke.decorate.live.component.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public abstract class LBaseDialog<H extends LBaseDialogHandler> extends CommonFixedDialog implements DialogTask {
    public static final float DEFAULT_DIM = 0.5F;
    public static ChangeQuickRedirect changeQuickRedirect;
    protected int priority;
    protected H handler;
    /**
     * Set before the fragment transaction runs and cleared in onDismiss; it makes show idempotent
     * and lets isShowing report true before the Dialog exists.
     */
    private boolean isShowing = false;
    /**
     * Read only by findViewById, which returns null if no view was inflated or the view has been
     * collected.
     */
    private WeakReference<View> contentView;//弱引用持有布局根视图
    private DialogCallback mDialogCallback;

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    public abstract H createHandler();

    /**
     * Created on first use and cached in handler, so every lifecycle hook below sees the same
     * instance.
     */
    public H getHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13794, new Class[0], LBaseDialogHandler.class);
        if (result.isSupported) {
            return (H) result.result;
        } else {
            if (this.handler == null) {
                this.handler = this.createHandler();
            }

            return this.handler;
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13795, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
            // Must run here, before the Dialog is built, since DialogFragment applies style and
            // theme when it creates the dialog.
            this.setStyle(getHandler().getStyle(), getHandler().getDialogTheme());
        }
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13796, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            Dialog dialog = this.getDialog();
            if (dialog == null) {
                return null;
            } else {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Window features have to be requested before content is attached to the
                    // window, which is why this happens in onCreateView.
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                }

                dialog.setCanceledOnTouchOutside(getHandler().isOutCancelable());
                // The matching key event is reported to onKeyBack; if the handler isn't cancelable
                // the event is consumed so the dialog stays open, otherwise returning false leaves
                // the default handling to cancel it.
                dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                    PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{dialogInterface, keyCode, event}, this, changeQuickRedirect, false, 13809, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (keyResult.isSupported) {
                        return (Boolean) keyResult.result;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        getHandler().onKeyBack();
                        if (!getHandler().isCancelable()) {
                            return true;
                        }
                    }
                    return false;
                });
                View view = null;

                // An inflation failure is logged and returns null, so bindView is skipped and
                // findViewById keeps returning null.
                try {
                    view = inflater.inflate(this.getLayoutRes(), container, false);
                } catch (Exception e) {
                    KeLog.release(e);
                    e.printStackTrace();
                }

                if (view == null) {
                    return null;
                } else {
                    // Stored before bindView so subclasses may call findViewById from inside
                    // bindView.
                    this.contentView = new WeakReference<>(view);
                    // On show, the handler is notified first and then the optional DialogCallback.
                    dialog.setOnShowListener((dialogInterface) -> {
                        if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 13808, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            getHandler().onDialogShow();
                            if (mDialogCallback != null) {
                                mDialogCallback.onDialogShow();
                            }
                        }
                    });
                    bindView(view);
                    return view;
                }
            }
        }
    }

    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13797, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            super.onStart();
            Dialog dialog = this.getDialog();
            if (dialog == null) {
                return;
            }

            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            // Applied after super.onStart so the handler's values override the theme's. With the
            // default handler: dim 0.5, WRAP_CONTENT width and height, gravity BOTTOM (END in
            // landscape), offset 0,0.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = getHandler().getDimAmount();
            attributes.width = getHandler().getWidth();
            attributes.height = getHandler().getHeight();
            attributes.gravity = getHandler().getGravity();
            attributes.x = getHandler().getX();
            attributes.y = getHandler().getY();
            window.setAttributes(attributes);
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13798, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onActivityCreated(savedInstanceState);
            // onActivityCreated comes after onCreateView, so bound views already exist when the
            // handler hears of creation.
            this.getHandler().onDialogCreated();
        }
    }

    public void show(FragmentManager manager) {
        if (PatchProxy.proxy(new Object[]{manager}, this, changeQuickRedirect, false, 13799, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        } else if (!this.isShowing) {
            this.isShowing = true;
            super.show(manager);
        }

    }

    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 13800, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        } else if (this.isShowing) {
            this.isShowing = false;
            super.onDismiss(dialog);
            this.getHandler().onDialogDismiss();
            if (mDialogCallback != null) {
                mDialogCallback.onDialogDismiss();
            }

        }
    }

    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13801, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Goes through dismissTaskInternal, so it does nothing unless the dialog is showing
            // or about to show, and it dismisses allowing state loss.
            this.dismissTaskInternal();
        }
    }

    public boolean isShowing() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13802, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // True if the real dialog is on screen or if show was called and onDismiss hasn't run
            // yet.
            return this.getDialog() != null && this.getDialog().isShowing() || this.isShowing;
        }
    }

    public View findViewById(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 13803, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            if (this.contentView == null) {
                return null;
            } else {
                View rootView = this.contentView.get();
                if (rootView == null) {
                    return null;
                } else {
                    return rootView.findViewById(id);
                }
            }
        }
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean isTaskShowing() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13804, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // Also requires Fragment.isVisible, so a dialog whose view isn't yet attached and
            // visible counts as not showing.
            return this.isShowing() && this.isVisible();
        }
    }

    public void showTask(@NotNull FragmentManager fm, @NotNull String tag) {
        if (PatchProxy.proxy(new Object[]{fm, tag}, this, changeQuickRedirect, false, 13805, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // An empty or null tag uses the guarded show above, which sets isShowing; a non-empty
            // tag sets isShowing the same way and calls the inherited two-argument show.
            if (TextUtils.isEmpty(tag)) {
                this.show(fm);
            } else if (!this.isShowing) {
                this.isShowing = true;
                this.show(fm, tag);
            }

        }
    }

    public void dismissTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13806, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            this.dismissTaskInternal();
        }
    }

    private void dismissTaskInternal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13807, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Any exception from the dismissal is logged and swallowed, so callers of dismiss and
            // dismissTask never see it.
            if (this.isShowing()) {
                // Before the dialog window exists onDismiss never comes, so the flag is cleared
                // here and a later show works again.
                if (this.getDialog() == null) {
                    this.isShowing = false;
                }
                try {
                    this.dismissAllowingStateLoss();
                } catch (Exception e) {
                    KeLog.release(e);
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Holds one callback; each call replaces the previous one and null disables it.
     */
    public void setDialogCallback(DialogCallback dialogCallback) {
        this.mDialogCallback = dialogCallback;
    }

    /**
     * These fire after the handler's own onDialogShow and onDialogDismiss.
     */
    public interface DialogCallback {
        void onDialogShow();

        void onDialogDismiss();
    }
}
