/*
 * A title bar that inflates the title_bar layout into itself and sets up a left (back) view, a
 * title, a right view and a sub-right view from XML attributes. The constructor reads every
 * attribute into locals, recycles the TypedArray, looks up the child views through bindView, then
 * applies the values and adds status-bar height to the top padding. Public setters and getters let
 * callers change texts, icons, listeners and visibility later. Each setter and bindView first asks
 * PatchProxy, and returns without running its own body when the proxy reports the call as
 * supported.
 */
package com.cydetec.alliance.identity.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydetec.alliance.identity.util.UIUtils;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.device.DensityUtil;
import com.cydetec.lib_identity.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ViewDescription:
 * 公共定制TitleBar模板，可根据需求增加style
 */

public class LinkTitleBar extends FrameLayout {
    /**
     * Passed to every PatchProxy.proxy call in this class; a supported proxy result makes the
     * guarded method skip its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These child views are null until bindView runs, and they are public, so callers can also
     * change them directly.
     */
    public TextView mLeftView;
    public TextView mTitle;

    public TextView mRightView;
    /**
     * The root containers are only exposed through getters; visibility changes in this class act
     * on the inner text views, not on these roots.
     */
    public ViewGroup mRightRootView;
    public TextView mSubRightView;
    public ViewGroup mSubRightRootView;

    public LinkTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before bindView, because findViewById only finds the children once
        // the layout is attached to this view.
        inflate(context, R.layout.title_bar,  this);
        // All attributes are copied into locals before recycle(), so nothing reads the TypedArray
        // after it is released.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinkTitleBar);

        boolean showBack = typedArray.getBoolean(R.styleable.LinkTitleBar_show_back, false);
        int leftResId = typedArray.getResourceId(R.styleable.LinkTitleBar_left_img, 0);
        int leftTextResId = typedArray.getResourceId(R.styleable.LinkTitleBar_left_text, 0);

        int titleResId = typedArray.getResourceId(R.styleable.LinkTitleBar_title_res, 0);

        // The right text is read as a plain string rather than a resource id, so it is tested with
        // TextUtils.isEmpty instead of a comparison against 0.
        String rightStrId = typedArray.getString(R.styleable.LinkTitleBar_right_text);
        int rightResId = typedArray.getResourceId(R.styleable.LinkTitleBar_right_img, 0);

        int subRightTextResId = typedArray.getResourceId(R.styleable.LinkTitleBar_sub_right_text, 0);
        int subRightIconResId = typedArray.getResourceId(R.styleable.LinkTitleBar_sub_right_img, 0);

        typedArray.recycle();

