/*
 * LinearLayout that clips itself and its children to rounded corners and can draw a border, by
 * handing attribute parsing to a RoundedCornerDelegate in every constructor and wrapping draw
 * between the delegate's preDraw and postDraw.
 */
package com.ke.common.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RoundedCornerLinearLayout extends LinearLayout{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Field initialisation runs after super() and before init, so delegate is never null when the
     * constructors call init.
     */
    private RoundedCornerDelegate delegate = new RoundedCornerDelegate(this);

    public RoundedCornerLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedCornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, Integer.valueOf(defStyleAttr)}, this, changeQuickRedirect, false, 12179, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        delegate.init(context, attrs, defStyleAttr);
    }

    public RoundedCornerDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 12180, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        delegate.preDraw(canvas);
        // The order matters: preDraw runs before anything is painted and postDraw after the
        // children, so the clip mask and border cover all content.
        super.draw(canvas);
        delegate.postDraw(canvas);
    }


}
