/*
 * Loads an emoticon's url into an ImageView with center-inside scaling through CydetecImageLoader.
 * The emoticon loading placeholder is used for both the loading and the failed state. A null
 * emoticon passes a null url to the loader.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.widget.ImageView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;

/** Shows saved emoticons (animated pictures) in their views. */
public class GifEmoticonHelper {
    private final Context mContext;

    public GifEmoticonHelper(Context context) {
        mContext = context;
    }

    public void setupGifView(GifEmoticonManageBean emoticon, ImageView imageView) {
        CydetecImageLoader.loadCenterInside(mContext, emoticon == null ? null : emoticon.url,
                R.drawable.chatui_chat_emoticon_loading_placeholder, R.drawable.chatui_chat_emoticon_loading_placeholder, imageView);
    }
}
