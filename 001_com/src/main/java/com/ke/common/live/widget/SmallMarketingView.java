/*
 * Small icon-and-title view for a LiveHostInfo.IconInfo, inflated from
 * common_live_small_lottery_coupon_view. setData loads the first icon of the info's
 * LandscapePortraitInfo into vIcon and its title into vTitle, and remembers the info so
 * getIconInfo, from IIconInfo, can hand it back to callers. setTitle and setTitleVisible change
 * the title view directly without touching the stored info.
 */
package com.ke.common.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ke.common.live.R;
import com.ke.common.live.entity.LiveHostInfo;
import com.ke.live.compose.utils.ImageUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SmallMarketingView extends RelativeLayout implements IIconInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView vIcon;
    private TextView vTitle;
    private LiveHostInfo.IconInfo mIconInfo;

    public SmallMarketingView(Context context) {
        this(context, null);
    }

    public SmallMarketingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallMarketingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12200, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.common_live_small_lottery_coupon_view, this);
        vIcon = findViewById(R.id.icon);
        vTitle = findViewById(R.id.title);
    }

    public void setData(LiveHostInfo.IconInfo iconInfo) {
        if (PatchProxy.proxy(new Object[]{iconInfo}, this, changeQuickRedirect, false, 12201, new Class[]{LiveHostInfo.IconInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null, invalid or portrait-less data is ignored entirely: the views and mIconInfo keep
        // their previous values, so getIconInfo returns the last accepted info, or null if none
        // was accepted yet.
        if (iconInfo == null || !iconInfo.isIconInfoValid()) {
            return;
        }
        LiveHostInfo.IconInfo.LandscapePortraitInfo portraitInfo = iconInfo.getLandscapePortraitInfo();
        if (portraitInfo == null) {
            return;
        }
        // mIconInfo is stored only once every check has passed, so it always matches the info the
        // icon was loaded from.
        mIconInfo = iconInfo;
        ImageUtil.loadCenterCrop(getContext(), portraitInfo.getFirstIcon(), null, null, vIcon);
        vTitle.setText(iconInfo.title);
    }

    public void setTitleVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12202, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // GONE rather than INVISIBLE, so a hidden title frees its space in the RelativeLayout.
        vTitle.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 12203, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        vTitle.setText(title);
    }

    @Override
    public LiveHostInfo.IconInfo getIconInfo() {
        return mIconInfo;
    }
}
