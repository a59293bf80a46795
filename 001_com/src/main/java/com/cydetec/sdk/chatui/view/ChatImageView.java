/*
 * Draws an ImageView's content clipped to a rounded rectangle whose four corners can each have
 * their own radius, read from chatui_*_angle XML attributes. initView stores the four values once
 * at construction, and each onDraw builds a path from them and clips the canvas before ImageView
 * draws.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 四个角可分别设置圆角半径的imageview
 */

public class ChatImageView extends ImageView {
    /**
     * When the redirect reports a call to initView or onDraw as supported, that method's body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Without attributes all four radii stay 0, so the clip is the plain view rectangle.
     */
    public ChatImageView(Context context) {
        super(context);
    }

    public ChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ChatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attr) {
        if (PatchProxy.proxy(new Object[]{attr}, this, changeQuickRedirect, false, 64584, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each value is used as a radius in pixels; a missing attribute gives 0, a square corner.
        if (null != attr) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.chatui_ChatImageView);
            mLeftTopAngle = typedArray.getInt(R.styleable.chatui_ChatImageView_chatui_left_top_angle, 0);
            mLeftDownAngle = typedArray.getInt(R.styleable.chatui_ChatImageView_chatui_left_bottom_angle, 0);
            mRightTopAngle = typedArray.getInt(R.styleable.chatui_ChatImageView_chatui_right_top_angle, 0);
            mRightDownAngle = typedArray.getInt(R.styleable.chatui_ChatImageView_chatui_right_bottom_angle, 0);
            typedArray.recycle();
        }
    }

    /**
     * Corner radii in pixels, set only by initView.
     */
    private int mLeftTopAngle, mLeftDownAngle, mRightTopAngle, mRightDownAngle;

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 64585, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        Path path = new Path();
        int w = getWidth();
        int h = getHeight();
        // addRoundRect takes x and y radius pairs clockwise from the top left (top-left,
        // top-right, bottom-right, bottom-left), so each corner gets equal x and y radii and is
        // circular.
        float[] radius = new float[8];
        radius[0] = mLeftTopAngle;
        radius[1] = mLeftTopAngle;
        radius[2] = mRightTopAngle;
        radius[3] = mRightTopAngle;
        radius[4] = mRightDownAngle;
        radius[5] = mRightDownAngle;
        radius[6] = mLeftDownAngle;
        radius[7] = mLeftDownAngle;
        // The rectangle spans the whole view, padding included, and the path is rebuilt on each
        // draw so a size change is picked up.
        path.addRoundRect(new RectF(0, 0, w, h), radius, Path.Direction.CW);
        //按四个角的半径裁剪画布
        canvas.clipPath(path);
        // Drawing after the clip keeps the image inside the rounded outline.
        super.onDraw(canvas);
    }
}
