/*
 * Draws a horizontal tab strip with an indicator layer and keeps both in step with a pager that
 * feeds it page events. An IndicatorAdapter supplies tab views, weights and the indicator. Each
 * data change rebuilds both containers, and each layout re-measures tab bounds into TabPosition
 * objects handed to the indicator. Page events go to a NavigatorHelper, the indicator and the
 * scroll logic; the helper calls back onLeave, onEnter, onSelected and onDeselected, which are
 * forwarded to the tab views by index. mode and the indicator-to-front flag are read during a
 * rebuild, so a change shows only after the next setAdapter or data change.
 */
package com.cydetec.common.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cydetec.common.R;
import com.cydetec.common.indicator.adapter.IndicatorAdapter;
import com.cydetec.common.indicator.helper.NavigatorHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements INavigator, OnNavigatorScrollChangeListener {
    public static final int MODE_SCROLL = 0;
    public static final int MODE_FIXED = 1;
    private IndicatorAdapter mAdapter;
    private ITabIndicator mIndicator;
    private NavigatorHelper helper;

    private LinearLayout tabContainer;
    private LinearLayout indicatorContainer;
    private FixedHorizontalScrollView scrollView;
    /**
     * Rebuilt on every layout when an adapter is set, with one entry per adapter index, in
     * tabContainer coordinates.
     */
    private List<TabPosition> tabPositions = new ArrayList<>();
    /**
     * Set true in init. While it is true, the strip scrolls with every page offset and onSelected
     * does no scrolling of its own.
     */
    private boolean mFollowGesture;
    /**
     * Fraction of the scroll view's width at which the current tab's centre is held; 0.5 keeps it
     * in the middle.
     */
    private float mScrollPivotX = 0.5f;
    private int mode = MODE_SCROLL;
    private boolean enableScrollPivotX;
    /**
     * Last state from onPageScrollStateChanged. A value of 0 (idle) lets onLayout re-apply the
     * current page.
     */
    private int mCurrentScrollState;
    private boolean mIndicatorToFront;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            helper.setCount(mAdapter.getCount());
            addTabAndIndicator();
        }

        @Override
        public void onInvalidated() {
            // Invalidation changes nothing here; the current tabs and indicator stay.
            super.onInvalidated();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        init();
    }

    public CommonNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonNavigator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter != null) {
            // Positions depend on laid-out child bounds, so they are recomputed here rather than
            // when the tabs are added.
            prepareTabPositions();
        }
        if (mIndicator != null) {
            mIndicator.onTabPositionProvide(tabPositions);
        }
        // scroll state 0: idle
        if (mCurrentScrollState == 0) {
            // When idle, replaying the current page with zero offset puts the indicator and scroll
            // on that tab after a rebuild or a size change.
            onPageSelected(helper.getCurrentPosition());
            onPageScrolled(helper.getCurrentPosition(), 0.0f, 0);
        }
    }

    private void init() {
        View.inflate(getContext(), R.layout.indicator_group_layout, this);
        scrollView = findViewById(R.id.scroll_view);
        tabContainer = findViewById(R.id.tab_group);
        indicatorContainer = findViewById(R.id.indicator_group);
        mFollowGesture= true;
        helper = new NavigatorHelper();
        helper.addOnNavigatorScrollChangeListener(this);
    }

    public void setAdapter(IndicatorAdapter adapter) {
        // Passing the same adapter again does nothing; call notifyDataSetChanged to rebuild with
        // it.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(observer);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(observer);
            // The observer is registered first so that this notification reaches it and builds the
            // tabs.
            mAdapter.notifyDataSetChanged();
        } else {
            // With no adapter there is no observer to fire, so the count is reset and the
            // containers are cleared here.
            helper.setCount(0);
            addTabAndIndicator();
        }
    }

    private void addTabAndIndicator() {
        tabContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        if (mIndicatorToFront) {
            // Moves indicatorContainer to the end of its parent's child list so it draws above the
            // tabs.
            indicatorContainer.getParent().bringChildToFront(indicatorContainer);
        }
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            ITab child = mAdapter.getTab(i);
            // A skipped item adds no child, so later children sit one index lower than their
            // adapter index.
            if (!(child instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams lp = null;
            if (mode == MODE_FIXED) {
                // Fixed mode passes true, which makes FixedHorizontalScrollView consume touches so
                // the strip cannot be dragged. Scroll mode passes false and lets drags through.
                scrollView.setEnableScroll(true);
                lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                // Zero width plus weight splits the row by weight. For example, weights 1 and 2 in
                // a 300px row give 100px and 200px.
                lp.weight = mAdapter.getWeight(i);
            } else if (mode == MODE_SCROLL) {
                scrollView.setEnableScroll(false);
                lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            tabContainer.addView((View) child, lp);
        }
        if (mAdapter != null) {
            // The indicator is fetched again on each rebuild. One that is not a View still gets
            // callbacks but is not added to the layout.
            mIndicator = mAdapter.getIndicator();
            if (mIndicator instanceof View) {
                FrameLayout.LayoutParams lp =
                        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                indicatorContainer.addView((View) mIndicator, lp);
            }
        }
    }

    /**
     * Expects one tab child per adapter index. ITabContentRect tabs give their own content bounds;
     * for other tabs the content spans the whole tab.
     */
    private void prepareTabPositions() {
        tabPositions.clear();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            TabPosition tabPosition = new TabPosition();
            View tabView = tabContainer.getChildAt(i);
            tabPosition.left = tabView.getLeft();
            tabPosition.top = tabView.getTop();
            tabPosition.right = tabView.getRight();
            tabPosition.bottom = tabView.getBottom();
            if (tabView instanceof ITabContentRect) {
                tabPosition.contentLeft = ((ITabContentRect) tabView).getContentLeft();
                tabPosition.contentTop = ((ITabContentRect) tabView).getContentTop();
                tabPosition.contentRight = ((ITabContentRect) tabView).getContentRight();
                tabPosition.contentBottom = ((ITabContentRect) tabView).getContentBottom();
            } else {
                tabPosition.contentLeft = tabView.getLeft();
                tabPosition.contentTop = tabView.getTop();
                tabPosition.contentRight = tabView.getRight();
                tabPosition.contentBottom = tabView.getBottom();
            }
            tabPositions.add(tabPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter != null) {
            helper.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (mIndicator != null) {
                mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            // This guard keeps position inside the measured list. Before the first layout the list
            // is empty and no scrolling happens.
            if (tabPositions.size() > 0 && position >= 0 && position < tabPositions.size()) {
                if (mFollowGesture) {
                    int precent = Math.min(tabPositions.size() - 1, position);
                    // On the last tab position+1 is clamped, so start and end match and the strip
                    // stays put.
                    int precentPlusOne = Math.min(tabPositions.size() - 1, position + 1);
                    TabPosition precentPosition = tabPositions.get(precent);
                    TabPosition precentPositionPlusOne = tabPositions.get(precentPlusOne);
                    float leavePosition = scrollView.getWidth() * mScrollPivotX;
                    float start = precentPosition.getCenter()[0] - leavePosition;
                    float end = precentPositionPlusOne.getCenter()[0] - leavePosition;
                    // Linear blend of the two targets. Width 400 and pivot 0.5 give 200, so
                    // centres 300 and 500 give start 100 and end 300, and offset 0.25 gives 150.
                    // HorizontalScrollView clamps the result to its scroll range.
                    int scrollTo = (int) (start + (end - start) * positionOffset);
                    scrollView.scrollTo(scrollTo, 0);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter != null) {
            helper.onPageSelected(position);
            if (mIndicator != null) {
                mIndicator.onPageSelected(position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored even without an adapter, since onLayout reads it.
        mCurrentScrollState = state;
        if (mAdapter != null) {
            helper.onPageScrollStateChanged(state);
            if (mIndicator != null) {
                mIndicator.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    public void onAttached() {
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            // The adapter's notification reaches the observer, which rebuilds the tabs.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLeave(int index, float leavePercent, int leftToRight, boolean leaving) {
        // Forwards helper callbacks to the tab at that child index; children that are not ITab are
        // ignored.
        if (tabContainer != null && tabContainer.getChildCount() > index) {
            View view = tabContainer.getChildAt(index);
            if (view instanceof ITab) {
                ((ITab) view).onLeave(index, leavePercent, leftToRight, leaving);
            }
        }
    }

    @Override
    public void onEnter(int index, float enterPercent, int leftToRight, boolean entering) {
        if (tabContainer != null && tabContainer.getChildCount() > index) {
            View view = tabContainer.getChildAt(index);
            if (view instanceof ITab) {
                ((ITab) view).onEnter(index, enterPercent, leftToRight, entering);
            }
        }
    }

    @Override
    public void onSelected(int index, int previousIndex) {
        if (tabContainer != null && tabContainer.getChildCount() > index) {
            View view = tabContainer.getChildAt(index);
            if (view instanceof ITab) {
                ((ITab) view).onSelected(index, previousIndex);
            }
            if (tabPositions.size() > index) {
                if (!mFollowGesture) {
                    if (mode == MODE_SCROLL) {
                        int precent = Math.min(tabPositions.size() - 1, index);
                        TabPosition precentPosition = tabPositions.get(precent);
                        if (enableScrollPivotX) {
                            float leavePosition = mScrollPivotX * scrollView.getWidth();
                            int targetX = (int) (precentPosition.getContentWidth() - leavePosition);
                            scrollView.smoothScrollTo(targetX, 0);
                        } else {
                            if (scrollView.getScaleX() > precentPosition.left) {
                                scrollView.smoothScrollTo(precentPosition.left, 0);
                            } else if (scrollView.getScrollX() + getWidth() < precentPosition.right) {
                                // Scrolls just far enough for the tab's right edge to meet this
                                // view's right edge. For example, right 500 and width 400 give
                                // 100.
                                scrollView.smoothScrollTo(precentPosition.right - getWidth(), 0);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDeselected(int index, int previousIndex) {
        if (tabContainer != null && tabContainer.getChildCount() > index) {
            View view = tabContainer.getChildAt(index);
            if (view instanceof ITab) {
                ((ITab) view).onDeselected(index, previousIndex);
            }
        }
    }

    public void setIndicatorToFront(boolean front) {
        // Read only in addTabAndIndicator, so it takes effect on the next rebuild.
        this.mIndicatorToFront = front;
    }
}
