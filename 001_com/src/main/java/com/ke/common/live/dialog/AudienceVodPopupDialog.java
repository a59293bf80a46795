/*
 * Shows a popup with a description text, a close button and an action button, and sizes itself
 * through the BasePopupDialog overrides. The description can arrive before or after the views
 * exist. updateVodDesc caches it in mVodDesc and writes it at once if possible, and bindView
 * replays the cached value once the views are bound. The action button forwards its click to an
 * optional listener and then always closes the popup.
 */
package com.ke.common.live.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ke.common.live.R;
import com.ke.live.basic.utils.UIUtils;
import com.ke.live.compose.dialog.BasePopupDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AudienceVodPopupDialog extends BasePopupDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cached description, kept so bindView can show text set before the views existed.
     */
    private String mVodDesc;

    private TextView vVodText;
    private View.OnClickListener mOnClickListener;

    public AudienceVodPopupDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_live_audience_vod_popup_dialog;
    }

    @Override
    public void bindView(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 9498, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        root.findViewById(R.id.to_close).setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9506, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            dismiss();
        });
        vVodText = root.findViewById(R.id.vod_text);
        // Replays any description cached by an updateVodDesc call made before binding.
        updateText(mVodDesc);
        root.findViewById(R.id.to_vod).setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9505, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The listener, if any, runs before dismiss, and the popup is dismissed whether or not
            // a listener is set.
            if (mOnClickListener != null) {
                mOnClickListener.onClick(view);
            }
            dismiss();
        });
    }

    public void updateVodDesc(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 9499, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The value is cached even when vVodText is not bound yet, so it is not lost.
        mVodDesc = text;
        updateText(text);
    }

    private void updateText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 9500, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before bindView, vVodText is null and only the cache is updated. An empty text never
        // clears the view.
        if (null == vVodText || TextUtils.isEmpty(text)) {
            return;
        }
        vVodText.setText(text);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Read when the action button is tapped, so it may be set before or after binding.
        mOnClickListener = listener;
    }

    @Override
    public int getPopupWindowWidth() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9501, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Width of 260 converted by UIUtils.getPixel. A value supplied through the patch proxy
        // replaces it.
        return UIUtils.getPixel(260.0F);
    }

    @Override
    public int getPopupWindowHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9502, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return UIUtils.getPixel(62.0F);
    }

    @Override
    public boolean isTriangleUp() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9503, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The triangle points up in landscape and not in portrait.
        return UIUtils.isLandscape();
    }

    @Override
    public int getGapMargin() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9504, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Gap margin of 7, converted by UIUtils.getPixel like the size values.
        return UIUtils.getPixel(7.0F);
    }
}
