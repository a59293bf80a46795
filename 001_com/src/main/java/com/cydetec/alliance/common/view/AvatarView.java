/*
 * Shows a horizontal row of overlapping square avatars whose last slot is a "more" icon. initView
 * reads the radius, slot count and overlap fraction from XML attributes, and setPictureUrls
 * rebuilds the children from a URL list. onMeasure forces every child to a 2*mRadius square and
 * sums the overlapping widths, and onLayout places the children with the same arithmetic, so the
 * last right edge matches the measured width. Every method first hands its arguments to
 * PatchProxy.proxy and returns early when that reports isSupported.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydetec.alliance.common.util.DensityUtil2;
import com.cydetec.alliance.common.util.ImageLoadUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import com.cydetec.alliance.common.R;

public class AvatarView extends ViewGroup {
  public static ChangeQuickRedirect changeQuickRedirect;
  private Context mContext;
  /**
   * onLayout subtracts this from every child's edges, shifting the whole row left; it starts at 0.
   */
  private int mCurrentOffset = 0;
  private LayoutInflater mInflater;
  /**
   * Sets how many slots setPictureUrls creates and how many children count toward the measured
   * width; the default is 4.
   */
  private int mMaxCount;
  /**
   * Fraction of a child's width by which the next child is shifted right; the default of 0.6 makes
   * neighbours overlap by 40% of their width.
   */
  private float mSpace;
  private boolean mHasAnim;
  private int mRadius;

  public AvatarView(Context context) {
    this(context, null);
  }

  public AvatarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initView(context, attrs);
  }

  /**
   * With null attrs every default below applies; the radius attribute is taken in dip and
   * converted to pixels once, here.
   */
  private void initView(Context context, AttributeSet attrs) {
    if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 31006, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mContext = context;
    this.mInflater = LayoutInflater.from(context);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.m_c_AvatarView);
    if (array != null) {
      int radius = array.getInteger(R.styleable.m_c_AvatarView_m_c_radius, 18);
      this.mMaxCount = array.getInteger(R.styleable.m_c_AvatarView_maxCount, 4);
      this.mHasAnim = array.getBoolean(R.styleable.m_c_AvatarView_hasAnim, false);
      this.mSpace = array.getFloat(R.styleable.m_c_AvatarView_percent, 0.6F);
      this.mRadius = DensityUtil2.dip2px(context, radius);
      array.recycle();
    }

  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Object[] args = new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class[] paramTypes = new Class[]{Integer.TYPE, Integer.TYPE};
    if (PatchProxy.proxy(args, this, redirect, false, 31007, paramTypes, Void.TYPE).isSupported) {
      return;
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int childCount = this.getChildCount();
    int index = 0;

    // Only the first mMaxCount avatars count towards the width; each one after the first overlaps the previous.
    int totalWidth;
    int maxHeight = 0;
    for(totalWidth = 0; index < childCount; ++index) {
      View child = this.getChildAt(index);
      LayoutParams params = child.getLayoutParams();
      // Overwriting the layout params before measureChild makes each child exactly 2*mRadius
      // square whatever its XML says, for example 72x72 px when mRadius is 36.
      params.height = params.width = this.mRadius * 2;
      child.setLayoutParams(params);
      this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
      int measuredHeight = child.getMeasuredHeight();
      int measuredWidth = child.getMeasuredWidth();
      // Children past mMaxCount are still measured and can still raise maxHeight, but they add
      // nothing to the width.
      if (index < this.mMaxCount) {
        if (index == 0) {
          totalWidth += measuredWidth;
        } else {
          // With 72 px children and mSpace 0.6 the width runs 72, (int)(72+43.2)=115, 158, 201 for
          // four avatars; truncating after each step mirrors onLayout.
          totalWidth = (int)(totalWidth + measuredWidth * this.mSpace);
        }
      }

      maxHeight = Math.max(maxHeight, measuredHeight);
    }

    int width;
    // Under AT_MOST or UNSPECIFIED the summed width is used as
    // is, even when it exceeds widthSize.
    if (widthMode == MeasureSpec.EXACTLY) {
      width = widthSize;
    } else {
      width = totalWidth;
    }

    if (heightMode == MeasureSpec.EXACTLY) {
      maxHeight = heightSize;
    }

    this.setMeasuredDimension(width, maxHeight);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    Object[] args = new Object[]{Byte.valueOf((byte)(changed ? 1 : 0)), l, t, r, b};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class[] paramTypes = new Class[]{Boolean.TYPE, intType, intType, intType, intType};
    if (PatchProxy.proxy(args, (Object)this, redirect, false, 31008, paramTypes, Void.TYPE).isSupported) {
      return;
    }
    int childCount = this.getChildCount();
    int left = -this.mCurrentOffset;
    int right = -this.mCurrentOffset;

    // Children are laid out overlapping, each shifted by mSpace of its width.
    for(int index = 0; index < childCount; ++index) {
      View child = this.getChildAt(index);
      int measuredHeight = child.getMeasuredHeight();
      int measuredWidth = child.getMeasuredWidth();
      if (index == 0) {
        right += measuredWidth;
      } else {
        right = (int)(right + measuredWidth * this.mSpace);
      }

      child.layout(left, 0, right, measuredHeight);
      // Traced with 72 px and 0.6: child 0 spans 0..72, child 1 spans 43..115 and child 2 spans
      // 86..158. All children are top-aligned, and later ones draw over earlier ones because a
      // ViewGroup draws in index order.
      left = (int)(left + measuredWidth * this.mSpace);
    }

  }

  public void setPictureUrls(List<String> urls) {
    if (PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 31009, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }
    this.removeAllViews();

    // Exactly mMaxCount slots are built whatever urls.size() is. With mMaxCount 4 and six URLs,
    // URLs 0..2 are shown, then the "more" icon. With two URLs, slot 2 gets an empty URL with the
    // default avatar placeholder.
    for(int index = 0; index < this.mMaxCount; ++index) {
      ImageView imageView = (ImageView)this.mInflater.inflate(R.layout.m_c_item_avatar, this, false);
      int placeholder;
      String url;
      if (index == this.mMaxCount - 1) {
        // The last slot shows a "more" icon instead of an avatar.
        Context context = this.mContext;
        url = "";
        placeholder = R.drawable.m_c_ic_more;
        ImageLoadUtil.loadImage(context, url, placeholder, placeholder, 1, R.color.white, imageView);
      } else {
        Context context = this.mContext;
        // A null list throws NullPointerException here at the first non-last slot.
        if (index >= urls.size()) {
          url = "";
        } else {
          url = urls.get(index);
        }

        placeholder = R.drawable.m_c_img_avatar_new;
        ImageLoadUtil.loadImage(context, url, placeholder, placeholder, 1, R.color.white, imageView);
      }

      this.addView(imageView);
    }

  }
}
