/*
 * Collapsible banner showing a scrolling network status line. init inflates the layout and wires
 * the close icon to toggle the text; setNetStatus only updates it once those views exist.
 */
package com.ke.trade.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ke.negotiate.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NetStatusMarqueeView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView vNetStatus;
    private ImageView vClose;

    private String mNetStatus;

    public NetStatusMarqueeView(@NonNull Context context) {
        this(context, null);
    }

    public NetStatusMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetStatusMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 26530, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.nego_view_net_status_marquee_layout, this);
        vNetStatus = findViewById(R.id.tv_net_status);
        vClose = findViewById(R.id.iv_close);
        // The listener reads vNetStatus and vClose, which are assigned just above, so the order of
        // these lines matters.
        vClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26532, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // When the analytics bridge returns 1 the click is consumed and the toggle is
                // skipped.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // 展开或者折叠状态
                if (vNetStatus.getVisibility() == VISIBLE) {
                    vNetStatus.setVisibility(GONE);
                    vClose.setRotation(180);

                } else {
                    vNetStatus.setVisibility(VISIBLE);
                    vClose.setRotation(0);
                }
            }
        });
    }

    public void setNetStatus(String netStatus) {
        if (PatchProxy.proxy(new Object[]{netStatus}, this, changeQuickRedirect, false, 26531, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // vNetStatus stays null if init was replaced by a patch, so updates are dropped instead of
        // failing.
        if (vNetStatus == null) {
            return;
        }
        // Empty values and repeats of the stored status are ignored, so the marquee is not reset
        // for the same text.
        if (TextUtils.isEmpty(netStatus) || TextUtils.equals(netStatus, mNetStatus)) {
            return;
        }
        mNetStatus = netStatus;
        vNetStatus.setText(netStatus);
        // A TextView set to marquee ellipsizing scrolls only while selected.
        vNetStatus.setSelected(true);
    }
}
