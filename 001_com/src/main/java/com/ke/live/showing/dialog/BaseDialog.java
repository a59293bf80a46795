/*
 * Hosts a bottom-anchored dialog fragment whose subclasses supply a layout and bind its views,
 * while a SimpleHandler supplies style, theme, size, position, dim and cancel rules plus lifecycle
 * callbacks. onCreate applies the handler's style, onCreateView builds the window and inflates the
 * layout, onStart sizes the window, and onActivityCreated fires the created callback. A private
 * isShowing flag, set in show or on restore and cleared in onDismiss, keeps repeated show or dismiss
 * calls from running twice. Every method first asks the Robust PatchProxy whether a replacement is registered
 * and, if so, returns its result and skips the body.
 */
package com.ke.live.showing.dialog;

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
import androidx.fragment.app.FragmentManager;

import com.cydetec.guideroom.R;
import com.cydetec.guideroom.utils.UIUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

/**
 * 通用弹窗
 **/
public abstract class BaseDialog extends ShowingFixedDialog {

    /**
     * Receives the dialog itself, so one listener can serve several dialogs and tell them apart.
     */
    public interface OnDialogDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Robust redirect hook; while it stays null, the PatchProxy checks find no replacement and
     * each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held weakly so that this fragment does not keep the inflated view alive once the framework
     * drops it; findViewById copes with a cleared reference.
     */
    private WeakReference<View> contetnView;
    /**
     * Two independent slots; onDismiss calls this one first, then dismissListener2, each only if
     * non-null.
     */
    protected OnDialogDismissListener dismissListener;
    protected OnDialogDismissListener dismissListener2;

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    /**
     * Stays null until getHandler creates a default, so a subclass that wants custom behaviour
     * must assign it before onCreate first asks for the style.
     */
    protected SimpleHandler handler;
    /**
     * True from a successful show or a restore until onDismiss; a second show or onDismiss in
     * between does nothing.
     */
    private boolean isShowing = false;
    private static final float DEFAULT_DIM = 0.5f;
    /**
     * Orientation read once when the view is created; onStart uses it to pick the window width.
     */
    private int ori;
    /**
     * Static, so the one-second window of show(manager, isSlient) is shared by every BaseDialog
     * instance, not kept per dialog.
     */
    private static long mClickTime;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21866, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isShowing = true;
        }
        // Style and theme must be set here, before the framework builds the Dialog, or they have
        // no effect on it.
        setStyle(getHandler().getStyle(), getHandler().getDialogTheme());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21867, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21867, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }

        // The window feature is requested before any content is set on the dialog, which Android
        // requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getHandler().isOutCancelable());
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (PatchProxy.isSupport(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 21877, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 21877, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
                }
                // Only the key release triggers onKeyback; returning true consumes the back press
                // so the dialog stays open when the handler is not cancelable.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    getHandler().onKeyback();
                    return !getHandler().isCancelable();//true闭嘴
                }
                return false;
            }
        });

        final View view = inflater.inflate(getLayoutRes(), container, false);
        contetnView = new WeakReference<>(view);
        // Runs after inflation and listener setup, so subclasses can look up their views here or
        // later through findViewById.
        bindView(view);
        ori = UIUtils.getContext().getResources().getConfiguration().orientation;
        return view;
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21868, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21868, new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        Window window = getDialog().getWindow();
        // getWindow can return null, in which case the layout params keep their theme defaults.
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getHandler().getDimAmount();
        // In landscape the width ignores the handler and spans the full screen width; in portrait
        // the default is WRAP_CONTENT.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = UIUtils.getScreenWidth();
        } else {
            params.width = getHandler().getWidth();
        }
        params.height = getHandler().getHeight();
        params.gravity = getHandler().getGravity();
        params.x = getHandler().getX();
        params.y = getHandler().getY();
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21869, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        getHandler().onDialogCreated();
    }


    /**
     * Default policy: no-title style, 0.5 dim, bottom gravity, wrap-content size, zero offset,
     * cancelable by back key and outside touch, and empty callbacks; override single methods to
     * change one rule.
     */
    public static class SimpleHandler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public int getStyle() {
            return STYLE_NO_TITLE;
        }

        public void onShow() {

        }

        public int getDialogTheme() {
            return R.style.ShowingDefaultDialogStyle;
        }

        public float getDimAmount() {
            return DEFAULT_DIM;
        }

        public int getGravity() {
            return Gravity.BOTTOM;
        }

        public int getHeight() {
            return WindowManager.LayoutParams.WRAP_CONTENT;
        }

        public int getWidth() {
            return WindowManager.LayoutParams.WRAP_CONTENT;
        }

        public int getX() {
            return 0;
        }

        public int getY() {
            return 0;
        }

        public boolean isOutCancelable() {
            return true;
        }

        public boolean isCancelable() {
            return true;
        }

        public void onKeyback() {
        }

        public void onDialogCreated() {
        }

        public void onDialogDismiss() {
        }
    }

    public void setDismissListener(OnDialogDismissListener listener) {
        dismissListener = listener;
    }

    public void setDismissListener2(OnDialogDismissListener listener2) {
        dismissListener2 = listener2;
    }

    @Override
    public void show(FragmentManager manager) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{manager}, this, changeQuickRedirect, false, 21870, new Class[]{FragmentManager.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{manager}, this, changeQuickRedirect, false, 21870, new Class[]{FragmentManager.class}, Void.TYPE);
            return;
        }
        // The flag keeps a second call before dismissal from adding the fragment again, so onShow
        // runs once per display.
        if (!isShowing) {
            isShowing = true;
            super.show(manager);
            getHandler().onShow();
        }
    }

    /**
     * 1 秒内重复调用时忽略
     */
    public void show(FragmentManager manager, boolean isSlient) {
        if (PatchProxy.isSupport(new Object[]{manager, new Byte(isSlient ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21871, new Class[]{FragmentManager.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{manager, new Byte(isSlient ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21871, new Class[]{FragmentManager.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // With the shared last time at 4500 ms, a call at 5200 ms gives 700 < 1000 and is dropped
        // without changing the time; a call at 5600 ms passes, stores 5600 and then still needs
        // isShowing to be false.
        long nowTime = System.currentTimeMillis();
        if (nowTime - mClickTime < 1000) {
            return;
        }
        mClickTime = nowTime;
        if (!isShowing) {
            isShowing = true;
            super.show(manager);
            getHandler().onShow();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.isSupport(new Object[]{dialog}, this, changeQuickRedirect, false, 21872, new Class[]{DialogInterface.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog}, this, changeQuickRedirect, false, 21872, new Class[]{DialogInterface.class}, Void.TYPE);
            return;
        }
        // The handler callback runs before both external listeners, and only once per display
        // because the flag is cleared first.
        if (isShowing) {
            isShowing = false;
            super.onDismiss(dialog);
            getHandler().onDialogDismiss();
            if (null != dismissListener) {
                dismissListener.onDismiss(this);
            }
            if (null != dismissListener2) {
                dismissListener2.onDismiss(this);
            }
        }
    }

    /**
     * 强制进行 dialog dismiss
     */
    @Override
    public void dismiss() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21873, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21873, new Class[0], Void.TYPE);
            return;
        }
        // Goes through the state-loss variant so that closing after the host has saved its state
        // does not throw.
        this.dismissAllowingStateLoss();
    }

    public boolean isShowing() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21874, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21874, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // True while the Dialog is visible, and also from show until onDismiss, which covers the
        // gap before the framework has built the Dialog.
        return (getDialog() != null && getDialog().isShowing()) || isShowing;
    }

    public View findViewById(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 21875, new Class[]{Integer.TYPE}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 21875, new Class[]{Integer.TYPE}, View.class);
        }
        // Returns null before onCreateView has run or once the held view has been collected.
        if (contetnView == null) {
            return null;
        }
        View content = contetnView.get();
        if (content == null) {
            return null;
        }
        return content.findViewById(resId);
    }

    public SimpleHandler getHandler() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21876, new Class[0], SimpleHandler.class)) {
            return (SimpleHandler) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21876, new Class[0], SimpleHandler.class);
        }
        // Created lazily on first use, so every caller gets the same instance for the fragment's
        // lifetime.
        if (handler == null) {
            handler = new SimpleHandler();
        }
        return handler;
    }
}
