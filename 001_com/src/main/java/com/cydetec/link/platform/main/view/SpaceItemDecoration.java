/*
 * Converts the four dp values to pixels once, in the constructor, and then gives every item those
 * same offsets from getItemOffsets.
 */
package com.cydetec.link.platform.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydetec.alliance.common.util.UIUtils;

/**
 * Space around each item of a list, in dp: left, top, right, bottom.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;

    public SpaceItemDecoration(Context context, int leftDp, int topDp, int rightDp, int bottomDp) {
        mLeft = UIUtils.dip2px(context, leftDp);
        mTop = UIUtils.dip2px(context, topDp);
        mRight = UIUtils.dip2px(context, rightDp);
        mBottom = UIUtils.dip2px(context, bottomDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same rect, so in a vertical list neighbours are separated by one
        // item's bottom plus the next one's top: 8 dp top and 8 dp bottom give 16 dp between rows.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
