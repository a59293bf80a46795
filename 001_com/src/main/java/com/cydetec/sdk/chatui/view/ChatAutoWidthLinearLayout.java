/*
 * Measures a horizontal LinearLayout in which one child, marked with the chatui_auto attribute, is
 * sized against the space its siblings leave, and gets at least chatui_auto_width when it would
 * naturally be that wide. onMeasure first lets LinearLayout measure normally. It then finds the
 * first visible child whose LayoutParams has auto set to AUTO_SIZE and re-measures children
 * through reComputeChildWidth, which caps each child at a width and deducts what it takes from the
 * shared running remainder mRest. The order of these passes decides which children claim space
 * first. The checkLayoutParams and generateLayoutParams overrides make children carry this class's
 * LayoutParams, which onMeasure casts to.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydetec.common.utils.device.DensityUtil;
import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ChatAutoWidthLinearLayout extends LinearLayout {
    /**
     * Robust redirect checked at the top of each proxied method; when it reports a call as
     * supported, the method returns at once (or returns the redirect's result) instead of running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This constructor skips init, so mAutoWidth stays 0 and onMeasure keeps plain LinearLayout
     * measurement.
     */
    public ChatAutoWidthLinearLayout(Context context) {
        super(context);
    }

    public ChatAutoWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatAutoWidthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ChatAutoWidthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 64577, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reads chatui_auto_width in pixels, falling back to DensityUtil.dip2px(context, 0f) when
        // the attribute is absent; the finally block recycles the TypedArray even if the read
        // throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Chatui_AutoWidthLinearLayout);
        try {
            mAutoWidth = ta.getDimensionPixelSize(R.styleable.Chatui_AutoWidthLinearLayout_chatui_auto_width,
                    DensityUtil.dip2px(context, 0f));
        } finally {
            ta.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 64578, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The normal pass runs first: it fixes the measured height used as the exact parent height
        // for every re-measure, and the natural widths compared below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Vertical layouts and a zero mAutoWidth keep the result of the normal pass unchanged.
        if (getOrientation() == HORIZONTAL && mAutoWidth != 0) {
            int childCount = getChildCount();
            int index = -1;
            // Only the first visible child marked AUTO_SIZE is treated as automatic; later marked
            // children are measured like the rest.
            for (int i = 0; i < childCount; ++i) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    if (lp.auto == LayoutParams.AUTO_SIZE) {
                        index = i;
                        break;
                    }
                }
            }
            // With no such child the normal measurement stands and setMeasuredDimension below is
            // skipped.
            if (index < 0) {
                return;
            }
            // The spec size is taken whatever the spec mode, and it is later reported as this
            // layout's own width, while the height stays as the normal pass measured it.
            int totalWidth = MeasureSpec.getSize(widthMeasureSpec);

            int totalHeight = getMeasuredHeight();
            mRest = totalWidth;

            View child = getChildAt(index);
            if (child.getVisibility() != GONE) {
                int width = child.getMeasuredWidth();
                // When the natural width is under mAutoWidth, the auto child keeps that width and
                // is deducted first, then the siblings share the rest in index order. Example:
                // total 300, mAutoWidth 100, natural 80: the auto child is capped at 80, mRest
                // falls to 220 less its margins, and the siblings are measured against what is
                // left.
                if (width < mAutoWidth) {
                    reComputeChildWidth(index, width);
                    reComputeChildrenExclude(index);
                } else {
                    // Otherwise the siblings are measured first to learn what they leave; the auto
                    // child gets that remainder but not less than mAutoWidth, and a second pass
                    // measures all children again in index order. Example: total 300, mAutoWidth
                    // 100, one sibling at index 1 taking 150: mRest is 150, width is max(150, 100)
                    // = 150, and the second pass caps the auto child at 150 and the sibling at the
                    // 150 then left.
                    reComputeChildrenExclude(index);
                    width = Math.max(mRest, mAutoWidth);
                    // mRest is reset here, or the second pass would start from what the first pass
                    // left.
                    mRest = totalWidth;
                    for (int i = 0; i < getChildCount(); ++i) {
                        if (i == index) {
                            reComputeChildWidth(index, width);
                        } else {
                            reComputeChildWidth(i, mRest);
                        }
                    }
                }
            }
            setMeasuredDimension(totalWidth, totalHeight);
        }
    }

    /**
     * Returning false lets children show their pressed state at once, without the delay ViewGroup
     * applies for scrolling containers.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Re-measures every child except exclude, in index order; each one is capped by mRest as left
     * by the children before it, so earlier children claim space first.
     */
    private void reComputeChildrenExclude(int exclude) {
        if (PatchProxy.proxy(new Object[]{new Integer(exclude)}, this, changeQuickRedirect, false, 64582, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < getChildCount(); ++i) {
            if (i == exclude) {
                continue;
            }
            reComputeChildWidth(i, mRest);
        }
    }

    /**
     * Measures child i with an AT_MOST cap of width and the layout's measured height as an exact
     * parent height, then subtracts its measured width and horizontal margins from mRest. GONE
     * children are skipped and take nothing. Callers set mRest before the first call of a pass.
     */
    private void reComputeChildWidth(int i, int width) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), new Integer(width)}, this, changeQuickRedirect, false, 64583, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        View child = getChildAt(i);
        if (child.getVisibility() == GONE) {
            return;
        }
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0,
                heightMeasureSpec, 0);
        int childWidth = child.getMeasuredWidth();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
        mRest = mRest - childWidth - lp.leftMargin - lp.rightMargin;
    }

    /**
     * Accepting only this class's LayoutParams makes ViewGroup convert other params through
     * generateLayoutParams(ViewGroup.LayoutParams) when a child is added, so the cast in onMeasure
     * holds.
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * Children added without params get MATCH_PARENT for both width and height.
     */
    @Override
    public ChatAutoWidthLinearLayout.LayoutParams generateDefaultLayoutParams() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64580, new Class[0], ChatAutoWidthLinearLayout.LayoutParams.class);
        if (patchProxyResult.isSupported) {
            return (ChatAutoWidthLinearLayout.LayoutParams) patchProxyResult.result;
        }
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 64579, new Class[]{AttributeSet.class}, LayoutParams.class);
        if (patchProxyResult.isSupported) {
            return (LayoutParams) patchProxyResult.result;
        }
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * auto is not carried over from the source params and starts as NOT_AUTO_SIZE, so a child with
     * converted params is never the auto child.
     */
    @Override
    public ChatAutoWidthLinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 64581, new Class[]{ViewGroup.LayoutParams.class}, ChatAutoWidthLinearLayout.LayoutParams.class);
        if (patchProxyResult.isSupported) {
            return (LayoutParams) patchProxyResult.result;
        }
        return new LayoutParams(p);
    }

    /**
     * Threshold and minimum width in pixels for the auto child; 0 turns the special measuring off.
     */
    private int mAutoWidth;
    /**
     * Running remainder of the width, shared by onMeasure and both reCompute helpers and
     * meaningful only during a measure pass.
     */
    private int mRest;

    public static class LayoutParams extends LinearLayout.LayoutParams {

        /**
         * Only AUTO_SIZE, given as 1 in XML, marks a child for the special measuring.
         */
        static final int NOT_AUTO_SIZE = 0;
        static final int AUTO_SIZE = 1;
        int auto = NOT_AUTO_SIZE;

        /**
         * Reads chatui_auto from the child's XML attributes, keeping NOT_AUTO_SIZE when the
         * attribute is absent.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.Chatui_AutoWidthLinearLayout);
            auto = ta.getInt(R.styleable.Chatui_AutoWidthLinearLayout_chatui_auto, auto);
            ta.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
