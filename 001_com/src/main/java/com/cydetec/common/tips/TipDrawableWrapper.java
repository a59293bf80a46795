/*
 * Wraps another tip drawable and forwards drawing, bounds, visibility and intrinsic size to it.
 * The manager keeps one stable wrapper per view while the inner drawable does the work. Each
 * forwarding method either falls back to the inherited behavior or does nothing when the inner
 * drawable is null. The overlay view stores and draws these wrappers, not the inner drawables.
 */
package com.cydetec.common.tips;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TipDrawableWrapper extends AbstractTipDrawable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the constructor and never replaced, so a wrapper keeps the drawable it was
     * created with.
     */
    private AbstractTipDrawable mDrawable;

    public TipDrawableWrapper(AbstractTipDrawable drawable) {
        mDrawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 7255,
                new Class[]{Canvas.class}, void.class).isSupported) {
            return;
        }
        // A null inner drawable draws nothing.
        if (mDrawable != null)
            mDrawable.draw(canvas);
    }

    /**
     * Left empty because draw passes the canvas straight to the inner drawable and never calls
     * these steps of the wrapper itself.
     */
    @Override
    public void drawBackground(Canvas canvas) {

    }

    @Override
    public void drawContent(Canvas canvas) {

    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)},
                this, changeQuickRedirect, false, 7256,
                new Class[]{int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        // Only the inner drawable's bounds change; the inherited setBounds is not called, so the
        // wrapper's own bounds stay as they were.
        if (mDrawable != null)
            mDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(Rect bounds) {
        if (PatchProxy.proxy(new Object[]{bounds}, this, changeQuickRedirect, false, 7257,
                new Class[]{Rect.class}, void.class).isSupported) {
            return;
        }
        if (mDrawable != null)
            mDrawable.setBounds(bounds);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{Byte.valueOf((byte) (visible ? 1 : 0)), Byte.valueOf((byte) (restart ? 1 : 0))},
                this, changeQuickRedirect, false, 7258,
                new Class[]{boolean.class, boolean.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (mDrawable != null)
            return mDrawable.setVisible(visible, restart);
        // With no inner drawable the inherited result is returned, and the size getters below do
        // the same.
        return super.setVisible(visible, restart);
    }

    @Override
    public int getIntrinsicWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7259,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (mDrawable != null)
            return mDrawable.getIntrinsicWidth();
        return super.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7260,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (mDrawable != null)
            return mDrawable.getIntrinsicHeight();
        return super.getIntrinsicHeight();
    }
}
