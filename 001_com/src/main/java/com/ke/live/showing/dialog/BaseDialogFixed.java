/*
 * Dialog fragment base whose subclasses supply a layout, bind its views and provide, through
 * createHandler, a typed SimpleHandler subclass that controls style, size, position, dimming,
 * cancel rules and lifecycle callbacks. The framework drives the lifecycle: onCreate applies
 * style, onCreateView prepares the window and inflates, onStart sizes the window,
 * onActivityCreated signals creation. A private isShowing flag makes show and onDismiss
 * idempotent, and dismiss listeners receive no argument. Each method first consults Robust's
 * PatchProxy and, when a replacement is registered, returns its result instead of running the
 * body.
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
public abstract class BaseDialogFixed<H extends BaseDialogFixed.SimpleHandler> extends ShowingFixedDialog {

    /**
     * Takes no argument, so a listener must capture the dialog it watches itself.
     */
    public interface OnDialogDismissListener {
        void onDismiss();
    }

    /**
     * Robust redirect hook; with no redirect installed the PatchProxy checks let each method run
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Weak so the fragment never keeps a discarded view alive; findViewById returns null once it
     * is cleared.
     */
    private WeakReference<View> contetnView;
    protected OnDialogDismissListener dismissListener;
    protected OnDialogDismissListener dismissListener2;

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    /**
     * Called at most once per instance, on the first getHandler call, which comes from onCreate;
     * it must not depend on views that do not exist yet.
     */
    public abstract H createHandler();

    /**
     * Type parameter H lets subclasses read their own handler fields through getHandler without
     * casting.
     */
    protected H handler;
    private boolean isShowing = false;
    private static final float DEFAULT_DIM = 0.5f;
    /**
     * Captured from the application configuration in onCreateView and read in onStart to choose
     * the width rule.
     */
    private int ori;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21879, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Must run before the Dialog is built, because the style only applies to dialogs created
        // afterwards.
        setStyle(getHandler().getStyle(), getHandler().getDialogTheme());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21880, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21880, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }

        // Requesting the feature before content is added avoids Android's runtime error for late
        // feature requests.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getHandler().isOutCancelable());
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (PatchProxy.isSupport(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 21889, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 21889, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
                }
                // Acts only on key release; a true return consumes back so a non-cancelable
                // handler keeps the dialog open.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    getHandler().onKeyback();
                    return !getHandler().isCancelable();//true闭嘴
                }
                return false;
            }
        });

        final View view = inflater.inflate(getLayoutRes(), container, false);
        contetnView = new WeakReference<>(view);
        bindView(view);
        // Orientation is read once here, so a later rotation is reflected only when the view is
        // created again.
        ori = UIUtils.getContext().getResources().getConfiguration().orientation;
        return view;
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21881, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21881, new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        Window window = getDialog().getWindow();
        // Without a window the layout params cannot be changed, so the theme's defaults stay in
        // force.
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getHandler().getDimAmount();
        // Landscape overrides the handler width with the full screen width, for example a
        // 2400-pixel-wide screen gives a 2400-pixel window.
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
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21882, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        getHandler().onDialogCreated();
    }


    /**
     * Defaults give a bottom sheet style window: wrap-content size, 0.5 dim, no offset, cancelable
     * by back and outside touch, empty callbacks.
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
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{manager}, this, changeQuickRedirect, false, 21883, new Class[]{FragmentManager.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{manager}, this, changeQuickRedirect, false, 21883, new Class[]{FragmentManager.class}, Void.TYPE);
            return;
        }
        // A second call while showing neither adds the fragment again nor repeats onShow.
        if (!isShowing) {
            isShowing = true;
            super.show(manager);
            getHandler().onShow();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.isSupport(new Object[]{dialog}, this, changeQuickRedirect, false, 21884, new Class[]{DialogInterface.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog}, this, changeQuickRedirect, false, 21884, new Class[]{DialogInterface.class}, Void.TYPE);
            return;
        }
        // Clearing the flag first means a repeated dismiss call is ignored, and the handler is
        // notified before the two listeners, in slot order.
        if (isShowing) {
            isShowing = false;
            super.onDismiss(dialog);
            getHandler().onDialogDismiss();
            if (null != dismissListener) {
                dismissListener.onDismiss();
            }
            if (null != dismissListener2) {
                dismissListener2.onDismiss();
            }
        }
    }

    /**
     * 强制进行 dialog dismiss
     */
    @Override
    public void dismiss() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21885, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21885, new Class[0], Void.TYPE);
            return;
        }
        // Allowing state loss lets a dismiss issued after the host saved its state complete
        // without an exception.
        this.dismissAllowingStateLoss();
    }

    public boolean isShowing() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21886, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21886, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Reports true from show onward even before the Dialog exists, and while the Dialog is
        // visible.
        return (getDialog() != null && getDialog().isShowing()) || isShowing;
    }

    public View findViewById(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 21887, new Class[]{Integer.TYPE}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 21887, new Class[]{Integer.TYPE}, View.class);
        }
        // Null before the view is inflated or after the weakly held view is gone.
        if (contetnView == null) {
            return null;
        }
        View content = contetnView.get();
        if (content == null) {
            return null;
        }
        return content.findViewById(resId);
    }

    public H getHandler() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21888, new Class[0], SimpleHandler.class)) {
            return (H) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21888, new Class[0], SimpleHandler.class);
        }
        // Lazily built from createHandler, then cached so all lifecycle steps share one handler.
        if (handler == null) {
            handler = createHandler();
        }
        return handler;
    }
}
