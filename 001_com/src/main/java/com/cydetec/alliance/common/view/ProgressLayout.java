/*
 * Switches this layout between its own children (the content) and one of several state views. The
 * children present when inflation finishes become the content list, so the content is only hidden
 * if the layout was inflated from XML; when it is built in code, nothing is collected. Each state
 * view is created on the first call that needs it, added above the content and then hidden. Every
 * show call hides all the other state views and either hides or shows the content.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydetec.alliance.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面加载状态布局：在自己的内容（布局里的子 View）之上切换加载中、内容、失败（点击重试）、无数据、
 * 网络错误几种状态。状态 View 在第一次用到时才建立。
 */
public class ProgressLayout extends FrameLayout {
    /**
     * Filled once in onFinishInflate; state views added later through addStateView are never in
     * this list, so show can hide the content without touching them.
     */
    private final List<View> mContentViews = new ArrayList<>();
    private View mLoadingView;
    private TextView mFailedView;
    private TextView mEmptyView;
    private TextView mNetErrorView;
    /**
     * Null means the content is showing; it starts null, so isContent is true before any show
     * call.
     */
    private View mCurrentStateView;
    private View.OnClickListener mRetryClickListener;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        mRetryClickListener = listener;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            // addStateView hands back the same view, so the field and the added child are one
            // object.
            mLoadingView = addStateView(progressBar);
        }
        show(mLoadingView);
    }

    public void showContent() {
        show(null);
    }

    public boolean isContent() {
        // True only after showContent or before any state was shown, because every other show call
        // stores a non-null view.
        return mCurrentStateView == null;
    }

    public void showFailed() {
        if (mFailedView == null) {
            mFailedView = newTextView(R.string.progress_layout_failed);
            // 失败页可以点击重试
            mFailedView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setOnRetryClickListener works whether
                    // it is called before or after the failed view is created.
                    if (mRetryClickListener != null) {
                        mRetryClickListener.onClick(v);
                    }
                }
            });
            addStateView(mFailedView);
        }
        show(mFailedView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = newTextView(R.string.progress_layout_empty);
            addStateView(mEmptyView);
        }
        show(mEmptyView);
    }

    /**
     * Uses the same view and text as the empty state.
     */
    public void showNone() {
        showEmpty();
    }

    public void showNetError() {
        if (mNetErrorView == null) {
            mNetErrorView = newTextView(R.string.progress_layout_net_error);
            mNetErrorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRetryClickListener != null) {
                        mRetryClickListener.onClick(v);
                    }
                }
            });
            addStateView(mNetErrorView);
        }
        show(mNetErrorView);
    }

    private TextView newTextView(int textRes) {
        TextView textView = new TextView(getContext());
        textView.setText(textRes);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private View addStateView(View view) {
        // A view added to a FrameLayout after the content is drawn above it, and MATCH_PARENT
        // makes it cover the whole layout.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Stays hidden until show picks it; the caller then shows it right away.
        view.setVisibility(GONE);
        return view;
    }

    private void show(View state) {
        mCurrentStateView = state;
        // Content is visible only for show(null); any state view hides all of it.
        for (View content : mContentViews) {
            content.setVisibility(state == null ? VISIBLE : GONE);
        }
        // Only state views created so far are touched; for example, showFailed after showLoading
        // hides the loading view and shows the failed view.
        for (View view : new View[]{mLoadingView, mFailedView, mEmptyView, mNetErrorView}) {
            if (view != null) {
                view.setVisibility(view == state ? VISIBLE : GONE);
            }
        }
    }
}
