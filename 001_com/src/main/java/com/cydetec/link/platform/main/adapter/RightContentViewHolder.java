/*
 * Holds one equity row for ShopQuanYiAdapter: a name, a subtitle and an icon, all looked up once
 * in the constructor. bindData fills them from an Equity bean and sets a click listener on the
 * whole row that runs the bean's url as a scheme action. A null bean makes bindData change
 * nothing, so the row keeps whatever text, image and listener it already had.
 */
package com.cydetec.link.platform.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.util.ImageUtil;
import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.model.ShopQuanYiCardBean;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RightContentViewHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView nameTv;
    public TextView subTitleTv;
    public ImageView icon;

    /**
     * The ids must exist in the inflated item layout, because findViewById returns null for
     * missing views.
     */
    public RightContentViewHolder(View itemView) {
        super(itemView);
        nameTv = itemView.findViewById(R.id.store_right_name);
        subTitleTv = itemView.findViewById(R.id.store_right_desc);
        icon = itemView.findViewById(R.id.right_store_icon);
    }

    public void bindData(ShopQuanYiCardBean.Equity bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 51037, new Class[]{ShopQuanYiCardBean.Equity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bean != null) {
            String name = bean.name;
            // Both strings pass through SensitiveDataMonitor before being set.
            SensitiveDataMonitor.monitor(name);
            nameTv.setText(name);
            String subTitle = bean.subTitle;
            SensitiveDataMonitor.monitor(subTitle);
            subTitleTv.setText(subTitle);
            // Loads the icon through ImageUtil with the application context from LibConfig,
            // passing the same color resource in both color slots.
            ImageUtil.loadCenterCrop(LibConfig.getContext(), bean.iconUrl, R.color.color_33ffffff, R.color.color_33ffffff, icon);
            // Each bind replaces the listener, and the listener captures this bean, so a click
            // always acts on the item bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51038, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // If the bridge returns 1, the click stops here.
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                    // A null or empty url makes the click do nothing.
                    if (!TextUtils.isEmpty(bean.url)) {
                        SchemeAction.doUriAction(LibConfig.getContext(), bean.url);
                    }
                }
            });
        }
    }
}
