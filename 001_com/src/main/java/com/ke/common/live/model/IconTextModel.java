/*
 * List item that shows one icon and a title. At bind time it picks landscape or portrait settings
 * from the icon info based on the current orientation. bindData resolves that style, loads the
 * first icon as a circular or plain center-crop image, then applies the title text, color and
 * size. The icon and title views are kept in fields, so loadImage can later swap the image on the
 * most recently bound views.
 */
package com.ke.common.live.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.common.live.R;
import com.ke.common.live.entity.LiveHostInfo;
import com.ke.live.basic.utils.UIUtils;
import com.ke.live.compose.utils.ImageUtil;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

public class IconTextModel extends OrdinaryAdapter.AbstractModelWrapper {

    private ImageView vIcon;
    private TextView vTitle;
    private LiveHostInfo.IconInfo mIconInfo;

    public IconTextModel(LiveHostInfo.IconInfo iconInfo) {
        mIconInfo = iconInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_live_model_icon_text_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper) {
        super.bindData(viewHolderWrapper);
        if (mIconInfo == null) {
            return;
        }
        LiveHostInfo.IconInfo.LandscapePortraitInfo info;
        // Orientation is checked on every bind, so rebinding after a rotation picks the other
        // settings.
        if (UIUtils.isLandscape()) {
            info = mIconInfo.landscape;
        } else {
            info = mIconInfo.portrait;
        }

        // Without matching settings or a style, the row's views are left exactly as the previous
        // bind set them.
        if (info == null || info.style == null) {
            return;
        }
        vIcon = viewHolderWrapper.findViewById(R.id.iv_icon);
        loadImage(info.getFirstIcon(), info.style.isCircleImage());

        vTitle = viewHolderWrapper.findViewById(R.id.tv_title);
        vTitle.setText(mIconInfo.title);
        vTitle.setText(mIconInfo.title);
        if (!TextUtils.isEmpty(info.style.titleColor)) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for anything it cannot parse. An empty value keeps the layout's default color.
            vTitle.setTextColor(Color.parseColor(info.style.titleColor));
        }
        // The single-argument setTextSize interprets fontSize in sp units.
        vTitle.setTextSize(info.style.fontSize);
    }

    public LiveHostInfo.IconInfo getIconInfo() {
        return mIconInfo;
    }

    /**
     * Does nothing until bindData has set vIcon. The two null arguments pass no placeholder or
     * error drawable.
     */
    public void loadImage(String url, boolean isCircle) {
        if (vIcon == null) return;
        if (isCircle) {
            ImageUtil.loadCenterCropWithCircle(vIcon.getContext(), url, null, null, vIcon);
        } else {
            ImageUtil.loadCenterCrop(vIcon.getContext(), url, null, null, vIcon);
        }
    }
}
