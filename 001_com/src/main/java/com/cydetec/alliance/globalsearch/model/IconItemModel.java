/*
 * One tile of an icon card: binding loads the icon and name and sets a click that opens the item's
 * actionUrl through RouterUtil.
 */
package com.cydetec.alliance.globalsearch.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.alliance.globalsearch.bean.CommonCardVo;
import com.cydetec.alliance.globalsearch.bean.GlobalSearchBaseItem;
import com.cydetec.alliance.globalsearch.bus.RouterUtil;
import com.cydetec.alliance.globalsearch.util.UIUtils;
import com.cydetec.alliance.lib_globalsearch.R;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

/** One entry of an icon card: its icon and name; a tap opens the entry's link. */
public class IconItemModel extends OrdinaryAdapter.AbstractModelWrapper {
    private final GlobalSearchBaseItem mItem;
    private final CommonCardVo mCardVo;

    public IconItemModel(GlobalSearchBaseItem item, CommonCardVo cardVo) {
        mItem = item;
        mCardVo = cardVo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.g_s_model_icon_item;
    }

    @Override
    public void bindData(final OrdinaryAdapter.ViewHolderWrapper holder) {
        super.bindData(holder);
        ImageView icon = holder.findViewById(R.id.g_s_iv_icon);
        TextView title = holder.findViewById(R.id.g_s_tv_title);
        // Corners of 4 dp, no placeholder and no load listener.
        UIUtils.loadImageWithoutPlaceHolder(icon, mItem.imageUrl, 4, null);
        title.setText(mItem.title);
        // Setting the listener on every bind replaces the one a recycled view had from an earlier
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the analytics bridge returns 1, the tap stops here and no link opens.
                if (AnalyticsEventsBridge.onViewClick(v, this) == 1) {
                    return;
                }
                // An empty actionUrl opens nothing, because doActionUrl returns false without
                // routing.
                RouterUtil.doActionUrl(v.getContext(), mItem.actionUrl);
            }
        });
    }
}
