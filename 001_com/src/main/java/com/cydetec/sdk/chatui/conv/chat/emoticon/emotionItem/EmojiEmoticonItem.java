/*
 * Draws an emoji cell as text rather than a picture. bind hides the image view that
 * EmotionItem.getView made visible and shows the text view. It then sets that view to the bean's
 * name, after passing the name to SensitiveDataMonitor.monitor.
 */
package com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/** An emoji: its text (the bean's name) in place of a picture. */
public class EmojiEmoticonItem extends EmotionItem {
    public EmojiEmoticonItem(GifEmoticonManageBean bean) {
        super(bean);
    }

    @Override
    protected void bind(ImageView imageView, TextView textView) {
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        SensitiveDataMonitor.monitor(mBean.name);
        textView.setText(mBean.name);
    }
}
