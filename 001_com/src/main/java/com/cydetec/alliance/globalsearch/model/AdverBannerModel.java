/*
 * List model that shows a single banner image for a search card. bindData loads the card's image
 * into the banner view and makes the whole row open the card's action url on tap. The optional
 * load listener must be set before binding, because bindData passes it to the image loader at bind
 * time. GlobalSearchCardFactory builds this model only for type 1000 cards with a non-empty image
 * url.
 */
package com.cydetec.alliance.globalsearch.model;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.alliance.globalsearch.bean.CommonCardVo;
import com.cydetec.alliance.globalsearch.bus.RouterUtil;
import com.cydetec.alliance.globalsearch.util.UIUtils;
import com.cydetec.alliance.lib_globalsearch.R;
import com.cydetec.imageloader2.imagei.ILoadListener;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AdverBannerModel extends OrdinaryAdapter.AbstractModelWrapper {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final CommonCardVo cardVo;
    /**
     * May stay null. It is handed to the image loader unchanged on every bind.
     */
    private ILoadListener listener;

    public AdverBannerModel(CommonCardVo cardVo) {
        this.cardVo = cardVo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.g_s_model_adver_banner_card_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 32226, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base binding runs first, even when there is no card to show.
        super.bindData(holder);
        // With no card, the image and click handler are left as they are.
        if (cardVo == null) {
            return;
        }
        ImageView cardImageIv = holder.findViewById(R.id.g_s_iv_banner);
        // The listener is read here, so setting it after binding has no effect until the next
        // bind.
        UIUtils.loadImageWithoutPlaceHolder(cardImageIv, cardVo.cardImageUrl, 4, listener);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32227, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // When the analytics bridge returns 1, the click is consumed there and no
                // navigation happens.
                if (AnalyticsEventsBridge.onViewClick(v, this) == 1) {
                    return;
                }
                // The item view's context is used for routing. cardVo.actionUrl is read at click
                // time, not copied at bind time.
                RouterUtil.doActionUrl(((RecyclerView.ViewHolder) holder).itemView.getContext(), cardVo.actionUrl);
            }
        });
    }

    public void setOnLoadListener(ILoadListener listener) {
        this.listener = listener;
    }
}