        // This must run after inflation and before the branches below, which all use the bound
        // fields.
        bindView();
        // With show_back set, the fixed back icon replaces any left_img, which this branch
        // ignores; left_text is still applied.
        if (showBack) {
            mLeftView.setVisibility(View.VISIBLE);
            if (leftTextResId != 0) {
                mLeftView.setText(leftTextResId);
            }
            mLeftView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_back_normal, 0, 0, 0);
            // The back handler is installed only when the context is an Activity; otherwise
            // tapping the left view does nothing until setOnLeftClickListener is called.
            if (context instanceof Activity) {
                mLeftView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the analytics bridge returns 1, the click is treated as handled and
                        // stops here.
                        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;

                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5249, new Class[]{View.class}, Void.TYPE).isSupported) return;

                        // onBackPressed is skipped while a host that implements
                        // ActivityStatusInterface reports itself stopped.
                        if (context instanceof ActivityStatusInterface && ((ActivityStatusInterface) context).isStopped())
                            return;
                        ((Activity) context).onBackPressed();
                    }
                });
            }
        } else {
            // This branch never changes the left view's visibility, so it keeps whatever the
            // layout declares.
            if (leftResId != 0) {
                mLeftView.setCompoundDrawablesWithIntrinsicBounds(leftResId, 0, 0, 0);
            }
            if (leftTextResId != 0) {
                mLeftView.setText(leftTextResId);
            }
        }

        // Without title_res the title stays hidden until setTitleText shows it.
        if (titleResId != 0) {
            mTitle.setText(titleResId);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        // The right view appears if either a text or an icon is given, and the icon sits at the
        // left edge of the text.
        if (TextUtils.isEmpty(rightStrId) && rightResId == 0) {
            mRightView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(rightStrId)) {
                mRightView.setText(rightStrId);
            }
            if (rightResId != 0) {
                mRightView.setCompoundDrawablesWithIntrinsicBounds(rightResId,0,0,0);
            }
            mRightView.setVisibility(View.VISIBLE);
        }

        // The sub-right view is only ever shown here, never hidden, so with neither attribute set
        // it keeps the layout's own visibility.
        if (subRightTextResId != 0) {
            mSubRightView.setVisibility(View.VISIBLE);
            mSubRightView.setText(subRightTextResId);
        }

        if (subRightIconResId != 0) {
            mSubRightView.setVisibility(View.VISIBLE);
            mSubRightView.setCompoundDrawablesWithIntrinsicBounds(subRightIconResId, 0, 0, 0);
        }

        // The layout editor gets a fixed 20dp offset, while a device on API 19 or later gets the
        // real status-bar height, for example 72px for a 24dp bar at 3x density. Older APIs get no
        // extra top padding.
        if (isInEditMode()) {
            setPadding(getPaddingLeft(), getPaddingTop() + DensityUtil.dip2px(context, 20), getPaddingRight(), getPaddingBottom());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setPadding(getPaddingLeft(), getPaddingTop() + UIUtils.getStatusBarHeight(), getPaddingRight(), getPaddingBottom());
        }

    }

    /**
     * A member-less marker with SOURCE retention, so it documents the parameter but enforces
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface VisibleType {
    }

    private void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5240, new Class[0], Void.TYPE).isSupported) return;

        mLeftView = ((TextView) findViewById(R.id.left));
        mTitle = ((TextView) findViewById(R.id.title));
        mRightView = ((TextView) findViewById(R.id.right));
        mRightRootView = ((ViewGroup) findViewById(R.id.right_root));
        mSubRightView = ((TextView) findViewById(R.id.sub_right));
        mSubRightRootView = ((ViewGroup) findViewById(R.id.sub_right_root));
    }

    /**
     * This replaces the listener set in the constructor, so the default back behaviour is lost.
     */
    public void setOnLeftClickListener(View.OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 5241, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported)
            return;

        mLeftView.setOnClickListener(l);
    }

    public void setOnRightClickListener(View.OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 5242, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported)
            return;

        mRightView.setOnClickListener(l);
    }

    public void setOnSubRightClickListener(View.OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 5243, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported)
            return;

        mSubRightView.setOnClickListener(l);
    }

    public void setTitleText(String titleText) {
        if (PatchProxy.proxy(new Object[]{titleText}, this, changeQuickRedirect, false, 5244, new Class[]{String.class}, Void.TYPE).isSupported)
            return;

        // The text is trimmed before the check, so an all-space title such as "   " hides the
        // title view rather than showing blank text.
        if (StringUtil.isEmpty(StringUtil.trim(titleText))) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(VISIBLE);
            mTitle.setText(titleText);
        }
    }

    public TextView getTitleView(){
        return  mTitle;
    }

    public ViewGroup getRightRootView() {
        return mRightRootView;
    }

    public ViewGroup getSubRightRootView() {
        return mSubRightRootView;
    }

    /**
     * Unlike the right-side setters, this does not change visibility; passing 0 as the drawable id
     * removes the icon.
     */
    public void setLeftView(int drawableLeftImgId, String leftText) {
        if (PatchProxy.proxy(new Object[]{new Integer(drawableLeftImgId), leftText}, this, changeQuickRedirect, false, 5245, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported)
            return;

        mLeftView.setText(leftText);
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(drawableLeftImgId, 0, 0, 0);
    }

    public void setRightView(int drawableRightImgId, String rightText) {
        if (PatchProxy.proxy(new Object[]{new Integer(drawableRightImgId), rightText}, this, changeQuickRedirect, false, 5246, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported)
            return;

        // The right view is made visible even if the constructor hid it because no right
        // attributes were set.
        mRightView.setText(rightText);
        mRightView.setCompoundDrawablesWithIntrinsicBounds(drawableRightImgId, 0, 0, 0);
        mRightView.setVisibility(View.VISIBLE);
    }

    public void setSubRightView(int drawableSubRightImgId, String subRightText) {
        if (PatchProxy.proxy(new Object[]{new Integer(drawableSubRightImgId), subRightText}, this, changeQuickRedirect, false, 5247, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported)
            return;

        mSubRightView.setText(subRightText);
        mSubRightView.setCompoundDrawablesWithIntrinsicBounds(drawableSubRightImgId, 0, 0, 0);
        mSubRightView.setVisibility(View.VISIBLE);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE, and affects only the text view, not
     * mRightRootView.
     */
    public void setRightViewVisible(@VisibleType int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 5248, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;

        mRightView.setVisibility(visibility);
    }
}
