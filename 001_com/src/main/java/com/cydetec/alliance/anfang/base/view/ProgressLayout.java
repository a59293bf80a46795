/*
 * The constructor adds a centered progress bar and a full-size message text as children, then
 * hides both. Each show method picks which of the two is visible. Message states also set the text
 * and whether a tap on it calls the retry listener.
 */
package com.cydetec.alliance.anfang.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;

/**
 * 盖在页面内容上的加载状态层：加载中、空、无数据、网络错误、失败几种状态各显示一个 View，
 * 网络错误和失败可以点击重试；showContent 把状态 View 都藏起来。
 */
public class ProgressLayout extends FrameLayout {
    private final ProgressBar mLoadingView;
    private final TextView mMessageView;
    private View.OnClickListener mRetryClickListener;
    /**
     * Set only by showMessage, so a tap retries only when the last message state allowed it.
     */
    private boolean mRetryable;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = new ProgressBar(context);
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mMessageView = new TextView(context);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setId(R.id.a_f_progress_message);
        mMessageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryable && mRetryClickListener != null) {
                    mRetryClickListener.onClick(v);
                }
            }
        });
        // The message view fills the layout, so its tap area is the whole overlay, not just the
        // text.
        addView(mMessageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        showContent();
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        // This may be set before or after a state is shown, because it is read at tap time.
        mRetryClickListener = listener;
    }

    public void showLoading() {
        mLoadingView.setVisibility(VISIBLE);
        // mRetryable is left unchanged, but the hidden message view takes no taps.
        mMessageView.setVisibility(GONE);
    }

    public void showEmpty() {
        showMessage(R.string.a_f_progress_empty, false);
    }

    public void showNone() {
        showMessage(R.string.a_f_progress_none, false);
    }

    public void showNetError() {
        showMessage(R.string.a_f_progress_net_error, true);
    }

    public void showFailed() {
        showMessage(R.string.a_f_progress_failed, true);
    }

    public void showContent() {
        mLoadingView.setVisibility(GONE);
        mMessageView.setVisibility(GONE);
    }

    private void showMessage(int textRes, boolean retryable) {
        mRetryable = retryable;
        mLoadingView.setVisibility(GONE);
        mMessageView.setText(textRes);
        mMessageView.setVisibility(VISIBLE);
    }
}
