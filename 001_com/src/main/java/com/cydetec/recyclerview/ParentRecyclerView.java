/*
 * Couples this vertical list with one inner ChildRecyclerView placed among its items, so that
 * drags, nested scrolls and flings pass between the two. dispatchTouchEvent and onTouchEvent track
 * the finger's Y position. Once canScroll() reports that this list can no longer scroll down,
 * onTouchEvent scrolls the child directly and clears mCanScrollVertically, which the custom
 * LinearLayoutManager reads to stop this list from scrolling. The nested-scroll callbacks decide,
 * for each delta or velocity from the child, whether this list takes the motion. fling records a
 * downward velocity, the scroll listener adds up the distance travelled, and when scrolling goes
 * idle dispatchChildFling passes the unused part of the fling to the child. Most methods first
 * call PatchProxy.proxy and return its result instead of running their own body when isSupported
 * is true.
 */
package com.cydetec.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.ljlog.protocol.KeLog;
import com.cydetec.recyclerview.utils.UIUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicBoolean;

public class ParentRecyclerView extends NewLoadMoreRecyclerView {
    /**
     * Passed into every PatchProxy.proxy call in this class; nothing shown here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The inner list set through setNestedChild, null until then; each method that reads it checks
     * for null first.
     */
    private ChildRecyclerView mNestedChild;

    /**
     * Converts between a fling velocity and the spline distance it travels; canScroll-driven
     * hand-offs use it in both directions.
     */
    private FlingHelper mFlingHelper;
    /**
     * Assigned in init to the velocity FlingHelper returns for four screen heights, so despite its
     * name it holds a velocity.
     */
    private int mMaxDistance = 0;

    // 记录当前的fling速度
    private int mVelocity = 0;

    // 上一次触摸事件的Y坐标
    private Float mLastY = 0F;
    // 记录当前已经滑动的距离
    private int mTotalY = 0;

    // 是否正在fling
    private boolean isStartFling = false;

    // 当前手指是否往上滑动
    private boolean isPointerMoveUp = false;

    //手指是否按下
    private boolean isTouchDowned = false;

    /**
     * Y of the last DOWN or MOVE seen in dispatchTouchEvent, used only to set isPointerMoveUp.
     */
    private float mLastPointerY = 0;

    /**
     * Gate read by the layout manager's canScrollVertically; onTouchEvent clears it while a drag
     * is redirected to the child and sets it again on UP or CANCEL.
     */
    private AtomicBoolean mCanScrollVertically;


    /**
     * Declares one getter for the inner list; this class itself receives the child only through
     * setNestedChild.
     */
    public interface OnNestedChildListener {
        ChildRecyclerView getChildRecyclerView();
    }

    /**
     * Each of the three constructors calls init after super, so the fling helper, the gate flag,
     * the scroll listener and the layout manager exist before any touch or scroll arrives.
     */
    public ParentRecyclerView(Context context) {
        super(context);
        init();
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    /**
     * Returns true when this list cannot scroll further in direction 1 (down), that is when it has
     * reached its end and the remaining motion belongs to the child.
     */
    private boolean canScroll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55903, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return !canScrollVertically(1);
    }

    /**
     * Does nothing when no child is set; otherwise it starts a vertical fling of the child at vy.
     */
    private void childFling(int vy) {
        if (PatchProxy.proxy(new Object[]{new Integer(vy)}, this, changeQuickRedirect, false, 55900, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ChildRecyclerView childRecyclerView = getNestedChildRecyclerView();
        if (childRecyclerView != null) {
            childRecyclerView.fling(0, vy);
        }
    }

    /**
     * Runs when this list goes idle. For example, if mVelocity would travel 3000 px and mTotalY
     * shows 1200 px were scrolled, the child is flung with the velocity for the remaining 1800 px.
     * When the distance is not larger, the child gets nothing.
     */
    private void dispatchChildFling() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 如果Fling可以达到的距离超过已经滑动的距离，就把剩余部分传递给childrecyclerview
        if (canScroll() && mVelocity != 0) {
            double distance = mFlingHelper.getSplineFlingDistance(mVelocity);
            if (distance > mTotalY) {
                childFling(mFlingHelper.getVelocityByDistance(distance - mTotalY));
            }
        }
        // Both are cleared whether or not a hand-off happened, so a later idle without a new fling
        // cannot reuse an old velocity.
        mTotalY = 0;
        mVelocity = 0;
    }

    private View getChildRecyclerViewParentView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55905, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns null when no child is set. Otherwise it walks up from the child to the view that
        // is a direct item of this list (the child itself when it is one), or null when the child
        // is not inside this list.
        if (mNestedChild == null) {
            return null;
        }
        ViewParent parent = mNestedChild;
        while (parent != null && parent.getParent() != this) {
            parent = parent.getParent();
        }
        return parent instanceof View ? (View) parent : null;
    }

