/*
 * Turns a pager's scroll callbacks into onEnter, onLeave, onSelected and onDeselected events for
 * each tab and sends them to the registered listeners. The owner calls setCount first, then
 * forwards onPageScrollStateChanged, onPageScrolled and onPageSelected. The stored scroll state
 * decides whether onPageScrolled sends partial enter and leave fractions, or resets every tab to
 * fully left and the current tab to fully entered. leavePercents and selectedPositions hold the
 * last value sent for each tab, and the code uses them to skip events that would repeat.
 */
package com.ke.live.compose.indicator.helper;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.ke.live.compose.indicator.OnNavigatorScrollChangeListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class NavigatorHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Number of tabs. Every dispatch loop runs over 0 to mCount - 1, so this must be set before
     * scrolling starts.
     */
    private int mCount;
    private int mCurrentPosition;
    /**
     * Last value from onPageScrollStateChanged. 0 is treated as idle, and 1 lets every onEnter
     * through.
     */
    private int mCurrentScrollState;
    private int mLastPosition;
    /**
     * position + positionOffset from the previous onPageScrolled, used to find the scroll
     * direction and to drop offsets that repeat.
     */
    private float mLastOffset;
    /**
     * Last leave fraction sent for each position, where 1 means fully left. dispatchOnEnter also
     * writes here, storing 1 - enterPercent.
     */
    private SparseArray<Float> leavePercents = new SparseArray<>();
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private List<OnNavigatorScrollChangeListener> listeners = new ArrayList<>();

    /**
     * 页面滚动时分发 onLeave / onEnter；静止状态（state 为 0）时刷新选中状态<br/>
     *
     * @param position             当前滚动到的位置
     * @param positionOffset       相对 position 的偏移比例，0~1
     * @param positionOffsetPixels 滚动的像素值
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.proxy(new Object[]{position, positionOffset, positionOffsetPixels}, this, changeQuickRedirect, false, 17961, new Class[]{int.class, float.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Folds position and offset into one float, e.g. position 2 with offset 0.25 gives 2.25.
        // Comparing it with the previous value gives the direction, and equal values count as left
        // to right.
        float currentOffset = positionOffset + position;
        boolean leftToRight = mLastOffset <= currentOffset;
        if (mCurrentScrollState != 0) {

            // While dragging or settling, a repeated offset carries no movement, so nothing is
            // sent and mLastOffset is left unchanged.
            if (currentOffset == mLastOffset) {
                return;
            }
            boolean isOtherView;
            // By default position is leaving and position + 1 is entering. Example: position 1 and
            // offset 0.3 moving forward sends leave(1, 0.3) and enter(2, 0.3); moving backward it
            // sends leave(2, 0.7) and enter(1, 0.7).
            int enterPosition = position + 1;
            float leavePercent = 1 - positionOffset;
            if (positionOffset == 0 && leftToRight) {// 正向滚动恰好停在 position 上
                // At an exact stop the entering tab is position itself and leavePercent is 1, so
                // the else branch below sends leave(position, 1) and then enter(position, 1).
                isOtherView = false;
                enterPosition = position;
            } else {
                isOtherView = true;
            }

            // Every tab other than the two in transition is pushed to fully left, unless its
            // recorded fraction is already 1. Tabs passed over during a jump therefore still get a
            // final onLeave.
            for (int i = 0; i < mCount; i++) {
                if (position == i) {
                    continue;
                } else if (enterPosition == i) {
                    continue;
                }
                float tempLeavePercent = leavePercents.get(i, 0f);
                if (tempLeavePercent == 1) {
                    continue;
                }
                dispatchOnLeave(i, 1, true, leftToRight);
            }

            if (isOtherView) {
                if (leftToRight) {
                    dispatchOnLeave(position, positionOffset, false, true);
                    dispatchOnEnter(enterPosition, positionOffset, false, true);
                } else {
                    dispatchOnLeave(enterPosition, leavePercent, false, false);
                    dispatchOnEnter(position, leavePercent, false, false);
                }
            } else {
                dispatchOnLeave(enterPosition, leavePercent, false, true);
                dispatchOnEnter(position, leavePercent, false, true);
            }

        } else {
            // When idle, the current tab is selected again and any other tab still marked selected
            // is deselected. The other tabs are pushed to fully left, and the current tab is then
            // marked fully entered.
            for (int i = 0; i < mCount; i++) {
                if (i == mCurrentPosition) {
                    dispatchSelected(i, true);
                } else {
                    if (selectedPositions.get(i, false)) {
                        dispatchSelected(i, false);
                    }
                    float tempLeavePercent = leavePercents.get(i, 0f);

                    if (tempLeavePercent == 1) {
                        continue;
                    }
                    dispatchOnLeave(i, 1, true, false);
                }
            }
            dispatchOnEnter(mCurrentPosition, 1, true, false);

        }
        // Stored after both branches, though not on the early return, so the next call compares
        // against this offset.
        mLastOffset = currentOffset;
    }

    /**
     * 记录新的选中位置，并分发选中 / 取消选中<br/>
     */
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17962, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps the old position for isValidPosition before replacing it. Only tabs whose last
        // recorded state is selected get onDeselected, while the current tab gets onSelected even
        // if it was already selected.
        mLastPosition = mCurrentPosition;
        mCurrentPosition = position;
        for (int i = 0; i < mCount; i++) {
            if (i == mCurrentPosition) {
                dispatchSelected(mCurrentPosition, true);
            } else {
                boolean leave = selectedPositions.get(i, false);
                if (leave) {
                    dispatchSelected(i, false);
                }
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mCurrentScrollState = state;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void addOnNavigatorScrollChangeListener(OnNavigatorScrollChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 17963, new Class[]{OnNavigatorScrollChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeNavigatorScrollChangeListener(OnNavigatorScrollChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 17964, new Class[]{OnNavigatorScrollChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    private void dispatchOnLeave(int position, float leavePercent, boolean isDeselectedViewHolder, boolean leftToRight) {
        Object[] objects = new Object[]{new Integer(position), new Float(leavePercent), new Byte(isDeselectedViewHolder ? (byte) 1 : (byte) 0), new Byte(leftToRight ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect quickRedirect = changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Float.TYPE;
        clsArr[2] = Boolean.TYPE;
        clsArr[3] = Boolean.TYPE;
        if (PatchProxy.proxy(objects, this, quickRedirect, false, 17965, clsArr, Void.TYPE).isSupported) {
            return;
        }
        if (!isValidPosition(position) &&
                leavePercents.get(position, 0f) == 1
                && mCurrentScrollState != 1
                && !isDeselectedViewHolder) {
            return;
        }
        leavePercents.put(position, leavePercent);
        for (OnNavigatorScrollChangeListener l : listeners) {
            l.onLeave(position, leavePercent, mCount, leftToRight);
        }
    }

    private boolean isValidPosition(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17966, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // True for the tabs directly beside the current one and for the previous selection, e.g.
        // current 3 and last 0 make 0, 2 and 4 valid.
        return Math.abs(position - mCurrentPosition) == 1 || position == mLastPosition;
    }

    private void dispatchOnEnter(int position, float enterPercent, boolean isSelectedViewHolder, boolean leftToRight) {
        Object[] objects = new Object[]{new Integer(position), new Float(enterPercent), new Byte(isSelectedViewHolder ? (byte) 1 : (byte) 0), new Byte(leftToRight ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect quickRedirect = changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Float.TYPE;
        clsArr[2] = Boolean.TYPE;
        clsArr[3] = Boolean.TYPE;
        if (PatchProxy.proxy(objects, this, quickRedirect, false, 17967, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // onEnter is sent only for the current position, for any position while the state is 1, or
        // for a forced selection. Other calls are dropped without touching leavePercents.
        if (!(position == mCurrentPosition || mCurrentScrollState == 1 || isSelectedViewHolder)) {
            return;
        }
        // Entering and leaving share one record: entering at 0.3 stores 0.7, and a full enter
        // stores 0.
        leavePercents.put(position, 1 - enterPercent);
        for (OnNavigatorScrollChangeListener l : listeners) {
            l.onEnter(position, enterPercent, mCount, leftToRight);
        }
    }

    private void dispatchSelected(int position, boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17968, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Recorded before the listeners are told, so onPageSelected and the idle branch know which
        // tabs still need onDeselected.
        selectedPositions.put(position, selected);
        for (OnNavigatorScrollChangeListener l : listeners) {
            if (selected) {
                l.onSelected(position, mCount);
            } else {
                l.onDeselected(position, mCount);
            }
        }
    }
}
