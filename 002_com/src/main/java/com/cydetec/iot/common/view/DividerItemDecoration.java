/*
 * Draws separators between RecyclerView items, using the theme's listDivider drawable for spacing
 * and for the horizontal lines. The orientation, checked in setOrientation, picks both the drawing
 * path in onDraw and the space reserved in getItemOffsets. In the vertical path the drawable only
 * receives bounds. What gets painted is a 1dp light grey rectangle, inset by each child's
 * horizontal padding, below each on-screen child except the last. The horizontal path draws the
 * drawable itself to the right of each child.
 */
package com.cydetec.iot.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydetec.iot.common.util.UIUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;
    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        // Resolves android:listDivider from the context's theme, and the TypedArray is recycled
        // once the drawable has been read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager orientation constants are accepted, and any other value
        // throws.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 垂直方向的 ItemDecoration
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Example: in a 360px-wide list with 16px of padding on each side and children padded
            // 8px, the line runs from x=24 to x=336.
            final int startPointX = left + child.getPaddingLeft();
            final int endPointX = right - child.getPaddingRight();
            // The line starts just below the child's bottom margin and is 1dp tall, converted to
            // pixels through UIUtils.dip2px.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + UIUtils.dip2px(child.getContext(), 1);
            mDivider.setBounds(left, top, right, bottom);
            // The skipped child is the last one currently laid out, which is not necessarily the
            // last item in the adapter.
            if (i != childCount - 1) {
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#f0f0f0"));
                c.drawRect(startPointX, top, endPointX, bottom, paint);
            }
        }
    }

    /**
     * 水平方向的 ItemDecoration
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Each divider spans the parent's padded height, starts past the child's right margin
            // and is as wide as the drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            // The drawable's intrinsic height is reserved below each item, whatever the height of
            // the 1dp line that drawVertical paints.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
