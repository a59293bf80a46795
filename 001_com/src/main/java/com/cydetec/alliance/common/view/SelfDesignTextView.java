/*
 * Draws a TextView's background from one GradientDrawable whose fill, stroke, corner radii and
 * bounds come from XML attributes at construction and can be changed later through chained
 * setters. The constructor reads the m_c_SelfDesignTextView attributes into fields and applies
 * them once. The background setters only update fields and return this, so none of them changes
 * what is shown until build() rebuilds the drawable from the current fields. Each method that
 * starts with a PatchProxy check returns early, with the proxy's result where it has one, when
 * that check reports the call as supported.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydetec.alliance.common.util.DensityUtil2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.cydetec.alliance.common.R;

public class SelfDesignTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same drawable instance is reconfigured on every build rather than replaced.
     */
    private GradientDrawable mBackGroundDrawable;
    private int  mBackgroundColor;
    private int  mBorderColor;
    private int  mBorderWidth;
    /**
     * When nonzero, one radius for all corners that takes precedence over the four per-corner
     * radii below.
     */
    private float mCornerRadius;
    private float mLeftTopRadius;
    private float mLeftBottomRadius;
    private float mRightTopRadius;
    private float mRightBottomRadius;
    /**
     * Bounds handed to the drawable by buildBackground, in pixels, truncated from the attribute
     * dimensions.
     */
    private int mLeftBound;
    private int mRightBound;
    private int mTopBound;
    private int mBottomBound;

    private Context mContext;

    public SelfDesignTextView(Context context){
        this(context,null);
    }

    public SelfDesignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelfDesignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext must be set before parseAttributes, which passes it to DensityUtil2.dip2px for
        // its defaults.
        mContext = context;
        // The drawable must exist before buildBackground writes into it.
        mBackGroundDrawable = new GradientDrawable();
        parseAttributes(context.obtainStyledAttributes(attrs, R.styleable.m_c_SelfDesignTextView));
        buildBackground();
    }

    private void buildBackground() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31457, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Fill, stroke and bounds are written first and the radii last; setRadius makes the
        // corners square when every radius is 0.
        mBackGroundDrawable.setColor(mBackgroundColor);
        mBackGroundDrawable.setStroke(mBorderWidth, mBorderColor);
        mBackGroundDrawable.setBounds(mLeftBound, mTopBound, mRightBound, mBottomBound);
        setRadius(mBackGroundDrawable);
        // Reassigning the background makes the view draw the updated drawable.
        setBackgroundDrawable(mBackGroundDrawable);
    }

    private void parseAttributes(TypedArray typedArray) {
        if (PatchProxy.proxy(new Object[]{typedArray}, this, changeQuickRedirect, false, 31458, new Class[]{TypedArray.class}, Void.TYPE).isSupported) {
            return;
        }
        // Colors default to transparent and the border width and radii to 0, so an unstyled view
        // shows no visible background.
        mBackgroundColor = typedArray.getColor(R.styleable.m_c_SelfDesignTextView_backgroundColor, DensityUtil2.getColor(R.color.transparent));
        mBorderColor = typedArray.getColor(R.styleable.m_c_SelfDesignTextView_borderColor, DensityUtil2.getColor(R.color.transparent));
        // getDimension returns pixels as a float and the cast truncates, e.g. 1.5px becomes 1.
        mBorderWidth = (int) typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_borderWidth, DensityUtil2.dip2px(mContext, 0));
        mCornerRadius = typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_cornerRadius, DensityUtil2.dip2px(mContext, 0));
        mLeftTopRadius = typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_leftTopRadius, DensityUtil2.dip2px(mContext, 0));
        mLeftBottomRadius = typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_leftBottomRadius, DensityUtil2.dip2px(mContext, 0));
        mRightTopRadius = typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_rightTopRadius, DensityUtil2.dip2px(mContext, 0));
        mRightBottomRadius = typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_rightBottomRadius, DensityUtil2.dip2px(mContext, 0));
        mLeftBound = (int) typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_leftBound, 0);
        mRightBound = (int) typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_rightBound, 0);
        mTopBound = (int) typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_topBound, 0);
        mBottomBound = (int) typedArray.getDimension(R.styleable.m_c_SelfDesignTextView_bottomBound, 0);
        // The TypedArray is recycled here, so the constructor must not touch it after this call.
        typedArray.recycle();
    }

    private void setRadius(GradientDrawable gradientDrawable) {
        if (PatchProxy.proxy(new Object[]{gradientDrawable}, this, changeQuickRedirect, false, 31459, new Class[]{GradientDrawable.class}, Void.TYPE).isSupported) {
            return;
        }
        // A nonzero uniform radius wins: mCornerRadius 8 with leftTop 4 rounds all four corners by
        // 8, and the per-corner values apply only while it is 0.
        if (mCornerRadius != 0) {
            gradientDrawable.setCornerRadius(mCornerRadius);
        } else if (mLeftTopRadius != 0 || mLeftBottomRadius != 0 || mRightTopRadius != 0 || mRightBottomRadius != 0) {
            // GradientDrawable takes x and y radius pairs clockwise from top-left, so each value
            // appears twice; leftTop 6 alone gives {6,6,0,0,0,0,0,0}, rounding only that corner.
            gradientDrawable.setCornerRadii(new float[]{mLeftTopRadius, mLeftTopRadius, mRightTopRadius, mRightTopRadius, mRightBottomRadius, mRightBottomRadius, mLeftBottomRadius, mLeftBottomRadius});
        } else {
            gradientDrawable.setCornerRadius(0);
        }
    }

    /**
     * Stores the fill color after passing it through DensityUtil2.getColor, the same conversion
     * parseAttributes applies to R.color ids; it shows only after build().
     */
    public SelfDesignTextView setSolidColor(int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 31460, new Class[]{Integer.TYPE}, SelfDesignTextView.class);
        if (result.isSupported) {
            return (SelfDesignTextView) result.result;
        }
        mBackgroundColor = DensityUtil2.getColor(color);
        return this;
    }

    /**
     * Sets the uniform radius, which overrides the per-corner radii when nonzero; applied only by
     * build().
     */
    public SelfDesignTextView setRadius(float radius) {
        mCornerRadius = radius;
        return this;
    }

    /**
     * Per-corner radii are used only while the uniform radius is 0 and take effect on build(); the
     * argument order is leftTop, leftBottom, rightTop, rightBottom.
     */
    public SelfDesignTextView setRadius(int leftTop, int leftBottom, int rightTop, int rightBottom) {
        mLeftTopRadius = leftTop;
        mLeftBottomRadius = leftBottom;
        mRightTopRadius = rightTop;
        mRightBottomRadius = rightBottom;
        return this;
    }

    /**
     * Width is used as given in pixels, while the color passes through DensityUtil2.getColor; both
     * show after build().
     */
    public SelfDesignTextView setStrokeColorAndWidth(int width, int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(color)}, this, changeQuickRedirect, false, 31461, new Class[]{Integer.TYPE, Integer.TYPE}, SelfDesignTextView.class);
        if (result.isSupported) {
            return (SelfDesignTextView) result.result;
        }
        mBorderWidth = width;
        mBorderColor = DensityUtil2.getColor(color);
        return this;
    }

    /**
     * Stores drawable bounds in pixels for the next build(), in the order left, top, right,
     * bottom.
     */
    public SelfDesignTextView setBound(int left, int top, int right, int bottom) {
        mLeftBound  = left;
        mTopBound   = top;
        mRightBound = right;
        mBottomBound= bottom;
        return this;
    }


    /**
     * Unlike the background setters, text color, size and text apply at once and need no build().
     */
    public SelfDesignTextView setCustomerTextColor(int color){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 31462, new Class[]{Integer.TYPE}, SelfDesignTextView.class);
        if (result.isSupported) {
            return (SelfDesignTextView) result.result;
        }
        setTextColor(DensityUtil2.getColor(color));
        return this;
    }


    public SelfDesignTextView setCustomerTextSize(int size){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 31463, new Class[]{Integer.TYPE}, SelfDesignTextView.class);
        if (result.isSupported) {
            return (SelfDesignTextView) result.result;
        }
        // Size is in dp, e.g. 14 gives 14dp, so it does not follow the user's font scale as sp
        // would.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public SelfDesignTextView setCustomerText(String text){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 31464, new Class[]{String.class}, SelfDesignTextView.class);
        if (result.isSupported) {
            return (SelfDesignTextView) result.result;
        }
        setText(text);
        return this;
    }


    /**
     * Applies every value stored by the setters by rebuilding the background, so call it last in a
     * chain.
     */
    public SelfDesignTextView build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31465, new Class[0], SelfDesignTextView.class);
        if (result.isSupported) {
            return (SelfDesignTextView) result.result;
        }
        buildBackground();
        return this;
    }
}
