/*
 * Turns raw ViewPager events into per-tab enter, leave, select and deselect callbacks for
 * registered listeners. onPageScrolled branches on the scroll state stored by
 * onPageScrollStateChanged. While the pager moves, it pairs the leaving and entering tabs around
 * the scroll position. Once idle, it forces the current tab fully in and the others fully out.
 * leavePercents records how far each tab has left (1 fully out, 0 fully in), selectePositions
 * records which tabs were reported selected, and every per-tab loop stops at the count from
 * setCount.
 */
package com.cydetec.common.indicator.helper;

import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import com.cydetec.common.indicator.OnNavigatorScrollChangeListener;

import java.util.ArrayList;
import java.util.List;

public class NavigatorHelper {

    private int mCurrentPosition;
    private int mLastPosition;
    /**
     * Holds the last combined scroll position (page plus offset), not a bare offset. It is
     * compared with the next one to find the direction.
     */
    private float mLastOffset;
    private int mCount;
    /**
     * Starts at 0, which equals SCROLL_STATE_IDLE, so scroll events before any state change take
     * the idle branch.
     */
    private int mCurrentScrollState;
    private SparseArray<Float> leavePercents  = new SparseArray<>();
    private SparseArray<Boolean> selectePositions  = new SparseArray<>();
    private List<OnNavigatorScrollChangeListener> listeners = new ArrayList<>();

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        float scrollPosition = (float) position + positionOffset;

        // Equal positions count as moving right. For example, last 2.5 and now 2.3 gives toRight
        // false.
        boolean toRight = mLastOffset <= scrollPosition;

        if (mCurrentScrollState != ViewPager.SCROLL_STATE_IDLE) {

            if (scrollPosition == mLastOffset) {
                return;
            }
            int nextPosition = position + 1;
            boolean scrollToNext = true;
            // An offset of 0 while moving right means the pager sits exactly on the page, so both
            // the leave and the enter below target that same page.
            if (positionOffset == 0.0f && toRight) {
                scrollToNext = false;
                nextPosition = position;
            }

            for (int i = 0; i < mCount; i++) {
                // 放下手指，滑行未停止，当前的两个选中项leave自然全部置为1,此时所有的item都必须leave
                if (position != i && nextPosition != i && leavePercents.get(i, 0f) != 1f) {
                    dispatchOnLeave(i, 1.0f, true, toRight);
                }
            }
            // Example: at position 2 with offset 0.3, moving right makes page 2 leave by 0.3 and
            // page 3 enter by 0.3. Moving left, the same values make page 3 leave by 0.7 and page
            // 2 enter by 0.7.
            if (scrollToNext) {

                if (toRight) {
                    // 手指向右
                    // 前选中项逐渐leave
                    dispatchOnLeave(position, positionOffset, false, true);
                    // 后选中项逐渐enter
                    dispatchOnEnter(nextPosition, positionOffset, false, true);
                } else {
                    // 手指向左
                    // 后选中项正在leave
                    dispatchOnLeave(nextPosition, 1.0f - positionOffset, false, false);
                    // 前选中项逐渐enter
                    dispatchOnEnter(position, 1.0f - positionOffset, false, false);
                }
            } else {
                // Leave and then enter on the same page. When the enter fires, it stores 1 - 1 =
                // 0, so the page ends marked fully in.
                dispatchOnLeave(nextPosition, 1.0f - positionOffset, false, true);
                dispatchOnEnter(position, 1.0f - positionOffset, false, true);
            }
        } else {
            // 手指放下，滚动停止
            for (int i = 0; i < mCount; i++) {
                if (i == mCurrentPosition) {
                    // Selected is dispatched again on every idle scroll callback, not only when
                    // the page changes.
                    dispatchSelected(i, true);
                } else {
                    if (selectePositions.get(i, false)) {
                        dispatchSelected(i, false);
                    }
                    // Each other tab is forced to leave unless it is already fully left.
                    if (leavePercents.get(i, 0f) != 1f) {
                        dispatchOnLeave(i, 1.0f, true, false);
                    }
                }
            }
            // The current page is forced fully in, which stores 0 for it in leavePercents.
            dispatchOnEnter(mCurrentPosition, 1.0f, true, false);
        }

        mLastOffset = scrollPosition;
    }

    public void onPageSelected(int position) {
        // Keeps the previous page so isValidPosition still accepts it after the change.
        mLastPosition = mCurrentPosition;
        mCurrentPosition = position;

        for (int i = 0; i < mCount; i++) {
            if (i == mCurrentPosition) {
                dispatchSelected(mCurrentPosition, true);
            } else if (selectePositions.get(i, false)) {
                dispatchSelected(i, false);
            }
        }
    }

    public void setCount(int count) {
        mCount = count;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void addOnNavigatorScrollChangeListener(OnNavigatorScrollChangeListener listener) {
        // Null and duplicate listeners, judged by equals, are ignored, so each listener hears each
        // event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeNavigatorScrollChangeListener(OnNavigatorScrollChangeListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    private void dispatchOnLeave(int leavePosition,
                                 float leavePercent,
                                 boolean byForce,
                                 boolean toRight) {

        // A leave is skipped only when all of these hold: the page is neither adjacent to nor the
        // last current page, it is already fully left, the pager is not being dragged, and the
        // call is not forced.
        if (isValidPosition(leavePosition) || leavePercents.get(leavePosition, 0f) != 1f || mCurrentScrollState == ViewPager.SCROLL_STATE_DRAGGING || byForce) {
            leavePercents.put(leavePosition, leavePercent);
            for (OnNavigatorScrollChangeListener listener : listeners) {
                listener.onLeave(leavePosition, leavePercent, mCount, toRight);
            }
        }
    }

    /**
     * 能且只能逐个拖拽
     */
    private boolean isValidPosition(int position) {
        // Example: with current page 3 and last page 2, positions 2 and 4 pass and 5 does not.
        return Math.abs(position - mCurrentPosition) == 1 || position == mLastPosition;
    }

    private void dispatchOnEnter(int enterPosition, float enterPercent,
                                 boolean byForce, boolean toRight) {
        // Unless the pager is being dragged or the call is forced, only the current page may
        // enter.
        if (enterPosition == mCurrentPosition || mCurrentScrollState == ViewPager.SCROLL_STATE_DRAGGING || byForce) {
            // Entering stores the complement, so entering by 0.3 records 0.7 still left.
            leavePercents.put(enterPosition, 1.0f - enterPercent);
            for (OnNavigatorScrollChangeListener listener : listeners) {
                listener.onEnter(enterPosition, enterPercent, mCount, toRight);
            }
        }
    }

    private void dispatchSelected(int position, boolean select) {
        // The flag is stored before notifying so later selection passes know which pages need a
        // deselect.
        selectePositions.put(position, select);
        for (OnNavigatorScrollChangeListener listener : listeners) {
            if (select) {
                listener.onSelected(position, mCount);
            } else {
                listener.onDeselected(position, mCount);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        // Only stores the state. Nothing is dispatched until the next scroll or selection event.
        mCurrentScrollState = state;
    }
}
