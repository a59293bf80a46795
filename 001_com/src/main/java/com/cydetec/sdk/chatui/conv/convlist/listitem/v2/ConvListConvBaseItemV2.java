/*
 * Base of the v2 conversation list rows. The static onCreateViewHolder inflates the shared row
 * layout into a ConvItemViewHolderV2. Each bind stores a weak reference to the activity and the
 * row's position, and makes this item the row's tap and long-press listener. Subclasses supply the
 * sort keys and the click handling, and can call checkActivityContext first, because the activity
 * is held only weakly.
 */
package com.cydetec.sdk.chatui.conv.convlist.listitem.v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.search.SearchContext;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;

import java.lang.ref.WeakReference;

/**
 * A row of the conversation list (v2): it answers what the list sorts by (latest message time,
 * sticky top, unread) and binds itself; taps and long presses on the row come back to it.
 */
public abstract class ConvListConvBaseItemV2 implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Weak, so an item kept by the list does not keep a finished activity in memory.
     */
    protected WeakReference<Context> mActivityContext;
    /**
     * Set on every bind, because a recycled holder can show this item at a new position.
     */
    protected int mPosition;

    public abstract ConvBean getConvBean();

    public abstract long getLatestMsgTime();

    public abstract boolean hasUnReadMsg();

    public abstract boolean isStickTop();

    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatui_conv_list_item_v2, parent, false);
        return new ConvItemViewHolderV2(view);
    }

    public void onBindViewHolder(Context activityContext, Context pluginContext, RecyclerView.ViewHolder holder,
                                 int position, SearchContext searchContext) {
        mActivityContext = new WeakReference<>(activityContext);
        mPosition = position;
        // Rebinding replaces the listeners, so a reused holder reports to the item bound to it
        // last.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
    }

    /**
     * Does nothing by default; subclasses release per-row state here.
     */
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    /** Whether the page the row was bound on is still there to act on. */
    protected boolean checkActivityContext() {
        // False before the first bind, and after the activity has been collected.
        return mActivityContext != null && mActivityContext.get() != null;
    }

    public static class ConvItemViewHolderV2 extends RecyclerView.ViewHolder {
        public final ImageView mAvatarImageView;
        public final TextView mTitleTextView;
        public final TextView mContentTextView;
        public final TextView mTimeTextView;
        public final TextView mUnreadTextView;

        public ConvItemViewHolderV2(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            mAvatarImageView = ViewHelper.findView(itemView, R.id.chatui_iv_conv_avatar);
            mTitleTextView = ViewHelper.findView(itemView, R.id.chatui_tv_conv_title);
            mContentTextView = ViewHelper.findView(itemView, R.id.chatui_tv_conv_content);
            mTimeTextView = ViewHelper.findView(itemView, R.id.chatui_tv_conv_time);
            mUnreadTextView = ViewHelper.findView(itemView, R.id.chatui_tv_conv_unread);
        }
    }
}
