/*
 * Measures a RelativeLayout as a square whose side equals the width it is offered.
 */
package com.cydetec.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 正方形布局
 *
 */
public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 40615, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // getDefaultSize with a minimum of 0 returns the spec size for AT_MOST and EXACTLY and 0
        // for UNSPECIFIED; the provisional measured size lets getMeasuredWidth be read.
        int oldWidth = getDefaultSize(0, widthMeasureSpec);
        int oldHeight = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(oldWidth, oldHeight);

        int newWidth = getMeasuredWidth();
        int newWidthSpec = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY);

        // The width spec is used for both axes, so a 300-pixel width measures children and the
        // layout at 300x300, replacing the provisional height.
        super.onMeasure(newWidthSpec, newWidthSpec);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
