/*
 * Draws a thin horizontal line under each visible RecyclerView child, from the list's left padding
 * plus an optional indent to its right padding edge. The constructor fixes the colour and a 0.5 dp
 * thickness, getItemOffsets reserves no space, and onDraw paints each line at its child's
 * bottom-margin edge.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.common.utils.device.DensityUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.cydetec.alliance.common.R;

public class LinkDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable dividerDrawable;
    /**
     * Line thickness in pixels, converted from 0.5 dp once in the constructor.
     */
    private int height;
    /**
     * Extra left indent in pixels, added after the parent's left padding.
     */
    private int marginLeft = 0;
    public static ChangeQuickRedirect changeQuickRedirect;



    public LinkDividerDecoration(Context mContext) {
        this(mContext, 0);
    }

    public LinkDividerDecoration(Context mContext, int marginLeft) {
        dividerDrawable = new ColorDrawable(mContext.getResources().getColor(R.color.main_divider));
        height = DensityUtil.dip2px(mContext, 0.5F);
        this.marginLeft = marginLeft;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 31339, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // If the redirect held in changeQuickRedirect reports isSupported, it has handled the call
        // and nothing is drawn here.
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 31338, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: paddingLeft 16 and marginLeft 24 give left 40, and right stops at width minus
        // paddingRight.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        int child = parent.getChildCount();

        for(int i = 0; i < child; ++i) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
            // The line starts below the child's bottom margin, not at the view's own bottom.
            int top = params.bottomMargin + view.getBottom();
            int bottom = top + height;
            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);
        }

    }
}
