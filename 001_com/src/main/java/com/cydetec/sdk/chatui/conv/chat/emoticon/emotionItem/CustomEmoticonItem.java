/*
 * Fills a cell for one of the user's saved emoticons by loading its picture through EmotionItem's
 * bindPicture; the text view is left untouched.
 */
package com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem;

import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;

/** One of the user's saved emoticons: its picture. */
public class CustomEmoticonItem extends EmotionItem {
    public CustomEmoticonItem(GifEmoticonManageBean bean) {
        super(bean);
    }

    @Override
    protected void bind(ImageView imageView, TextView textView) {
        bindPicture(imageView);
    }
}
