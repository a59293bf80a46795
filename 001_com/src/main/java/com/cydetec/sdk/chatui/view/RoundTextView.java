/*
 * Draws a rounded rectangle behind a TextView's text, either as an outline or filled, using a
 * second Paint. That paint's color, alpha, width, style and fake-bold flag come from XML
 * attributes or from chainable setters. The constructor reads the attributes and then builds the
 * paint. On each draw, onDraw asks checkNeedDraw whether a shape is needed, recomputes the inset
 * rectangle from the current size and stroke width, draws the shape, and only then lets TextView
 * draw the text on top. Most methods first offer the call to PatchProxy and skip their own body
 * when it reports the call as supported.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RoundTextView extends TextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stroke color value that switches on auto color: when the stroke_color attribute resolves to
     * exactly this int, the stroke later follows the current text color instead of a fixed value.
     */
    private static final int AUTO_COLOR = -2;

    private boolean mIsAutoColor;
    private boolean mIsFill;
    private boolean mIsBold;
    private float mCornerRadius;
    /**
     * Multiplier from 0 to 1 used as the paint alpha. It replaces any alpha inside mStrokeColor
     * because resetStrokeColor applies it after the color.
     */
    private float mStrokeAlpha = 1.0f;
    private int mStrokeColor;
    private Paint mStrokePaint;
    private float mStrokeWidth;
    private final RectF mRectF = new RectF();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.SANS_SERIF);
        // Without attrs every field keeps its default, so the stroke color stays 0 and
        // checkNeedDraw never lets the shape be drawn.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.chatui_RoundTextView);
            mStrokeColor = typedArray.getColor(R.styleable.chatui_RoundTextView_chatui_common_stroke_color, 0);
            if (mStrokeColor == AUTO_COLOR) {
                mIsAutoColor = true;
            }
            mStrokeAlpha = typedArray.getFloat(R.styleable.chatui_RoundTextView_chatui_common_stroke_alpha, 1.0f);
            mIsFill = typedArray.getBoolean(R.styleable.chatui_RoundTextView_chatui_common_is_fill, false);
            mIsBold = typedArray.getBoolean(R.styleable.chatui_RoundTextView_chatui_common_is_bold, false);
            // Both dimensions arrive as whole pixels and are stored as floats; a missing attribute
            // gives 0.
            mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.chatui_RoundTextView_chatui_common_stroke_width, 0);
            mCornerRadius = typedArray.getDimensionPixelSize(R.styleable.chatui_RoundTextView_chatui_common_corner_radius, 0);
            typedArray.recycle();
        }
        // Runs after the attributes are read, because the paint's width, style and bold flag are
        // copied from those fields.
        initPaint();
    }

    /**
     * Decides whether onDraw paints the shape, and refreshes the paint color first. A color of 0
     * means no shape. In fill mode a width of 0 is raised to 1 so the shape still draws: fill with
     * width 0 returns true and leaves mStrokeWidth at 1. In outline mode the shape draws only with
     * a non-zero width.
     */
    private boolean checkNeedDraw() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64895, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Called on every draw, so an auto-colored stroke tracks whatever text color is current at
        // draw time.
        resetStrokeColor();
        if (mStrokeColor == 0) {
            return false;
        }
        if (mIsFill) {
            if (mStrokeWidth == 0.0f) {
                mStrokeWidth = 1.0f;
            }
            return true;
        }
        return mStrokeWidth != 0.0f;
    }

    private void initPaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64885, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The paint is created only once; later calls just reapply width, style and bold from the
        // fields.
        if (this.mStrokePaint == null) {
            this.mStrokePaint = new Paint();
            if (this.mIsBold) {
                // The bold attribute also thickens the text itself through TextView's own paint,
                // as setBold does later.
                getPaint().setFakeBoldText(true);
            }
            this.mStrokePaint.setAntiAlias(true);
        }
        resetStrokeWidth();
        resetFill();
        resetBold();
    }

    private void initRectF() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64894, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Insets by half the stroke width because a stroke is centered on its path. With width 4
        // on a 100x40 view the rect is (2, 2, 98, 38), which keeps the whole stroke inside the
        // view.
        float f = this.mStrokeWidth / 2.0f;
        this.mRectF.set(f, f, getWidth() - f, getHeight() - f);
    }

    private void resetBold() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mStrokePaint.setFakeBoldText(this.mIsBold);
    }

    private void resetFill() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // FILL_AND_STROKE paints the interior as well as the border; STROKE paints only the
        // border.
        this.mStrokePaint.setStyle(this.mIsFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    private void resetStrokeColor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // setStrokeColor overwrites mStrokeColor here, so with auto color on, any color set by the
        // caller is replaced at each draw.
        if (this.mIsAutoColor) {
            setStrokeColor(getCurrentTextColor());
        }
        this.mStrokePaint.setColor(this.mStrokeColor);
        // Example: alpha 0.5 gives (int) 127.5 = 127.
        this.mStrokePaint.setAlpha((int) (this.mStrokeAlpha * 255.0f));
    }

    private void resetStrokeWidth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mStrokePaint.setStrokeWidth(this.mStrokeWidth);
    }

    public float getCornerRadius() {
        return this.mCornerRadius;
    }

    public float getStrokeAlpha() {
        return this.mStrokeAlpha;
    }

    public int getStrokeColor() {
        return this.mStrokeColor;
    }

    public float getStrokeWidth() {
        return this.mStrokeWidth;
    }

    /**
     * The setters only change fields and the paint; call this afterwards to schedule a redraw that
     * shows them.
     */
    public void invokeConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64889, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        invalidate();
    }

    public boolean isAutoColor() {
        return this.mIsAutoColor;
    }

    public boolean isBold() {
        return this.mIsBold;
    }

    public boolean isFill() {
        return this.mIsFill;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 64896, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The shape is drawn before super.onDraw so the text lands on top of it.
        if (checkNeedDraw()) {
            // Recomputed on every draw since the view size or stroke width may have changed since
            // the last one.
            initRectF();
            RectF rectF = this.mRectF;
            float f = this.mCornerRadius;
            canvas.drawRoundRect(rectF, f, f, this.mStrokePaint);
        }
        super.onDraw(canvas);
    }

    /**
     * Only stores the flag; the stroke takes the text color from the next resetStrokeColor, which
     * runs at the next draw.
     */
    public RoundTextView setAutoColor(boolean isAutoColor) {
        this.mIsAutoColor = isAutoColor;
        return this;
    }

    public RoundTextView setBold(boolean isBold) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(isBold ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 64886, new Class[]{Boolean.TYPE}, RoundTextView.class);
        if (proxy.isSupported) {
            return (RoundTextView) proxy.result;
        }
        // Acts only on a change, and then updates both the text paint and the stroke paint.
        if (this.mIsBold != isBold) {
            this.mIsBold = isBold;
            getPaint().setFakeBoldText(this.mIsBold);
            resetBold();
        }
        return this;
    }

    public RoundTextView setCornerRadius(float cornerRadius) {
        this.mCornerRadius = cornerRadius;
        return this;
    }

    public RoundTextView setFill(boolean isFill) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(isFill ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 64887, new Class[]{Boolean.TYPE}, RoundTextView.class);
        if (proxy.isSupported) {
            return (RoundTextView) proxy.result;
        }
        if (this.mIsFill != isFill) {
            this.mIsFill = isFill;
            resetFill();
        }
        return this;
    }

    /**
     * Only stores the value; the paint alpha is set from it in resetStrokeColor at the next draw.
     */
    public RoundTextView setStrokeAlpha(float strokeAlpha) {
        if (this.mStrokeAlpha != strokeAlpha) {
            this.mStrokeAlpha = strokeAlpha;
        }
        return this;
    }

    /**
     * Only stores the color; the paint picks it up in resetStrokeColor at the next draw. Passing 0
     * stops the shape from being drawn.
     */
    public RoundTextView setStrokeColor(int strokeColor) {
        if (this.mStrokeColor != strokeColor) {
            this.mStrokeColor = strokeColor;
        }
        return this;
    }

    /**
     * Unlike the color and alpha setters, this pushes the width to the paint at once; initRectF
     * still reads the field at draw time.
     */
    public RoundTextView setStrokeWidth(float strokeWidth) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(strokeWidth)}, this, changeQuickRedirect, false, 64888, new Class[]{Float.TYPE}, RoundTextView.class);
        if (proxy.isSupported) {
            return (RoundTextView) proxy.result;
        }
        if (this.mStrokeWidth != strokeWidth) {
            this.mStrokeWidth = strokeWidth;
            resetStrokeWidth();
        }
        return this;
    }
}
