/*
 * One tab cell that inflates chatui_view_page_title_tab_item into itself and exposes its text,
 * image and red-point views as public fields. Every constructor ends in initView, so the three
 * fields are filled by the time construction returns. setTabSelected swaps the text color and
 * image visibility, and setTabText passes the text to SensitiveDataMonitor before showing it.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ViewPageTabItemView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView mTabTv;
    public TextView mRedPoint;
    public ImageView mTabImg;

    public ViewPageTabItemView(Context context) {
        super(context);
        initView();
    }

    public ViewPageTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewPageTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ViewPageTabItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65034, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // findView can look them up from here.
        LayoutInflater.from(getContext()).inflate(R.layout.chatui_view_page_title_tab_item, this, true);
        mTabTv = (TextView) ViewHelper.findView(this, R.id.view_page_tab_tv);
        mTabImg = (ImageView) ViewHelper.findView(this, R.id.view_page_tab_img);
        mRedPoint = (TextView) ViewHelper.findView(this, R.id.view_page_red_point);
    }

    public void setTabSelected(boolean selected, boolean isShowImage) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0), new Byte(isShowImage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 65036, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The image is set INVISIBLE rather than GONE when hidden, so it keeps its layout space
        // and the tab keeps its size between states.
        if (selected) {
            mTabTv.setTextColor(getResources().getColor(R.color.chatui_topbar_white_bg_text_color));
            if (isShowImage) {
                mTabImg.setVisibility(VISIBLE);
            } else {
                mTabImg.setVisibility(INVISIBLE);
            }
        } else {
            // Unselected tabs always hide the image, whatever isShowImage is.
            mTabTv.setTextColor(getResources().getColor(R.color.chatui_black_222222));
            mTabImg.setVisibility(INVISIBLE);
        }
    }

    public void setTabText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 65035, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SensitiveDataMonitor.monitor(text);
        mTabTv.setText(text);
    }
}
