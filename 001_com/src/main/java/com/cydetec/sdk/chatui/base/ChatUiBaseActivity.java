/*
 * In onCreate the page gets a vertical root with two frames: a title slot as tall as its content,
 * and a content slot that takes the rest of the height. The layout-id and View forms of
 * setContentView put the page's layout into the content slot, so the title slot stays. Subclasses
 * must call super.onCreate before setContentView, because the two frames exist only after it.
 */
package com.cydetec.sdk.chatui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import rx.subscriptions.CompositeSubscription;

/**
 * The chat UI's pages: a title bar slot above the page's own layout, and the subscriptions of the
 * page's IM calls, ended when the page goes.
 */
public class ChatUiBaseActivity extends FragmentActivity {
    /**
     * Protected so subclasses can add the subscriptions of their IM calls here. onDestroy
     * unsubscribes them all at once.
     */
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private FrameLayout mTitleContainer;
    private FrameLayout mContentContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleContainer = new FrameLayout(this);
        mContentContainer = new FrameLayout(this);
        root.addView(mTitleContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 makes the content frame fill whatever height the title frame
        // leaves.
        root.addView(mContentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // This must go to super, because this class's own setContentView would put the root inside
        // the content frame.
        super.setContentView(root);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Clears the earlier content, so a second call replaces the page's layout instead of
        // stacking a second one on it.
        mContentContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, mContentContainer, true);
    }

    @Override
    public void setContentView(View view) {
        mContentContainer.removeAllViews();
        mContentContainer.addView(view);
    }

    /** Puts the page's title bar above its content. */
    public void setTitleLayout(View titleView) {
        // A null titleView leaves the title slot empty, and a wrap-content frame with no child
        // takes no height.
        mTitleContainer.removeAllViews();
        if (titleView != null) {
            mTitleContainer.addView(titleView);
        }
    }

    @Override
    public void onDestroy() {
        // After unsubscribe the composite stays unsubscribed, so RxJava unsubscribes any
        // subscription added to it later at once.
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
