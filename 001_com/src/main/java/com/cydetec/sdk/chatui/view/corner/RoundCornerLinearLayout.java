/*
 * LinearLayout that gets rounded corners by having an owned RoundCornerClipper paint over the area
 * outside a rounded rect. Each constructor creates the clipper, then init copies the
 * chatui_RoundCornerLinearLayout attributes into it. onSizeChanged hands the new size to the
 * clipper so its path fits the view. draw lets the layout render normally and then overlays the
 * corners.
 */
package com.cydetec.sdk.chatui.view.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RoundCornerLinearLayout extends LinearLayout {

    /**
     * Built in each constructor before init so styled attributes can be applied to it;
     * getRoundCornerClipper hands it out for later changes.
     */
    private final RoundCornerClipper mRoundCornerClipper;

    public RoundCornerLinearLayout(Context context) {
        super(context);
        mRoundCornerClipper = new RoundCornerClipper(this);
        init(context, null, 0, 0);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRoundCornerClipper = new RoundCornerClipper(this);
        init(context, attrs, 0, 0);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRoundCornerClipper = new RoundCornerClipper(this);
        init(context, attrs, defStyleAttr, 0);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mRoundCornerClipper = new RoundCornerClipper(this);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (PatchProxy.proxy(new Object[]{context, attrs, defStyleAttr, defStyleRes}, this, changeQuickRedirect, false, 65279, new Class[]{Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without an attribute set, as when constructed from code, radii stay 0 and the corner
        // color stays transparent until set on the clipper.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .chatui_RoundCornerLinearLayout, defStyleAttr, defStyleRes);
        mRoundCornerClipper.setRoundCornerColor(typedArray.getColor(R.styleable
                .chatui_RoundCornerLinearLayout_chatui_corner_color, Color.TRANSPARENT));
        // getDimensionPixelSize yields integer pixels, 0 when absent; the four values go in
        // top-left, top-right, bottom-left, bottom-right order to match the four-float setRadius.
        mRoundCornerClipper.setRadius(typedArray.getDimensionPixelSize(R.styleable
                .chatui_RoundCornerLinearLayout_chatui_top_left_radius, 0), typedArray.getDimensionPixelSize(R.styleable
                .chatui_RoundCornerLinearLayout_chatui_top_right_radius, 0), typedArray.getDimensionPixelSize(R.styleable
                .chatui_RoundCornerLinearLayout_chatui_bottom_left_radius, 0), typedArray.getDimensionPixelSize(R.styleable
                .chatui_RoundCornerLinearLayout_chatui_bottom_right_radius, 0));
        // Recycled once every attribute has been read; no further reads from typedArray are
        // allowed.
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 65280, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Background, children and foreground are drawn by super first, so the corner color covers
        // them at the edges.
        super.draw(canvas);
        // restoreToCount with this count returns the canvas to this state after drawCorner,
        // independent of that method's own save/restore.
        final int count = canvas.save();
        mRoundCornerClipper.drawCorner(canvas);
        canvas.restoreToCount(count);
    }

    public RoundCornerClipper getRoundCornerClipper() {
        return mRoundCornerClipper;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 65281, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Called after super so the clipper holds a path sized to w and h before the next draw.
        mRoundCornerClipper.onSizeChanged(w, h);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
