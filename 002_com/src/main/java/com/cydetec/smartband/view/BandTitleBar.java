/*
 * A title bar view that inflates a fixed layout into itself and configures a left, title, right
 * and sub-right view from XML attributes. It also pads its own top by the status bar height. The
 * constructor reads all attributes into locals and recycles the TypedArray before it looks up the
 * child views, which exist only after the inflate call. Later setters change text, icons,
 * visibility and click listeners on the same children held in the public fields.
 */
package com.cydetec.smartband.view;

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

import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.device.DensityUtil;
import com.cydetec.iot.common.util.UIUtils;
import com.cydetec.smartband.R;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class BandTitleBar extends FrameLayout {
    public TextView mLeftView;
    public TextView mTitle;
    public TextView mRightView;
    public ViewGroup mRightRootView;
    public TextView mSubRightView;
    public ViewGroup mSubRightRootView;


    public BandTitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before bindView, because the children that bindView looks up come from this
        // layout.
        inflate(context, R.layout.band_title_bar, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BandTitleBar);
        boolean showBack = ta.getBoolean(R.styleable.BandTitleBar_show_back, false);
        int leftImg = ta.getResourceId(R.styleable.BandTitleBar_left_img, 0);
        int leftText = ta.getResourceId(R.styleable.BandTitleBar_left_text, 0);
        int title = ta.getResourceId(R.styleable.BandTitleBar_title_res, 0);
        // The right text is read as a string, so it may be a literal or a resource reference; the
        // other text attributes must be resource ids.
        String rightText = ta.getString(R.styleable.BandTitleBar_right_text);
        int rightImg = ta.getResourceId(R.styleable.BandTitleBar_right_img, 0);
        int subRightText = ta.getResourceId(R.styleable.BandTitleBar_sub_right_text, 0);
        int subRightImg = ta.getResourceId(R.styleable.BandTitleBar_sub_right_img, 0);
        // Recycled right after reading; every value was already copied into a local, so later code
        // never touches the TypedArray.
        ta.recycle();
        bindView();
        // With show_back set, the back icon is always used and left_img is ignored, since left_img
        // is only applied in the else branch.
        if (showBack) {
            mLeftView.setVisibility(VISIBLE);
            if (leftText != 0) {
                mLeftView.setText(leftText);
            }
            mLeftView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_band_back, 0,
                    0, 0);
            // The finish listener is installed only when the context itself is an Activity, so a
            // wrapped context leaves the back view without a click action. The destroyed check
            // skips finishing an activity that is already gone. A later setOnLeftClickListener
            // call replaces this listener.
            if (context instanceof Activity) {
                mLeftView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (((Activity) context).isDestroyed()) {
                            return;
                        }
                        ((Activity) context).finish();
                    }
                });
            }

        } else {
            if (leftImg != 0) {
                mLeftView.setCompoundDrawablesWithIntrinsicBounds(leftImg, 0, 0, 0);
            }
            if (leftText != 0) {
                mLeftView.setText(leftText);
            }
        }

        if (title != 0) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }
        // The right view is hidden only when both the text and the image are missing; either one
        // alone shows it.
        if (TextUtils.isEmpty(rightText) && rightImg == 0) {
            mRightView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(rightText)) {
                mRightView.setText(rightText);
            }
            if (rightImg != 0) {
                mRightView.setCompoundDrawablesWithIntrinsicBounds(rightImg, 0, 0, 0);
            }
            mRightView.setVisibility(VISIBLE);
        }

        // The sub-right view is only ever made visible here; with neither attribute set it keeps
        // the visibility the layout gives it.
        if (subRightText != 0) {
            mSubRightView.setVisibility(VISIBLE);
            mSubRightView.setText(subRightText);
        }
        if (subRightImg != 0) {
            mSubRightView.setVisibility(VISIBLE);
            mSubRightView.setCompoundDrawablesWithIntrinsicBounds(subRightImg, 0, 0, 0);
        }

        // 预留状态栏高度
        if (isInEditMode()) {
            // In the layout editor, a fixed 20dp is added instead of the real status bar height.
            // On a device, the status bar height is added to the existing top padding, so 8px of
            // padding with a 72px status bar gives 80px. Below KitKat nothing is added.
            setPadding(getPaddingLeft(), getPaddingTop() + DensityUtil.dip2px(context, 20), getPaddingRight(), getPaddingBottom());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setPadding(getPaddingLeft(), getPaddingTop() + UIUtils.getStatusBarHeight(), getPaddingRight(), getPaddingBottom());
            }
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

    public void setOnLeftClickListener(OnClickListener onLeftClickListener) {
        mLeftView.setOnClickListener(onLeftClickListener);
    }

    public void setOnRightClickListener(OnClickListener onRightClickListener) {
        mRightView.setOnClickListener(onRightClickListener);
    }

    public void setOnSubRightClickListener(OnClickListener onSubRightClickListener) {
        mSubRightView.setOnClickListener(onSubRightClickListener);
    }

    public void setTitleText(String title) {
        // The emptiness check uses the trimmed text, but the untrimmed title is what gets shown.
        if (TextUtils.isEmpty(StringUtil.trim(title))) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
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
     * Unlike setRightView and setSubRightView, this leaves the left view's visibility unchanged.
     * An image of 0 removes the drawable.
     */
    public void setLeftView(int image, String content) {
        mLeftView.setText(content);
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
    }

    public void setRightView(int image, String content) {
        mRightView.setText(content);
        mRightView.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
        mRightView.setVisibility(VISIBLE);
    }

    public void setSubRightView(int image, String content) {
        mSubRightView.setText(content);
        mSubRightView.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
        mSubRightView.setVisibility(VISIBLE);
    }

    public void setRightViewVisible(@VisibleType int visible) {
        mRightView.setVisibility(visible);
    }

    /**
     * A source-retention marker for visibility parameters. It carries no list of allowed values,
     * so it does not restrict which int is passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface VisibleType {
    }
}
