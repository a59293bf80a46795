/*
 * Fragment dialog whose look and callbacks come from a SimpleHandler: subclasses supply a layout
 * and bind its views, while the handler (the default one unless a subclass assigns handler or
 * overrides getHandler) decides style, window size, gravity, dim and cancel rules and receives
 * created, show, dismiss and back-key events. onCreate applies the handler's style, onCreateView
 * inflates and binds the layout, and onStart sizes the window. A private isShowing flag, set in
 * show and cleared in onDismiss, keeps showing and dismissal to one run each, and dismissal
 * notifies up to two listeners.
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

public abstract class BaseDialog extends FixedDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final float DEFAULT_DIM = 0.5F;
    /**
     * Static, so the one-second repeat guard in show(manager, repeat) is shared by every
     * BaseDialog instance rather than kept per dialog.
     */
    private static long mClickTime;
    protected OnDialogDismissListener dismissListener;
    protected OnDialogDismissListener dismissListener2;
    protected SimpleHandler handler;
    /**
     * Held weakly so findViewById never keeps the inflated layout alive; null until onCreateView
     * runs.
     */
    private WeakReference<View> contetnView;
    /**
     * Set before super.show and cleared only in onDismiss, so a second show before dismissal does
     * nothing.
     */
    private boolean isShowing = false;
    /**
     * Configuration orientation captured when the view is created; onStart uses it to choose
     * between the full screen width and the handler's width.
     */
    private int orientation;

    public BaseDialog() {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7324, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // getHandler() is called here at the latest; the default handler gives STYLE_NO_TITLE
            // and the train_ShowingDefaultDialogStyle theme.
            this.setStyle(this.getHandler().getStyle(), this.getHandler().getDialogTheme());
        }
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 7325, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        } else {
            // FEATURE_NO_TITLE has to be requested before content is set on the window.
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().setCanceledOnTouchOutside(this.getHandler().isOutCancelable());
            this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dialog, keyCode, event}, this, changeQuickRedirect, false, 7335, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return (Boolean)proxyResult.result;
                    } else {
                        // Reacts only to the release of the back key (KEYCODE_BACK,
                        // ACTION_UP). Returning true consumes the event, so a handler whose
                        // isCancelable() is false keeps the dialog open; the default true lets
                        // normal back handling cancel it.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            BaseDialog.this.getHandler().onKeyback();
                            return !BaseDialog.this.getHandler().isCancelable();
                        } else {
                            return false;
                        }
                    }
                }
            });
            View view = inflater.inflate(this.getLayoutRes(), container, false);
            this.contetnView = new WeakReference(view);
            // contetnView is assigned first, so a subclass may already call findViewById from
            // inside bindView.
            this.bindView(view);
            this.orientation = UIUtils.getContext().getResources().getConfiguration().orientation;
            return view;
        }
    }

    public void onStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7326, new Class[0], Void.TYPE).isSupported) {
            super.onStart();
            // Window attributes are applied on every start, after the Dialog and its window exist.
            Window window = this.getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = this.getHandler().getDimAmount();
                // In landscape the width becomes the full screen width.
                // Example with the default handler in portrait: width and height -2
                // (WRAP_CONTENT), gravity 80 (BOTTOM), offset 0,0, dim 0.5.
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

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7327, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onActivityCreated(savedInstanceState);
            // The handler's onDialogCreated fires here, after the layout has been inflated and
            // bound.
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
        if (!PatchProxy.proxy(new Object[]{manager}, this, changeQuickRedirect, false, 7328, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            // Without this flag a second call before dismissal would call super.show and onShow
            // again.
            if (!this.isShowing) {
                this.isShowing = true;
                super.show(manager);
                this.getHandler().onShow();
            }
        }
    }

    public void show(FragmentManager manager, boolean repeat) {
        if (!PatchProxy.proxy(new Object[]{manager, new Byte(repeat ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7329, new Class[]{FragmentManager.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // ignore repeated calls within one second
            if (System.currentTimeMillis() - mClickTime >= 1000L) {
                // The timestamp is updated even when the dialog is already showing, so every
                // accepted call restarts the one-second window.
                mClickTime = System.currentTimeMillis();
                if (!this.isShowing) {
                    this.isShowing = true;
                    super.show(manager);
                    this.getHandler().onShow();
                }
            }
        }
    }

    public void onDismiss(DialogInterface dialog) {
        if (!PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 7330, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            // Only the first dismissal after a show runs: it clears isShowing, then notifies the
            // handler, then dismissListener, then dismissListener2, each receiving this dialog.
            if (this.isShowing) {
                this.isShowing = false;
                super.onDismiss(dialog);
                this.getHandler().onDialogDismiss();
                if (this.dismissListener != null) {
                    this.dismissListener.onDismiss(this);
                }

                if (this.dismissListener2 != null) {
                    this.dismissListener2.onDismiss(this);
                }

            }
        }
    }

    public void dismiss() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7331, new Class[0], Void.TYPE).isSupported) {
            // Dismisses with state loss allowed, so calling it after the host has saved its state
            // doesn't throw.
            this.dismissAllowingStateLoss();
        }
    }

    public boolean isShowing() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7332, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            // True if the underlying Dialog is visible, or if show() ran and no dismissal has
            // arrived yet, which covers the gap before the Dialog exists.
            return this.getDialog() != null && this.getDialog().isShowing() || this.isShowing;
        }
    }

    public View findViewById(int res) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{res}, this, changeQuickRedirect, false, 7333, new Class[]{Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        } else if (this.contetnView == null) {
            return null;
        } else {
            View mainView = (View)this.contetnView.get();
            return mainView == null ? null : mainView.findViewById(res);
        }
    }

    public SimpleHandler getHandler() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7334, new Class[0], SimpleHandler.class);
        if (proxyResult.isSupported) {
            return (SimpleHandler)proxyResult.result;
        } else {
            // Lazily creates the default handler; a subclass changes behaviour by assigning
            // handler before first use or by overriding getHandler.
            if (this.handler == null) {
                this.handler = new SimpleHandler();
            }

            return this.handler;
        }
    }

    public interface OnDialogDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Default settings with no-op callbacks; subclasses override only the values they need.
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
