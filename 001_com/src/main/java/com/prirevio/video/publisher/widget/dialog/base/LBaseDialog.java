/*
 * Fragment-hosted dialog that hands its look and behaviour to a handler object. Subclasses supply
 * the layout, bind it and create the handler. The lifecycle methods read style, cancel rules,
 * window size, gravity, offsets and dim from the handler, and report created, shown, dismissed and
 * back-key events to it. An isShowing flag guards against double show and double dismiss, and the
 * inflated view is kept only through a weak reference for findViewById. The DialogTask methods
 * expose priority, showing state, show and dismiss to callers working through that interface.
 */
package com.prirevio.video.publisher.widget.dialog.base;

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

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public abstract class LBaseDialog<H extends LBaseDialogHandler> extends LCommonFixedDialog implements DialogTask{
    public static final float DEFAULT_DIM  = 0.5f;
    /**
     * Created lazily by getHandler when neither a subclass nor a builder has assigned one.
     */
    protected           H     handler;
    /**
     * Set on show and cleared on dismiss. It can be true before the real Dialog exists, which
     * isShowing() relies on.
     */
    private boolean isShowing = false;
    private WeakReference<View>           contentView;
    private DialogInterface.OnShowListener listener;
    /**
     * Defaults to 0 and is returned unchanged by getPriority.
     */
    protected int priority;

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    public abstract H createHandler();

    public H getHandler() {
        if (handler == null) {
            handler = createHandler();
        }
        return handler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the Dialog is created, for the handler's style and theme
        // to take effect.
        setStyle(getHandler().getStyle(), getHandler().getDialogTheme());
    }
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        getDialog().setCanceledOnTouchOutside(getHandler().isOutCancelable());
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
                // Only the key release is handled, so onKeyBack fires once per press. Returning
                // true when the handler is not cancelable consumes the back press and keeps the
                // dialog open.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    getHandler().onKeyBack();
                    return !getHandler().isCancelable();
                }
                return false;
            }
        });
        // The listener is read at this point, so setShowListener must be called before the view is
        // created to have any effect.
        getDialog().setOnShowListener(listener);
        View contentView = inflater.inflate(getLayoutRes(), container, false);
        // Held weakly, so findViewById returns null once the view is cleared or before this line
        // runs.
        this.contentView = new WeakReference<>(contentView);
        bindView(contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied after super.onStart, so the handler's width, height,
        // gravity, offsets and dim override the theme. With no window, nothing is changed.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = getHandler().getDimAmount();

        lp.width = getHandler().getWidth();
        lp.height = getHandler().getHeight();
        lp.gravity = getHandler().getGravity();
        lp.x = getHandler().getX();
        lp.y = getHandler().getY();
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getHandler().onDialogCreated();
    }

    @Override
    public void show(FragmentManager manager) {
        // A second show while the flag is set is ignored, so onDialogShow fires once per actual
        // show.
        if (!isShowing) {
            isShowing = true;
            super.show(manager);
            getHandler().onDialogShow();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismiss work and the handler callback run only while the flag is set, so repeated
        // dismiss notifications have no further effect.
        if (isShowing) {
            isShowing = false;
            super.onDismiss(dialog);
            getHandler().onDialogDismiss();
        }
    }

    @Override
    public void dismiss() {
        // Goes through the guarded path, so dismiss does nothing unless the dialog is showing or
        // about to show.
        dismissTaskInternal();
    }

    public boolean isShowing() {
        // && binds tighter than ||. The result is true if the live Dialog is showing, or if show
        // has been called and no dismiss has followed.
        return getDialog() != null && getDialog().isShowing() || isShowing;
    }

    public View findViewById(int id) {
        if (contentView == null) {
            return null;
        }
        View view = contentView.get();
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isTaskShowing() {
        return  isShowing() && isVisible();
    }

    @Override
    public void showTask(@NotNull FragmentManager fragmentManager, @NotNull String tag) {
        // A null or empty tag uses the single-argument show, which has the isShowing guard.
        if (TextUtils.isEmpty(tag)) {
            show(fragmentManager);
        } else if (!isShowing) {
            isShowing = true;
            show(fragmentManager, tag);
        }
    }

    @Override
    public void dismissTask() {
        dismissTaskInternal();
    }

    private void dismissTaskInternal() {
        if (isShowing()) {
            // Before the dialog window exists onDismiss never comes, so the flag is cleared here
            // and a later show works again.
            if (getDialog() == null) {
                isShowing = false;
            }
            try {
                // The state-loss variant plus the catch keeps a dismiss after state save or detach
                // from throwing. Any exception is logged instead.
                dismissAllowingStateLoss();
            } catch (Exception e) {
                KeLog.release(e);
                e.printStackTrace();
            }
        }
    }
    public void setShowListener(DialogInterface.OnShowListener listener) {
        this.listener = listener;
    }
}
