/*
 * A small fixed-size dot whose inner image background switches between two drawables through
 * setSelected. init inflates a layout holding the image and adds it at 8 dp square. Every
 * constructor runs init, so iv_point exists before setSelected can be called.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cydetec.common.utils.device.DensityUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.cydetec.alliance.common.R;

public class PointView extends RelativeLayout {

    public static final int VIEW_DIP_SIZE = 8;

    /**
     * Index 0 is the background for the selected state and index 1 the background otherwise, as
     * read by setSelected.
     */
    private static final int[] BGS = { R.drawable.m_c_logo_pointer_pressed, R.drawable.m_c_logo_pointer_normal};

    private ImageView iv_point;
    public static ChangeQuickRedirect changeQuickRedirect;



    public PointView(Context context) {
        super(context);
        init();
    }

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31427, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The layout is inflated with no parent, so its root size is replaced by the size passed
        // to addView below.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.m_c_view_point, null);
        iv_point = v.findViewById(R.id.iv_point);
        // VIEW_DIP_SIZE is in dp and is converted to pixels for the current screen density.
        int size = DensityUtil.dip2px(getContext(), VIEW_DIP_SIZE);
        addView(v, size, size);
    }

    @Override
    public void setSelected(boolean select) {
        if (PatchProxy.proxy(new Object[]{select ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 31428, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (select) {
            iv_point.setBackgroundResource(BGS[0]);
        } else {
            iv_point.setBackgroundResource(BGS[1]);
        }
    }
}
