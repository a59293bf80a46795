/*
 * Full-screen dialog that shows one home advertisement image from a HomeAdInfo. The constructor
 * stores the info and context, and onCreate inflates the layout, stretches the window, blocks
 * back-key and outside-touch dismissal, and wires two listeners. The close button is then the only
 * way out. Tapping the image opens the info's h5Url through SchemeAction and posts a click
 * statistic with its activityStage, without dismissing the dialog.
 */
package com.cydetec.link.platform.main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cydetec.alliance.common.dialog.SafeDialog;
import com.cydetec.alliance.common.model.platform.HomeAdInfo;
import com.cydetec.alliance.common.util.ImageUtil;
import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.dig.PlatformDigStatisticsManager;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeAdDialog extends SafeDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View ivClose;
    private ImageView ivImage;
    /**
     * Read both in onCreate and in the image click handler, so it must not be null.
     */
    private HomeAdInfo mAdInfo;
    private Context mContext;

    public HomeAdDialog(Context context, HomeAdInfo homeAdInfo) {
        super(context, R.style.m_p_ad_dialog_style);
        this.mAdInfo = homeAdInfo;
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 11759, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        setContentView(R.layout.m_p_dialog_home_act_layout);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        attributes.width = -1;
        attributes.height = -1;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // These lookups depend on setContentView having run first.
        this.ivClose = findViewById(R.id.iv_close_window);
        this.ivImage = findViewById(R.id.iv_activity_image);
        this.ivClose.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                // If the analytics bridge returns 1 or a patch handles the click, the dismiss is
                // skipped.
                if (1 == AnalyticsEventsBridge.onViewClick(view, this) || PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11760, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                HomeAdDialog.this.dismiss();
            }
        });
        // Passes the same default drawable for both fallback image slots.
        ImageUtil.loadFitCenter(this.mContext, this.mAdInfo.imageUrl, R.drawable.m_c_img_default, R.drawable.m_c_img_default, this.ivImage);
        this.ivImage.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (1 == AnalyticsEventsBridge.onViewClick(view, this) || PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11761, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                SchemeAction.doUriAction(HomeAdDialog.this.mContext, HomeAdDialog.this.mAdInfo.h5Url);
                PlatformDigStatisticsManager.postHomeAdClickEvent(HomeAdDialog.this.mAdInfo.activityStage);
            }
        });
    }
}
