/*
 * Draws one page-indicator dot as a FrameLayout holding a single ImageView with horizontal
 * margins. The dot shows the second drawable of its pair normally and the first when selected. The
 * default pair is BGS; the three-argument constructor supplies another pair and a margin in dp.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cydetec.common.utils.device.DensityUtil;
import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PageViewPointView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView point;
    public static final int VIEW_DIP_MARGIN = 4;
    private int margin;
    private static final int[] BGS = {R.drawable.chatui_pageview_pointer_pressed,
            R.drawable.chatui_pageview_pointer_normal};
    /**
     * Index 0 is the selected drawable and index 1 the normal one, so a custom array needs at
     * least two entries.
     */
    private int[] mBgs = BGS;

    public PageViewPointView(Context context) {
        super(context);
        init();
    }

    public PageViewPointView(Context context, int[] bgs, int margin) {
        // this(context) has already run init with the default drawables and zero margin. init is
        // called again after the fields change, and removeAllViews there keeps only the second
        // ImageView.
        this(context);
        this.mBgs = bgs;
        this.margin = margin;
        init();
    }

    public PageViewPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageViewPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        point = new ImageView(getContext());
        // A margin of 0 or less falls back to 4 dp; for example, 6 becomes 6 dp, converted to
        // pixels for this screen density.
        final int margin = DensityUtil.dip2px(getContext(), this.margin > 0 ? this.margin
                : VIEW_DIP_MARGIN);
        removeAllViews();
        addView(point);
        // addView without params gives the child FrameLayout's default LayoutParams, so the cast
        // holds. The default size is then replaced with wrap-content.
        LayoutParams params = (LayoutParams) point.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        params.width = LayoutParams.WRAP_CONTENT;
        params.setMargins(margin, 0, margin, 0);
        point.setLayoutParams(params);
        // Every new dot starts in the unselected state.
        point.setBackgroundResource(mBgs[1]);
    }

    public void setPointSelected(boolean isSelected) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 64847, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isSelected) {
            point.setBackgroundResource(mBgs[0]);
        } else {
            point.setBackgroundResource(mBgs[1]);
        }
    }

}
