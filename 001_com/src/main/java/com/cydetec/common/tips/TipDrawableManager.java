/*
 * Keeps one transparent overlay per activity and draws tip drawables over chosen views inside it.
 * bind attaches the overlay to the activity's content view and caches the manager. showTip finds
 * or creates a wrapper for the view, places it against the view's rect with Gravity.apply and
 * hands it to the overlay. unBind(View) hides one tip, and unBind(Activity) tears the overlay
 * down. Wrappers are cached per view in a static map shared by every manager.
 */
package com.cydetec.common.tips;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TipDrawableManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds strong references to each bound activity and its manager until unBind(Activity)
     * removes them.
     */
    private static final Map<Activity, TipDrawableManager> sManagers = new HashMap<>();
    /**
     * Holds one wrapper per view across all activities; entries outlive unBind(View) and are
     * dropped only by unBind(Activity), for views whose context is that activity.
     */
    private static final Map<View, TipDrawableWrapper> sDrawables = new HashMap<>();
    private TipView mTipView;
    private int statusHeight = -1;

    private TipDrawableManager(TipView tipView) {
        mTipView = tipView;
    }

    public static TipDrawableManager bind(Activity activity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 7246,
                new Class[]{Activity.class}, TipDrawableManager.class);
        if (proxyResult.isSupported) {
            return (TipDrawableManager) proxyResult.result;
        }
        // Repeated bind calls for the same activity return the same manager, so only one overlay
        // is added per activity.
        TipDrawableManager manager = sManagers.get(activity);
        if (manager == null) {
            ViewGroup decorView = activity.findViewById(android.R.id.content);
            TipView tipView = new TipView(activity);
            // MATCH_PARENT for both sides, so the overlay covers the whole content area.
            tipView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tipView.setBackgroundColor(Color.TRANSPARENT);
            // Added as the last child of the content view, so it draws after the existing
            // children.
            decorView.addView(tipView);
            manager = new TipDrawableManager(tipView);
            sManagers.put(activity, manager);
        }
        return manager;
    }

    public static void unBind(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 7247,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        // After release the manager's overlay is null, so a reference to it must not be used again
        // for showTip or unBind(View).
        TipDrawableManager manager = sManagers.remove(activity);
        if (manager != null)
            manager.release();
        // Only wrappers whose view has this exact activity as its context are dropped; removing
        // through the iterator avoids a concurrent modification of the map.
        Iterator<View> it = sDrawables.keySet().iterator();
        while (it.hasNext()) {
            if (it.next().getContext() == activity)
                it.remove();
        }
    }

    public void showTip(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7248,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // Defaults chain down: top-right corner, then zero offsets, then a null drawable that
        // becomes a SimpleTipDrawable.
        showTip(view, Gravity.TOP | Gravity.RIGHT);
    }

    public void showTip(View view, int gravity) {
        if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(gravity)}, this, changeQuickRedirect, false, 7249,
                new Class[]{View.class, int.class}, void.class).isSupported) {
            return;
        }
        showTip(view, gravity, 0, 0);
    }

    public void showTip(View view, int gravity, int offsetX, int offsetY) {
        if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(gravity), Integer.valueOf(offsetX), Integer.valueOf(offsetY)},
                this, changeQuickRedirect, false, 7250,
                new Class[]{View.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        showTip(view, null, gravity, offsetX, offsetY);
    }

    public void showTip(View view, AbstractTipDrawable drawable, int gravity, int offsetX, int offsetY) {
        if (PatchProxy.proxy(new Object[]{view, drawable, Integer.valueOf(gravity), Integer.valueOf(offsetX), Integer.valueOf(offsetY)},
                this, changeQuickRedirect, false, 7251,
                new Class[]{View.class, AbstractTipDrawable.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        // When the view already has a wrapper, that wrapper is reused with its original inner
        // drawable, and the drawable passed here (or the new default) is not used.
        TipDrawableWrapper tipDrawable = sDrawables.get(view);
        AbstractTipDrawable innerDrawable = drawable != null ? drawable : new SimpleTipDrawable();
        if (tipDrawable == null) {
            tipDrawable = new TipDrawableWrapper(innerDrawable);
            sDrawables.put(view, tipDrawable);
        }
        // The anchor is the view's rect relative to the overlay's position in the window.
        // Example: a view at window y=300 with the overlay at window y=75 gives an anchor top of
        // 225.
        Rect anchor = new Rect(0, 0, view.getWidth(), view.getHeight());
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int[] tipLocation = new int[2];
        mTipView.getLocationInWindow(tipLocation);
        anchor.offset(location[0] - tipLocation[0], location[1] - tipLocation[1]);
        Rect rect = new Rect();
        // For TOP|RIGHT with zero offsets and a 20x20 drawable, an anchor of (100, 225, 300, 325)
        // yields (280, 225, 300, 245), inside the view's top-right corner; with these gravities
        // offsetX moves the tip left and offsetY moves it down.
        Gravity.apply(gravity, tipDrawable.getIntrinsicWidth(), tipDrawable.getIntrinsicHeight(), anchor, offsetX, offsetY, rect);
        tipDrawable.setBounds(rect);
        tipDrawable.setVisible(true, false);
        // The overlay moves an already shown wrapper to the end of its list rather than adding it
        // twice, so repeated calls only reposition the tip.
        mTipView.addDrawable(tipDrawable);
    }

    public void unBind(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7252,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // The wrapper stays in the static map, so a later showTip for this view reuses it.
        TipDrawableWrapper drawable = sDrawables.get(view);
        if (drawable != null)
            mTipView.removeDrawable(drawable);
    }

    private void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7253,
                new Class[0], void.class).isSupported) {
            return;
        }
        if (mTipView != null) {
            mTipView.clearDrawables();
            ViewParent parent = mTipView.getParent();
            if (parent instanceof ViewGroup)
                ((ViewGroup) parent).removeView(mTipView);
            mTipView = null;
        }
    }

    private int getStatusBarHeight(Activity activity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 7254,
                new Class[]{Activity.class}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Computed once per manager, so a later change to the window's fullscreen flag is not
        // picked up.
        if (statusHeight != -1) {
            return statusHeight;
        }

        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            statusHeight = 0;
            return statusHeight;
        }
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }

        if (result == 0) {
            // Fall back to 25dp when the system dimension is unavailable
            result = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,
                    activity.getResources().getDisplayMetrics()));
        }

        statusHeight = result;
        return statusHeight;
    }
}
