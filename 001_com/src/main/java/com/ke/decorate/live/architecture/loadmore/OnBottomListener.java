/*
 * Scroll listener that reports when a RecyclerView comes to rest at its final item. onScrolled
 * records the highest visible adapter position for linear, grid or staggered layouts.
 * onScrollStateChanged then compares that position with the item count once scrolling goes idle,
 * and calls the callback. setEnable turns the check on or off without detaching the listener.
 */
package com.ke.decorate.live.architecture.loadmore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class OnBottomListener extends RecyclerView.OnScrollListener {

    private final static String TAG = "OnBottomListener";

    private static final int LAYOUT_MANAGER_TYPE_GRID = 2;
    private static final int LAYOUT_MANAGER_TYPE_LINEAR = 1;
    private static final int LAYOUT_MANAGER_TYPE_STAGGERED_GRID = 3;

    public static ChangeQuickRedirect changeQuickRedirect;

    private OnBottomCallback callback;
    protected int lastVisibleItemPosition;
    private int[] lastPositions;
    protected int layoutManagerType = 0;
    protected int currentScrollState = 0;
    private boolean isEnable = true;

    public OnBottomListener(RecyclerView recyclerView, OnBottomCallback callback) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        this.callback = callback;

        // Always 0 at this point, so the manager is classified exactly once. GridLayoutManager is
        // tested before LinearLayoutManager because it extends it; otherwise a grid would be taken
        // as linear. A null or other manager throws, so the RecyclerView needs its layout manager
        // before this listener is built.
        if (layoutManagerType == 0) {
            if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE_GRID;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE_LINEAR;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE_STAGGERED_GRID;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Class[] clsArray = {RecyclerView.class, int.class, int.class};
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect,
                false, 15483, clsArray, Void.TYPE).isSupported) {
            return;
        }
        // Only records the last visible position; the bottom decision happens later in
        // onScrollStateChanged, which reads this value.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        switch (layoutManagerType) {
            case LAYOUT_MANAGER_TYPE_LINEAR:
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;

            case LAYOUT_MANAGER_TYPE_GRID:
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;

            case LAYOUT_MANAGER_TYPE_STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Sized to the span count on the first staggered scroll and then reused;
                // findLastVisibleItemPositions writes one entry per span.
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisibleItemPosition = findMax(lastPositions);
                break;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Class[] clsArray = {RecyclerView.class, int.class};
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false,
                15484, clsArray, Void.TYPE).isSupported) {
            return;
        }
        // When disabled, the callback is skipped and currentScrollState keeps its previous value.
        if (!isEnable) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getItemCount();
        int totalItemCount = layoutManager.getItemCount();

        currentScrollState = newState;
        // Example: with 20 items and a last visible position of 19, going idle gives 19 >= 19 and
        // fires the callback. Settling at 18 does not fire it, and an empty list never does.
        boolean isBottom = newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItemPosition >= totalItemCount - 1
                && visibleItemCount > 0;

        if (isBottom && callback != null) {
            callback.onScrollBottom();
        }
    }

    /**
     * Needs at least one entry. For spans reporting {7, 9} it returns 9.
     */
    private int findMax(int[] positions) {
        int max = positions[0];
        for (int value : positions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    public void setEnable(boolean flag) {
        isEnable = flag;
    }
}
