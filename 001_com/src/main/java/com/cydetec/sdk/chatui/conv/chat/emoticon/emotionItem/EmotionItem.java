/*
 * Builds one grid cell of the emoticon panel for a GifEmoticonManageBean. getView either reuses
 * the recycled convertView or inflates the grid cell layout, then resets it to picture shown and
 * text hidden. It then calls the subclass's bind, which may change that state. Picture kinds call
 * bindPicture to load the bean's url with the shared loading and failure placeholders.
 */
package com.cydetec.sdk.chatui.conv.chat.emoticon.emotionItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;

/** A cell of the emoticon panel's grid; each kind of emoticon draws its own content into the shared cell. */
public abstract class EmotionItem {
    protected final GifEmoticonManageBean mBean;

    protected EmotionItem(GifEmoticonManageBean bean) {
        mBean = bean;
    }

    public GifEmoticonManageBean getBean() {
        return mBean;
    }

    public View getView(LayoutInflater inflater, int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.chatui_item_emoticon_grid, parent, false);
        ImageView imageView = ViewHelper.findView(view, R.id.chatui_iv_emoticon);
        TextView textView = ViewHelper.findView(view, R.id.chatui_tv_emoticon);
        // The reset runs on every call because a recycled cell may have been left showing text by
        // an emoji item. Without it, a picture cell could inherit that state.
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        bind(imageView, textView);
        return view;
    }

    /** Fills the cell: the picture, or (for emoji) the text. */
    protected abstract void bind(ImageView imageView, TextView textView);

    /**
     * Loads mBean.url into the cell with center-inside scaling, so the whole emoticon fits the
     * cell.
     */
    protected void bindPicture(ImageView imageView) {
        CydetecImageLoader.loadCenterInside(imageView.getContext(), mBean.url, UiConstant.getImageLoadingPlaceholder(),
                UiConstant.getImageDownloadFailPlaceholder(), imageView);
    }
}
