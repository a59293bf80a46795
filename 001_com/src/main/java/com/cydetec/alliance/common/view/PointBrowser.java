/*
 * A row of indicator dots built from ImageViews, with one index marked as selected and a click
 * report for each dot. The constructor reads two drawables, an initial count and a default index
 * from XML, falling back to built-in drawables, and setPointCount rebuilds the row later. Every
 * dot is created by addPoint, and every selection goes through setSelect, which keeps
 * mSelectedIndex in step with the child images. Tapping a dot selects it and then notifies the
 * listener.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.cydetec.alliance.common.R;

public class PointBrowser extends LinearLayout implements View.OnClickListener {
    /**
     * Optional. When it is null, clicks still change the selection but nothing is notified.
     */
    private OnPointClickListener mListener;
    /**
     * -1 means no dot is selected; it is reset to -1 whenever the row is cleared.
     */
    private int mSelectedIndex = -1;
    private Drawable mSelectedBg, mUnselectedBg;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PointBrowser(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.m_c_PointBrowser);

        // Drawables are loaded first so the points created below get them
        if (ta.getDrawable(R.styleable.m_c_PointBrowser_selectedBg) == null) {
            mSelectedBg = getResources().getDrawable(R.drawable.m_c_browser_point_selected);
        } else {
            mSelectedBg = ta.getDrawable(R.styleable.m_c_PointBrowser_selectedBg);
        }
        if (ta.getDrawable(R.styleable.m_c_PointBrowser_unSelectedBg) == null) {
            mUnselectedBg = getResources().getDrawable(R.drawable.m_c_browser_point_unselected);
        } else {
            mUnselectedBg = ta.getDrawable(R.styleable.m_c_PointBrowser_unSelectedBg);
        }

        // With a count of 0 or less, no dots are created and the default index is never read.
        int count = ta.getInt(R.styleable.m_c_PointBrowser_count, 0);
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                addPoint();
            }
            // setSelect ignores a default at or past count, which leaves nothing selected.
            int selector = ta.getInt(R.styleable.m_c_PointBrowser_default_check, 0);
            setSelect(selector);
        }
        ta.recycle();
    }

    public void setPointCount(int count){
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 31422, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        setPointCount(count, 0);
    }

    public void setPointCount(int count, int selectIndex) {
        if (PatchProxy.proxy(new Object[]{count, selectIndex}, this, changeQuickRedirect, false, 31423, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The index is reset together with the removal so that setSelect never touches a child
        // that is gone. A count of 0 just clears the row.
        if (getChildCount() > 0) {
            removeAllViews();
            mSelectedIndex = -1;
        }

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                addPoint();
            }
            setSelect(selectIndex);
        }
    }

    private void addPoint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31424, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImageView iv = new ImageView(getContext());
        iv.setImageDrawable(mUnselectedBg);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Padding from margin_4 on every side spaces the dots apart and enlarges each tap target.
        int padding = getResources().getDimensionPixelOffset(R.dimen.margin_4);
        iv.setPadding(padding, padding, padding, padding);
        iv.setLayoutParams(lp);
        // The browser is the listener for every dot, so onClick identifies a dot by its child
        // position.
        iv.setOnClickListener(this);
        addView(iv);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31425, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the analytics bridge returns 1, the click is dropped before the selection changes
        // or the listener runs.
        if(1==AnalyticsEventsBridge.onViewClick(v,this)){
            return;
        }
        // Example: tapping the third dot gives index 2, which is selected and then passed to the
        // listener.
        int index = indexOfChild(v);
        setSelect(index);
        if (mListener != null) {
            mListener.onPointClick(index);
        }
    }

    public void setOnPointClickListener(OnPointClickListener l) {
        mListener = l;
    }

    public void setSelect(int index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 31426, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Selecting the current index again does nothing, and so does an index past the last
        // child.
        if (index >= getChildCount() || mSelectedIndex == index) {
            return;
        }
        if (mSelectedIndex >= 0) {
            ((ImageView) getChildAt(mSelectedIndex)).setImageDrawable(mUnselectedBg);
        }
        ((ImageView) getChildAt(index)).setImageDrawable(mSelectedBg);
        mSelectedIndex = index;
    }

    public interface OnPointClickListener {
        void onPointClick(int index);
    }
}
