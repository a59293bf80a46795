/*
 * Placeholder card for an async main-page card while it loads: it inflates a fixed loading layout
 * and writes the card's feedCardsVo name into its title.
 */
package com.cydetec.link.platform.main.card;

import android.widget.TextView;

import com.cydetec.alliance.common.card.CardViewHolder;
import com.cydetec.alliance.common.card.SimpleVHCard;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.card.asynccardinfo.MainPageAsynCardInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AsynLoadingCard extends SimpleVHCard<MainPageAsynCardInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutResId() {
        return R.layout.m_p_asyncard_loading;
    }

    @Override
    public void setupCard(CardViewHolder cardViewHolder, MainPageAsynCardInfo mainPageAsynCardInfo) {
        if (PatchProxy.proxy(new Object[]{cardViewHolder, mainPageAsynCardInfo}, this, changeQuickRedirect, false, 11662, new Class[]{CardViewHolder.class, MainPageAsynCardInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView) cardViewHolder.findViewById(R.id.title)).setText(mainPageAsynCardInfo.feedCardsVo.name);
    }
}
