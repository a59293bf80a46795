/*
 * Draws an ID-card framing overlay: a mask image for the front or back of the card, or a
 * caller-supplied bitmap, stretched into a centred rectangle. The rectangle is recomputed on each
 * measure from the view width alone. It is exposed through getmShowRect, so the drawing code and
 * any caller share the same instance. setCardSide switches the mask and requests a redraw.
 */
package com.ke.auth.ocr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ke.auth.R;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class IDCardIndicator extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in onMeasure. The height here is a 3:4 height derived from the width, not the view's
     * measured height.
     */
    int width, height;

    private Rect mShowRect = null;

    /**
     * Values other than 1 and 2 fall back to the front mask.
     */
    private int mIdCardSide = 1;    // 1,正面; 2,反面

    /**
     * When non-null, this bitmap is drawn in place of the side mask, so setCardSide has no visible
     * effect. Assigning it does not by itself invalidate the view.
     */
    public Bitmap mBitmap;

    public IDCardIndicator(Context context) {
        super(context);
        init();
    }

    public IDCardIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IDCardIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Created once here and mutated in place by onMeasure, so references returned by
        // getmShowRect stay current.
        mShowRect = new Rect();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 6465, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The view's own measured size comes from the superclass; the lines below only place the
        // frame.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = (int) MeasureSpec.getSize(widthMeasureSpec);
        // Worked example: a width of 800 gives a height of 600 and a frame of 720x453, with left
        // 40, top (600-453)/2 = 73, right 760 and bottom 526.
        height = (int) (width * 0.75);
        //设置预览框大小，宽为视图宽度的0.9，高为预览框宽度的0.63，居中
        int w = (int) (width * 0.9);
        int h = (int) (w * 0.63);
        mShowRect.left = (width - w) / 2;
        mShowRect.top = (height - h) / 2;
        mShowRect.right = mShowRect.left + w;
        mShowRect.bottom = mShowRect.top + h;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 6466, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setCardSide(int side) {
        if (PatchProxy.proxy(new Object[]{new Integer(side)}, this, changeQuickRedirect, false, 6467, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mIdCardSide = side;
        // Triggers a redraw so the new mask appears without waiting for another layout.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 6468, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            drawViewfinder(canvas);
        } catch (RuntimeException e) {
            // A failure while drawing the frame is logged rather than thrown, and the superclass
            // still draws.
            KeLog.release(e);
        }
        super.onDraw(canvas);
    }

    /**
     * Draw the ID card mask (or mBitmap, if set) into the framing rect.
     *
     * @param canvas the canvas to draw to
     */
    private void drawViewfinder(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 6469, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int resId;
        // Picks the front or back mask resource; any other side value uses the front mask.
        if (mIdCardSide == 1) {
            resId = R.mipmap.k_a_mask_ocr_idcard_front;
        } else if (mIdCardSide == 2) {
            resId = R.mipmap.k_a_mask_ocr_idcard_back;
        } else {
            resId = R.mipmap.k_a_mask_ocr_idcard_front;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(this.getContext().getResources(), resId);
        if (mBitmap == null) {
            // Both branches scale the whole source image into the frame without keeping the
            // image's aspect ratio.
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new Rect(mShowRect.left, mShowRect.top, mShowRect.left + mShowRect.width(), this.mShowRect.top + mShowRect.height()), null);
        } else {
            Rect src = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            Rect dest = new Rect(mShowRect.left, mShowRect.top, mShowRect.left + mShowRect.width(), mShowRect.top + mShowRect.height());
            canvas.drawBitmap(mBitmap, src, dest, null);
        }
    }

    /**
     * Returns the live rect, not a copy. It stays all zeros until the first measure.
     */
    public Rect getmShowRect() {
        return mShowRect;
    }
}
