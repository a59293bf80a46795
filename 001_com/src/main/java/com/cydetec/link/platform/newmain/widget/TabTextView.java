/*
 * A tab label that turns bold when its tab is selected and tells the tab indicator where its text
 * sits, so the indicator can fit the text rather than the whole view. onMeasure stores the current
 * text's pixel bounds in mTextBounds. getContentLeft and getContentRight center that stored width
 * on the view's horizontal middle, in the parent's coordinates. getContentTop and getContentBottom
 * center the font-metrics height within the view's own height. Every method first asks the Robust
 * PatchProxy and returns at once when it reports the call as supported.
 */
package com.cydetec.link.platform.newmain.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cydetec.alliance.common.util.UIUtils;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zeus.ui.indicator.IZeusTab;
import com.zeus.ui.indicator.IZeusTabContentRect;

public class TabTextView extends TextView implements IZeusTab, IZeusTabContentRect {
    /**
     * Passed to each PatchProxy.proxy call; when the result's isSupported is true, the method's
     * own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only its width is read, by getContentLeft and getContentRight, so after a text change they
     * report the old width until the next measure pass.
     */
    private Rect mTextBounds = new Rect();

    public TabTextView(Context context) {
        super(context);
        init();
    }

    public TabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52096, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only right padding, 24dp converted to pixels; the horizontal content edges are centered
        // on the full width, so this padding counts toward that center.
        setPadding(0, 0, UIUtils.dip2px(getContext(), 24f), 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 52097, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // A null text gives an end index of 0, so bounds are taken over an empty range instead
            // of calling length() on null.
            getPaint().getTextBounds(getText(), 0, getText() == null ? 0 : getText().length(), mTextBounds);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable e) {
            KeLog.release(e);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSelected(int index, int totalTabs) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), new Integer(totalTabs)}, this, changeQuickRedirect, false, 52098, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Passing a null typeface with BOLD keeps the default family and changes only the style;
        // onDeselected reverses this with NORMAL.
        setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void onDeselected(int index, int totalTabs) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), new Integer(totalTabs)}, this, changeQuickRedirect, false, 52099, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public void onLeave(int index, float leavePercent, int leftToRightDirection, boolean isDynamicallyAddedTab) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), new Float(leavePercent), new Integer(leftToRightDirection), new Byte(isDynamicallyAddedTab ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52100, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The leave and enter fractions and directions are ignored; these callbacks only request a
        // redraw.
        invalidate();
    }

    @Override
    public void onEnter(int index, float enterPercent, int rightToLeftDirection, boolean isDynamicallyAddedTab) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), new Float(enterPercent), new Integer(rightToLeftDirection), new Byte(isDynamicallyAddedTab ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52101, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        invalidate();
    }

    // IZeusTabContentRect

    @Override
    public int getContentLeft() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52102, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // For example, left 100, width 200 and text width 80 give 100 + 100 - 40 = 160, and
        // getContentRight gives 240.
        int width = mTextBounds.width(); // 文本真实的宽度
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentTop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52103, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // Height comes from the font's top-to-bottom metrics, not from the measured text, so it is
        // the same for any string at a given size.
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // For example, height 48 and textHeight 20 give 24 - 10 = 14; getContentBottom gives 34.
        // These values are relative to the view's own top edge.
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    @Override
    public int getContentRight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52104, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        int width = mTextBounds.width(); // 文本真实的宽度
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentBottom() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52105, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 + textHeight / 2);
    }
}
