/*
 * The pointer of a bubble: a filled triangle of the set colour, width and height, pointing up or
 * down at its anchor.
 */
package com.ke.live.compose.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

public class TriangleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * The default of pointing up matches the layout TriangleLinearLayout builds first.
     */
    private boolean pointUp = true;

    public TriangleView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setTriangleViewColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * The width changes only once the view has layout params, which it gets when it is added to a
     * parent; before that the call does nothing.
     */
    public void setTriangleViewWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            setLayoutParams(params);
        }
    }

    /**
     * The height follows the same rule as the width and needs the view to be in a parent first.
     */
    public void setTriangleViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void setPointUp(boolean pointUp) {
        this.pointUp = pointUp;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        // The triangle fills the view's bounds: pointing up, its base runs along the bottom edge
        // with the tip at the top centre; pointing down, the base runs along the top edge with the
        // tip at the bottom centre.
        if (pointUp) {
            path.moveTo(0, h);
            path.lineTo(w / 2f, 0);
            path.lineTo(w, h);
        } else {
            path.moveTo(0, 0);
            path.lineTo(w / 2f, h);
            path.lineTo(w, 0);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
