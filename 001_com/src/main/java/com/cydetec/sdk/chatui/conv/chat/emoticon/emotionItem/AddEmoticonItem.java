package com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem;

import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;

/** The add cell that leads to saving a new emoticon: a fixed icon. */
public class AddEmoticonItem extends EmotionItem {
    public AddEmoticonItem(GifEmoticonManageBean bean) {
        super(bean);
    }

    @Override
    protected void bind(ImageView imageView, TextView textView) {
        imageView.setImageResource(R.drawable.chatui_emotion_add);
    }
}
