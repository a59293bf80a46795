package com.cydetec.sdk.chatui.conv;

import android.content.Context;
import android.widget.ImageView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.im.bean.ConvBean;

/** Avatars and times as the conversation list and chat rows show them. */
public final class ConvUiHelper {
    private ConvUiHelper() {
    }

    /**
     * A round avatar sized by dimension resources. reused says the view is a recycled one that
     * already shows this url: then it is left as it is, so a list does not flicker while scrolling.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView, int widthDimenRes, int heightDimenRes, boolean reused) {
        if (imageView == null) {
            return;
        }
        if (reused && url != null && url.equals(imageView.getTag(R.id.chatui_id_avatar_url))) {
            return;
        }
        imageView.setTag(R.id.chatui_id_avatar_url, url);
        CydetecImageLoader.loadCircle(context, url, context.getResources().getDimensionPixelSize(widthDimenRes),
                context.getResources().getDimensionPixelSize(heightDimenRes), R.drawable.chatui_img_default_avatar, imageView);
    }

    /** A round picture sized by dimension resources, with the given placeholder. */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int widthDimenRes, int heightDimenRes, int placeholderResId) {
        if (imageView == null) {
            return;
        }
        CydetecImageLoader.loadCircle(context, url, context.getResources().getDimensionPixelSize(widthDimenRes),
                context.getResources().getDimensionPixelSize(heightDimenRes), placeholderResId, imageView);
    }

    /** When the conversation last changed: its latest message's time, else its own. */
    public static long getLatestMsgTime(ConvBean convBean) {
        if (convBean == null) {
            return 0;
        }
        if (convBean.latestMsg != null && convBean.latestMsg.getSendTime() > 0) {
            return convBean.latestMsg.getSendTime();
        }
        return convBean.modifyTime;
    }
}
