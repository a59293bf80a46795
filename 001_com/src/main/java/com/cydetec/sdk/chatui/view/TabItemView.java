package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/**
 * One tab of TitleTabLayout: its title, the count after it (hidden at 0), the underline shown when
 * selected, and a filter icon that only the layout's filter tab shows.
 */
public class TabItemView extends RelativeLayout {
    final TextView mTabTv;
    final TextView mTabCountTv;
    final ImageView mTabImg;
    final ImageView mTabFilter;

    public TabItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.chatui_view_title_tab_item, this, true);
        mTabTv = ViewHelper.findView(this, R.id.chatui_title_tab_tv);
        mTabCountTv = ViewHelper.findView(this, R.id.chatui_title_tab_count);
        mTabImg = ViewHelper.findView(this, R.id.chatui_title_tab_img);
        mTabFilter = ViewHelper.findView(this, R.id.chatui_title_tab_filter);
    }

    public void setTabText(String text) {
        SensitiveDataMonitor.monitor(text);
        mTabTv.setText(text);
    }

    public void setTabCount(int count) {
        if (count <= 0) {
            mTabCountTv.setVisibility(View.GONE);
            return;
        }
        String text = String.valueOf(count);
        SensitiveDataMonitor.monitor(text);
        mTabCountTv.setText(text);
        mTabCountTv.setVisibility(View.VISIBLE);
    }

    /** Like ViewPageTabItemView: the underline keeps its space (INVISIBLE) so the title does not shift. */
    public void setTabSelected(boolean selected, boolean isShowImage) {
        mTabTv.setTextColor(getResources().getColor(selected ? R.color.chatui_topbar_white_bg_text_color : R.color.chatui_black_222222));
        mTabTv.getPaint().setFakeBoldText(selected);
        mTabImg.setVisibility(selected && isShowImage ? VISIBLE : INVISIBLE);
    }
}
