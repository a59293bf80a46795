/*
 * Draws an optional rounded-rectangle border or filled background behind a TextView's text. Its
 * settings come from XML attributes in the constructor or from chainable setters. initPaint builds
 * mStrokePaint and loads width, fill style and bold into it, while color and alpha are copied into
 * the paint only at draw time by resetStrokeColor. On each onDraw, checkNeedDraw decides whether
 * to paint, initRectF sizes the rectangle to the current view, and the shape is drawn before
 * super.onDraw draws the text on top. Most methods first call PatchProxy.proxy and, when its
 * result isSupported, return that result and skip their own body.
 */
package com.cydetec.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cydetec.common.ui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * TextView控件封装，样式设置便捷；
 */
public class RoundTextView extends TextView {
    /**
     * A stroke color attribute equal to this value turns on auto color, so the border follows the
     * current text color instead.
     */
    private static final int AUTO_COLOR = -2;

    private Paint mStrokePaint;

    private float mCornerRadius;   // 圆角半径

    /**
     * Fraction from 0 to 1 that resetStrokeColor scales to the paint's 0–255 alpha.
     */
    private float mStrokeAlpha = 1;
    private float mStrokeWidth;    // 线粗
    private int mStrokeColor;      // 线色

    private boolean mIsFill;       // 是否填充文字背景色
    private boolean mIsAutoColor;  // 自动匹配字体颜色与边框颜色
    private boolean mIsBold;

    private final RectF mRectF = new RectF();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 设置字体
        setTypeface(Typeface.SANS_SERIF);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
            // The default of 0 means no border unless a color is given, because checkNeedDraw
            // returns false for color 0.
            mStrokeColor = a.getColor(R.styleable.RoundTextView_common_stroke_color, 0x0);
            if (mStrokeColor == AUTO_COLOR) { // 自动与字体颜色匹配
                mIsAutoColor = true;
            }

            mStrokeAlpha = a.getFloat(R.styleable.RoundTextView_common_stroke_alpha, 1);
            mIsFill = a.getBoolean(R.styleable.RoundTextView_common_is_fill, false);
            mIsBold = a.getBoolean(R.styleable.RoundTextView_common_is_bold, false);
            // Width and radius are read as whole pixels and stored as floats.
            mStrokeWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_common_stroke_width, 0);
            mCornerRadius = a.getDimensionPixelSize(R.styleable.RoundTextView_common_corner_radius, 0);
            a.recycle();
        }

        // Runs after the attributes are read so that width, fill and bold reach the paint.
        initPaint();
    }


    private boolean checkNeedDraw() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40613, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        resetStrokeColor();
        // A color of 0 disables drawing whatever the width or fill settings are.
        if (mStrokeColor == 0) {
            return false;
        } else if (mIsFill) {
            // A filled shape is still drawn when no width was set; the field is raised to 1 here.
            if (mStrokeWidth == 0) {
                mStrokeWidth = 1;
            }
            return true;
        } else {
            // Outline-only mode needs a nonzero width, or nothing is drawn.
            return mStrokeWidth != 0;
        }
    }

    private void initPaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The paint is created once, so later calls only reapply width, style and bold.
        if (mStrokePaint == null) {
            mStrokePaint = new Paint();
            // At construction the text paint is made fake-bold here; setBold later updates both
            // the text paint and the border paint.
            if (mIsBold) {
                getPaint().setFakeBoldText(true);
            }
            // 防止边缘锯齿
            mStrokePaint.setAntiAlias(true);
        }
        resetStrokeWidth();
        resetFill();
        resetBold();
    }

    private void initRectF() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stroke is centred on the rectangle edge, so insetting by half its width keeps it
        // inside the view; width 4 on a 100x40 view gives (2, 2, 98, 38).
        float inset = mStrokeWidth / 2f;
        mRectF.set(inset, inset, getWidth() - inset, getHeight() - inset);
    }

    private void resetBold() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40610, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mStrokePaint.setFakeBoldText(mIsBold);
    }

    private void resetFill() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mStrokePaint.setStyle(mIsFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    private void resetStrokeColor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40609, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mIsAutoColor) {
            // Overwrites mStrokeColor with the current text color on every draw, so getStrokeColor
            // then returns the text color.
            setStrokeColor(getCurrentTextColor());
        }
        mStrokePaint.setColor(mStrokeColor);
        // Alpha is set after the color because setColor also replaces the alpha; mStrokeAlpha 0.5
        // gives (int) 127.5 = 127.
        mStrokePaint.setAlpha((int) (255 * mStrokeAlpha));
    }

    private void resetStrokeWidth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mStrokePaint.setStrokeWidth(mStrokeWidth);
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    public float getStrokeAlpha() {
        return mStrokeAlpha;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public void invokeConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40607, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Color, alpha, radius, auto color, width and fill setters do not request a redraw
        // themselves; call this to show their changes.
        invalidate();
    }


    public boolean isAutoColor() {
        return mIsAutoColor;
    }

    public boolean isBold() {
        return mIsBold;
    }

    public boolean isFill() {
        return mIsFill;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 40614, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (checkNeedDraw()) {
            initRectF();
            // The same radius is used on both axes, so the corners are circular arcs.
            canvas.drawRoundRect(mRectF, mCornerRadius, mCornerRadius, mStrokePaint);
        }
        // Called after the border so the text sits on top of a filled background.
        super.onDraw(canvas);
    }

    public RoundTextView setAutoColor(boolean autoColor) {
        mIsAutoColor = autoColor;
        return this;
    }

    public RoundTextView setBold(boolean bold) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(bold ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40604, new Class[]{Boolean.TYPE}, RoundTextView.class);
        if (result.isSupported) {
            return (RoundTextView) result.result;
        }
        if (mIsBold != bold) {
            mIsBold = bold;
            // Updates both the text paint and the border paint, then redraws; an unchanged value
            // does nothing.
            getPaint().setFakeBoldText(bold);
            resetBold();
            invalidate();
        }
        return this;
    }

    public RoundTextView setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        return this;
    }

    public RoundTextView setFill(boolean fill) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(fill ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40605, new Class[]{Boolean.TYPE}, RoundTextView.class);
        if (result.isSupported) {
            return (RoundTextView) result.result;
        }
        if (mIsFill != fill) {
            mIsFill = fill;
            resetFill();
        }
        return this;
    }

    public RoundTextView setStrokeAlpha(float strokeAlpha) {
        if (mStrokeAlpha != strokeAlpha) {
            mStrokeAlpha = strokeAlpha;
        }
        return this;
    }

    public RoundTextView setStrokeColor(int strokeColor) {
        // Takes effect on the next draw, when resetStrokeColor copies it into the paint; with auto
        // color on, that draw overwrites it.
        if (mStrokeColor != strokeColor) {
            mStrokeColor = strokeColor;
        }
        return this;
    }

    public RoundTextView setStrokeWidth(float strokeWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(strokeWidth)}, this, changeQuickRedirect, false, 40606, new Class[]{Float.TYPE}, RoundTextView.class);
        if (result.isSupported) {
            return (RoundTextView) result.result;
        }
        if (mStrokeWidth != strokeWidth) {
            mStrokeWidth = strokeWidth;
            resetStrokeWidth();
        }
        return this;
    }

    /**
     * Shared by all instances and passed to every PatchProxy.proxy call in the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
