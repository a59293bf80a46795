/*
 * Pager page that renders one icon info into an IconView. After the view is updated, it can pass
 * the view and the info to an optional caller hook, which can adjust the view on top of the
 * default rendering. The single-argument constructor leaves the hook null.
 */
package com.ke.common.live.model;

import com.ke.common.live.R;
import com.ke.common.live.entity.LiveHostInfo;
import com.ke.common.live.widget.IconView;
import com.ke.live.compose.viewpager.OrdinaryPagerAdapter;

public class MarketingIconModel extends OrdinaryPagerAdapter.ModelWrapper {

    private LiveHostInfo.IconInfo iconInfo;
    private OnBindIconView onBindIconView;

    public MarketingIconModel(LiveHostInfo.IconInfo iconInfo) {
        this(iconInfo, null);
    }

    public MarketingIconModel(LiveHostInfo.IconInfo iconInfo, OnBindIconView onBindIconView) {
        this.iconInfo = iconInfo;
        this.onBindIconView = onBindIconView;
    }

    public LiveHostInfo.IconInfo getIconInfo() {
        return iconInfo;
    }

    /**
     * Only replaces the stored info; the page shows it on the next bind.
     */
    public void setIconInfo(LiveHostInfo.IconInfo iconInfo) {
        this.iconInfo = iconInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_live_model_marketing_icon_layout;
    }

    @Override
    public void bind(OrdinaryPagerAdapter.ViewHolderWrapper viewHolderWrapper) {
        super.bind(viewHolderWrapper);
        // A missing holder or info skips both the view update and the hook.
        if (viewHolderWrapper == null || iconInfo == null) {
            return;
        }
        IconView iconView = (IconView) viewHolderWrapper.findViewById(R.id.icon_view);
        iconView.updateIconInfo(iconInfo);
        // The hook runs after updateIconInfo, so its changes are not overwritten by it.
        if (onBindIconView != null) {
            onBindIconView.onBind(iconView, iconInfo);
        }
    }

    public interface OnBindIconView {
        void onBind(IconView iconView, LiveHostInfo.IconInfo iconInfo);
    }
}
