/*
 * A FrameLayout title bar that inflates a layout containing back and close buttons, a title and a
 * right-side container, then binds those children to public fields. The constructor reads the
 * title and right-image attributes from XML and shows or hides the matching views. When the bar
 * sits in an Activity it wires back and close to that activity's onBackPressed. It also adds the
 * status-bar height to its top padding so its content starts below the status bar. The public
 * setters can later replace the listeners, the title text and the visibility of the right view.
 */
package com.valrilor.alliance.face.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.baidu.idl.face.platform.ui.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.valrilor.alliance.face.utils.DensityUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class LinkTitleBar extends FrameLayout {


    /**
     * inflate must run before bindView, because findViewById only finds children that are already
     * attached; the TypedArray is recycled as soon as both ids are read. rightImgResId only
     * decides whether the right container is visible; the constructor never applies the resource
     * to any view.
     */
    public LinkTitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.fullchannel_title_bar, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LinkTitleBar);
        int titleResId = array.getResourceId(R.styleable.LinkTitleBar_title_res, 0);
        int rightImgResId = array.getResourceId(R.styleable.LinkTitleBar_right_img, 0);
        array.recycle();

        bindView();

        // With a non-Activity context no default listeners are set, so back and close do nothing
        // until setOnLeftClickListener supplies one.
        if (context instanceof Activity) {
            mBtnBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the analytics bridge returns 1, the click is treated as consumed and
                    // back navigation is skipped.
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                    // Skips onBackPressed on an activity that is already finishing, for example
                    // after a quick double tap on back.
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    ((Activity) context).onBackPressed();
                }
            });
            mBtnClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    ((Activity) context).onBackPressed();
                }
            });
        }

        if (titleResId != 0) {
            mTitle.setText(titleResId);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        if (rightImgResId != 0) {
            mRightView.setVisibility(View.VISIBLE);
        } else {
            mRightView.setVisibility(View.GONE);
        }

        // In the layout editor a fixed 20dp is used in place of the real status-bar height. In
        // both cases the offset is added to the existing top padding: an XML paddingTop of 4px
        // plus a 60px status bar gives 64px.
        if (isInEditMode()) {
            int topOff = DensityUtil.dip2px(context, 20);
            setPadding(getPaddingLeft(), getPaddingTop() + topOff, getPaddingRight(), getPaddingBottom());
        } else {
            int topOff = DensityUtil.getStatusBarHeight(context);
            setPadding(getPaddingLeft(), getPaddingTop() + topOff, getPaddingRight(), getPaddingBottom());
        }
    }

    /**
     * These fields are public and stay null until bindView runs inside the constructor.
     */
    public ImageView mBtnBack;
    public ImageView mBtnClose;
    public TextView mTitle;
    public View mRightView;

    private void bindView() {
        mBtnBack = findViewById(R.id.btn_back);
        mBtnClose = findViewById(R.id.btn_close);
        mTitle = findViewById(R.id.tv_title);
        mRightView = findViewById(R.id.right_container);
    }

    /**
     * The same listener goes on both back and close, and it replaces the default onBackPressed
     * handling set up in the constructor.
     */
    public void setOnLeftClickListener(OnClickListener onClickListener) {
        mBtnBack.setOnClickListener(onClickListener);
        mBtnClose.setOnClickListener(onClickListener);
    }

    public void setOnRightClickListener(OnClickListener onClickListener) {
        mRightView.setOnClickListener(onClickListener);
    }

    /**
     * A null or empty string hides the title view instead of showing blank text.
     */
    public void setTitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(text);
        }
    }

    public TextView getTitleView() {
        return mTitle;
    }

    /**
     * 设置右侧入口布局的可见性
     *
     * @param visibility View.VISIBLE
     */
    public void setRightViewVisible(@VisibleType int visibility) {
        mRightView.setVisibility(visibility);
    }

    /**
     * Limits the visibility parameter to VISIBLE, INVISIBLE or GONE for lint checks; with SOURCE
     * retention nothing is kept at runtime.
     */
    @IntDef(value = {View.VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface VisibleType {
    }
}
