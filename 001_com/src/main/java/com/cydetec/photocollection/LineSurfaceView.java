/*
 * Draws a three-by-three grid over the surface: two horizontal and two vertical lines at one third
 * and two thirds of the view's size. onLayout stores the width and height whenever the bounds
 * change, and onDraw reads those stored values, so the grid follows the last layout. Until the
 * first layout both sizes are zero and every line collapses to the top-left corner.
 */
package com.cydetec.photocollection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/***
 *@功能：画九宫格
 ***/

public class LineSurfaceView extends SurfaceView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One paint for all four lines; its colour and stroke width are set once in the constructor.
     */
    private Paint mPaint = new Paint();
    /**
     * Cached by onLayout; stays zero until the first layout with changed bounds.
     */
    private int mWidth;
    private int mHeight;

    public LineSurfaceView(Context context) {
        this(context, null);
    }

    public LineSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A SurfaceView skips onDraw by default; the grid is drawn in onDraw.
        setWillNotDraw(false);
        mPaint.setColor(getResources().getColor(R.color.color_white_50));
        mPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.width_half));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When PatchProxy reports the call as handled, nothing is drawn here.
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 55338, new Class[]{Canvas.class},
                void.class).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // Example: a height of 900 gives horizontal lines at y = 300 and y = 600, making three
        // equal rows.
        float vertical = mHeight / 3f;
        canvas.drawLine(0, vertical * 1, mWidth, vertical * 1, mPaint);
        canvas.drawLine(0, vertical * 2, mWidth, vertical * 2, mPaint);
        // Same split across the width, so a width of 600 puts vertical lines at x = 200 and x =
        // 400.
        float horizontal = mWidth / 3f;
        canvas.drawLine(horizontal * 1, 0, horizontal * 1, mHeight, mPaint);
        canvas.drawLine(horizontal * 2, 0, horizontal * 2, mHeight, mPaint);
    }

    /**
     * 绑定布局的时候获取宽高
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{changed ? (byte) 1 : (byte) 0, left, top, right, bottom}, this,
                changeQuickRedirect, false, 55337,
                new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Only changed bounds refresh the cache; an unchanged layout keeps the earlier size.
        if (changed) {
            mWidth = getWidth();
            mHeight = getHeight();
        }
    }
}
