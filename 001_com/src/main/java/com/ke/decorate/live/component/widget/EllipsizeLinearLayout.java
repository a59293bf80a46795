/*
 * LinearLayout that keeps its second child fully visible by narrowing the first child when the two
 * do not fit. This lets a first-child TextView with ellipsize truncate instead of pushing the
 * second child out. Only the first two children are checked, and the layout's own measured size
 * stays as super.onMeasure set it.
 */
package com.ke.decorate.live.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class EllipsizeLinearLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public EllipsizeLinearLayout(Context context) {
        super(context);
    }

    public EllipsizeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 13976, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With fewer than two children there is nothing to balance.
        if (this.getChildCount() < 2) return;

        View childView0 = this.getChildAt(0);
        View childView1 = this.getChildAt(1);

        // Shrink the first child so that the second one always fits
        int child0Width = childView0.getMeasuredWidth();
        // super measured the second child in what the first one left, so it is measured again
        // against the whole width to get the width it wants.
        measureChild(childView1, widthMeasureSpec, heightMeasureSpec);
        int child1Width = childView1.getMeasuredWidth();
        // For example, a 300px layout and an 80px second child leave 220px; a first child measured
        // at 260px is then remeasured to exactly 220px.
        int ellipsizeLayoutWidth = this.getMeasuredWidth() - child1Width;
        if (child0Width > ellipsizeLayoutWidth) {
            // EXACTLY forces the reduced width, while the parent's original height spec is reused
            // for the second pass.
            childView0.measure(
                    MeasureSpec.makeMeasureSpec(ellipsizeLayoutWidth, MeasureSpec.EXACTLY),
                    heightMeasureSpec
            );
        }
    }
}