    /**
     * Builds the helpers and registers the scroll listener and layout manager; the constructors
     * run it once each.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mFlingHelper = new FlingHelper(getContext());
        mMaxDistance = mFlingHelper.getVelocityByDistance(UIUtils.getScreenHeight(getContext()) * 4);
        mCanScrollVertically = new AtomicBoolean(true);
        // Tracks scrolled distance in onScrolled and triggers the child hand-off in
        // onScrollStateChanged when the state becomes idle.
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 55906, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchChildFling();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 55907, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // fling sets isStartFling, so the first onScrolled after a fling zeroes mTotalY,
                // and the total then counts only distance covered by that fling.
                if (isStartFling) {
                    mTotalY = 0;
                    isStartFling = false;
                }
                mTotalY += dy;
            }

        });
        // Layout manager that turns off predictive item animations and catches any Throwable from
        // layout, scrolling and disappearing-view handling, logging it with KeLog.release instead
        // of letting it propagate.
        setLayoutManager(new LinearLayoutManager(getContext()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{recycler, state}, this, changeQuickRedirect, false, 55909, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Throwable e) {
                    KeLog.release(e);
                }

            }

            @Override
            public boolean canScrollVertically() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55910, new Class[0], Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                // This list scrolls only while the gate flag is set and, when a child exists, only
                // while the child sits at its top, so the child is returned to its start before
                // the outer list moves.
                ChildRecyclerView childRecyclerView = getNestedChildRecyclerView();
                if (childRecyclerView == null) {
                    return mCanScrollVertically.get();
                } else {
                    return mCanScrollVertically.get() && childRecyclerView.isScrollTop();
                }
            }

            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(dy), recycler, state}, this, changeQuickRedirect, false, 55908, new Class[]{Integer.TYPE, RecyclerView.Recycler.class, RecyclerView.State.class}, Integer.TYPE);
                if (proxyResult.isSupported) {
                    return ((Integer) proxyResult.result).intValue();
                }
                try {
                    return super.scrollVerticallyBy(dy, recycler, state);
                } catch (Throwable e) {
                    KeLog.release(e);
                }
                // Reached only after a caught Throwable; reporting 0 tells RecyclerView that
                // nothing was scrolled.
                return 0;
            }

            @Override
            public void addDisappearingView(View child) {
                if (PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 55911, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    super.addDisappearingView(child);
                } catch (Throwable e) {
                    KeLog.release(e);
                }
            }
        });
    }

    @Override
    public boolean canScrollVertically(int direction) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(direction)}, this, changeQuickRedirect, false, 55902, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return super.canScrollVertically(direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 55893, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // A new touch stops any running fling and clears mVelocity, so the idle that follows
        // cannot hand a stale velocity to the child.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            mVelocity = 0;
            stopScroll();
            isTouchDowned = true;
            mLastPointerY = ev.getY();
        }
        // Every non-MOVE event clears the last Y, so onTouchEvent takes its next event as a fresh
        // baseline instead of measuring a jump from an earlier gesture.
        if (ev != null && ev.getAction() != MotionEvent.ACTION_MOVE) {
            mLastY = 0F;
        }
        if (ev != null && ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Set to true when the finger moved up since the previous DOWN or MOVE sample.
            isPointerMoveUp = ev.getY() < mLastPointerY;
            mLastPointerY = ev.getY();
        }
        // A Throwable from the normal dispatch is logged, and the event is reported as not
        // handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
            KeLog.release(e);
        }
        return false;
    }

    // 记录惯性滑动的速度，用于后面延迟fling childrecyclerview
    @Override
    public boolean fling(int velocityX, int velocityY) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(velocityX), new Integer(velocityY)}, this, changeQuickRedirect, false, 55895, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // 记录frame fling的速度
        boolean b = super.fling(velocityX, velocityY);
        // Only a successful fling with positive velocityY, toward the end of the list, is recorded
        // for hand-off; any other case clears mVelocity.
        if (b && velocityY > 0) {
            isStartFling = true;
            mVelocity = velocityY;
        } else {
            mVelocity = 0;
        }
        return b;
    }

    public ChildRecyclerView getNestedChildRecyclerView() {
        return mNestedChild;
    }

    /**
     * Returns true only when a child exists and is not at its top; with no child it is false.
     */
    public boolean isChildRecyclerViewCanScrollUp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55898, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        ChildRecyclerView childRecyclerView = getNestedChildRecyclerView();
        if (childRecyclerView != null) {
            return !childRecyclerView.isScrollTop();
        } else {
            return false;
        }
    }

    /**
     * 第一个可见的item是否不是childRecyclerView所在的view
     */
    public boolean isNestedChild() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55904, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // With no child set, the first visible item is compared against null. A layout manager
        // that is not a LinearLayoutManager always yields false.
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            View view = layoutManager.findViewByPosition(((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
            View childRecyclerParent = getChildRecyclerViewParentView();
            return view != childRecyclerParent;
        }
        return false;
    }

    /**
     * 当前recyclerview已经滚离顶部，或者childrecyclerview不在起始位置时，需要拦截事件
     */
    public boolean isRequestInterceptEvent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55901, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Any layout manager other than LinearLayoutManager makes this return true.
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // 第一个完整可见的item不是首项
            boolean b = linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0;
            ChildRecyclerView childRecyclerView;
            if ((childRecyclerView = getNestedChildRecyclerView()) != null) {
                return b || !childRecyclerView.isScrollTop();
            }
            return b;
        }
        return true;
    }

    // 总是消费嵌套的fling事件
    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return true;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{target, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 55897, new Class[]{View.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        ChildRecyclerView childRecyclerView = getNestedChildRecyclerView();
        // The outer list takes a downward fling (velocity > 0) while it can still scroll down, and
        // an upward fling (velocity < 0) once the child is at its top. Returning true consumes the
        // fling so the child does not fling as well.
        boolean flingParent = velocityY > 0 && !canScroll();
        boolean canScrollChild = !(velocityY >= 0) && childRecyclerView != null && childRecyclerView.isScrollTop();
        boolean needRequest = flingParent || canScrollChild;
        if (needRequest) {
            // Going through this class's fling also records a positive velocity, so what remains
            // at idle is handed back to the child.
            fling(0, (int) velocityY);
        }
        return needRequest;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (PatchProxy.proxy(new Object[]{target, new Integer(dx), new Integer(dy), consumed}, this, changeQuickRedirect, false, 55896, new Class[]{View.class, Integer.TYPE, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        ChildRecyclerView connChildRecyclerView = getNestedChildRecyclerView();
        // Uses the same rule as onNestedPreScroll's fling counterpart, applied to each delta. For
        // example, with dy = 30 while this list can still scroll down, this list moves 30 px and
        // reports all 30 as consumed, leaving the child nothing.
        boolean flingParent = dy > 0 && !canScroll();
        boolean canScrollChild = dy < 0 && connChildRecyclerView != null && connChildRecyclerView.isScrollTop();
        if (flingParent || canScrollChild) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // 只处理ChildRecyclerView
        return target instanceof ChildRecyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 55894, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // After a reset the current Y becomes the baseline, so the first delta of a gesture is 0.
        if (mLastY.floatValue() == 0) {
            mLastY = e.getY();
        }
        if (canScroll()) {
            ChildRecyclerView childRecyclerView = getNestedChildRecyclerView();
            if (childRecyclerView != null) {
                // Positive when the finger moved up. For example, a last Y of 500 and a current Y
                // of 460 scroll the child down by 40 px.
                int translateY = (int) (mLastY - e.getY());
                // 设置该标志为false,目的是让ParentRecyclerview 无法继续滚动,让ChildRecyclerView滚动
                mCanScrollVertically.set(false);
                childRecyclerView.scrollBy(0, translateY);
            }
        }
        // 手指抬起后恢复parentRecyclerView的滚动
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            mCanScrollVertically.set(true);
        }
        // Stored for the next event's delta; dispatchTouchEvent clears it again on any non-MOVE
        // action.
        mLastY = e.getY();
        try {
            // The event still reaches RecyclerView's own handling; a Throwable from it is logged,
            // and false is returned.
            return super.onTouchEvent(e);
        } catch (Throwable e2) {
            KeLog.release(e2);
        }
        return false;
    }

    /**
     * Every nested behavior reads this reference, so it must be set before they apply; passing
     * null detaches the child, and the null checks then skip all child handling.
     */
    public void setNestedChild(ChildRecyclerView child) {
        mNestedChild = child;
    }
}
