/*
 * A settings row view that inflates a fixed layout into itself and configures it from XML
 * attributes. The row has a titled left side with an optional icon, then either a checkbox or a
 * right-hand text, a divider, an optional background selector and an optional extra right view
 * inflated from a ViewStub. The setters act on these same children, so bindView must have run
 * before any of them.
 */
package com.cydetec.smartband.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetec.smartband.R;

public class SettingItemView extends FrameLayout {
    private RelativeLayout mRlContainer;
    private TextView mTvTitle;
    private TextView mTvEnter;
    private CheckBox mCheckBox;
    private View mDivider;
    private ViewStub mRightView;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_view, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        boolean showCheckbox = ta.getBoolean(R.styleable.SettingItemView_show_checkbox, false);
        final int leftIcon = ta.getResourceId(R.styleable.SettingItemView_left_icon, 0);
        int leftTextResource = ta.getResourceId(R.styleable.SettingItemView_left_text_res, 0);
        int rightTextResource = ta.getResourceId(R.styleable.SettingItemView_right_text_res, 0);
        // The divider defaults to shown when the attribute is absent, while the checkbox flag
        // defaults to off.
        boolean showDivider = ta.getBoolean(R.styleable.SettingItemView_show_divider, true);
        int selector = ta.getResourceId(R.styleable.SettingItemView_item_selector, 0);
        int rightViewRes = ta.getResourceId(R.styleable.SettingItemView_right_view_res, 0);
        ta.recycle();

        bindView();
        // The checkbox and the right text exclude each other, and right_text_res is applied only
        // when no checkbox is shown.
        if (showCheckbox) {
            mCheckBox.setVisibility(View.VISIBLE);
            mTvEnter.setVisibility(View.GONE);
        } else {
            mCheckBox.setVisibility(View.GONE);
            mTvEnter.setVisibility(View.VISIBLE);
            if (rightTextResource != 0) {
                mTvEnter.setText(rightTextResource);
            }
        }
        mTvTitle.setText(leftTextResource);
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, 0, 0);
        mDivider.setVisibility(showDivider ? VISIBLE : GONE);
        if (selector != 0) {
            mRlContainer.setBackgroundResource(selector);
        }
        // The stub is inflated only when a layout resource is given; otherwise it stays
        // uninflated.
        if (rightViewRes != 0) {
            mRightView.setLayoutResource(rightViewRes);
            mRightView.inflate();
        }
    }

    public void bindView() {
        mRlContainer = findViewById(R.id.rl_container);
        mTvTitle = findViewById(R.id.tv_title);
        mTvEnter = findViewById(R.id.tv_enter);
        mCheckBox = findViewById(R.id.checkbox);
        mDivider = findViewById(R.id.divider);
        mRightView = findViewById(R.id.viewstub);
    }

    public void setOnCheckChangeListener(CompoundButton.OnCheckedChangeListener onCheckChangeListener) {
        mCheckBox.setOnCheckedChangeListener(onCheckChangeListener);
    }

    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    public void setRightText(String text) {
        mTvEnter.setText(text);
    }

    public void setRightText(int res) {
        mTvEnter.setText(res);
    }

    /**
     * Once the stub has been inflated, ViewStub forwards this visibility to the inflated view.
     * Before that, VISIBLE or INVISIBLE makes the stub inflate its layout resource.
     */
    public void setRightViewVisibility(int visibility) {
        mRightView.setVisibility(visibility);
    }

    /**
     * Enables or disables the checkbox, the title and this row, but leaves the right text and the
     * container's own enabled state unchanged.
     */
    public void setEnable(boolean enable) {
        mCheckBox.setEnabled(enable);
        mTvTitle.setEnabled(enable);
        setEnabled(enable);
    }

    public void setDivider(boolean showDivider) {
        mDivider.setVisibility(showDivider ? VISIBLE : GONE);
    }
}
