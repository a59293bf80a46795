/*
 * Base class for a fragment-hosted dialog whose look and behavior come from a handler object H. A
 * subclass supplies the layout, view binding and handler, and the lifecycle methods here read
 * style, theme, window size, position, dim and cancel rules from that handler. They also forward
 * show, create, dismiss and back-key events to it. A private isShowing flag is set in show and
 * cleared in onDismiss, so repeated shows and dismiss callbacks fire once. The DialogTask methods
 * expose priority, visibility and show/dismiss so outside code can drive the dialog.
 */
package com.ke.live.compose.dialog;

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

import com.ke.live.compose.manager.DialogTask;
import com.ke.live.compose.utils.WaterMarkUtil;
import com.cydetec.ljlog.protocol.KeLog;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDialog<H extends BaseDialogHandler> extends CommonFixedDialog implements DialogTask {

    public static final float DEFAULT_DIM = 0.5f;

    /**
     * Set as soon as show is requested, before the dialog window exists, and cleared only in
     * onDismiss.
     */
    private boolean isShowing = false;
    protected H handler;
    /**
     * Returned unchanged by getPriority; it stays 0 unless a subclass assigns it.
     */
    protected int priority;
    protected boolean addWaterMark = false;

    public void setWaterMark(boolean mark) {
        this.addWaterMark = mark;
    }

    /**
     * Created lazily because onCreate already needs the handler for setStyle, before any view
     * exists; later calls reuse the same instance.
     */
    public H getHandler() {
        if(handler == null) {
            handler = createHandler();
        }
        return  handler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style and theme must be set here, before the dialog is built, or the handler's choices
        // are ignored.
        setStyle(getHandler().getStyle(), getHandler().getDialogTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if(dialog == null) return null;
        final Window window = dialog.getWindow();
        if(window != null){
            // requestFeature only works before content is added to the window, so it runs before
            // the view is inflated and returned.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setCanceledOnTouchOutside(getHandler().isOutCancelable());
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key release is handled, so one press calls onKeyBack once; returning
                // true consumes the key, so a handler whose isCancelable is false keeps the dialog
                // open.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    getHandler().onKeyBack();
                    return !getHandler().isCancelable();
                }
                return false;
            }
        });
        View bindView = null;
        try {
            // An inflation failure is logged and swallowed; the method then returns null and
            // bindView is never called.
            bindView = inflater.inflate(getLayoutRes(), container, false);
        } catch (Exception e){
            KeLog.release(e);
            e.printStackTrace();
        }
        if(bindView == null) return null;
        // Stored before bindView runs, so subclasses can already use findViewById inside bindView;
        // the weak reference makes findViewById return null once the view is collected.
        contentView = new WeakReference<>(bindView);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                getHandler().onDialogShow();
                if (mDialogCallback != null) {
                    mDialogCallback.onDialogShow();
                }
                // The watermark is added only after the window is actually shown, following the
                // handler and callback notifications.
                addWaterMark();
            }
        });
        bindView(bindView);
        return bindView;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if(dialog == null) return;
        final Window window = dialog.getWindow();
        if(window == null) return;
        // Reapplied on every start, after super.onStart; with handler defaults this gives
        // wrap-content width and height, dim 0.5, bottom gravity in portrait and no x/y offset.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getHandler().getDimAmount();
        params.width = getHandler().getWidth();
        params.height = getHandler().getHeight();
        params.gravity = getHandler().getGravity();
        params.x = getHandler().getX();
        params.y = getHandler().getY();
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getHandler().onDialogCreated();
    }

    @Override
    public void show(FragmentManager manager) {
        // A second show while the flag is set is ignored, so the same fragment is not added twice.
        if (!isShowing) {
            isShowing = true;
            super.show(manager);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag makes the handler and callback dismiss notifications run once even if onDismiss
        // is delivered more than once.
        if(isShowing) {
            isShowing = false;
            super.onDismiss(dialog);
            getHandler().onDialogDismiss();
            if (mDialogCallback != null) {
                mDialogCallback.onDialogDismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        dismissTaskInternal();
    }

    public boolean isShowing() {
        // True either when the real dialog is showing or when show was requested but the window
        // has not appeared yet.
        return (getDialog() != null) && getDialog().isShowing() || (isShowing);
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View bindView);

    public abstract H createHandler();


    public <T extends View> T findViewById(int id) {
        if(contentView == null) return null;
        View view = contentView.get();
        if(view == null) return null;
        return view.findViewById(id);
    }

    private WeakReference<View> contentView;

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isTaskShowing() {
        // Also requires the fragment to be visible, so a pending show is not yet reported as
        // showing.
        return isShowing() && isVisible();
    }

    @Override
    public void showTask(@NotNull FragmentManager manager, @NotNull String tag) {
        // A null or empty tag goes through the overload guarded by the isShowing flag.
        if(TextUtils.isEmpty(tag)){
            show(manager);
        } else {
            isShowing = true;
            show(manager, tag);
        }
    }

    @Override
    public void dismissTask() {
        dismissTaskInternal();
    }

    private void dismissTaskInternal() {
        if(isShowing()){
            // Before the dialog window exists onDismiss never comes, so the flag is cleared here
            // and a later show works again.
            if (getDialog() == null) {
                isShowing = false;
            }
            try {
                // The state-loss-tolerant variant lets dismissal run even after the host has saved
                // its state; any exception is logged instead of thrown.
                dismissAllowingStateLoss();
            } catch (Exception e){
                KeLog.release(e);
                e.printStackTrace();
            }
        }
    }

    private void addWaterMark() {
        // Checked at show time, so setWaterMark must be called before the dialog is shown to take
        // effect.
        if (addWaterMark) {
            WaterMarkUtil.addWaterMark(getDialog());
        }
    }


    /**
     * Notified after the handler's own onDialogShow and onDialogDismiss.
     */
    public interface DialogCallback {
        void onDialogShow();

        void onDialogDismiss();
    }

    private DialogCallback mDialogCallback;

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.mDialogCallback = dialogCallback;
    }
}
