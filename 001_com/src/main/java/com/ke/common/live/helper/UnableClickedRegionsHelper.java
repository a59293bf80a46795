/*
 * Records the on-screen rectangles of a set of views and reports whether a touch point lies
 * outside all of them. updateUnableClickedRegions replaces the recorded set, and
 * couldClickInTheRegions tests a point against it. Until any rectangle has been recorded, every
 * point counts as clickable.
 */
package com.ke.common.live.helper;

import android.graphics.Rect;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;

public class UnableClickedRegionsHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HashMap<View, Rect> mUnableClickedRegions;
    private int mUpdateGeneration;

    public void updateUnableClickedRegions(final View[] views) {
        if (PatchProxy.proxy(new Object[]{views}, this, changeQuickRedirect, false, 10451, new Class[]{View[].class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty array returns early and leaves the previous regions in place instead of
        // clearing them.
        if (views == null || views.length <= 0) {
            return;
        }
        if (mUnableClickedRegions == null) {
            mUnableClickedRegions = new HashMap<>();
        } else {
            mUnableClickedRegions.clear();
        }
        final int generation = ++mUpdateGeneration;
        for (View view : views) {
            // Views that are not VISIBLE are skipped, so they never block a touch.
            if (view != null && view.getVisibility() == View.VISIBLE) {
                // Each view is measured in a Runnable posted to that view, so the rectangles are
                // filled in later. A check made right after an update can still see an empty or
                // partial map.
                view.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10453, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (generation != mUpdateGeneration) {
                            return;
                        }
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        mUnableClickedRegions.put(view, rect);
                    }
                });
            }
        }
    }

    public boolean couldClickInTheRegions(float x, float y) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(x), new Float(y)}, this, changeQuickRedirect, false, 10452,
                new Class[]{Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (mUnableClickedRegions == null || mUnableClickedRegions.size() <= 0) {
            return true;
        } else {
            for (Rect rect : mUnableClickedRegions.values()) {
                // Coordinates are truncated to int, so (10.9, 20.2) is tested as (10, 20).
                // Rect.contains counts the left and top edges as inside and the right and bottom
                // edges as outside.
                if (rect != null && rect.contains((int) x, (int) y)) {
                    return false;
                }
            }
            return true;
        }
    }
}
