/*
 * An EditText that can show one image at its right edge and treats a press on that image as a
 * click. setRightDrawable installs the image and keeps whatever left drawable is already set.
 * dispatchTouchEvent tests each ACTION_DOWN against the image's horizontal span. A hit is consumed
 * and passed to the listener registered through setRightDrawableClickListener.
 */
package com.cydetec.alliance.common.view.titlebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@SuppressLint("AppCompatCustomView")
public class RightDrawableEditText extends EditText {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Drawable mRightDrawable; //右侧的图片
    private OnRightDrawableClickListener mListener;


    public RightDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置右侧的图片.
     */
    public void setRightDrawable(int resId) {
        // When the patch proxy reports this call as supported, the method returns here and skips
        // the body below.
        if (PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 31960, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A resId of 0 clears the image instead of loading a resource.
        mRightDrawable = resId != 0 ? getContext().getResources().getDrawable(resId) : null;
        // Index 0 of getCompoundDrawables is the left drawable, so it survives while top and
        // bottom are cleared.
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], null, mRightDrawable, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 31961, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only x is tested. For example, with width 300, right padding 20 and a 40-wide image,
            // any press with x above 240 counts. Such a press is consumed even with no listener,
            // so the text field never sees it.
            if (mRightDrawable != null && event.getX() > (getWidth() - getPaddingRight() - mRightDrawable.getIntrinsicWidth())) {
                if (mListener != null) {
                    mListener.onClick(mRightDrawable);
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public interface OnRightDrawableClickListener {

        /**
         * 右侧图片被点击.
         */
        void onClick(Drawable drawable);
    }

    /**
     * 设置右侧图片的点击事件.
     */
    public void setRightDrawableClickListener(OnRightDrawableClickListener listener) {
        mListener = listener;
    }

}
