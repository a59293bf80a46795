/*
 * Wraps a platform Toast and forwards show, layout and text calls to it, with a workaround only on
 * API level 25 (N_MR1). There, whenever a toast view is created or replaced, reflection overwrites
 * the view's private mContext field with a ToastContext that wraps the original context. That
 * wrapper hands out a window manager that swallows BadTokenException on addView, so a toast whose
 * window token is no longer valid fails quietly instead of crashing. On other API levels the class
 * behaves like the plain Toast.
 */
package com.cydetec.iot.common.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat {

    private Toast toast;

    private ToastCompat(Toast toast) {
        this.toast = toast;
    }

    /**
     * The toast is created first and the context of its default view is then swapped. setView
     * repeats the swap for a replacement view, because that view carries its own context.
     */
    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        ToastCompat toastCompat = new ToastCompat(toast);
        setContextCompat(toast.getView(), new ToastContext(context, toast));
        return toastCompat;
    }

    public static ToastCompat makeText(Context context, int resId, int duration) {
        Toast toast = Toast.makeText(context, resId, duration);
        ToastCompat toastCompat = new ToastCompat(toast);
        setContextCompat(toast.getView(), new ToastContext(context, toast));
        return toastCompat;
    }

    public void setView(View view) {
        if (toast != null) {
            toast.setView(view);
            setContextCompat(view, new ToastContext(view.getContext(), toast));
        }
    }

    public void show() {
        if (toast != null) {
            toast.show();
        }
    }

    public void setDuration(int duration) {
        if (toast != null) {
            toast.setDuration(duration);
        }
    }

    public void setGravity(int gravity, int xOffset, int yOffset){
        if (toast != null) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
    }

    public void setMargin(float horizontalMargin, float verticalMargin){
        if (toast != null) {
            toast.setMargin(horizontalMargin, verticalMargin);
        }
    }

    public void setText(int resId){
        if (toast != null) {
            toast.setText(resId);
        }
    }

    public void setText(CharSequence text){
        if (toast != null) {
            toast.setText(text);
        }
    }

    /**
     * Each getter returns 0, or null for getView, when no toast is held, instead of throwing.
     */
    public float getHorizontalMargin(){
        if (toast != null) {
            return toast.getHorizontalMargin();
        }
        return 0;
    }

    public float getVerticalMargin(){
        if (toast != null) {
            return toast.getVerticalMargin();
        }
        return 0;
    }

    public int getDuration(){
        if (toast != null) {
            return toast.getDuration();
        }
        return 0;
    }

    public int getGravity(){
        if (toast != null) {
            return toast.getGravity();
        }
        return 0;
    }

    public int getXOffset(){
        if (toast != null) {
            return toast.getXOffset();
        }
        return 0;
    }

    public int getYOffset(){
        if (toast != null) {
            return toast.getYOffset();
        }
        return 0;
    }

    public View getView() {
        if (toast != null) {
            return toast.getView();
        }
        return null;
    }

    /**
     * Runs only when SDK_INT equals N_MR1 exactly. Any reflection failure, such as an absent field
     * or a null view, is caught and printed, and the view keeps its own context.
     */
    private static void setContextCompat(View view, Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                Field field = View.class.getDeclaredField("mContext");
                field.setAccessible(true);
                field.set(view, context);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
