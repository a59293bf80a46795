/*
 * Stands in for a card whose data is still loading. It builds a bare View with 0 by 0 layout
 * params and binds nothing, so the slot takes no space in the list.
 */
package com.cydetec.alliance.common.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 用于异步加载时，占位使用的Card，大小是0大小
 */
public class AsynPlaceHolderCard extends SimpleVHCard<CardInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Overrides the inflating default because this card has no layout, and getLayoutResId stays 0.
     */
    @Override
    public View createCardView(Context context, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, parent}, this, changeQuickRedirect, false, 3339, new Class[]{Context.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view = new View(context);
        // Zero width and height keep the placeholder from occupying space; setupCard below has
        // nothing to bind.
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        return view;
    }

    @Override
    public void setupCard(CardViewHolder holder, CardInfo cardInfo) {
    }

}
