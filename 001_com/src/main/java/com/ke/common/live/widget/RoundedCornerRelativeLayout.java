/*
 * RelativeLayout counterpart of the rounded-corner LinearLayout: each constructor passes its
 * attributes to a RoundedCornerDelegate, and draw brackets the normal drawing with the delegate's
 * preDraw and postDraw so corners are clipped and any border is drawn over the children.
 */
package com.ke.common.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RoundedCornerRelativeLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private RoundedCornerDelegate delegate = new RoundedCornerDelegate(this);

    public RoundedCornerRelativeLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedCornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after super(), when delegate is already assigned, so every constructor path
        // configures it from the same attributes.
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, Integer.valueOf(defStyleAttr)}, this, changeQuickRedirect, false, 12181, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        delegate.init(context, attrs, defStyleAttr);
    }

    /**
     * Exposes the delegate so callers can change the corner radius or border color at runtime;
     * both setters redraw the host.
     */
    public RoundedCornerDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 12182, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        delegate.preDraw(canvas);
        super.draw(canvas);
        delegate.postDraw(canvas);
    }

    
}
