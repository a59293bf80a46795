/*
 * A LinearLayout that fills itself from the a_f_cost_item layout; every constructor chains down to
 * the four-argument one, which inflates the content once.
 */
package com.cydetec.alliance.anfang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cydetec.alliance.anfang.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CostItemView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    public CostItemView(Context context) {
        this(context, null);
    }

    public CostItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CostItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument LinearLayout constructor needs API 21 or later, and every shorter
     * constructor passes through it.
     */
    public CostItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29906, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passing this as the root with attachToRoot true makes the inflated children direct
        // children of this view.
        LayoutInflater.from(context).inflate(R.layout.a_f_cost_item, this, true);
    }
}
