/*
 * Draws the image's drawable clipped to a rounded rectangle that fills the whole view, instead of
 * using ImageView's own drawing. onDraw turns the drawable into a bitmap and wraps it in a clamped
 * BitmapShader. It scales the shader so the image covers the view, then paints a round rect with
 * that shader. The mPaint and mMatrix objects are created once and reused on every draw.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cydetec.alliance.common.util.UIUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description:原图片的圆角效果展示
 */
public class RoundImageView extends ImageView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint mPaint;
    private Matrix mMatrix;
    private BitmapShader mBitmapShader;
    private Context mContext;
    /**
     * Corner radius before it is passed through UIUtils.dip2px; the same value is used for both x
     * and y.
     */
    private int mBorderRadius = 4;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        mMatrix = new Matrix();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4664, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no drawable set, nothing is drawn, not even a background through super.onDraw.
        if (null == getDrawable()) {
            return;
        }

        Bitmap bmp = drawableToBitamp(getDrawable());

        mBitmapShader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        if (bmp.getWidth() != getWidth() || bmp.getHeight() != getHeight()) {
            float scaleX = getWidth() * 1.0f / bmp.getWidth();
            float scaleY = getHeight() * 1.0f / bmp.getHeight();
            // The larger factor is taken so the image covers the view; for example, a 100x50
            // bitmap in a 200x200 view gives scaleX 2 and scaleY 4, so it is drawn at 400x200.
            scale = Math.max(scaleX, scaleY);
        }
        // The scale is applied from the origin with no translation, so any overflow is cropped
        // from the right and bottom rather than centred.
        mMatrix.setScale(scale, scale);
        mBitmapShader.setLocalMatrix(mMatrix);
        mPaint.setShader(mBitmapShader);

        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, UIUtils.dip2px(mContext, mBorderRadius),
                UIUtils.dip2px(mContext, mBorderRadius), mPaint);
    }

    private Bitmap drawableToBitamp(Drawable drawable) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 4665, new Class[]{Drawable.class}, Bitmap.class);
        if (patchProxyResult.isSupported) {
            return (Bitmap) patchProxyResult.result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }
        // For drawables that are not bitmaps, a fresh ARGB_8888 bitmap is rendered on each draw;
        // the view size stands in when there is no intrinsic size.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return bitmap;
    }
}
