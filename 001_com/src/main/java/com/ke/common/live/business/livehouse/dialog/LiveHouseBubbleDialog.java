/*
 * Shows a bubble popup with a community name, a price and a price unit, and dismisses it on its
 * own 8 seconds after each show. The constructor runs init, which builds the bubble, inflates the
 * layout and caches the three TextViews. updateText then writes into those cached views, so it
 * relies on init having run first.
 */
package com.ke.common.live.business.livehouse.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ke.common.live.R;
import com.ke.live.basic.utils.MainThreadHandler;
import com.ke.live.compose.bubble.BubbleDialog;
import com.ke.live.compose.bubble.BubbleLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LiveHouseBubbleDialog extends BubbleDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView vCommunityName;
    private TextView vCommunityPrice;
    private TextView vCommunityPriceUnit;
    private int showGeneration;

    public LiveHouseBubbleDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // When PatchProxy.proxy reports isSupported, a replacement body supplied through
        // changeQuickRedirect has run and nothing below executes, including the view lookups.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 8879, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        BubbleLayout bubbleLayout = new BubbleLayout(context);
        bubbleLayout.setBubblePadding(0);
        setBubbleLayout(bubbleLayout);
        bubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
        setRelativeOffset(0)
                .setOffsetX(30);
        setCancelable(true);
        setTransParentBackground();
        throughEvent(true);
        windowType(1);
        // Inflated with a null parent, so the root's XML layout params are not applied here;
        // contentView attaches the view to the dialog.
        View root = LayoutInflater.from(context).inflate(R.layout.common_live_explain_house_bubble_layout, null);
        contentView(root);

        // These three fields are assigned only here; updateText writes straight into them.
        vCommunityName = root.findViewById(R.id.community_name_explain_house_bubble);
        vCommunityPrice = root.findViewById(R.id.community_price_explain_house_bubble);
        vCommunityPriceUnit = root.findViewById(R.id.community_price_unit_explain_house_bubble);
    }

    public void updateText(String communityName, String price, String priceUnit) {
        if (PatchProxy.proxy(new Object[]{communityName, price, priceUnit}, this, changeQuickRedirect, false, 8880, new Class[]{String.class,
                String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each setText replaces the previous value; a null string shows as empty text.
        vCommunityName.setText(communityName);
        vCommunityPrice.setText(price);
        vCommunityPriceUnit.setText(priceUnit);
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The bubble is shown first, then the timed close is scheduled.
        super.show();

        // Runnables from earlier show calls are not removed. Each one fires 8000 ms after its own
        // show and closes the bubble only if no later show has happened since.
        final int generation = ++showGeneration;
        MainThreadHandler.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8882, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Checking isShowing skips dismiss when the user or other code has already closed
                // the bubble.
                if (generation == showGeneration && isShowing()) {
                    dismiss();
                }
            }
        }, 8000);
    }
}
