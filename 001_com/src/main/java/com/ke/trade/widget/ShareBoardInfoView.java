/*
 * Card showing who shared and what they did: an avatar, an icon, a name and an action line. Views
 * are bound once after inflation, and the two setters update text and images independently.
 */
package com.ke.trade.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ke.negotiate.R;
import com.ke.negotiate.utils.ImageUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ShareBoardInfoView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView mImShareMem;
    private ImageView mImShareIcon;

    private TextView mTvShareAction, mTvShareName;

    /**
     * This constructor delegates to the attribute constructor, which inflates and calls initView.
     */
    public ShareBoardInfoView(Context context) {
        this(context, null);
    }

    public ShareBoardInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before initView, since findViewById only finds the children added
        // here.
        View.inflate(context, R.layout.nego_trade_share_info_layout, this);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26534, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImShareMem = findViewById(R.id.iv_share_member);
        mImShareIcon = findViewById(R.id.iv_share_icon);
        mTvShareAction = findViewById(R.id.tv_share_action);
        mTvShareName = findViewById(R.id.tv_share_name);
    }

    public void setShareInfoText(String shareName, String shareAction) {
        if (PatchProxy.proxy(new Object[]{shareName, shareAction}, this, changeQuickRedirect, false, 26535, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty values leave the current text in place, so either field can be updated alone.
        if (!TextUtils.isEmpty(shareName)) {
            mTvShareName.setText(shareName);
        }
        if (!TextUtils.isEmpty(shareAction)) {
            mTvShareAction.setText(shareAction);
        }
    }

    public void setShareInfoImg(String shareImg, int shareIcon) {
        if (PatchProxy.proxy(new Object[]{shareImg, new Integer(shareIcon)}, this, changeQuickRedirect, false, 26536, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(shareImg)) {
            // Loads the avatar centre-cropped into a circle at 70 by 70, with the default avatar
            // drawable passed for both fallbacks.
            ImageUtil.loadCenterCropWithCircleAndResize(getContext(), shareImg, R.drawable.nego_icon_live_avatar_default, R.drawable.nego_icon_live_avatar_default, 70, 70, mImShareMem);
        }
        // Zero is treated as no icon, so the current image is kept.
        if (shareIcon != 0) {
            mImShareIcon.setImageResource(shareIcon);
        }
    }
}
