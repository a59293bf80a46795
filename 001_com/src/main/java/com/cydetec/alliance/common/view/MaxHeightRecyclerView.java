/*
 * A RecyclerView that caps its height at a maximum read from layout attributes and grows with its
 * content up to that cap. initialize reads the cap from the styled attributes. Whenever the cap is
 * positive, onMeasure replaces the parent's height constraint with an AT_MOST spec of that size.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.cydetec.alliance.common.R;

public class MaxHeightRecyclerView extends RecyclerView {


    /**
     * Cap in pixels. It stays 0, meaning no cap, when the view is built with only a Context,
     * because that constructor skips initialize.
     */
    private int mMaxHeight;
    public static ChangeQuickRedirect changeQuickRedirect;


    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 31340, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.m_c_MaxHeightRecyclerView);
        // match_parent and wrap_content come back as negative constants, so the cap stays inactive
        // in onMeasure. An absent attribute keeps the current value of 0.
        mMaxHeight = a.getLayoutDimension(R.styleable.m_c_MaxHeightRecyclerView_maxHeight, mMaxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (PatchProxy.proxy(new Object[]{widthSpec, heightSpec}, this, changeQuickRedirect, false, 31341, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The parent's height limit is replaced, not combined with the cap.
        super.onMeasure(widthSpec,
                mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }
}
