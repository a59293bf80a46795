/*
 * Switches a FrameLayout between its inflated children and three extra state views by setting each
 * one VISIBLE or GONE, so exactly one state is seen at a time. The children are collected once,
 * after inflation. showContent shows all of them and hides the state views; every other show
 * method hides the children and shows only its own view.
 */
package com.cydetec.smartlock.sample.smartLock.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cydetec.smartlock.sample.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of four states over its content: loading, content (the children from the layout),
 * failed and none (no data). The failed and none views can be replaced.
 */
public class ProgressLayout extends FrameLayout {

    private View mLoadingView;
    private View mFailedView;
    private View mNoContentView;
    private final List<View> mContentViews = new ArrayList<>();

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are collected before the state views are added, so those views are never
        // treated as content. Views added to the layout later are not switched.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with attachToRoot false applies this layout's params without adding the view;
        // addView then adds it.
        mLoadingView = inflater.inflate(R.layout.progresslayout_loading, this, false);
        addView(mLoadingView);
        setFailedView(inflater.inflate(R.layout.progresslayout_load_failed, this, false));
        setNoContentView(inflater.inflate(R.layout.progresslayout_no_data, this, false));
        showContent();
    }

    public void setFailedView(View view) {
        mFailedView = replace(mFailedView, view);
    }

    public void setNoContentView(View view) {
        mNoContentView = replace(mNoContentView, view);
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        // The new view starts hidden even if the old one was showing, so call a show method again
        // after replacing.
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showFailed() {
        show(mFailedView);
    }

    public void showNone() {
        show(mNoContentView);
    }

    private void show(View state) {
        for (View content : mContentViews) {
            content.setVisibility(state == null ? VISIBLE : GONE);
        }
        for (View view : new View[]{mLoadingView, mFailedView, mNoContentView}) {
            if (view != null) {
                view.setVisibility(view == state ? VISIBLE : GONE);
            }
        }
    }
}
