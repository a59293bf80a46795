/*
 * A text view that switches between two looks, selected and unselected. Each look has its own text
 * colour and an optional drawable drawn below the text. Colours, images and the starting state
 * come from XML attributes when there are any; otherwise unselected is white, selected is blue,
 * and there are no images. Every state change goes through refreshState, which the constructor
 * calls once and setSelect calls after it stores the new flag.
 */
package com.cydetec.ScanSample;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cydetec.qrcode.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SelectView extends AppCompatTextView {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int COLOR_DEFAULT_SELECT_NO = Color.rgb(255, 255, 255);
    private static final int COLOR_DEFAULT_SELECTED = Color.rgb(0, 0, 255);
    /**
     * Colours and drawable resource ids for the two states. An id of 0 means no image, because
     * refreshState only loads ids above 0.
     */
    int mColorSelectNo;
    int mColorSelected;
    boolean select = false;

    int mImgSelectNo;
    int mImgSelected;
    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.cydetec.qrcode.R.styleable.SelectView);
            mColorSelectNo = ta.getColor(com.cydetec.qrcode.R.styleable.SelectView_selectview_color_default, COLOR_DEFAULT_SELECT_NO);
            mColorSelected = ta.getColor(com.cydetec.qrcode.R.styleable.SelectView_selectview_color_selected, COLOR_DEFAULT_SELECTED);

            mImgSelectNo = ta.getResourceId(com.cydetec.qrcode.R.styleable.SelectView_selectview_img_default, 0);
            mImgSelected = ta.getResourceId(com.cydetec.qrcode.R.styleable.SelectView_selectview_imag_selected, 0);

            select = ta.getBoolean(com.cydetec.qrcode.R.styleable.SelectView_selectview_select, false);
            ta.recycle();
        } else {
            mColorSelectNo = COLOR_DEFAULT_SELECT_NO;
            mColorSelected = COLOR_DEFAULT_SELECTED;
            select = false;
        }
        refreshState();
    }

    public void refreshState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28735,
                new Class[0], Void.TYPE).isSupported)
            return;
        // Bounds are set to the drawable's minimum size because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, draws with whatever bounds the drawable already has.
        if (select) {
            setTextColor(mColorSelected);
            if(mImgSelected > 0){
                Drawable drawable= getResources().getDrawable(mImgSelected);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                setCompoundDrawables(null,null,null,drawable);
            }else{
                setCompoundDrawables(null,null,null, null);
            }
        } else {
            setTextColor(mColorSelectNo);
            if(mImgSelectNo > 0){
                Drawable drawable= getResources().getDrawable(mImgSelectNo);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                setCompoundDrawables(null,null,null, drawable);
            }else{
                setCompoundDrawables(null,null,null, null);
            }
        }
    }

    /**
     * The colour setters only store the value. The view shows it after the next call to
     * refreshState or setSelect.
     */
    public void setmColorSelected(int color) {
        mColorSelected = color;
    }

    public void setmColorSelectNo(int color) {
        mColorSelectNo = color;
    }

    public void setSelect(boolean select) {
        if (PatchProxy.proxy(new Object[]{new Byte(select ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28736,
                new Class[]{boolean.class}, Void.TYPE).isSupported)
            return;
        this.select = select;
        refreshState();
    }

    public boolean isSelect() {
        return select;
    }



}
