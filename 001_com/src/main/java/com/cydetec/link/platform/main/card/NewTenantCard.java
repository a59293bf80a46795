/*
 * Card that renders a NewTenantCardInfo with a TenantCardView built in code rather than from a
 * layout resource. createCardView supplies that view, and setupCard casts the holder's itemView
 * back to the same type, so the two methods must stay in step. onlySetupViewOnce returns true for
 * this card.
 */
package com.cydetec.link.platform.main.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.alliance.common.card.CardViewHolder;
import com.cydetec.alliance.common.card.SimpleVHCard;
import com.cydetec.link.platform.main.card.cardinfo.NewTenantCardInfo;
import com.cydetec.link.platform.main.view.TenantCardView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NewTenantCard extends SimpleVHCard<NewTenantCardInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public View createCardView(Context context, ViewGroup viewGroup) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, viewGroup}, this, changeQuickRedirect, false, 11690, new Class[]{Context.class, ViewGroup.class}, View.class);
        return proxy.isSupported ? (View) proxy.result : new TenantCardView(context);
    }

    @Override
    public void setupCard(CardViewHolder cardViewHolder, NewTenantCardInfo newTenantCardInfo) {
        if (PatchProxy.proxy(new Object[]{cardViewHolder, newTenantCardInfo}, this, changeQuickRedirect, false, 11691, new Class[]{CardViewHolder.class, NewTenantCardInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds only because createCardView returned a TenantCardView; changing that view
        // type makes this line throw ClassCastException.
        TenantCardView tenantCardView = (TenantCardView) cardViewHolder.itemView;
        tenantCardView.setTopDividerVisible(true);
        // The info's data is passed straight to the view, so it must be filled before setup runs.
        tenantCardView.fillView(newTenantCardInfo.data);
    }

    @Override
    public boolean onlySetupViewOnce() {
        return true;
    }
}
