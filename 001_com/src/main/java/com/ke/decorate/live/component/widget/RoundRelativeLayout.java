/*
 * RelativeLayout whose children, and optionally its own background, are clipped to a rounded
 * rectangle covering the view bounds. onSizeChanged keeps mRectF equal to the view size, and
 * genPath rebuilds the shared mPath from mRectF and mRadius on every draw. On API 28 and above the
 * canvas is clipped with clipPath; below that, content is drawn into an offscreen layer and masked
 * with the DST_IN paint. draw handles the view's own background, and dispatchDraw handles the
 * children.
 */
package com.ke.decorate.live.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RoundRelativeLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RoundRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With DST_IN, drawing the path keeps existing pixels only where the path is painted, so
        // everything outside the rounded shape is erased.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Corner radius in pixels, used for both the x and y radius.
     */
    private float mRadius = 100f;

    private Path mPath = new Path();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRectF = new RectF();

    /**
     * Defaults to false, in which case the background is drawn unclipped while the children are
     * still clipped in dispatchDraw.
     */
    private boolean isClipBackground;

    public void setRadius(float radius) {
        if (PatchProxy.proxy(new Object[]{new Float(radius)}, this, changeQuickRedirect, false, 14061, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mRadius = radius;
        // postInvalidate lets this be called off the UI thread; the next genPath uses the new
        // radius.
        postInvalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 14062, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // mRectF sets both the saveLayer bounds and the rounded path, so it must follow every size
        // change.
        mRectF.set(0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 14063, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            draw28(canvas);
        } else {
            draw27(canvas);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 14064, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dispatchDraw28(canvas);
        } else {
            dispatchDraw27(canvas);
        }
    }

    // Masks the layer with the rounded path through the DST_IN paint
    private void draw27(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 14065, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClipBackground) {
            // The offscreen layer isolates this view's pixels, so the DST_IN mask does not erase
            // what lies beneath it; restore then composites the masked layer back.
            canvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.drawPath(genPath(), mPaint);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    private void draw28(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 14066, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClipBackground) {
            canvas.save();
            // save and restore wrap the clip so later drawing on the same canvas is not clipped.
            canvas.clipPath(genPath());
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    private void dispatchDraw27(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 14067, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The children are always masked, whatever isClipBackground is set to.
        canvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.drawPath(genPath(), mPaint);
        canvas.restore();
    }

    private void dispatchDraw28(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 14068, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        canvas.save();
        canvas.clipPath(genPath());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    private Path genPath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14069, new Class[0], Path.class);
        if (result.isSupported) {
            return (Path) result.result;
        }
        // mPath is reused, so without reset each draw would add another rounded rectangle to the
        // same path.
        mPath.reset();
        mPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW);
        return mPath;
    }
}
