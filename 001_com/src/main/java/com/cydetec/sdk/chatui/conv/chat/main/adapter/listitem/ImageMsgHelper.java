/*
 * Sizes and fills the picture of an image message. setupView parses the content into ImageMsgBean
 * and sets the image view's layout params to the picture's shape, scaled down so its longer side
 * is at most MAX_SIDE_DP. It then loads the thumbnail, or the full url when there is no thumbnail,
 * with center-crop.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.DpUtil;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.db.table.Msg;
import com.google.gson.annotations.SerializedName;

/**
 * The picture of an image message ({"url", "thumb_url", "width", "height"}): its thumbnail in a
 * box of the picture's shape, at most MAX_SIDE_DP on its longer side.
 */
public final class ImageMsgHelper {
    static final int MAX_SIDE_DP = 140;

    private ImageMsgHelper() {
    }

    static class ImageMsgBean {
        String url;
        @SerializedName("thumb_url")
        String thumbUrl;
        int width;
        int height;
    }

    public static class ViewHolder {
        final ImageView mImageView;

        public ViewHolder(View detailView) {
            mImageView = ViewHelper.findView(detailView, R.id.chatui_iv_chat_image);
        }
    }

    public static void setupView(Context context, ChatAdapter chatAdapter, int position, Msg msg, ViewHolder holder,
                                 MsgHelperDependency dependency) {
        ImageMsgBean bean = msg == null ? null : JsonUtil.fromJson(msg.getMsgContent(), ImageMsgBean.class);
        // Converted to pixels for this screen, since the layout params are in pixels.
        int max = DpUtil.dip2px(context, MAX_SIDE_DP);
        ViewGroup.LayoutParams params = holder.mImageView.getLayoutParams();
        if (bean != null && bean.width > 0 && bean.height > 0) {
            // Example: with 140dp equal to 420px, a 1080x720 picture gets scale 420/1080, about
            // 0.389, giving a 420x280 box. A 100x50 picture keeps scale 1, because pictures are
            // never enlarged.
            float scale = Math.min(1f, (float) max / Math.max(bean.width, bean.height));
            params.width = Math.round(bean.width * scale);
            params.height = Math.round(bean.height * scale);
        } else {
            // A missing bean or a non-positive size falls back to a square box of the maximum
            // side.
            params.width = max;
            params.height = max;
        }
        holder.mImageView.setLayoutParams(params);
        // A null bean gives a null url, so only the loader's placeholders can show.
        String url = bean == null ? null : bean.thumbUrl != null ? bean.thumbUrl : bean.url;
        CydetecImageLoader.loadCenterCrop(context, url, UiConstant.getImageLoadingPlaceholder(),
                UiConstant.getImageDownloadFailPlaceholder(), holder.mImageView);
    }
}
