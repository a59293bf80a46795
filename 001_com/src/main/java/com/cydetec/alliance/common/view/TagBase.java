/*
 * Base for small tag labels: the constructor fixes 12dp text, centered gravity, padding and a
 * wrap-content layout with a 5dp left margin, and gets text, background and text color from
 * subclasses through three abstract hooks.
 */
package com.cydetec.alliance.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.common.utils.device.DensityUtil;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * 主要作用： 标签实现基类
 */
@SuppressLint("AppCompatCustomView")
public abstract class TagBase extends TextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected LinearLayout.LayoutParams params;
    public TagBase(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        // These hooks run inside the superclass constructor, before subclass fields are
        // initialized, so implementations must not rely on them.
        setText();
        setBackGround();
        // Padding is set after the background, because a background drawable with its own padding
        // can replace the view's padding.
        setPadding(DensityUtil.dip2px(context,7), DensityUtil.dip2px(context,3),
                DensityUtil.dip2px(context,7), DensityUtil.dip2px(context,3));
        setGravity(Gravity.CENTER);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtil.dip2px(context,5), 0, 0, 0);
        setTextColor();
        setLayoutParams(params);
    }

    public abstract void setText();
    public abstract void setBackGround();
    public abstract void setTextColor();
}
