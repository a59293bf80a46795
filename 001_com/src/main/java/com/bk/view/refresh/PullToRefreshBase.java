package com.bk.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A view (the refreshable view, made by the subclass) that the user pulls down from its top to
 * refresh: the listener is told, the spinner shows until onRefreshComplete. Which pulls refresh is
 * the Mode; a pull while refreshing is refused unless scrolling while refreshing is enabled.
 */
public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    /** Which pulls start a refresh. */
    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH,
        MANUAL_REFRESH_ONLY;

        public static Mode getDefault() {
            return PULL_FROM_START;
        }

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }
    }

    /** Told when the user pulled to refresh. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final SwipeRefreshLayout mSwipeLayout;
    private final T mRefreshableView;
    private OnRefreshListener<T> mOnRefreshListener;
    private Mode mMode = Mode.getDefault();
    private boolean mScrollingWhileRefreshingEnabled;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshableView = createRefreshableView(context, attrs);
        mSwipeLayout = new SwipeRefreshLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
                // no new pull while a refresh runs, unless that was allowed
                if (isRefreshing() && !mScrollingWhileRefreshingEnabled) {
                    return true;
                }
                return super.onInterceptTouchEvent(ev);
            }
        };
        mSwipeLayout.addView(mRefreshableView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh(PullToRefreshBase.this);
                }
            }
        });
        addView(mSwipeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(mMode);
    }

    /** Makes the view that is pulled. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setMode(Mode mode) {
        mMode = mode == null ? Mode.getDefault() : mode;
        mSwipeLayout.setEnabled(mMode.permitsPullFromStart());
    }

    public void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        mScrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
    }

    /** Shows the refreshing state (the spinner) without telling the listener. */
    public void setRefreshing() {
        mSwipeLayout.setRefreshing(true);
    }

    public boolean isRefreshing() {
        return mSwipeLayout.isRefreshing();
    }

    /** Ends the refreshing state. */
    public void onRefreshComplete() {
        mSwipeLayout.setRefreshing(false);
    }
}
