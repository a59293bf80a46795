/*
 * Gives a view press feedback by scaling it about its centre. A touch down shrinks it to the given
 * factor over 200 ms, and a release or cancel scales it back. setClickAnimation installs the touch
 * listener, which chooses between scaleToSmaller and scaleToNormal. Both build a ScaleAnimation
 * and pass it to attachAnimToView, which replaces whatever animation is running. The press time is
 * kept in the static startTime, shared by every view that uses this helper.
 */
package com.ke.training.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * desc   : 动画工具类
 */
public class AnimationUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds System.currentTimeMillis() from the latest down event on any listening view; it is 0
     * until the first press.
     */
    public static long startTime = 0L;

    public static void setClickAnimation(final View view, final float mutiple) {
        if (PatchProxy.proxy(new Object[]{view, new Float(mutiple)}, (Object) null, changeQuickRedirect, true, 27797, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            // Replaces any touch listener already set on the view. Every branch returns false, so
            // the event is not consumed and the view's normal click handling still runs.
            view.setOnTouchListener(new View.OnTouchListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 27801, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                    if (proxy.isSupported) {
                        return ((Boolean) proxy.result).booleanValue();
                    }
                    int action = event.getAction();
                    // Any other action, such as a move, leaves the animation untouched.
                    if (action == MotionEvent.ACTION_DOWN) {
                        AnimationUtils.scaleToSmaller(v, mutiple);
                        AnimationUtils.startTime = System.currentTimeMillis();
                        return false;
                    } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                        return false;
                    } else {
                        // A release more than 100 ms after the press animates the view back to
                        // full size. A quicker tap, for example one of 60 ms, only clears the
                        // animation, so the view returns to normal size at once.
                        if (System.currentTimeMillis() - AnimationUtils.startTime > 100) {
                            AnimationUtils.scaleToNormal(v, mutiple);
                            return false;
                        }
                        view.clearAnimation();
                        return false;
                    }
                }
            });
        }
    }

    private static void scaleToSmaller(View v, float mutiple) {
        if (PatchProxy.proxy(new Object[]{v, new Float(mutiple)}, (Object) null, changeQuickRedirect, true, 27798, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Relative to the view itself, 0.5f puts the pivot at the view's centre.
        // With mutiple 0.9 the view shrinks to 90% on both axes.
        ScaleAnimation animation = new ScaleAnimation(1.0f, mutiple, 1.0f, mutiple, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200L);
        attachAnimToView(v, animation);
    }

    private static void scaleToNormal(View v, float mutiple) {
        if (PatchProxy.proxy(new Object[]{v, new Float(mutiple)}, (Object) null, changeQuickRedirect, true, 27799, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ScaleAnimation animation = new ScaleAnimation(mutiple, 1.0f, mutiple, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200L);
        attachAnimToView(v, animation);
    }

    private static void attachAnimToView(View view, ScaleAnimation animation) {
        if (PatchProxy.proxy(new Object[]{view, animation}, (Object) null, changeQuickRedirect, true, 27800, new Class[]{View.class, ScaleAnimation.class}, Void.TYPE).isSupported) {
            return;
        }
        animation.setStartTime(0L);
        animation.setFillAfter(true);
        // Clearing first stops any scale that is still running, and setFillAfter keeps the final
        // scale applied after the 200 ms run ends.
        view.clearAnimation();
        view.startAnimation(animation);
    }

}
