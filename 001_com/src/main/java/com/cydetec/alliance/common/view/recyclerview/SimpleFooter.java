/*
 * A RelativeLayout that fills itself with the footer layout when constructed. All three
 * constructors chain to the three-argument one, which calls init exactly once.
 */
package com.cydetec.alliance.common.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.cydetec.alliance.common.R;

public class SimpleFooter extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SimpleFooter(Context context) {
        this(context, null);
    }

    public SimpleFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 31781, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this as root attaches the layout's views as children, so calling init
        // again would add a second copy.
        View.inflate(context, R.layout.m_c_lib_view_footer, this);
    }
}
