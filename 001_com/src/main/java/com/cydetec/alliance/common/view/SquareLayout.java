/*
 * RelativeLayout that measures itself as a square whose side equals the width it is offered,
 * ignoring the height it is given.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 正方形布局
 */
public class SquareLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect,false,31466,new Class[]{Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        // getDefaultSize with 0 takes the spec size for EXACTLY and AT_MOST but 0 for UNSPECIFIED,
        // so an unbounded width yields a 0×0 layout.
        setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // Both specs become EXACTLY the width, e.g. a 300px AT_MOST width lays children out in
        // 300×300.
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
