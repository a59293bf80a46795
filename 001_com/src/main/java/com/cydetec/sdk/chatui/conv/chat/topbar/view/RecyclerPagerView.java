/*
 * Autoplay is a runnable that reposts itself: startPlay sets mPlaying and schedules it, and each
 * run moves to mCurrentItem + 1 with a smooth scroll and schedules the next run. stopPlay, or
 * detaching from the window, removes the pending run. Programmatic moves and swipes share
 * mCurrentItem; a swipe overwrites it from the first attached child once scrolling goes idle. On
 * reattach, play resumes only if mPlaying is still set.
 */
package com.cydetec.sdk.chatui.conv.chat.topbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that pages one item at a time (a swipe snaps to the next item) and can turn the
 * pages by itself every few seconds while playing. When a page settles, the listener hears its
 * position. The tallest item height measured so far is kept, so the pages can be given one height.
 */
public class RecyclerPagerView extends RecyclerView {
    private OnPageChangeListener mOnPageChangeListener;
    /**
     * The default makes autoplay turn a page every 3000 ms until setInterval changes it.
     */
    private int mIntervalSeconds = 3;
    /**
     * Detaching leaves this flag as it is, so onAttachedToWindow can restart the loop.
     */
    private boolean mPlaying;
    private int mCurrentItem;
    /**
     * Only grows during layout; setMaxItemHeight is the one way to lower it.
     */
    private int mMaxItemHeight;

    private final Runnable mPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // A tick that runs after mPlaying was cleared neither turns the page nor posts itself
            // again.
            if (!mPlaying) {
                return;
            }
            // A smooth move doesn't notify the listener here; the listener hears the page from
            // onScrollStateChanged when the scroll settles.
            setCurrentItem(mCurrentItem + 1, true);
            // Reposting from inside run is what keeps the loop going; with a 3 s interval, pages
            // turn 3, 6 and 9 seconds after startPlay.
            postDelayed(this, mIntervalSeconds * 1000L);
        }
    };

    public RecyclerPagerView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public interface OnPageChangeListener {
        void onPageSelection(int position);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** Seconds between two automatic page turns. */
    public void setInterval(int seconds) {
        // Zero or negative values become 1, so the loop never posts with a zero delay.
        mIntervalSeconds = Math.max(1, seconds);
    }

    public void startPlay() {
        // Removing first keeps a second startPlay from leaving two runnables queued, which would
        // turn pages twice as often.
        removeCallbacks(mPlayRunnable);
        mPlaying = true;
        // The first turn comes one interval after start, not at once.
        postDelayed(mPlayRunnable, mIntervalSeconds * 1000L);
    }

    public void stopPlay() {
        mPlaying = false;
        removeCallbacks(mPlayRunnable);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int position, boolean smooth) {
        // A negative position is clamped, e.g. -2 becomes 0.
        mCurrentItem = Math.max(0, position);
        if (smooth) {
            smoothScrollToPosition(mCurrentItem);
        } else {
            scrollToPosition(mCurrentItem);
            // An instant jump reports the page right away, since it isn't reported through a
            // settling scroll the way a smooth move is.
            pageSelected(mCurrentItem);
        }
    }

    public int getMaxItemHeight() {
        return mMaxItemHeight;
    }

    public void setMaxItemHeight(int maxItemHeight) {
        mMaxItemHeight = maxItemHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            // Checks every attached child after each layout; e.g. a stored 100 with children
            // measuring 80 and 120 becomes 120.
            mMaxItemHeight = Math.max(mMaxItemHeight, getChildAt(i).getMeasuredHeight());
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() instanceof LinearLayoutManager) {
            View first = getChildAt(0);
            if (first != null) {
                // A swipe updates mCurrentItem here, so the next autoplay tick continues from the
                // page the user left.
                mCurrentItem = getChildAdapterPosition(first);
                pageSelected(mCurrentItem);
            }
        }
    }

    private void pageSelected(int position) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelection(position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks on a detached view but keeps mPlaying, so reattaching can resume.
        removeCallbacks(mPlayRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            startPlay();
        }
    }
}
