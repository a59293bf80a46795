/*
 * Adds rounded corners and an optional border to a host View that forwards its construction and
 * drawing here. init reads cornerRadius, borderColor and borderWidth from the
 * RoundedCornerCompatLayout attributes, then chooses an outline clip when IS_LOLLIPOP is true,
 * otherwise a saved layer masked by a rounded path. The host must call init once, then preDraw
 * before and postDraw after its own drawing, so mask and border land over the children; the
 * setters update the shared fields and redraw.
 */
package com.ke.common.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ke.common.live.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RoundedCornerDelegate {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Evaluated once when the class loads; isLOLLIPOP returns true, so init takes the outline
     * branch and preDraw and clipPath do no work.
     */
    private static final boolean IS_LOLLIPOP = isLOLLIPOP();

    private View host;
    private float cornerRadius;
    private int borderColor;
    private int borderWidth;
    private Paint borderPaint;

    private Path path;
    private Paint pathPaint;

    public RoundedCornerDelegate(View view) {
        this.host = view;
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, Integer.valueOf(defStyleAttr)}, this, changeQuickRedirect, false, 12170, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerCompatLayout);
        cornerRadius = typedArray.getDimension(R.styleable.RoundedCornerCompatLayout_cornerRadius, 0);
        borderColor = typedArray.getColor(R.styleable.RoundedCornerCompatLayout_borderColor, 0);
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.RoundedCornerCompatLayout_borderWidth, 0);
        typedArray.recycle();
        // Layouts are flagged not to draw by default, and the framework then skips draw() and only
        // dispatches to children; clearing the flag makes the host's draw override, and with it
        // preDraw and postDraw, run.
        host.setWillNotDraw(false);
        if (IS_LOLLIPOP) {
            // Clipping to the outline lets the renderer cut the host and its children to the round
            // rect that getOutline builds from the current size and cornerRadius.
            host.setClipToOutline(true);
            host.setOutlineProvider(new ViewOutlineProvider() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void getOutline(View view, Outline outline) {
                    if (PatchProxy.proxy(new Object[]{view, outline}, this, changeQuickRedirect, false, 12178, new Class[]{View.class, Outline.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            });
        } else {
            path = new Path();
            pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // DST_IN keeps already drawn pixels only where this paint covers them, so drawing the
            // rounded path later erases everything outside the corners.
            pathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
        if (canDrawBorder()) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
        }
    }

    private boolean canDrawBorder() {
        // A zero width or a color of 0, which is fully transparent, both mean no border.
        return !(borderWidth == 0 || borderColor == 0);
    }

    public void setBorderColor(int color) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(color)}, this, changeQuickRedirect, false, 12171, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        borderColor = color;
        if (borderPaint == null) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
        }
        borderPaint.setColor(color);
        invalidate();
    }

    public void setCornerRadius(float radius) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(radius)}, this, changeQuickRedirect, false, 12172, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        cornerRadius = radius;
        invalidate();
    }

    private void invalidate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (IS_LOLLIPOP) {
            // The framework caches the outline, so a new radius needs invalidateOutline as well as
            // a redraw.
            host.invalidateOutline();
        }
        host.invalidate();
    }

    public void preDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 12174, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!IS_LOLLIPOP) {
            // A layer the size of the host holds the content so the DST_IN path in clipPath masks
            // only this view's pixels, not what lies beneath it.
            canvas.saveLayer(0, 0, host.getWidth(), host.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        }
    }

    public void postDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 12175, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!IS_LOLLIPOP) {
            clipPath(canvas);
        }
        drawBorderIfNeed(canvas);
    }


    private void clipPath(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 12176, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!IS_LOLLIPOP) {
            path.reset();
            path.addRoundRect(new RectF(0, 0, host.getWidth(), host.getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.drawPath(path, pathPaint);
        }
    }

    private void drawBorderIfNeed(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 12177, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (canDrawBorder()) {
            // A stroke straddles its path, so the rect is inset by half the width to keep the
            // whole border inside the view: width 4 on a 100x50 view gives the rect (2, 2, 98,
            // 48).
            float borderHalfWidth = borderWidth * 0.5f;
            float l1 = borderHalfWidth;
            float t1 = borderHalfWidth;
            float r1 = host.getWidth() - borderHalfWidth;
            float b1 = host.getHeight() - borderHalfWidth;
            canvas.drawRoundRect(new RectF(l1, t1, r1, b1), cornerRadius, cornerRadius, borderPaint);
        }
    }

    private static boolean isLOLLIPOP() {
        return true;
    }
}
