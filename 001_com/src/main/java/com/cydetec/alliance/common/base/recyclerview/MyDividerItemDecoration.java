/*
 * Draws a divider under every row of a vertical RecyclerView but the last: getItemOffsets reserves
 * the divider's intrinsic height below each such row and onDraw paints the drawable into that gap;
 * with no drawable set, nothing is reserved or drawn.
 */
package com.cydetec.alliance.common.base.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider between the rows of a vertical list (none after the last row), drawn with the
 * drawable given by setDrawable at its own height.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Context mContext;
    private Drawable mDivider;

    public MyDividerItemDecoration(Context context) {
        mContext = context;
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter every row counts as last; with 5 items only position 4 (4 >= 5 - 1) is
        // last.
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        // The divider spans the list's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Starts below the row's bottom margin, at the top of the gap getItemOffsets reserved.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(canvas);
        }
    }
}
