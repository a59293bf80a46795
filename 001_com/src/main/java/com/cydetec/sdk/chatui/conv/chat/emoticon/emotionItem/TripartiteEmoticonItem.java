/*
 * Draws a third-party pack cell as a picture by delegating bind to EmotionItem.bindPicture,
 * leaving the text view hidden as getView set it.
 */
package com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem;

import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;

/** An emoticon of a third-party pack: its picture. */
public class TripartiteEmoticonItem extends EmotionItem {
    public TripartiteEmoticonItem(GifEmoticonManageBean bean) {
        super(bean);
    }

    @Override
    protected void bind(ImageView imageView, TextView textView) {
        bindPicture(imageView);
    }
}
