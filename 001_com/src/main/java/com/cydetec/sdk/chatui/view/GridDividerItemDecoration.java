/*
 * Spaces a RecyclerView's cells as a grid. getItemOffsets splits each horizontal gap between
 * neighbouring columns so every column loses the same width, and puts a vertical gap above every
 * row but the first. onDraw then paints a strip right of and below each visible child in the
 * paint's colour.
 */
package com.cydetec.sdk.chatui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Gaps between the cells of a grid (horizontal between columns, vertical between rows), painted in one colour. */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private final Paint mPaint = new Paint();

    public GridDividerItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        mHorizontalSpace = horizontalSpace;
        mVerticalSpace = verticalSpace;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any layout manager that is not a grid counts as one column; then left and right are both
        // 0 and only vertical gaps apply.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with 3 columns and space 30: column 0 gets left 0, right 20; column 1 gets 10,
        // 10; column 2 gets 20, 0. Each cell loses 20 px, and adjacent sides add up to 30.
        outRect.left = column * mHorizontalSpace / spanCount;
        outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / spanCount;
        // Positions below spanCount form the first row and get no top gap.
        outRect.top = position >= spanCount ? mVerticalSpace : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strips have the spacing widths and start at the child's right and bottom edges.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mHorizontalSpace, child.getBottom(), mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mVerticalSpace, mPaint);
        }
    }
}
