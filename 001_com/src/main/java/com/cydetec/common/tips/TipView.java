/*
 * A plain view used as a full-size overlay that paints a list of tip wrappers. Adding, removing
 * and clearing wrappers change the list and then request a redraw. onDraw paints the wrappers in
 * list order, so the most recently added tip is drawn last.
 */
package com.cydetec.common.tips;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class TipView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the draw order; each wrapper appears at most once, because addDrawable removes it
     * before appending.
     */
    private List<TipDrawableWrapper> mDrawables = new ArrayList<>();

    public TipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 7261,
                new Class[]{Canvas.class}, void.class).isSupported) {
            return;
        }
        for (TipDrawableWrapper drawable : mDrawables) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void invalidate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7262,
                new Class[0], void.class).isSupported) {
            return;
        }
        // Calls from the main thread invalidate directly; any other thread goes through
        // postInvalidate, which schedules the redraw on the UI thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.invalidate();
        } else {
            super.postInvalidate();
        }
    }

    public void addDrawable(TipDrawableWrapper drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 7263,
                new Class[]{TipDrawableWrapper.class}, void.class).isSupported) {
            return;
        }
        // Removing first keeps a wrapper from being listed twice and moves a re-added one to the
        // end, so it draws above the others.
        mDrawables.remove(drawable);
        if (drawable != null) {
            mDrawables.add(drawable);
            invalidate();
        }
    }

    public void removeDrawable(TipDrawableWrapper drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 7264,
                new Class[]{TipDrawableWrapper.class}, void.class).isSupported) {
            return;
        }
        if (drawable != null) {
            mDrawables.remove(drawable);
            invalidate();
        }
    }

    public void clearDrawables() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7265,
                new Class[0], void.class).isSupported) {
            return;
        }
        // An empty list skips the redraw request.
        if (!mDrawables.isEmpty()) {
            mDrawables.clear();
            invalidate();
        }
    }

}
