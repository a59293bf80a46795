package com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem;

import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;

/** The delete key at the end of an emoji page: a fixed icon. */
public class DeleteEmojiItem extends EmotionItem {
    public DeleteEmojiItem(GifEmoticonManageBean bean) {
        super(bean);
    }

    @Override
    protected void bind(ImageView imageView, TextView textView) {
        imageView.setImageResource(R.drawable.chatui_emotion_delete);
    }
}
