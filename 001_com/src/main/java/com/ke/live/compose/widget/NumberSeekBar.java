/*
 * Draws the seek bar's current progress as a number, centered above the thumb. The constructor
 * reads styled attributes once for text size, color, bottom margin and an optional shadow, and
 * applies them to textPaint. onDraw lets the base class draw the bar and thumb, then paints the
 * number on top.
 */
package com.ke.live.compose.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ke.live.compose.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NumberSeekBar extends AppCompatSeekBar {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    // 是否显示进度数值
    private boolean withText;
    private float textSize;
    private int textColor = Color.WHITE;
    private int textMarginBottom;

    private boolean withTextShadow;
    private int textShadowColor = Color.WHITE;
    private int textShadowRadius;
    private int textShadowOffsetX = 0;
    private int textShadowOffsetY = 0;

    public NumberSeekBar(Context context) {
        this(context, null);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberSeekBar);
        // Text drawing defaults to on. When it is off, size, color and margin keep their field
        // defaults and textPaint is left unconfigured, but nothing is drawn with it.
        withText = typedArray.getBoolean(R.styleable.NumberSeekBar_withText, true);
        if (withText) {
            // The 16sp default is converted to pixels and truncated to an int before it is used as
            // the fallback size.
            float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
            textSize = typedArray.getDimensionPixelSize(R.styleable.NumberSeekBar_textSize, (int) defaultSize);
            textColor = typedArray.getColor(R.styleable.NumberSeekBar_textColor, textColor);
            textMarginBottom = typedArray.getDimensionPixelSize(R.styleable.NumberSeekBar_textMarginBottom, 0);
        }

        // The shadow is read independently of withText, so it can be set up even when no number is
        // drawn.
        withTextShadow = typedArray.getBoolean(R.styleable.NumberSeekBar_withTextShadow, false);

        if (withTextShadow) {
            textShadowColor = typedArray.getColor(R.styleable.NumberSeekBar_textShadowColor, textShadowColor);
            textShadowRadius = typedArray.getDimensionPixelSize(R.styleable.NumberSeekBar_textShadowRadius, 0);
            textShadowOffsetX = typedArray.getDimensionPixelOffset(R.styleable.NumberSeekBar_textShadowOffsetX, 0);
            textShadowOffsetY = typedArray.getDimensionPixelOffset(R.styleable.NumberSeekBar_textShadowOffsetY, 0);
        }

        if (withText) {
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        if (withTextShadow) {
            // Android removes the shadow layer when the radius is 0, so enabling the shadow
            // without a textShadowRadius draws no shadow.
            textPaint.setShadowLayer(textShadowRadius * 1.0f, textShadowOffsetX * 1.0f, textShadowOffsetY * 1.0f, textShadowColor);
        }
        // The attribute values have already been copied into fields, so the TypedArray can be
        // released here and must not be read afterwards.
        typedArray.recycle();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 18332, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        if (withText) {
            drawText(canvas);
        }
    }

    private void drawText(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 18333, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        Drawable thumb = getThumb();
        if (thumb == null) return;

        int saved = canvas.save();
        // The text baseline sits textMarginBottom pixels above the top of the thumb's bounds.
        int offet = thumb.getBounds().top;
        int startPadding = getPaddingStart();
        int endPadding = getPaddingEnd();
        int currentProgress = getProgress();

        // Horizontal position of the thumb for the current progress
        float progressSize = startPadding + (currentProgress * 1.0f / getMax()) * (getWidth() - startPadding - endPadding);

        canvas.drawText(currentProgress + "", progressSize, offet - textMarginBottom, textPaint);
        canvas.restoreToCount(saved);
    }
}
