/*
 * Frame layout whose entire content is the inflated network status layout, with no state or
 * behaviour of its own.
 */
package com.ke.trade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ke.negotiate.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NetStatusView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every constructor chains to the three-argument one, so init and the inflation run exactly
     * once per instance.
     */
    public NetStatusView(@NonNull Context context) {
        this(context, null);
    }

    public NetStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 26533, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is attached directly as children of this view.
        View.inflate(context, R.layout.nego_view_net_status_layout, this);
    }
}
