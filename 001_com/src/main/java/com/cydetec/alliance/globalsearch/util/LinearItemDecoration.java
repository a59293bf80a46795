/*
 * Adds a fixed gap between the items of a RecyclerView that uses a LinearLayoutManager, and fills
 * each gap with a paint colour. getItemOffsets reserves the gap before each item: on the left in
 * horizontal lists and on top in vertical ones, with a separate size for the item at adapter
 * position 0. onDraw picks drawVertical or drawHorizontal by the same orientation. It paints a
 * strip of the normal gap size right after each attached child, which lands in the gap reserved
 * before the next item. Layout managers that are not a LinearLayoutManager or one of its
 * subclasses get neither offsets nor drawing.
 */
package com.cydetec.alliance.globalsearch.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap size in pixels for every item except the one at adapter position 0, and also the
     * thickness of each painted strip.
     */
    private int space;
    private int color;
    private Paint mPaint;
    /**
     * Gap before the item at adapter position 0; it is zero unless the three-argument constructor
     * is used.
     */
    private int mFirstLineSpace;
    public static ChangeQuickRedirect changeQuickRedirect;

    public LinearItemDecoration(int space) {
        // A transparent paint makes the drawn strips invisible, so this form of the decoration
        // acts as spacing only.
        this(space, Color.TRANSPARENT);
    }

    public LinearItemDecoration(
            int space,
            int color) {
        this(space,color,0);
    }

    public LinearItemDecoration(
            int space,
            int color,
            int firstLineSpace) {
        this.space = space;
        // The anti-alias and dither flags smooth the strip edges; the strip colour is held only by
        // this paint.
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.mPaint.setColor(color);
        this.mFirstLineSpace=firstLineSpace;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 32386, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 32387, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 32388, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // Example with space 10 and a first gap of 0: item 0 gets a left offset of 0 and
                // item 1 a left offset of 10.
                int spaceWidth=(parent.getChildAdapterPosition(view)==0)?mFirstLineSpace:space;
                outRect.set(spaceWidth, 0, 0, 0);
            } else {
                // Any position other than 0, including a child with no adapter position, gets the
                // regular space.
                int spaceHeight=(parent.getChildAdapterPosition(view)==0)?mFirstLineSpace:space;
                outRect.set(0, spaceHeight, 0, 0);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        if (PatchProxy.proxy(new Object[]{c, parent}, this, changeQuickRedirect, false, 32389, new Class[]{Canvas.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Strips span the list width inside its padding; a width of 1080 with 16 padding on each
        // side draws from 16 to 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The child's bottom margin and current translation are added so the strip follows
            // items that are animating or offset.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + this.space;
            c.drawRect(left, top, right, bottom, this.mPaint);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        if (PatchProxy.proxy(new Object[]{c, parent}, this, changeQuickRedirect, false, 32390, new Class[]{Canvas.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same as the vertical case with the axes swapped: each strip starts after the child's
            // right edge and margin and spans the padded height.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int right = left + this.space;
            c.drawRect(left, top, right, bottom, this.mPaint);
        }
    }

}
