/*
 * Keeps at most one selected tab and tells listeners about every selection change. Each Tab is an
 * inner object holding its own TextView, and a tap on that view calls select, which calls the
 * outer layout's selectTab. selectTab un-bolds the old tab, bolds the new one and then fires
 * unselected and selected events, or only a reselected event when the same tab is tapped again.
 * Adding a tab never selects it, so no tab is bold until the first tap or select call.
 */
package com.cydetec.alliance.common.view.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs, one selected at a time (its text bold). Tabs are made with newTab, added
 * with addTab, and selected by a tap or Tab.select; listeners hear the selection changes.
 */
public class KeTabLayout extends LinearLayout {
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    /**
     * Null until the first selection, so that first selection sends no onTabUnselected.
     */
    private Tab mSelected;

    public KeTabLayout(Context context) {
        this(context, null);
    }

    public KeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        mTabs.add(tab);
        // A width of 0 with a weight of 1 splits the row equally; for example, three tabs each get
        // a third of the width.
        addView(tab.mView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null and duplicate listeners are ignored, so one listener is never called twice for one
        // event.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    void selectTab(Tab tab) {
        Tab previous = mSelected;
        // Selecting the current tab again changes nothing and only sends onTabReselected.
        if (previous == tab) {
            // Each callback loop runs over a copy, so a listener may add listeners while it is
            // being notified without breaking the loop.
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        mSelected = tab;
        if (previous != null) {
            previous.mView.setTypeface(Typeface.DEFAULT);
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabUnselected(previous);
            }
        }
        tab.mView.setTypeface(Typeface.DEFAULT_BOLD);
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onTabSelected(tab);
        }
    }

    /**
     * An inner class, so every Tab belongs to the layout that created it, and select always goes
     * to that layout.
     */
    public class Tab {
        private final TextView mView;
        private Object mTag;

        Tab() {
            mView = new TextView(getContext());
            mView.setGravity(Gravity.CENTER);
            // A tap on the text is the same as calling select.
            mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        /**
         * The tag is kept on the Tab itself, not on its TextView.
         */
        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public Object getTag() {
            return mTag;
        }

        public void select() {
            selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
