/*
 * Gives every RecyclerView item fixed insets on each side, which RecyclerView reserves around the
 * item's view during layout. The constructors only choose the four values. getItemOffsets copies
 * them into the offsets rect for every item, whatever its position. Neighbouring items are
 * therefore separated by the sum of their facing insets, e.g. a margin of 10 leaves 20 px between
 * two rows.
 */
package com.cydetec.alliance.common.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.alliance.common.util.DensityUtil2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MarginDecoration extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int bottom;
    private int left;
    private int right;
    private int top;

    public MarginDecoration(int margin) {
        this.left = margin;
        this.right = margin;
        this.top = margin;
        this.bottom = margin;
    }

    /**
     * vertical sets top and bottom and horizontal sets left and right, so (4, 8) gives 4 px above
     * and below and 8 px on each side.
     */
    public MarginDecoration(int vertical, int horizontal) {
        this.left = horizontal;
        this.right = horizontal;
        this.top = vertical;
        this.bottom = vertical;
    }

    public MarginDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{rect, view, recyclerView, state}, this, changeQuickRedirect, false, 31780, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        rect.set(this.left, this.top, this.right, this.bottom);
    }

    /**
     * Uses a fixed 7dp on all four sides, converted to pixels for this context.
     */
    public MarginDecoration(Context context) {
        int dip2px = DensityUtil2.dip2px(context, 7.0f);
        this.left = dip2px;
        this.bottom = dip2px;
        this.top = dip2px;
        this.right = dip2px;
    }
}
