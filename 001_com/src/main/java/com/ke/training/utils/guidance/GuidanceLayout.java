/*
 * Draws a dimmed overlay across the whole view and erases transparent holes in it where each
 * HighLight lies, so the content underneath shows through only there. init prepares one paint that
 * erases instead of painting. onDraw fills the background color and then erases one shape per
 * HighLight, asking each for its rect, type, radius and round. setHighLights and
 * setBackgroundColor only store values that the next onDraw reads.
 */
package com.ke.training.utils.guidance;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class GuidanceLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<HighLight> highLights;
    /**
     * ARGB color filled over the entire canvas before the holes are erased; the default is a
     * half-transparent black.
     */
    private int mBackgroundColor = 0x80000000;
    /**
     * Shared by every hole; created once in init and used only to erase, never to add color.
     */
    private Paint mPaint;

    public GuidanceLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public GuidanceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public GuidanceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * All constructors chain into the three-argument one, so this runs once per instance. When
     * PatchProxy reports the call as supported, the setup below is skipped.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28076, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // CLEAR makes every pixel under a shape fully transparent, so each shape drawn with this
        // paint removes the dim color instead of painting over it.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        mPaint.setXfermode(porterDuffXfermode);
        // With SOLID the inside of a shape is erased fully and only the area outside its edge is
        // blurred, over a radius of 10, so each hole fades out softly.
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID);
        // set blur
        mPaint.setMaskFilter(blurMaskFilter);
        // A software layer gives this view its own offscreen bitmap, so CLEAR erases only the
        // overlay's pixels, and BlurMaskFilter is not applied under hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A clickable view consumes touches, so views under the overlay, including those seen
        // through the holes, get no taps.
        setClickable(true);
        // ViewGroups skip onDraw by default; without this neither the dim color nor the holes
        // would be drawn.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 28077, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The fill must come first so the holes drawn after it have something to erase; with a
        // null list the whole view stays dimmed.
        canvas.drawColor(mBackgroundColor);
        if (this.highLights != null) {
            for (HighLight highLight : this.highLights) {
                RectF rectF = highLight.getRectF();
                switch (highLight.getType()) {
                    case CIRCLE:
                        // The circle is centered on the padded rect, but its radius comes from
                        // getRadius, which ignores padding and maxWidth.
                        canvas.drawCircle(rectF.centerX(), rectF.centerY(), highLight.getRadius(), mPaint);
                        break;
                    case OVAL:
                        canvas.drawOval(rectF, mPaint);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rectF, highLight.getRound(), highLight.getRound(), mPaint);
                        break;
                    case RECTANGLE:
                    default:
                        canvas.drawRect(rectF, mPaint);
                }
            }
        }
    }

    /**
     * Keeps the caller's list reference and doesn't invalidate, so the holes change on the next
     * draw.
     */
    public void setHighLights(List<HighLight> highLights) {
        this.highLights = highLights;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }
}
