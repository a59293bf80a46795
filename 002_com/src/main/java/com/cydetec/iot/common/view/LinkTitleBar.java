/*
 * Builds a title bar from the title_bar layout with left, title, right and sub-right text views.
 * Their text, icons and visibility come from LinkTitleBar XML attributes read once in the
 * constructor. With show_back set, the left view shows a back icon and, when the bar is hosted in
 * an Activity, calls onBackPressed on click. Public setters later replace the texts, icons and
 * click listeners. The top padding is increased by the status bar height.
 */
package com.cydetec.iot.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydetec.common.utils.base.LogUtil;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.device.DensityUtil;
import com.cydetec.iot.common.R;
import com.cydetec.iot.common.util.UIUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class LinkTitleBar extends FrameLayout {
    public TextView mLeftView;
    public TextView mTitle;
    public TextView mRightView;
    public ViewGroup mRightRootView;
    public TextView mSubRightView;
    public ViewGroup mSubRightRootView;


    public LinkTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this FrameLayout before bindView runs, so the findViewById
        // calls there can find the children.
        inflate(context, R.layout.title_bar, this);

        // All attributes are read up front and the TypedArray is recycled before any view is
        // touched. Missing resource attributes default to 0, which the code below treats as unset.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LinkTitleBar);
        boolean showBack = attributes.getBoolean(R.styleable.LinkTitleBar_show_back, false);
        int leftImg = attributes.getResourceId(R.styleable.LinkTitleBar_left_img, 0);
        int leftText = attributes.getResourceId(R.styleable.LinkTitleBar_left_text, 0);

        int titleText = attributes.getResourceId(R.styleable.LinkTitleBar_title_res, 0);

        // right_text is read with getString, unlike the other text attributes, which are read as
        // resource ids.
        String rightText = attributes.getString(R.styleable.LinkTitleBar_right_text);
        int rightImg = attributes.getResourceId(R.styleable.LinkTitleBar_right_img, 0);

        int subRightText = attributes.getResourceId(R.styleable.LinkTitleBar_sub_right_text, 0);
        int subRightImg = attributes.getResourceId(R.styleable.LinkTitleBar_sub_right_img, 0);

        attributes.recycle();

        bindView();

        if (showBack) {
            mLeftView.setVisibility(View.VISIBLE);
            if (leftText != 0)
                mLeftView.setText(leftText);
            // Back mode always uses icon_back_normal and ignores left_img.
            mLeftView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_back_normal, 0, 0, 0);
            // With a context that is not an Activity, no click handler is set, so the back view
            // does nothing until setOnLeftClickListener is called.
            if (context instanceof Activity) {
                mLeftView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks after the activity has been destroyed are ignored, and any
                        // exception from onBackPressed is logged instead of being thrown.
                        if (((Activity) context).isDestroyed()) return;
                        try {
                            ((Activity) context).onBackPressed();
                        } catch (Exception e) {
                            LogUtil.e("LinkTitleBar", e.toString());
                        }
                    }
                });
            }
        } else {
            if (leftImg != 0)
                mLeftView.setCompoundDrawablesWithIntrinsicBounds(leftImg, 0, 0, 0);
            if (leftText != 0)
                mLeftView.setText(leftText);
        }
        // A title_res of 0 hides the title entirely instead of showing empty text.
        if (titleText != 0) {
            mTitle.setText(titleText);
            mTitle.setVisibility(VISIBLE);
        } else {
            mTitle.setVisibility(GONE);
        }
        // The right view is hidden only when both text and image are absent. Either one makes it
        // visible.
        if (TextUtils.isEmpty(rightText) && rightImg == 0) {
            mRightView.setVisibility(GONE);
        } else {
            if (!TextUtils.isEmpty(rightText))
                mRightView.setText(rightText);
            if (rightImg != 0)
                mRightView.setCompoundDrawablesWithIntrinsicBounds(rightImg, 0, 0, 0);
            mRightView.setVisibility(VISIBLE);
        }
        // The sub-right view is only ever made visible here and never hidden, so its default
        // visibility comes from the layout.
        if (subRightText != 0) {
            mSubRightView.setVisibility(VISIBLE);
            mSubRightView.setText(subRightText);
        }
        if (subRightImg != 0) {
            mSubRightView.setVisibility(VISIBLE);
            mSubRightView.setCompoundDrawablesWithIntrinsicBounds(subRightImg, 0, 0, 0);
        }

        // In the layout editor the extra top padding is a fixed 20dp. On KITKAT and later it is
        // the real status bar height. Older versions keep the original padding.
        if (isInEditMode()) {
            setPadding(getPaddingLeft(), getPaddingTop() + DensityUtil.dip2px(context, 20), getPaddingRight(), getPaddingBottom());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setPadding(getPaddingLeft(), getPaddingTop() + UIUtils.getStatusBarHeight(), getPaddingRight(), getPaddingBottom());
        }
    }

    private void bindView() {
        mLeftView = findViewById(R.id.left);
        mTitle = findViewById(R.id.title);
        mRightView = findViewById(R.id.right);
        mRightRootView = findViewById(R.id.right_root);
        mSubRightView = findViewById(R.id.sub_right);
        mSubRightRootView = findViewById(R.id.sub_right_root);
    }

    public void setOnLeftClickListener(OnClickListener onClickListener) {
        mLeftView.setOnClickListener(onClickListener);
    }

    public void setOnRightClickListener(OnClickListener onClickListener) {
        mRightView.setOnClickListener(onClickListener);
    }

    public void setOnSubRightClickListener(OnClickListener onClickListener) {
        mSubRightView.setOnClickListener(onClickListener);
    }

    /**
     * A title that is empty after StringUtil.trim hides the view. Otherwise the untrimmed string
     * is shown.
     */
    public void setTitleText(String title) {
        if (TextUtils.isEmpty(StringUtil.trim(title))) {
            mTitle.setVisibility(GONE);
        } else {
            mTitle.setVisibility(VISIBLE);
            mTitle.setText(title);
        }
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public ViewGroup getRightRootView() {
        return mRightRootView;
    }

    public ViewGroup getSubRightRootView() {
        return mSubRightRootView;
    }

    /**
     * Sets the text and icon but, unlike the right-side setters, leaves visibility unchanged. A
     * resId of 0 removes the icon.
     */
    public void setLeftView(int resId, String title) {
        mLeftView.setText(title);
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setRightView(int resId, String title) {
        mRightView.setText(title);
        mRightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mRightView.setVisibility(VISIBLE);
    }

    public void setSubRightView(int resId, String title) {
        mSubRightView.setText(title);
        mSubRightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mSubRightView.setVisibility(VISIBLE);
    }

    /**
     * The VisibleType annotation lets lint restrict callers to VISIBLE, INVISIBLE or GONE.
     */
    public void setRightViewVisible(@VisibleType int visibleType) {
        mRightView.setVisibility(visibleType);
    }

    /**
     * A source-retention IntDef that serves only compile-time checks on the visibility argument.
     */
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VISIBLE, INVISIBLE, GONE})
    public @interface VisibleType {
    }
}
