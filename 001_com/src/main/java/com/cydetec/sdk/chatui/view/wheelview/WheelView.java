/*
 * Draws a column of items around one shared pixel offset, mScrollOffset, from which the middle
 * item follows. A drag moves the offset directly through scrollByOffset. On release, onTouchEvent
 * projects a target from the fling velocity, snaps it to a whole item and starts the Scroller.
 * computeScroll then steps the offset each frame until settle rounds it to a position and reports
 * it. setData and setSelectedPosition jump straight to a position. Item height comes from the font
 * metrics plus the item space, so layout, drawing and snapping all depend on the current text
 * size.
 */
package com.cydetec.sdk.chatui.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle is the selected one; a drag or fling
 * scrolls the wheel and it settles on the nearest item, then reports it through
 * {@link OnWheelSelectedListener}. Scroll states (0 idle, 1 dragging, 2 settling) and offsets go to
 * {@link OnWheelChangedListener}. Subclasses give the text of an item with {@link #formatItem}.
 */
public class WheelView<T> extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;

    /**
     * The wheel's own list: setData copies into it, and getData hands out this live list.
     */
    private final List<T> mData = new ArrayList<>();
    /**
     * Shared by measuring and drawing; onDraw changes its size, colour, alpha and alignment per
     * item, so each user sets the text size again before reading metrics.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final Scroller mScroller;
    /**
     * Obtained on the first touch event and recycled on up or cancel, so one tracker covers
     * exactly one gesture.
     */
    private VelocityTracker mVelocityTracker;

    private OnWheelSelectedListener<T> mSelectedListener;
    private OnWheelChangedListener mChangedListener;

    /**
     * Also fixes the measured height: item height times this count, plus padding.
     */
    private int mVisibleItemCount = 5;
    private int mTextSize;
    private int mItemSpace;
    private int mTextColor = 0xFF888888;
    private int mSelectedTextColor = 0xFF222222;
    private int mIndicatorColor = 0xFFE5E5E5;
    private int mIndicatorSize = 1;
    private int mCurtainColor = 0x10000000;
    private int mItemAlign = ALIGN_CENTER;
    private boolean mHasIndicator = true;
    private boolean mHasCurtain;
    private boolean mHasAtmospheric = true;
    private boolean mCurved;
    private boolean mCyclic;
    private boolean mSameWidth;
    private String mMaxWidthText;
    /**
     * Index of the item whose text sets the width; -1, or any index outside the data, means it is
     * not used.
     */
    private int mMaxWidthTextPosition = -1;
    private int mDefaultItemPosition;

    /** Offset of the wheel in pixels: item i is in the middle when the offset is i * item height. */
    private int mScrollOffset;
    /**
     * Changed only through changeScrollState, which reports each real change once.
     */
    private int mScrollState = SCROLL_STATE_IDLE;
    /**
     * Updated by setData and setSelectedPosition only, so during a drag it still names the last
     * settled item.
     */
    private int mCurrentPosition;
    private float mLastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        // Defaults of 16sp text and 16dp space between items, converted to pixels for this
        // display.
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mItemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnWheelSelectedListener<T> {
        void onWheelSelected(WheelView view, int position);

        void onItemSelected(WheelView view, int position, T data);
    }

    public interface OnWheelChangedListener {
        void onWheelScrolled(WheelView view, int offset);

        void onWheelScrollStateChanged(WheelView view, int state);
    }

    public void setWheelSelectedListener(OnWheelSelectedListener<T> listener) {
        mSelectedListener = listener;
    }

    public void setWheelChangedListener(OnWheelChangedListener listener) {
        mChangedListener = listener;
    }

    /** Replaces the items and moves to position (clamped into the list), without notifying. */
    public void setData(List<T> data, int position) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Clamps into the list: with 5 items, 9 becomes 4 and -2 becomes 0; an empty list gives 0.
        mCurrentPosition = mData.isEmpty() ? 0 : Math.max(0, Math.min(position, mData.size() - 1));
        // Stops any running scroll animation so it cannot move the new offset.
        mScroller.forceFinished(true);
        // The offset that puts the chosen item in the middle, from the rule on mScrollOffset.
        mScrollOffset = mCurrentPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public List<T> getData() {
        return mData;
    }

    /** The data of the selected item, or null for an empty wheel. */
    public T getCurrentItem() {
        return mData.isEmpty() ? null : mData.get(mCurrentPosition);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** The text shown for item. */
    protected String formatItem(T item) {
        return String.valueOf(item);
    }

    public void setVisibleItemCount(int count) {
        mVisibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
        requestLayout();
        invalidate();
    }

    public void setItemSpace(int space) {
        mItemSpace = space;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        mSelectedTextColor = selectedTextColor;
        invalidate();
    }

    public void setIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        mIndicatorSize = size;
        invalidate();
    }

    public void setCurtain(boolean hasCurtain) {
        mHasCurtain = hasCurtain;
        invalidate();
    }

    public void setCurtainColor(int color) {
        mCurtainColor = color;
        invalidate();
    }

    public void setAtmospheric(boolean hasAtmospheric) {
        mHasAtmospheric = hasAtmospheric;
        invalidate();
    }

    public void setCurved(boolean curved) {
        mCurved = curved;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setItemAlign(int align) {
        mItemAlign = align;
        invalidate();
    }

    public void setSameWidth(boolean sameWidth) {
        mSameWidth = sameWidth;
        requestLayout();
    }

    public void setMaxWidthText(String text) {
        mMaxWidthText = text;
        requestLayout();
    }

    public void setMaxWidthTextPosition(int position) {
        mMaxWidthTextPosition = position;
        requestLayout();
    }

    /** The position a wheel without a given selection starts on. */
    public void setDefaultItemPosition(int position) {
        mDefaultItemPosition = position;
    }

    public int getDefaultItemPosition() {
        return mDefaultItemPosition;
    }

    private int getItemHeight() {
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent to descent of the font plus the item space, at least 1, so the divisions in
        // onDraw, onTouchEvent and settle never divide by zero.
        return Math.max(1, (int) (fm.descent - fm.ascent) + mItemSpace);
    }

    /**
     * Width comes from the explicit text first, then from the item at mMaxWidthTextPosition, else
     * from the widest formatted item.
     */
    private int measureTextWidth() {
        mPaint.setTextSize(mTextSize);
        if (mMaxWidthText != null) {
            return (int) mPaint.measureText(mMaxWidthText);
        }
        if (mMaxWidthTextPosition >= 0 && mMaxWidthTextPosition < mData.size()) {
            return (int) mPaint.measureText(formatItem(mData.get(mMaxWidthTextPosition)));
        }
        int width = 0;
        for (T item : mData) {
            width = Math.max(width, (int) mPaint.measureText(formatItem(item)));
            // With same width, the first item's text stands for all items and the scan stops after
            // it.
            if (mSameWidth) {
                break;
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureTextWidth() + getPaddingLeft() + getPaddingRight();
        // For example, an item height of 60 px and 5 visible items ask for 300 px plus vertical
        // padding.
        int height = getItemHeight() * mVisibleItemCount + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within the parent's constraint for each axis.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty()) {
            return;
        }
        int itemHeight = getItemHeight();
        int centerY = getHeight() / 2;
        mPaint.setTextSize(mTextSize);
        if (mHasCurtain) {
            mPaint.setColor(mCurtainColor);
            // The curtain is one item tall, centred on the middle of the view.
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
        }
        if (mHasIndicator) {
            mPaint.setColor(mIndicatorColor);
            mPaint.setStrokeWidth(mIndicatorSize);
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
        }
        float x;
        if (mItemAlign == ALIGN_LEFT) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            x = getPaddingLeft();
        } else if (mItemAlign == ALIGN_RIGHT) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            x = getWidth() - getPaddingRight();
        } else {
            mPaint.setTextAlign(Paint.Align.CENTER);
            x = getWidth() / 2f;
        }
        // Draws half the visible count on each side of the middle item plus one more, so items cut
        // by the edges are still drawn. With offset 250, item height 50 and 5 visible items,
        // indices 2 to 8 are tried.
        int first = mScrollOffset / itemHeight - mVisibleItemCount / 2 - 1;
        int last = mScrollOffset / itemHeight + mVisibleItemCount / 2 + 1;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (mCyclic) {
                // Wraps any index into the list, negatives too: -1 with 12 items gives ((-1 % 12)
                // + 12) % 12 = 11.
                index = ((i % mData.size()) + mData.size()) % mData.size();
            } else if (i < 0 || i >= mData.size()) {
                continue;
            }
            // Item i sits i item heights below the middle, shifted up by the offset; with i *
            // itemHeight equal to the offset it lands on the centre.
            float itemCenter = centerY + i * itemHeight - mScrollOffset;
            // Distance from the middle as a share of half the window: with 5 visible items the
            // divisor is 3 item heights, so an item 3 items away scores 1.
            float distance = Math.abs(itemCenter - centerY) / (float) (itemHeight * (mVisibleItemCount / 2 + 1));
            // Curved text shrinks along cos(distance * π/2), from 1 at the middle to 0 at the
            // edge; the next line never lets it fall below half size.
            float scale = mCurved ? (float) Math.cos(Math.min(1f, distance) * Math.PI / 2) : 1f;
            mPaint.setTextSize(mTextSize * Math.max(0.5f, scale));
            // The item whose centre is within half an item of the middle gets the selected colour,
            // also while dragging.
            mPaint.setColor(Math.abs(itemCenter - centerY) < itemHeight / 2f ? mSelectedTextColor : mTextColor);
            if (mHasAtmospheric) {
                // Fades linearly with distance, never below 20% opacity.
                mPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            }
            String text = formatItem(mData.get(index));
            mPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            // Moves the baseline down by half the text's bounds height so the glyphs sit roughly
            // centred on the item's centre.
            canvas.drawText(text, x, itemCenter + mTextBounds.height() / 2f, mPaint);
        }
        // Restores full opacity and centred alignment on the shared paint after the per-item
        // changes.
        mPaint.setAlpha(255);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel takes no touches, returning false so they go on to other
        // views.
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching stops a settling animation where it is and starts a drag.
                mScroller.forceFinished(true);
                mLastTouchY = event.getY();
                changeScrollState(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers y and raises the offset, bringing later items to the
                // middle.
                scrollByOffset((int) (mLastTouchY - event.getY()));
                mLastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second.
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                int itemHeight = getItemHeight();
                // Projects a quarter of a second of fling: offset 200 with velocity -800 gives
                // 400, and with item height 60 it snaps to round(6.67) * 60 = 420.
                int target = mScrollOffset - velocity / 4;
                target = Math.round(target / (float) itemHeight) * itemHeight;
                if (!mCyclic) {
                    // Without cycling the target stays between the first and the last item.
                    target = Math.max(0, Math.min(target, (mData.size() - 1) * itemHeight));
                }
                changeScrollState(SCROLL_STATE_SCROLLING);
                // Animates from the current offset to the target over 300 ms; computeScroll
                // applies each step.
                mScroller.startScroll(0, mScrollOffset, 0, target - mScrollOffset, 300);
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        // Only an animation is stepped here; a drag moves the offset straight from touch events.
        if (mScrollState == SCROLL_STATE_SCROLLING) {
            if (mScroller.computeScrollOffset()) {
                // Applies the animated position as a difference so the clamping and the scroll
                // listener see it like a drag.
                scrollByOffset(mScroller.getCurrY() - mScrollOffset);
                postInvalidateOnAnimation();
            } else {
                // When the animation has finished, settle snaps to an item and reports it.
                settle();
            }
        }
    }

    private void scrollByOffset(int dy) {
        mScrollOffset += dy;
        if (!mCyclic) {
            int max = (mData.size() - 1) * getItemHeight();
            // Without cycling a drag may overshoot by one item past either end; settle clamps back
            // into the list.
            mScrollOffset = Math.max(-getItemHeight(), Math.min(mScrollOffset, max + getItemHeight()));
        }
        if (mChangedListener != null) {
            mChangedListener.onWheelScrolled(this, mScrollOffset);
        }
        invalidate();
    }

    private void settle() {
        int itemHeight = getItemHeight();
        // Rounds to the nearest item. Cyclic offsets can be negative or past the end and are
        // wrapped: offset -130, item height 50 and 12 items give round(-2.6) = -3, then 9.
        int position = Math.round(mScrollOffset / (float) itemHeight);
        if (mCyclic) {
            position = ((position % mData.size()) + mData.size()) % mData.size();
        } else {
            position = Math.max(0, Math.min(position, mData.size() - 1));
        }
        mScrollOffset = position * itemHeight;
        // The state turns idle before the listener hears of the selection.
        changeScrollState(SCROLL_STATE_IDLE);
        setSelectedPosition(position, true);
    }

    /** Puts position in the middle; with notify, the listener hears of the selection. */
    public void setSelectedPosition(int position, boolean notify) {
        if (mData.isEmpty()) {
            return;
        }
        mCurrentPosition = Math.max(0, Math.min(position, mData.size() - 1));
        // Resetting the offset here also brings a wrapped cyclic offset back into the list's
        // range.
        mScrollOffset = mCurrentPosition * getItemHeight();
        invalidate();
        if (notify && mSelectedListener != null) {
            mSelectedListener.onWheelSelected(this, mCurrentPosition);
            // Both callbacks fire, position first and then the item's data.
            mSelectedListener.onItemSelected(this, mCurrentPosition, mData.get(mCurrentPosition));
        }
    }

    private void changeScrollState(int state) {
        // A repeated state is not reported again.
        if (mScrollState == state) {
            return;
        }
        mScrollState = state;
        if (mChangedListener != null) {
            mChangedListener.onWheelScrollStateChanged(this, state);
        }
    }

}
