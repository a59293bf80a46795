/*
 * The guide room's sliding panel: the first child is the room's main view, the second a panel that
 * sits at the bottom showing panelHeight of itself (COLLAPSED), can be dragged or set up to an anchor
 * point (ANCHORED) or fully open (EXPANDED), or be hidden (HIDDEN). While it moves its state is
 * DRAGGING; listeners hear each move and each state change.
 */
package com.cydetec.guideroom.view.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {
    /**
     * Converted to pixels in the constructor with rounding; at density 3 this gives 204.
     */
    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        /** slideOffset: 0 collapsed, 1 expanded (below 0 while hiding). */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final ViewDragHelper mDragHelper;
    private final List<PanelSlideListener> mListeners = new ArrayList<>();
    private int mPanelHeight;
    /**
     * At 1 the anchor coincides with the expanded position, so until setAnchorPoint gets a smaller
     * value, releases settle only at collapsed or expanded.
     */
    private float mAnchorPoint = 1f;
    private PanelState mSlideState = PanelState.COLLAPSED;
    /**
     * The panel's position as an offset: its top is collapsedTop - offset * slideRange, so 0 is
     * collapsed and 1 is expanded.
     */
    private float mSlideOffset;
    private View mMainView;
    private View mSlideableView;
    /**
     * While true, setPanelState only records the state, and onLayout derives the offset from it.
     * onAttachedToWindow sets it again so a reattached panel is placed from its state.
     */
    private boolean mFirstLayout = true;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPanelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        mDragHelper = ViewDragHelper.create(this, 0.5f, new DragHelperCallback());
    }

    public PanelState getPanelState() {
        return mSlideState;
    }

    /** Moves the panel to state (DRAGGING is not a state to set); animated once laid out. */
    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING || state == mSlideState) {
            return;
        }
        // There are no measured sizes before the first layout, so the state is applied directly
        // and placed by the next layout.
        if (mFirstLayout || mSlideableView == null) {
            setPanelStateInternal(state);
            requestLayout();
            return;
        }
        // smoothSlideViewTo returns false when the panel is already at the target. Otherwise the
        // state stays DRAGGING while computeScroll runs the animation, and onViewDragStateChanged
        // sets the final state when it stops.
        if (mDragHelper.smoothSlideViewTo(mSlideableView, mSlideableView.getLeft(), panelTop(offsetOf(state)))) {
            setPanelStateInternal(PanelState.DRAGGING);
            postInvalidateOnAnimation();
        } else {
            setPanelStateInternal(state);
        }
    }

    public int getPanelHeight() {
        return mPanelHeight;
    }

    public void setPanelHeight(int panelHeight) {
        mPanelHeight = panelHeight;
        requestLayout();
    }

    /** The anchor as a fraction (0..1) of the panel's travel. */
    public void setAnchorPoint(float anchorPoint) {
        // Values outside (0, 1] are ignored and the previous anchor is kept.
        if (anchorPoint > 0 && anchorPoint <= 1) {
            mAnchorPoint = anchorPoint;
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mListeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Once two children exist, the first is the main view and the second is the panel.
        if (getChildCount() >= 2) {
            mMainView = getChildAt(0);
            mSlideableView = getChildAt(1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        if (mMainView != null) {
            // The main view is shortened by panelHeight so the collapsed panel does not cover its
            // bottom: 1000 px inside with a 200 px panel gives 800.
            mMainView.measure(childWidth, MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - mPanelHeight), MeasureSpec.EXACTLY));
        }
        if (mSlideableView != null) {
            LayoutParams lp = mSlideableView.getLayoutParams();
            // A fixed height is capped at the inner height; WRAP_CONTENT may take up to the inner
            // height; MATCH_PARENT or no params take exactly the inner height.
            int panelSpec = lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, innerHeight), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(innerHeight, lp != null && lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY);
            mSlideableView.measure(childWidth, panelSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mFirstLayout) {
            mSlideOffset = offsetOf(mSlideState);
        }
        int left = getPaddingLeft();
        if (mMainView != null) {
            mMainView.layout(left, getPaddingTop(), left + mMainView.getMeasuredWidth(), getPaddingTop() + mMainView.getMeasuredHeight());
        }
        if (mSlideableView != null) {
            int top = panelTop(mSlideOffset);
            mSlideableView.layout(left, top, left + mSlideableView.getMeasuredWidth(), top + mSlideableView.getMeasuredHeight());
        }
        mFirstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFirstLayout = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the layout is disabled or the panel is hidden, any drag in progress is cancelled
        // and touches go to the children as usual.
        if (!isEnabled() || mSlideState == PanelState.HIDDEN) {
            mDragHelper.cancel();
            return super.onInterceptTouchEvent(ev);
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mSlideState == PanelState.HIDDEN) {
            return super.onTouchEvent(ev);
        }
        mDragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settling panel one step, which calls onViewPositionChanged, and
        // schedules the next frame until the settle ends.
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    /** The slide offset of a state: 0 collapsed, the anchor, 1 expanded, below 0 hidden. */
    private float offsetOf(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1f;
            case ANCHORED:
                return mAnchorPoint;
            case HIDDEN:
                // HIDDEN sits one panel height below collapsed. With a 200 px panel and a 600 px
                // range this is -1/3, and panelTop gives collapsedTop + 200, just off the bottom.
                // Math.max keeps a zero range from dividing by zero.
                return -(float) mPanelHeight / Math.max(1, slideRange());
            default:
                return 0f;
        }
    }

    private int slideRange() {
        return mSlideableView == null ? 0 : mSlideableView.getMeasuredHeight() - mPanelHeight;
    }

    private int panelTop(float offset) {
        // Example: height 1000, no padding, panelHeight 200 and a panel measured at 800 give
        // collapsedTop 800 and a range of 600, so offset 1 gives top 200 and 0.5 gives 500.
        int collapsedTop = getMeasuredHeight() - getPaddingBottom() - mPanelHeight;
        return (int) (collapsedTop - offset * slideRange());
    }

    private float offsetAt(int top) {
        int collapsedTop = getMeasuredHeight() - getPaddingBottom() - mPanelHeight;
        // The inverse of panelTop. A zero range gives 0, so a panel no taller than panelHeight
        // always reads as collapsed.
        return slideRange() == 0 ? 0 : (float) (collapsedTop - top) / slideRange();
    }

    private void setPanelStateInternal(PanelState state) {
        if (mSlideState == state) {
            return;
        }
        PanelState previous = mSlideState;
        mSlideState = state;
        // The loop iterates over a copy, so a listener may add or remove listeners inside its
        // callback.
        for (PanelSlideListener listener : new ArrayList<>(mListeners)) {
            listener.onPanelStateChanged(mSlideableView, previous, state);
        }
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mSlideableView;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state != ViewDragHelper.STATE_IDLE) {
                return;
            }
            // When the drag or settle stops, the state is read from the final position: 1 or more
            // is EXPANDED, exactly 0 is COLLAPSED, below 0 is HIDDEN, and anything strictly
            // between 0 and 1 is ANCHORED.
            mSlideOffset = offsetAt(mSlideableView.getTop());
            if (mSlideOffset >= 1f) {
                setPanelStateInternal(PanelState.EXPANDED);
            } else if (mSlideOffset == 0f) {
                setPanelStateInternal(PanelState.COLLAPSED);
            } else if (mSlideOffset < 0f) {
                setPanelStateInternal(PanelState.HIDDEN);
            } else {
                setPanelStateInternal(PanelState.ANCHORED);
            }
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            setPanelStateInternal(PanelState.DRAGGING);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mSlideOffset = offsetAt(top);
            for (PanelSlideListener listener : new ArrayList<>(mListeners)) {
                listener.onPanelSlide(mSlideableView, mSlideOffset);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            float target;
            // With anchor 0.5: an upward fling from 0.3 stops at 0.5 and one from 0.7 goes to 1,
            // while a downward fling from 0.7 stops at 0.5 and one from 0.3 goes to 0. With no
            // vertical speed, the panel snaps to the nearest of 0, 0.5 and 1 (thresholds 0.25 and
            // 0.75).
            if (yvel < 0) {
                target = mSlideOffset <= mAnchorPoint && mAnchorPoint < 1f ? mAnchorPoint : 1f;
            } else if (yvel > 0) {
                target = mSlideOffset >= mAnchorPoint && mAnchorPoint < 1f ? mAnchorPoint : 0f;
            } else {
                target = mSlideOffset >= (1f + mAnchorPoint) / 2 ? 1f : mSlideOffset >= mAnchorPoint / 2 ? mAnchorPoint : 0f;
            }
            mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), panelTop(target));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return slideRange();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps dragging between the expanded and collapsed tops, so only setPanelState can
            // reach HIDDEN.
            return Math.min(Math.max(top, panelTop(1f)), panelTop(0f));
        }
    }
}
