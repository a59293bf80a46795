package com.cydetec.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FixedDialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cydetec.common.R;

import java.lang.ref.WeakReference;

/**
 * Base of the common dialogs: a subclass gives a layout and binds its views, and the handler (a
 * SimpleHandler unless the Builder stores a subclass) decides theme, window size, gravity, dim,
 * the cancel rules, and hears created, show, dismiss and back-key events.
 */
public abstract class BaseDialog extends FixedDialogFragment {
    protected SimpleHandler handler;
    /**
     * Held weakly so findViewById never keeps the inflated layout alive; null until onCreateView.
     */
    private WeakReference<View> contentView;
    /**
     * Set in show and cleared in onDismiss, so a second show before dismissal does nothing. Kept
     * in the saved state, so a dialog its host restores is still dismissed as shown.
     */
    private boolean isShowing;

    protected abstract int getLayoutRes();

    protected abstract void bindView(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isShowing = savedInstanceState.getBoolean("BaseDialog:isShowing");
        }
        setStyle(getHandler().getStyle(), getHandler().getDialogTheme());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("BaseDialog:isShowing", isShowing);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getHandler().isOutCancelable());
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of the back key counts; a handler that is not cancelable
                // consumes it, so the dialog stays up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    getHandler().onKeyback();
                    return !getHandler().isCancelable();
                }
                return false;
            }
        });
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Assigned before bindView, so a subclass may call findViewById from there.
        contentView = new WeakReference<>(view);
        bindView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getHandler().onDialogCreated();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getHandler().getDimAmount();
            params.width = getHandler().getWidth();
            params.height = getHandler().getHeight();
            params.gravity = getHandler().getGravity();
            params.x = getHandler().getX();
            params.y = getHandler().getY();
            window.setAttributes(params);
        }
    }

    @Override
    public void show(android.support.v4.app.FragmentManager manager) {
        if (!isShowing) {
            isShowing = true;
            super.show(manager);
            getHandler().onShow();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (isShowing) {
            isShowing = false;
            super.onDismiss(dialog);
            getHandler().onDialogDismiss();
        }
    }

    /**
     * Allows state loss, so dismissing after the host saved its state does not throw.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing() || isShowing;
    }

    /**
     * The type comes from the assignment target; null before the layout is inflated.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = contentView == null ? null : contentView.get();
        return view == null ? null : (T) view.findViewById(id);
    }

    /**
     * Lazily creates the default handler when the Builder stored none.
     */
    protected SimpleHandler getHandler() {
        if (handler == null) {
            handler = new SimpleHandler();
        }
        return handler;
    }

    /**
     * Defaults: bottom of the screen, full width, dim 0.5, cancelable by back and by an outside
     * touch, no title. Subclasses override only what they change.
     */
    public static class SimpleHandler {
        protected boolean isCancelable() {
            return true;
        }

        protected boolean isOutCancelable() {
            return true;
        }

        protected float getDimAmount() {
            return 0.5F;
        }

        protected int getWidth() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }

        protected int getHeight() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        protected int getGravity() {
            return android.view.Gravity.BOTTOM;
        }

        protected int getStyle() {
            return STYLE_NO_TITLE;
        }

        protected int getDialogTheme() {
            return R.style.DefaultDialogStyle;
        }

        protected int getX() {
            return 0;
        }

        protected int getY() {
            return 0;
        }

        protected void onDialogCreated() {
        }

        protected void onShow() {
        }

        protected void onDialogDismiss() {
        }

        protected void onKeyback() {
        }
    }
}
