/*
 * Same fragment dialog flow as BaseDialog, but the handler type is a type parameter H built by the
 * subclass's createHandler(), so a subclass reaches its own handler methods through getHandler()
 * without casting. onCreate applies the handler's style, onCreateView inflates and binds the
 * layout, onStart sizes the window from the handler, and an isShowing flag keeps showing and
 * dismissal to one run each. Dismiss listeners here take no argument, and there is no time-guarded
 * show.
 */
package com.ke.common.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ke.training.R;
import com.ke.training.utils.UIUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public abstract class BaseFixedDialog<H extends BaseFixedDialog.SimpleHandler> extends FixedDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final float DEFAULT_DIM = 0.5F;
    protected OnDialogDismissListener dismissListener;
    protected OnDialogDismissListener dismissListener2;
    /**
     * Created by createHandler() on the first getHandler() call and cached after that; null until
     * then.
     */
    protected H handler;
    /**
     * Weak reference to the inflated layout for findViewById; null before onCreateView.
     */
    private WeakReference<View> contetnView;
    /**
     * True from show() until onDismiss(), guarding both against running twice.
     */
    private boolean isShowing = false;
    /**
     * Configuration orientation read in onCreateView; landscape makes onStart use the full
     * screen width.
     */
    private int orientation;

    public BaseFixedDialog() {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7337, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // The first getHandler call, here at the latest, invokes createHandler, so a
            // subclass's handler must be buildable before any view exists.
            this.setStyle(this.getHandler().getStyle(), this.getHandler().getDialogTheme());
        }
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 7338, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        } else {
            // Requests FEATURE_NO_TITLE before the content is inflated and set.
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().setCanceledOnTouchOutside(this.getHandler().isOutCancelable());
            this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dialog, keyCode, event}, this, changeQuickRedirect, false, 7347, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return (Boolean)proxyResult.result;
                    } else {
                        // Only the back-key release (KEYCODE_BACK, ACTION_UP) is handled: onKeyback
                        // runs, and the event is consumed when isCancelable() is false, which
                        // keeps the dialog open.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            BaseFixedDialog.this.getHandler().onKeyback();
                            return !BaseFixedDialog.this.getHandler().isCancelable();
                        } else {
                            return false;
                        }
                    }
                }
            });
            View view = inflater.inflate(this.getLayoutRes(), container, false);
            this.contetnView = new WeakReference(view);
            // contetnView is already set, so findViewById works inside bindView.
            this.bindView(view);
            this.orientation = UIUtils.getContext().getResources().getConfiguration().orientation;
            return view;
        }
    }

    public void onStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7339, new Class[0], Void.TYPE).isSupported) {
            super.onStart();
            Window window = this.getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = this.getHandler().getDimAmount();
                // Example with the default SimpleHandler in portrait: width and height -2
                // (WRAP_CONTENT), gravity 80 (BOTTOM), offset 0,0, dim 0.5; in landscape only the
                // width changes, to UIUtils.getScreenWidth().
                if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    params.width = UIUtils.getScreenWidth();
                } else {
                    params.width = this.getHandler().getWidth();
                }

                params.height = this.getHandler().getHeight();
                params.gravity = this.getHandler().getGravity();
                params.x = this.getHandler().getX();
                params.y = this.getHandler().getY();
                window.setAttributes(params);
            }
        }
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    /**
     * Called from getHandler and cached in handler; if it returns null, the next getHandler call
     * asks again.
     */
    public abstract H createHandler();

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7340, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onActivityCreated(savedInstanceState);
            this.getHandler().onDialogCreated();
        }
    }

    public void setDismissListener(OnDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setDismissListener2(OnDialogDismissListener dismissListener) {
        this.dismissListener2 = dismissListener;
    }

    public void show(FragmentManager manager) {
        if (!PatchProxy.proxy(new Object[]{manager}, this, changeQuickRedirect, false, 7341, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            // Repeated calls before dismissal skip both super.show and onShow.
            if (!this.isShowing) {
                this.isShowing = true;
                super.show(manager);
                this.getHandler().onShow();
            }
        }
    }

    public void onDismiss(DialogInterface dialog) {
        if (!PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 7342, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            // Runs once per show: clears the flag, then calls the handler's onDialogDismiss, then
            // dismissListener and dismissListener2 in that order.
            if (this.isShowing) {
                this.isShowing = false;
                super.onDismiss(dialog);
                this.getHandler().onDialogDismiss();
                if (this.dismissListener != null) {
                    this.dismissListener.onDismiss();
                }

                if (this.dismissListener2 != null) {
                    this.dismissListener2.onDismiss();
                }

            }
        }
    }

    public void dismiss() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7343, new Class[0], Void.TYPE).isSupported) {
            // Uses the dismissal that allows state loss, so calling it after the host saved its
            // state doesn't throw.
            this.dismissAllowingStateLoss();
        }
    }

    public boolean isShowing() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7344, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            // Also true between show() and the Dialog's creation, because the flag is set before
            // super.show.
            return this.getDialog() != null && this.getDialog().isShowing() || this.isShowing;
        }
    }

    public View findViewById(int res) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{res}, this, changeQuickRedirect, false, 7345, new Class[]{Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        } else if (this.contetnView == null) {
            return null;
        } else {
            View mainView = (View)this.contetnView.get();
            return mainView == null ? null : mainView.findViewById(res);
        }
    }

    public H getHandler() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7346, new Class[0], SimpleHandler.class);
        if (proxyResult.isSupported) {
            return (H)proxyResult.result;
        } else {
            if (this.handler == null) {
                this.handler = this.createHandler();
            }

            return this.handler;
        }
    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    /**
     * Base type for H: the same defaults as BaseDialog.SimpleHandler, with no-op callbacks that
     * subclasses override.
     */
    public static class SimpleHandler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public SimpleHandler() {
        }

        public boolean isCancelable() {
            return true;
        }

        public boolean isOutCancelable() {
            return true;
        }

        public float getDimAmount() {
            return 0.5F;
        }

        public int getWidth() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        public int getHeight() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        public int getGravity() {
            return Gravity.BOTTOM;
        }

        public int getStyle() {
            return DialogFragment.STYLE_NO_TITLE;
        }

        public int getDialogTheme() {
            return R.style.train_ShowingDefaultDialogStyle;
        }

        public int getX() {
            return 0;
        }

        public int getY() {
            return 0;
        }

        public void onDialogCreated() {
        }

        public void onShow() {
        }

        public void onDialogDismiss() {
        }

        public void onKeyback() {
        }
    }
}
