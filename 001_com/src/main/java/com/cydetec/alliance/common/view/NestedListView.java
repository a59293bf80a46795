/*
 * A ListView that measures to the full height of all its rows, so it can sit inside another
 * scrolling container without scrolling itself.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NestedListView extends ListView {

    public static ChangeQuickRedirect changeQuickRedirect;

    public NestedListView(Context context) {
        super(context);
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 31359, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Use a large value here to ensure to have the complete height
        // (can't use the MeasureSpec given as parameter in onMeasure(...)).
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911. It fits in the 30 size bits of a MeasureSpec, so
        // the AT_MOST mode bits stay intact, and any smaller parent limit is ignored.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
