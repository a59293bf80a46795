package com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem;

import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;

/** An emoticon of one of the app's own packs: its picture. */
public class LianEmoticonItem extends EmotionItem {
    public LianEmoticonItem(GifEmoticonManageBean bean) {
        super(bean);
    }

    @Override
    protected void bind(ImageView imageView, TextView textView) {
        bindPicture(imageView);
    }
}
