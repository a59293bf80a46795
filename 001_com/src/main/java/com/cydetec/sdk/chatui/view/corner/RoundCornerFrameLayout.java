/*
 * FrameLayout that gets rounded corners by having an owned RoundCornerClipper paint over the area
 * outside a rounded rect. Each constructor creates the clipper, then init copies the
 * chatui_RoundCornerFrameLayout attributes into it. onSizeChanged hands the new size to the
 * clipper so its path fits the view. draw lets the frame render normally and then overlays the
 * corners.
 */
package com.cydetec.sdk.chatui.view.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RoundCornerFrameLayout extends FrameLayout {

    /**
     * Created in every constructor before init runs so XML attributes can configure it;
     * getRoundCornerClipper exposes it for changes at run time.
     */
    private final RoundCornerClipper mRoundCornerClipper;

    public RoundCornerFrameLayout(Context context) {
        super(context);
        mRoundCornerClipper = new RoundCornerClipper(this);
        init(context, null, 0, 0);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRoundCornerClipper = new RoundCornerClipper(this);
        init(context, attrs, 0, 0);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRoundCornerClipper = new RoundCornerClipper(this);
        init(context, attrs, defStyleAttr, 0);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mRoundCornerClipper = new RoundCornerClipper(this);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (PatchProxy.proxy(new Object[]{context, attrs, defStyleAttr, defStyleRes}, this, changeQuickRedirect, false, 65276, new Class[]{Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A view built in code has no attribute set, so it keeps zero radii and a transparent
        // color until they are set through the clipper.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .chatui_RoundCornerFrameLayout, defStyleAttr, defStyleRes);
        mRoundCornerClipper.setRoundCornerColor(typedArray.getColor(R.styleable
                .chatui_RoundCornerFrameLayout_chatui_corner_color, Color.TRANSPARENT));
        // Radii are read as whole pixels with 0 as default and passed in top-left, top-right,
        // bottom-left, bottom-right order, which is the parameter order of the four-float
        // setRadius.
        mRoundCornerClipper.setRadius(typedArray.getDimensionPixelSize(R.styleable
                .chatui_RoundCornerFrameLayout_chatui_top_left_radius, 0), typedArray.getDimensionPixelSize(R.styleable
                .chatui_RoundCornerFrameLayout_chatui_top_right_radius, 0), typedArray.getDimensionPixelSize(R.styleable
                .chatui_RoundCornerFrameLayout_chatui_bottom_left_radius, 0), typedArray.getDimensionPixelSize(R.styleable
                .chatui_RoundCornerFrameLayout_chatui_bottom_right_radius, 0));
        // Recycle only after all reads; the TypedArray must not be touched afterwards.
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 65277, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.draw paints background, children and foreground first, so the corner fill lands on
        // top of all of them.
        super.draw(canvas);
        // The saved count lets restoreToCount bring the canvas back to this exact state after
        // drawCorner, whatever that method saves or restores itself.
        final int count = canvas.save();
        mRoundCornerClipper.drawCorner(canvas);
        canvas.restoreToCount(count);
    }

    public RoundCornerClipper getRoundCornerClipper() {
        return mRoundCornerClipper;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 65278, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after super so the clipper's path is rebuilt for the new bounds before the next
        // draw.
        mRoundCornerClipper.onSizeChanged(w, h);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
