/*
 * The shanghai module's title bar, declared in its layouts: a back action (show_back), the title
 * (title_res) and a right action whose text, icon and visibility the page sets.
 */
package com.cydetec.link.shanghai.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydetec.link.shanghai.R;

public class LinkTitleBar extends FrameLayout {
    public TextView mLeftView;
    public TextView mTitle;
    public TextView mRightView;

    public LinkTitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.title_bar, this);
        mLeftView = findViewById(R.id.left);
        mTitle = findViewById(R.id.title);
        mRightView = findViewById(R.id.right);
        // The layout's secondary right area is always hidden, so the bar offers only the single
        // right action.
        findViewById(R.id.sub_right_root).setVisibility(GONE);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinkTitleBar);
        boolean showBack = typedArray.getBoolean(R.styleable.LinkTitleBar_show_back, false);
        int titleResId = typedArray.getResourceId(R.styleable.LinkTitleBar_title_res, 0);
        // The attribute values are copied into locals before recycling, because the TypedArray
        // must not be used after recycle.
        typedArray.recycle();

        // The back arrow needs an Activity to call onBackPressed on. With any other context, or
        // when show_back is false or absent, the left view is hidden.
        if (showBack && context instanceof Activity) {
            mLeftView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_back_normal, 0, 0, 0);
            mLeftView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).onBackPressed();
                }
            });
        } else {
            mLeftView.setVisibility(GONE);
        }
        // 0 means no title_res was given, so the title keeps whatever text the layout sets.
        if (titleResId != 0) {
            mTitle.setText(titleResId);
        }
        // The right action starts hidden until setRightView or setRightViewVisible shows it.
        mRightView.setVisibility(GONE);
    }

    /**
     * The listener can be set while the action is still hidden; a tap can reach it only once the
     * view is visible.
     */
    public void setOnRightClickListener(View.OnClickListener l) {
        mRightView.setOnClickListener(l);
    }

    /** Shows the right action with this icon (0 for none) and text. */
    public void setRightView(int drawableRightImgId, String rightText) {
        mRightView.setText(rightText);
        // The icon is drawn to the left of the text, and 0 clears an icon set earlier.
        mRightView.setCompoundDrawablesWithIntrinsicBounds(drawableRightImgId, 0, 0, 0);
        mRightView.setVisibility(VISIBLE);
    }

    public void setRightViewVisible(int visibility) {
        mRightView.setVisibility(visibility);
    }
}
