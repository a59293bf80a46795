/*
 * Tag with no text of its own, the m_c_tag_green_corner background and the m_c_main_color text
 * color, each applied from the TagBase constructor.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;

import com.cydetec.alliance.common.util.DensityUtil2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.cydetec.alliance.common.R;

public class TagGray extends TagBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TagGray(Context context) {
        super(context);
    }

    /**
     * Empty, so the tag stays blank until a caller sets text.
     */
    @Override
    public void setText() {
    }

    @Override
    public void setBackGround() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31500, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setBackgroundResource(R.drawable.m_c_tag_green_corner);
    }

    @Override
    public void setTextColor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31501, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Calls TextView's setTextColor(int) overload, not this no-argument hook, so there is no
        // recursion.
        setTextColor(DensityUtil2.getColor(R.color.m_c_main_color));
    }
}
