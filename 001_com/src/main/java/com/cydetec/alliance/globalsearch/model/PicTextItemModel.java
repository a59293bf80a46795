/*
 * Binds one picture-and-text row and its two tap targets. The row opens actionUrl. The picture
 * opens imageJumpUrl when that link is non-empty; otherwise the picture does not take the tap, and
 * it reaches the row.
 */
package com.cydetec.alliance.globalsearch.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.alliance.globalsearch.bean.GlobalSearchBaseItem;
import com.cydetec.alliance.globalsearch.bus.RouterUtil;
import com.cydetec.alliance.globalsearch.util.UIUtils;
import com.cydetec.alliance.lib_globalsearch.R;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

/**
 * One result row: picture, title with the right-hand subtitle, and the second line. A tap on the
 * picture opens its own link when it has one; a tap on the row opens the row's link.
 */
public class PicTextItemModel extends OrdinaryAdapter.AbstractModelWrapper {
    private final GlobalSearchBaseItem mItem;

    public PicTextItemModel(GlobalSearchBaseItem item) {
        mItem = item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.g_s_model_pic_text_item;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
        super.bindData(holder);
        ImageView picture = holder.findViewById(R.id.g_s_iv_pic);
        ((TextView) holder.findViewById(R.id.g_s_tv_title)).setText(mItem.title);
        ((TextView) holder.findViewById(R.id.g_s_tv_sub_title)).setText(mItem.subTitle);
        ((TextView) holder.findViewById(R.id.g_s_tv_remark)).setText(mItem.remark);
        // A row without an image URL hides the picture and loads nothing.
        picture.setVisibility(TextUtils.isEmpty(mItem.imageUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mItem.imageUrl)) {
            UIUtils.loadImageWithoutPlaceHolder(picture, mItem.imageUrl, 4, null);
        }
        // No picture listener when imageJumpUrl is empty.
        picture.setOnClickListener(TextUtils.isEmpty(mItem.imageJumpUrl) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AnalyticsEventsBridge.onViewClick(v, this) == 1) {
                    return;
                }
                RouterUtil.doActionUrl(v.getContext(), mItem.imageJumpUrl);
            }
        });
        // Setting a listener makes a view clickable, and clearing it does not undo that; without
        // this line, a recycled picture could keep swallowing taps that should open the row.
        picture.setClickable(!TextUtils.isEmpty(mItem.imageJumpUrl));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bridge result of 1 stops the tap before any routing.
                if (AnalyticsEventsBridge.onViewClick(v, this) == 1) {
                    return;
                }
                RouterUtil.doActionUrl(v.getContext(), mItem.actionUrl);
            }
        });
    }
}
