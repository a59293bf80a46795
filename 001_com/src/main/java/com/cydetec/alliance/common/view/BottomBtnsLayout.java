/*
 * Builds a bottom action bar: initView inflates a layout holding a left and a right container, and
 * the add methods fill them with buttons that report clicks to the given listeners. Left buttons
 * are TextViews with an icon above the text, each followed by a thin divider. Right buttons are
 * weighted text buttons inserted at index 0 of the right container, so the newest comes first. All
 * right-button overloads funnel into createRightView(int, String, int, int), which picks a default
 * background from how many right buttons already exist, so setBottomButtonColor must run before
 * buttons are added for it to apply. Every method except the color setter first offers its call to
 * PatchProxy.proxy and skips its body when that reports isSupported.
 */
package com.cydetec.alliance.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.cydetec.alliance.common.util.DensityUtil2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.R;

public class BottomBtnsLayout extends FrameLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * initView sets both containers from the inflated layout; the add and remove methods expect both
   * to be present.
   */
  ViewGroup mLeftLayout;
  ViewGroup mRightLayout;
  /**
   * These hold color resource ids, not color values, and go to getColor for right buttons given no
   * background resource. mRightButtonColor goes to a button created while the right container is
   * empty, mLeftButtonColor to the rest.
   */
  private int mRightButtonColor = R.color.m_c_main_color;
  private int mLeftButtonColor = R.color.m_c_sub_color;

  public BottomBtnsLayout(Context context) {
    super(context);
    this.initView(context);
  }

  public BottomBtnsLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.initView(context);
  }

  public BottomBtnsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initView(context);
  }

  private void initView(Context context) {
    if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 31026, new Class[]{Context.class}, Void.TYPE).isSupported) {
      return;
    }
    // With attachToRoot true the inflated bar becomes this layout's child, which is why both
    // containers can be found by id right after.
    LayoutInflater.from(context).inflate(R.layout.m_c_bottom_btns_layout, this, true);
    this.mLeftLayout = this.findViewById(R.id.ll_left);
    this.mRightLayout = this.findViewById(R.id.ll_right);
  }

  public void addLeftBtn(@DrawableRes int iconRes, @StringRes int textRes, OnClickListener listener) {
    Object[] args = new Object[]{Integer.valueOf(iconRes), Integer.valueOf(textRes), listener};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class listenerType = OnClickListener.class;
    Class[] paramTypes = new Class[]{intType, intType, listenerType};
    if (!PatchProxy.proxy(args, this, redirect, false, 31027, paramTypes, Void.TYPE).isSupported) {
      // With View.NO_ID the button gets no id.
      this.addLeftBtn(iconRes, textRes, View.NO_ID, listener);
    }

  }

  public void addLeftBtn(@DrawableRes int iconRes, @StringRes int textRes, @IdRes int viewId, OnClickListener listener) {
    Object[] args = new Object[]{Integer.valueOf(iconRes), Integer.valueOf(textRes), Integer.valueOf(viewId), listener};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class listenerType = OnClickListener.class;
    Class[] paramTypes = new Class[]{intType, intType, intType, listenerType};
    if (!PatchProxy.proxy(args, this, redirect, false, 31028, paramTypes, Void.TYPE).isSupported) {
      View view = this.createLeftView(viewId, iconRes, textRes);
      view.setOnClickListener(listener);
      // Every button is followed by its own divider, the last one included, so n left buttons make
      // 2n children in the left container.
      this.mLeftLayout.addView(view);
      this.mLeftLayout.addView(this.createDiv());
    }

  }

  public void addRightBtn(@StringRes int textRes, OnClickListener listener) {
    if (!PatchProxy.proxy(new Object[]{textRes, listener}, this, changeQuickRedirect, false, 31029, new Class[]{Integer.TYPE, OnClickListener.class}, Void.TYPE).isSupported) {
      // Delegates with viewId View.NO_ID, and that path ends with background and text color -1: the
      // default color background and the inflated text color.
      this.addRightBtn(textRes, View.NO_ID, listener);
    }

  }

  public void addRightBtn(String text, OnClickListener listener) {
    if (!PatchProxy.proxy(new Object[]{text, listener}, this, changeQuickRedirect, false, 31030, new Class[]{String.class, OnClickListener.class}, Void.TYPE).isSupported) {
      this.addRightBtn(text, View.NO_ID, listener);
    }

  }

  public void addRightBtn(@StringRes int textRes, @IdRes int viewId, OnClickListener listener) {
    Object[] args = new Object[]{Integer.valueOf(textRes), Integer.valueOf(viewId), listener};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class listenerType = OnClickListener.class;
    Class[] paramTypes = new Class[]{intType, intType, listenerType};
    if (!PatchProxy.proxy(args, this, redirect, false, 31031, paramTypes, Void.TYPE).isSupported) {
      View view = this.createRightView(viewId, textRes);
      view.setOnClickListener(listener);
      // Inserting at index 0 puts the newest button first, but its default color was chosen from
      // the child count before this insert. Adding A then B: A sees 0 children and takes
      // mRightButtonColor, B sees 1 and takes mLeftButtonColor, leaving [B, A].
      this.mRightLayout.addView(view, 0);
    }

  }

  public void addRightBtn(String text, @IdRes int viewId, OnClickListener listener) {
    if (!PatchProxy.proxy(new Object[]{text, viewId, listener}, this, changeQuickRedirect, false, 31032, new Class[]{String.class, Integer.TYPE, OnClickListener.class}, Void.TYPE).isSupported) {
      // Passing -1 for background and text color applies the default color rule and keeps the
      // inflated text color.
      View view = this.createRightView(viewId, text, -1, -1);
      view.setOnClickListener(listener);
      this.mRightLayout.addView(view, 0);
    }

  }

  public void addRightBtn(@StringRes int textRes, @IdRes int viewId, @DrawableRes int backgroundRes, @ColorRes int textColorRes, OnClickListener listener) {
    Object[] args = new Object[]{Integer.valueOf(textRes), Integer.valueOf(viewId), Integer.valueOf(backgroundRes), Integer.valueOf(textColorRes), listener};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class listenerType = OnClickListener.class;
    Class[] paramTypes = new Class[]{intType, intType, intType, intType, listenerType};
    if (!PatchProxy.proxy(args, this, redirect, false, 31033, paramTypes, Void.TYPE).isSupported) {
      View view = this.createRightView(viewId, textRes, backgroundRes, textColorRes);
      view.setOnClickListener(listener);
      this.mRightLayout.addView(view, 0);
    }

  }

  public void addRightBtn(String text, @IdRes int viewId, @DrawableRes int backgroundRes, @ColorRes int textColorRes, OnClickListener listener) {
    Object[] args = new Object[]{text, Integer.valueOf(viewId), Integer.valueOf(backgroundRes), Integer.valueOf(textColorRes), listener};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class stringType = String.class;
    Class intType = Integer.TYPE;
    Class listenerType = OnClickListener.class;
    Class[] paramTypes = new Class[]{stringType, intType, intType, intType, listenerType};
    if (!PatchProxy.proxy(args, this, redirect, false, 31034, paramTypes, Void.TYPE).isSupported) {
      View view = this.createRightView(viewId, text, backgroundRes, textColorRes);
      view.setOnClickListener(listener);
      this.mRightLayout.addView(view, 0);
    }

  }

  /**
   * Clears the dividers too; afterwards the next right button finds an empty container again and
   * gets mRightButtonColor.
   */
  public void removeAllBtn() {
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31035, new Class[0], Void.TYPE).isSupported) {
      this.mLeftLayout.removeAllViews();
      this.mRightLayout.removeAllViews();
    }

  }

  private View createDiv() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31036, new Class[0], View.class);
    if (result.isSupported) {
      return (View)result.result;
    } else {
      View divider = new View(this.getContext());
      // The divider is 0.5 dp wide and as tall as its container.
      divider.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dip2px(this.getContext(), 0.5F), ViewGroup.LayoutParams.MATCH_PARENT));
      divider.setBackgroundColor(this.getResources().getColor(R.color.main_divider));
      return divider;
    }
  }

  private View createLeftView(@IdRes int viewId, @DrawableRes int iconRes, @StringRes int textRes) {
    Object[] args = new Object[]{viewId, iconRes, textRes};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class[] paramTypes = new Class[]{intType, intType, intType};
    PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 31037, paramTypes, View.class);
    if (result.isSupported) {
      return (View)result.result;
    } else {
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      TextView view = (TextView)inflater.inflate(R.layout.m_c_bottom_view_left, this, false);
      Drawable icon = this.getResources().getDrawable(iconRes);
      // setCompoundDrawables draws with the drawable's own bounds, so those are first set to its
      // minimum size; the top slot places the icon above the text.
      icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
      view.setCompoundDrawables(null, icon, null, null);
      view.setText(textRes);
      view.setId(viewId);
      return view;
    }
  }

  private View createRightView(@IdRes int viewId, @StringRes int textRes) {
    Object[] args = new Object[]{viewId, textRes};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class[] paramTypes = new Class[]{intType, intType};
    PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 31038, paramTypes, View.class);
    return result.isSupported ? (View)result.result : this.createRightView(viewId, textRes, -1, -1);
  }

  private View createRightView(@IdRes int viewId, @StringRes int textRes, @DrawableRes int backgroundRes, @ColorRes int textColorRes) {
    Object[] args = new Object[]{viewId, textRes, backgroundRes, textColorRes};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class[] paramTypes = new Class[]{intType, intType, intType, intType};
    PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 31039, paramTypes, View.class);
    // getText(textRes).toString() drops any styling in the string resource, since only plain text
    // reaches the String overload.
    return result.isSupported ? (View)result.result : this.createRightView(viewId, this.getContext().getResources().getText(textRes).toString(), backgroundRes, textColorRes);
  }

  @SuppressLint({"ResourceType"})
  private View createRightView(@IdRes int viewId, String text, @DrawableRes int backgroundRes, @ColorRes int textColorRes) {
    Object[] args = new Object[]{viewId, text, backgroundRes, textColorRes};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class[] paramTypes = new Class[]{intType, String.class, intType, intType};
    PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 31040, paramTypes, View.class);
    if (result.isSupported) {
      return (View)result.result;
    } else {
      TextView view = (TextView)LayoutInflater.from(this.getContext()).inflate(R.layout.m_c_bottom_view_right, this, false);
      // getLayoutParams() is statically a ViewGroup.LayoutParams, so only the width and height
      // from the inflated XML are copied. Weight 1 gives every right button an equal share of the
      // right container's spare space.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view.getLayoutParams());
      params.weight = 1.0F;
      view.setLayoutParams(params);
      view.setText(text);
      view.setId(viewId);
      // Without an explicit background, the first (rightmost) button gets the right color and the others the left color.
      if (backgroundRes > 0) {
        view.setBackgroundResource(backgroundRes);
      } else if (this.mRightLayout.getChildCount() == 0) {
        view.setBackgroundColor(this.getResources().getColor(this.mRightButtonColor));
      } else {
        view.setBackgroundColor(this.getResources().getColor(this.mLeftButtonColor));
      }

      // A value of -1 keeps the text color set in the inflated layout.
      if (textColorRes >= 0) {
        view.setTextColor(this.getResources().getColor(textColorRes));
      }

      return view;
    }
  }

  /**
   * Takes color resource ids in left, right order. They affect only right buttons created
   * afterwards, because each background is set once at creation.
   */
  public void setBottomButtonColor(int mLeftButtonColor, int mRightButtonColor) {
    this.mRightButtonColor = mRightButtonColor;
    this.mLeftButtonColor = mLeftButtonColor;
  }

  public View createClaimNotEnableButton(int unused, OnClickListener listener) {
    Object[] args = new Object[]{unused, listener};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class intType = Integer.TYPE;
    Class listenerType = OnClickListener.class;
    Class[] paramTypes = new Class[]{intType, listenerType};
    PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 31041, paramTypes, View.class);
    if (result.isSupported) {
      return (View)result.result;
    } else {
      // With attachToRoot true, inflate adds the button layout as another child of this
      // FrameLayout, drawn above the bar, and returns this layout itself. findViewById therefore
      // searches the whole layout, and on a repeated call it finds the earlier copy first.
      View view = LayoutInflater.from(LibConfig.getContext()).inflate(R.layout.m_c_house_no_claim_permission_button_layout, this, true);
      view.findViewById(R.id.tv_see_no_claim_permission_button).setOnClickListener(listener);
      return view;
    }
  }
}
