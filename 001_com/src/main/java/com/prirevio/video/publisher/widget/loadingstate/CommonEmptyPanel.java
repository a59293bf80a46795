package com.prirevio.video.publisher.widget.loadingstate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The empty/error panel that CommonNetStateView shows over its content: a centred picture, a main title and an
 * optional sub title, one above the other.
 */
public class CommonEmptyPanel extends LinearLayout {
    private final ImageView mCenterImage;
    private final TextView mMainTitle;
    private final TextView mSubTitle;

    public CommonEmptyPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mCenterImage = new ImageView(context);
        mCenterImage.setVisibility(GONE);
        addView(mCenterImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMainTitle = new TextView(context);
        mMainTitle.setGravity(Gravity.CENTER);
        mMainTitle.setTextColor(Color.parseColor("#999999"));
        mMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mMainTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSubTitle = new TextView(context);
        mSubTitle.setGravity(Gravity.CENTER);
        mSubTitle.setTextColor(Color.parseColor("#BBBBBB"));
        mSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mSubTitle.setVisibility(GONE);
        addView(mSubTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** A null picture hides the picture. */
    public void setCenterImageView(Bitmap bitmap) {
        mCenterImage.setImageBitmap(bitmap);
        mCenterImage.setVisibility(bitmap == null ? GONE : VISIBLE);
    }

    public void setMainTitle(CharSequence text) {
        mMainTitle.setText(text);
    }

    public CharSequence getMainTitle() {
        return mMainTitle.getText();
    }

    /** 0 (an unset attribute) keeps the default colour. */
    public void setMainTitleColor(int color) {
        if (color != 0) {
            mMainTitle.setTextColor(color);
        }
    }

    /** A size of 0 or less (an unset attribute) keeps the default size. */
    public void setMainTitleTextPxSize(float px) {
        if (px > 0) {
            mMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    /** Typeface style: Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    public void setMainTitleTypeface(int style) {
        mMainTitle.setTypeface(Typeface.defaultFromStyle(style));
    }

    public void setSubTitle(CharSequence text) {
        mSubTitle.setText(text);
    }

    public void setSubTitleVisiable(Boolean visiable) {
        mSubTitle.setVisibility(Boolean.TRUE.equals(visiable) ? View.VISIBLE : View.GONE);
    }
}
