/*
 * Computes and caches a two-int screen position (x, y) for a live activity, with one formula for
 * when isAnchor is true and another for when it is false. The constructor registers the helper as
 * a lifecycle observer so the cache is dropped on destroy. The anchor formula offsets from the
 * screen edges. The other path uses the visible like icon and falls back to the anchor formula
 * when it can't. updateLocation(true) recomputes the cache, and getLocation reuses the cache or
 * computes it once.
 */
package com.ke.common.live.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ke.common.live.activity.BaseCommonLiveComponentsActivity;
import com.ke.common.live.utils.StatusBarUtil;
import com.ke.live.basic.utils.UIUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FabulousLocationHelper implements DefaultLifecycleObserver {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This cache is shared by both paths. Callers get the array itself, not a copy, so writing
     * into a returned array changes the cached value.
     */
    protected int[] mFabulousLocation;
    private final BaseCommonLiveComponentsActivity mActivity;

    public FabulousLocationHelper(BaseCommonLiveComponentsActivity activity) {
        mActivity = activity;
        mActivity.getLifecycle().addObserver(this);
    }

    public void updateLocation(boolean forceRefresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(forceRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10310, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The role is checked on every call, but with forceRefresh false a cached value is
        // returned without recomputing.
        if (mActivity.isAnchor()) {
            getAnchorLocation(forceRefresh);
        } else {
            getAudienceLocation(forceRefresh);
        }
    }

    public int[] getLocation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10311, new Class[0], int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        } else if (mActivity == null || mActivity.isFinishing()) {
            return null;
        } else {
            // Without a forced refresh, a cache computed earlier is returned unchanged, even if
            // the orientation has changed since.
            return mActivity.isAnchor() ? getAnchorLocation(false) : getAudienceLocation(false);
        }
    }

    private int[] getAnchorLocation(boolean forceRefresh) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(forceRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10312, new Class[]{Boolean.TYPE}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        } else if (mActivity == null || mActivity.isFinishing()) {
            return null;
        } else {
            if (mFabulousLocation == null || forceRefresh) {
                mFabulousLocation = new int[2];
                // In landscape, x is built from the portrait height and y from the portrait width.
                // For example, height 1920, getPixel(64) = 192 and a navigation bar of 0 give x =
                // 1728.
                if (UIUtils.isLandscape()) {
                    mFabulousLocation[0] = UIUtils.getPortHeight() - UIUtils.getPixel(64.0f) - StatusBarUtil.getNavigationBarHeightCompat(mActivity);
                    mFabulousLocation[1] = UIUtils.getPortWidth() - UIUtils.getPixel(30.0f);
                } else {
                    mFabulousLocation[0] = UIUtils.getDeviceWidth() - UIUtils.getPixel(40.0f);
                    mFabulousLocation[1] = UIUtils.getDeviceHeight() - UIUtils.getPixel(70.0f) - StatusBarUtil.getNavigationBarHeightCompat(mActivity);
                }
            }
            return mFabulousLocation;
        }
    }

    private int[] getAudienceLocation(boolean forceRefresh) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(forceRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10313, new Class[]{Boolean.TYPE}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        } else if (mActivity == null || mActivity.isFinishing()) {
            return null;
        } else {
            if (mFabulousLocation == null || forceRefresh) {
                mFabulousLocation = new int[2];
                // the array was just reset, so the anchor position has to be recomputed
                if (UIUtils.isLandscape() || !mActivity.isMic()) {
                    View likeIconView = getLikeIconView();
                    // A visibility other than View.VISIBLE, or a missing icon, falls back to
                    // the anchor formula with a forced refresh, which replaces the cache.
                    if (likeIconView == null || likeIconView.getVisibility() != View.VISIBLE) {
                        return getAnchorLocation(true);
                    }
                    // getLocationInWindow writes the icon's top-left corner, in window
                    // coordinates, into the cache array.
                    likeIconView.getLocationInWindow(mFabulousLocation);
                    // When there is a virtual bar in landscape, the point moves to the icon's
                    // centre. Otherwise only x is centred: an icon at (100, 500) sized 80x60 gives
                    // (140, 500).
                    if (UIUtils.isLandscape() && UIUtils.getVirtualBarHeight(UIUtils.isLandscape()) > 0) {
                        mFabulousLocation[0] = mFabulousLocation[0] + (likeIconView.getWidth() / 2);
                        mFabulousLocation[1] = mFabulousLocation[1] + (likeIconView.getHeight() / 2);
                    } else {
                        mFabulousLocation[0] = mFabulousLocation[0] + (likeIconView.getWidth() / 2);
                    }
                } else {
                    return getAnchorLocation(true);
                }
            }
            return mFabulousLocation;
        }
    }

    private View getLikeIconView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10314, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else if (mActivity == null || mActivity.isFinishing()) {
            return null;
        } else {
            return mActivity.getLikeIconView();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Clearing the cache on destroy makes the next lookup recompute the position.
        mFabulousLocation = null;
    }
}
