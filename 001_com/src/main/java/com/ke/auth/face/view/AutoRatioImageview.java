/*
 * Sizes an ImageView so that its height and width keep a fixed ratio. The ratio comes from the
 * k_a_ratio attribute or, when that is unset, from the drawable's intrinsic size. One side is
 * taken from the parent's measure spec and the other side is derived from it. The view can also
 * recolour every non-transparent pixel of a bitmap drawable with a single colour while keeping
 * each pixel's original alpha.
 */
package com.ke.auth.face.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ke.auth.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Description:宽高比自适应的图片
 */
@SuppressLint("AppCompatCustomView")
public class AutoRatioImageview extends ImageView {
    /**
     * When a redirect set here reports a call as supported, each method returns early and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Height-to-width ratio. Any negative value means there is no fixed ratio, so onMeasure falls
     * back to the drawable's proportions.
     */
    private float mRatio = -1.0f;
    /**
     * Any value other than 0 is treated as vertical.
     */
    private int mPrefer = 0;    // 优先等比例拉伸的边: 0:水平(default) 1:垂直

    public AutoRatioImageview(Context context) {
        super(context);
    }

    public AutoRatioImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the ratio and prefer attributes; the other constructors
        // leave mRatio at -1 and mPrefer at 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.k_a_AutoRatioImageView);
        if (a != null) {
            mRatio = a.getFloat(R.styleable.k_a_AutoRatioImageView_k_a_ratio, -1.0f);
            mPrefer = a.getInt(R.styleable.k_a_AutoRatioImageView_k_a_prefer, 0);
        }
    }

    public AutoRatioImageview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 6431, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the sizes are used and the spec modes are ignored, so the chosen side takes the
        // parent's size even under AT_MOST or UNSPECIFIED.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mRatio < 0.0f) {
            if (getDrawable() == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                int drawableWidth = getDrawable().getIntrinsicWidth();
                int drawableHeight = getDrawable().getIntrinsicHeight();
                if (mPrefer == 0) {
                    // Multiplies before dividing so integer truncation happens only once: a width
                    // of 300 with a 200x100 drawable gives a height of 300*100/200 = 150.
                    setMeasuredDimension(width, width * drawableHeight / drawableWidth);
                } else {
                    setMeasuredDimension(height * drawableWidth / drawableHeight, height);
                }
            }
        } else {
            if (mPrefer == 0) {
                // The ratio is height over width, so a width of 300 with mRatio 0.5 gives a height
                // of 150. The vertical branch inverts this, so a height of 150 gives a width of
                // 300.
                setMeasuredDimension(width, (int) (width * mRatio));
            } else {
                setMeasuredDimension((int) (height / mRatio), height);
            }
        }
    }

    /**
     * 改变图片的非透明区域色值
     */
    public void changeNonTransparentColor(int overlayColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(overlayColor)}, this, changeQuickRedirect, false, 6432, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null) {
            return;
        }
        // Works on a mutable ARGB_8888 copy, so the source bitmap is left unchanged and the canvas
        // can draw into the copy. If the copy is null, the view stays as it was.
        Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (newBitmap == null) {
            return;
        }
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        paint.setColor(overlayColor);
        // SRC_IN keeps the destination's alpha and takes the paint colour, so transparent pixels
        // stay transparent and every other pixel becomes overlayColor at its own opacity.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, newBitmap.getWidth(), newBitmap.getHeight(), paint);
        // The copy replaces the drawable, so a later call tints this copy, which still carries the
        // same alpha mask.
        setImageBitmap(newBitmap);
    }
}
