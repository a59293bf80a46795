/*
 * Makes a GridLayoutManager size its RecyclerView to the whole grid instead of a scrolling
 * viewport. onMeasure walks every adapter position and has measureScrapChild measure the view for
 * position 0 into the shared mMeasuredDimension array. It counts one item size per row (vertical)
 * or per column (horizontal). The computed size replaces any non-EXACTLY spec.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 重新绘制gridlayoutmanager的宽高
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Scratch output of measureScrapChild: [0] is width plus left and right margins, [1] is height
     * plus top and bottom margins. It keeps its last values when a measurement fails.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (PatchProxy.proxy(new Object[]{recycler, state, new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 31332, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int childCount = getSpanCount();
        for (int i = 0; i < count; i++) {
            // Both specs are UNSPECIFIED, so the child takes its natural size unless its layout
            // params give a fixed dimension.
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension);

            if (getOrientation() == HORIZONTAL) {
                // Horizontal: each multiple of the span count starts a new column and adds one
                // item width; the height is item 0's height times the span count.
                if (i % childCount == 0) {
                    width = width + mMeasuredDimension[0];
                }
                if (i == 0) {
                    height = mMeasuredDimension[1] * getSpanCount();
                }
            } else {
                // Vertical: each multiple of the span count starts a new row and adds one item
                // height. With 7 items, span 3 and 100×50 items, rows start at 0, 3 and 6, giving
                // a height of 150 and a width of 300.
                if (i % childCount == 0) {
                    height = height + mMeasuredDimension[1];
                }
                if (i == 0) {
                    width = mMeasuredDimension[0] * getSpanCount();
                }
            }
        }
        // AT_MOST is treated like UNSPECIFIED: the content size is used even when it exceeds the
        // limit.
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int i, int widthSpec, int heightSpec,
                                   int[] measuredDimension) {
        if (PatchProxy.proxy(new Object[]{recycler, new Integer(i), new Integer(widthSpec), new Integer(heightSpec), measuredDimension}, this, changeQuickRedirect, false, 31333, new Class[]{RecyclerView.Recycler.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (i < getItemCount()) {
            try {
                // 始终取第0个位置的视图测量，以其尺寸作为每一项的尺寸
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Returns the view to the recycler so later calls and the real layout can
                    // reuse it.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                // Failures are logged and swallowed; mMeasuredDimension then keeps its previous
                // values, which are zeros on the first item.
                KeLog.release(e);
                e.printStackTrace();
            }

        }
    }
}
