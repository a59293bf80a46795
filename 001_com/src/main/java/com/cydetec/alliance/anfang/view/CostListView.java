/*
 * A ListView that records which pass it is in: a flag is raised when measuring starts and cleared
 * when layout starts, and isMeasure exposes it so other code can tell a measure pass from a layout
 * pass.
 */
package com.cydetec.alliance.anfang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CostListView extends ListView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True from the start of onMeasure until the next onLayout; false before the first measure.
     */
    private boolean isOnMeasure;

    public boolean isMeasure(){
        return isOnMeasure;
    }
    public CostListView(Context context) {
        this(context, null);
    }

    public CostListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public CostListView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CostListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 29907, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Set before calling super so that anything the list builds while measuring, such as
        // adapter item views, already sees the flag as true.
        isOnMeasure = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)}, this, changeQuickRedirect, false, 29908, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared before super.onLayout, so views built during layout see false.
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
