/*
 * Provides a vertical message list that can lock vertical scrolling, align a chosen adapter
 * position to the top, and report edge events to a listener. moveToPosition handles a target below
 * the visible rows in two passes: it smooth-scrolls the target into view and records it in
 * mTargetPosition and mWillScroll. The scroll listener then calls moveToPosition again on the
 * next scroll state change to align it. notCanScrollVertically is shared with the layout manager
 * created in the constructor.
 */
package com.ke.live.compose.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageRecyclerView extends FadingEdgeRecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnScrollStateListener mOnScrollStateListener;
    /**
     * Only meaningful while mWillScroll is true; moveToPosition sets both, and the next scroll
     * state change reads them once.
     */
    private int mTargetPosition;
    private boolean mWillScroll;
    /**
     * Read by the layout manager's canScrollVertically, so true makes the layout manager report
     * that it cannot scroll vertically.
     */
    private boolean notCanScrollVertically = false;

    public MessageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The lock only works through this layout manager, so setting a different layout manager
        // later drops notCanScrollVertically.
        setLayoutManager(new LinearLayoutManager(getContext()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean canScrollVertically() {
                // When the patch proxy reports the call as supported, its result is returned
                // instead of running the code below; every method in these files starts with the
                // same check.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18329, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return !MessageRecyclerView.this.notCanScrollVertically;
            }
        });
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 18330, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // The pending alignment runs on the next scroll state change of any kind. The flag
                // is cleared first so that this call can set it again if the target is still below
                // the visible rows.
                if (MessageRecyclerView.this.mWillScroll) {
                    MessageRecyclerView.this.mWillScroll = false;
                    MessageRecyclerView.this.moveToPosition(mTargetPosition);
                }

            }

            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 18331, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // The last attached child is compared with the adapter's last index, so
                // scrollToEnd fires on every scroll event while the final item is laid out, not
                // just once.
                View lastView = layoutManager.getChildAt(layoutManager.getChildCount() - 1);

                if (lastView == null) {
                    return;
                }

                int lastPosition = layoutManager.getPosition(lastView);
                if (lastPosition == layoutManager.getItemCount() - 1) {
                    if (MessageRecyclerView.this.mOnScrollStateListener != null) {
                        MessageRecyclerView.this.mOnScrollStateListener.scrollToEnd();
                    }
                }
                // At the top, canScrollVertically(-1) is false. When the content fits inside the
                // view, both this and the bottom callback fire on the same event.
                if (!recyclerView.canScrollVertically(-1) && MessageRecyclerView.this.mOnScrollStateListener != null) {
                    MessageRecyclerView.this.mOnScrollStateListener.onScrolledToTop();
                }

                if (!recyclerView.canScrollVertically(1) && MessageRecyclerView.this.mOnScrollStateListener != null) {
                    MessageRecyclerView.this.mOnScrollStateListener.onScrolledToBottom();
                }
            }
        });
    }

    public void setScrollStateListener(OnScrollStateListener mOnScrollStateListener) {
        this.mOnScrollStateListener = mOnScrollStateListener;
    }

    /**
     * Brings adapter position n to the top of the list. For example, with visible positions 10 to
     * 15, n = 12 gives movePosition 2, and scrollBy moves by that child's top. n = 5 jumps
     * straight with scrollToPosition. n = 20 smooth-scrolls it into view and defers the
     * alignment. When there are no children or n is negative, the call does nothing.
     */
    public void moveToPosition(int n) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(n)}, this, changeQuickRedirect, false, 18326, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (getChildCount() > 0 && n >= 0) {
            int firstItem = getChildLayoutPosition(getChildAt(0));
            int lastItem = getChildLayoutPosition(getChildAt(getChildCount() - 1));
            if (n < firstItem) {
                scrollToPosition(n);
            } else if (n <= lastItem) {
                // Child indexes follow layout positions here because the visible children are laid
                // out in order starting at firstItem.
                int movePosition = n - firstItem;
                if (movePosition >= 0 && movePosition < getChildCount()) {
                    scrollBy(0, getChildAt(movePosition).getTop());
                }
            } else {
                // Target is below the visible range: scroll it into view first, then align it once scrolling settles
                smoothScrollToPosition(n);
                this.mTargetPosition = n;
                this.mWillScroll = true;
            }
        }
    }

    /**
     * Returns 0 when the layout manager is not a LinearLayoutManager, which looks the same as
     * position 0. LinearLayoutManager itself returns RecyclerView.NO_POSITION when nothing is
     * visible.
     */
    public int findLastVisibleItemPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18327, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            LayoutManager layoutManager = getLayoutManager();
            return layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() : 0;
        }
    }

    public int findFirstVisibleItemPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18328, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            LayoutManager layoutManager = getLayoutManager();
            return layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : 0;
        }
    }

    public void setNotCanScrollVertically(boolean notCanScrollVertically) {
        this.notCanScrollVertically = notCanScrollVertically;
    }

    /**
     * Callbacks run from onScrolled, so each one can fire many times during a single scroll.
     */
    public interface OnScrollStateListener {
        void onScrolledToTop();

        void onScrolledToBottom();

        void scrollToEnd();
    }
}
