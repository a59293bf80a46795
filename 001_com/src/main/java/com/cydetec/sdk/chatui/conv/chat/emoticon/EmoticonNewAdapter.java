/*
 * Turns GIF emoticon beans into EmotionItem objects for a list-style adapter, choosing the item
 * class from each bean's pId. Each item then builds its own row view. The items are built once, in
 * the constructor, and handed to BaseListAdapter through setDatas. The page and type fields are
 * only stored here, through public setters or direct access.
 */
package com.cydetec.sdk.chatui.conv.chat.emoticon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;
import com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem.AddEmoticonItem;
import com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem.CustomEmoticonItem;
import com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem.DeleteEmojiItem;
import com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem.EmojiEmoticonItem;
import com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem.EmotionItem;
import com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem.LianEmoticonItem;
import com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem.TripartiteEmoticonItem;
import com.cydetec.sdk.chatui.view.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmoticonNewAdapter extends BaseListAdapter<EmotionItem> {

    public int pageCount;
    public int pageStartIndex;
    public int emotionType;

    /**
     * pId picks the class. 0 and 1 give CustomEmoticonItem, -1 gives EmojiEmoticonItem, -2 gives
     * DeleteEmojiItem, -3 gives AddEmoticonItem and -4 gives TripartiteEmoticonItem. Any other
     * value, such as 5, falls through to LianEmoticonItem.
     */
    private EmotionItem buildEmotionItem(GifEmoticonManageBean bean) {
        int pId = bean.pId;
        switch (pId) {
            case 0:
            case 1: {
                return new CustomEmoticonItem(bean);
            }
            case -1: {
                return new EmojiEmoticonItem(bean);
            }
            case -2: {
                return new DeleteEmojiItem(bean);
            }
            case -4: {
                return new TripartiteEmoticonItem(bean);
            }
            case -3: {
                return new AddEmoticonItem(bean);
            }
            default:
                return new LianEmoticonItem(bean);
        }
    }

    /**
     * Keeps the input order. A null or empty list gives an empty list, not null, so the
     * constructor can always pass the result to setDatas.
     */
    private List<EmotionItem> createEmotionItems(List<GifEmoticonManageBean> list) {
        List<EmotionItem> result = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return result;
        }
        for (GifEmoticonManageBean bean : list) {
            result.add(buildEmotionItem(bean));
        }
        return result;
    }

    EmoticonNewAdapter(Context context, List<GifEmoticonManageBean> beans) {
        super(context);
        List<EmotionItem> emotionItems = createEmotionItems(beans);
        setDatas(emotionItems);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AnalyticsEventsBridge.onListAdapterGetView(this, parent, position);
        // Row building is delegated to the item at position, which gets the shared inflater and
        // the recycled view to reuse.
        return getDatas().get(position).getView(mInflater, position, view, parent);
    }

    public void setEmotionType(int emotionType) {
        this.emotionType = emotionType;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageStartIndex(int pageStartIndex) {
        this.pageStartIndex = pageStartIndex;
    }
}
