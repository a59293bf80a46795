/*
 * Makes an ExpandableListView report the full height of its visible rows instead of a scrollable
 * window, so it can sit inside another scrolling container; only onMeasure differs, and the
 * constructors just pass through.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 可根据子项数目确定大小的exlistview
 */

public class CustomExpandableListView extends ExpandableListView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 31053, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 以MeasureSpec可表示的最大尺寸按AT_MOST测量高度，使列表展开显示全部子项
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The width spec passes unchanged. Under AT_MOST the list sums its rows' heights, so
        // collapsing groups shrinks the view and expanding them grows it.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
