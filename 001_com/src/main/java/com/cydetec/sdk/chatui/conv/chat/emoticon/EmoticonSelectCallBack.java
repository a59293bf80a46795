package com.cydetec.sdk.chatui.conv.chat.emoticon;

import android.view.View;

/** Hears taps on the saved emoticons being managed: a tap toggles the selection, a long press starts it. */
public interface EmoticonSelectCallBack {
    void onEmotionSelected(View selectIconView, int position);

    void onEmotionLongSelected(int position);
}
