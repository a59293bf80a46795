/*
 * Builds and shows a share sheet anchored to the bottom of the screen. A Builder collects a
 * context, an array of share channels and an ICustomShare callback, and build() creates the
 * dialog, whose constructor turns each channel straight away into an ItemInfo. For SHARE_CUSTOM
 * the item comes from ICustomShare.onCreateCustomItem, and channels that yield null are dropped.
 * onCreate inflates the layout, and initView shows the items in a four-column grid through
 * ShareItemAdapter, or hides the grid when there are none. A tapped item is passed back to
 * ICustomShare.onCustomItemClick and then the dialog dismisses; show and dismiss do nothing while
 * the owning Activity is finishing.
 */
package com.cydetec.bkm.view.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.bkm.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :bkm 通用分享框
 */
public class BkMShareDialog extends Dialog {
    /**
     * Passed to every PatchProxy.proxy call in this class; each nested and anonymous class
     * declares its own. Whenever PatchProxy reports a call as supported, its result is used and
     * the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Lets the caller supply the items for SHARE_CUSTOM channels and receive their clicks. The
     * dialog calls onCreateCustomItem once per custom channel while it is being built, and
     * onCustomItemClick when such an item is tapped.
     */
    public interface ICustomShare {
        /**
         * 点击了自定义分享对应的item（用开发者自定义的 name、icon）
         *
         * @param position         位置
         * @param item 分享信息
         */
        void onCustomItemClick(int position, CustomItemInfo item);

        /**
         * 自定义分享对用的item,位置可以调整
         *
         * @param position 位置
         * @return ItemInfo 分享信息
         */
        CustomItemInfo onCreateCustomItem(int position);
    }

    /**
     * Holds the settings that the private dialog constructor reads, so build() is the only way to
     * create a dialog. Settings changed after build() do not affect a dialog that already exists.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        Context mContext;

        /**
         * A null or empty array leaves the dialog with no items, so its grid is hidden.
         */
        ShareChannel[] mShareChannels; //Item 集合
        private ICustomShare mCustomShare;
        boolean mAllowSaveImage = false;   //是否允许保存图片到本地


        public Builder(Context context) {
            this.mContext = context;
            // ShareChannel has only SHARE_CUSTOM, so by default exactly one custom item is
            // requested, at position 0.
            mShareChannels = ShareChannel.values(); // 默认展示所有的分享渠道
        }

        public Builder setShareChannels(ShareChannel[] mShareChannels) {
            this.mShareChannels = mShareChannels;
            return this;
        }

        /**
         * 设置是否允许保存图片到本地
         */
        public Builder setAllowSaveImage(boolean mAllowSaveImage) {
            this.mAllowSaveImage = mAllowSaveImage;
            return this;
        }

        /**
         * 设置自定义分享
         */
        public Builder setCustomShare(ICustomShare mCustomShare) {
            this.mCustomShare = mCustomShare;
            return this;
        }

        public BkMShareDialog build() {
            PatchProxyResult object = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36217, new Class[0], BkMShareDialog.class);
            if (object.isSupported) {
                return (BkMShareDialog) object.result;
            } else {
                return new BkMShareDialog(this);
            }
        }
    }

    /**
     * 点击item时使用的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ItemInfo item);
    }

    /**
     * 分享item的信息
     */
    public static class ItemInfo {
        String itemText;
        Drawable itemDrawable;
        ShareChannel mShareChannel;

        /**
         * Package-private, so code outside this package creates items through CustomItemInfo.
         */
        ItemInfo(ShareChannel shareChannel, String text, Drawable drawable) {
            mShareChannel = shareChannel;
            itemText = text;
            itemDrawable = drawable;
        }
    }

    /**
     * Declared with the raw Adapter type, so the typed onBindViewHolder is reached only through
     * the bridging override further down.
     */
    public static class ShareItemAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private final Context mContext;

        private final List<ItemInfo> mInfoList;

        private final OnItemClickListener mListener;

        /**
         * The list is kept by reference, and the dialog passes its own mShareInfoList here.
         */
        ShareItemAdapter(Context context, List<ItemInfo> infoList, OnItemClickListener listener) {
            mContext = context;
            mInfoList = infoList;
            mListener = listener;
        }

        @Override
        public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult object = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 36220, new Class[]{ViewGroup.class, int.class}, ShareViewHolder.class);
            if (object.isSupported) {
                return (ShareViewHolder) object.result;
            } else {
                // attachToRoot is false so that RecyclerView can add the row itself, still using
                // the parent's layout params.
                View rootView = LayoutInflater.from(mContext).inflate(R.layout.bkm_share_item_layout, parent, false);
                return new ShareViewHolder(rootView);
            }
        }


        public void onBindViewHolder(final ShareViewHolder holder, int position) {
            Object[] objects = new Object[]{holder, new Integer(position)};
            ChangeQuickRedirect redirect = changeQuickRedirect;
            Class[] paramTypes = new Class[]{ShareViewHolder.class, Integer.TYPE};
            if (!PatchProxy.proxy(objects, this, redirect, false, 36221, paramTypes, Void.TYPE).isSupported) {
                // position is the index at bind time; the click handler reads the current adapter
                // position instead.
                ItemInfo itemInfo = mInfoList.get(position);
                TextView textView = holder.mTextView;
                String itemText = itemInfo.itemText;
                SensitiveDataMonitor.monitor(itemText);
                textView.setText(itemText);
                holder.mImageView.setImageDrawable(itemInfo.itemDrawable);

                View.OnClickListener customShareListener = new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36223, new Class[]{View.class}, Void.TYPE).isSupported) {
                            // The click is handled only when the analytics bridge does not return
                            // 1.
                            if (1 != AnalyticsEventsBridge.onViewClick(view, this)) {
                                // Read at click time, so the item matches the row's current place
                                // in the list even if rows moved after binding.
                                int clickPosition = holder.getAdapterPosition();
                                mListener.onItemClick(view, clickPosition, mInfoList.get(clickPosition));
                            }
                        }
                    }
                };
                holder.itemView.setOnClickListener(customShareListener);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Reports the bind to the analytics bridge, then casts to ShareViewHolder; the cast
            // holds because onCreateViewHolder only returns that type.
            AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
            onBindViewHolder((ShareViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            PatchProxyResult object = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36222, new Class[0], Integer.TYPE);
            if (object.isSupported) {
                return (Integer) object.result;
            } else {
                return mInfoList.size();
            }
        }

        public static class ShareViewHolder extends RecyclerView.ViewHolder {
            TextView mTextView;
            ImageView mImageView;

            ShareViewHolder(View itemView) {
                super(itemView);
                // Both ids must exist in bkm_share_item_layout; otherwise findViewById returns
                // null and the setText or setImageDrawable call in binding throws.
                mTextView = itemView.findViewById(R.id.textview);
                mImageView = itemView.findViewById(R.id.image);
            }
        }
    }

    private Context mContext;

    /**
     * Given to the adapter for every row. An item reaches the caller only when its channel is
     * SHARE_CUSTOM, it is a CustomItemInfo and a custom-share callback was set.
     */
    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onItemClick(View view, int position, ItemInfo item) {
            if (!PatchProxy.proxy(new Object[]{view, new Integer(position), item}, this, changeQuickRedirect, false, 36216, new Class[]{View.class, Integer.TYPE, ItemInfo.class}, Void.TYPE).isSupported) {
                // 处理自定义分享
                if (item != null) {
                    if (item.mShareChannel == ShareChannel.SHARE_CUSTOM && mCustomerShare != null) {
                        if (item instanceof CustomItemInfo) {
                            mCustomerShare.onCustomItemClick(position, (CustomItemInfo) item);
                        }
                    }
                }
                // Runs whether or not the callback ran, so every tap closes the sheet unless the
                // Activity is finishing.
                dismiss();
            }
        }
    };

    // 展示的item
    private List<ItemInfo> mShareInfoList;
    private ICustomShare mCustomerShare;

    /**
     * Channel items are created here, before onCreate, so the callback's onCreateCustomItem runs
     * at build() time rather than at show().
     */
    private BkMShareDialog(Builder builder) {
        super(builder.mContext, R.style.bkm_dialog_at_bottom);
        mContext = builder.mContext;
        mCustomerShare = builder.mCustomShare;
        initChannelInfo(builder.mShareChannels);
    }

    // 添加 itemInfo 到 mShareInfoList 中
    private void addItem(ItemInfo itemInfo) {
        if (PatchProxy.proxy(new Object[]{itemInfo}, this, changeQuickRedirect, false, 36207, new Class[]{ItemInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null items are ignored, and nothing is added while mShareInfoList is still null; only
        // initChannelInfo creates the list.
        if (itemInfo != null && mShareInfoList != null) {
            mShareInfoList.add(itemInfo);
        }
    }

    /**
     * position is the channel's index in the configured array, not its index in the final list;
     * for example, channels [SHARE_CUSTOM, SHARE_CUSTOM] request positions 0 and 1. Only
     * SHARE_CUSTOM produces an item, and only when a callback is set; otherwise this returns null.
     */
    private ItemInfo generateItemInfo(int position, ShareChannel channelType) {
        PatchProxyResult object = PatchProxy.proxy(new Object[]{new Integer(position), channelType}, this, changeQuickRedirect, false, 36208, new Class[]{Integer.TYPE, ShareChannel.class}, ItemInfo.class);
        if (object.isSupported) {
            return (ItemInfo) object.result;
        } else {
            ItemInfo itemInfo = null;

            switch (channelType) {

                case SHARE_CUSTOM:
                    if (mCustomerShare != null) {
                        itemInfo = mCustomerShare.onCreateCustomItem(position);
                    }
                    break;
            }

            return itemInfo;
        }
    }


    // 添加ItemInfo
    private ItemInfo doGenerateItemInfo(ShareChannel channelType, int textId, int drawableId) {
        PatchProxyResult object = PatchProxy.proxy(new Object[]{channelType, new Integer(textId), new Integer(drawableId)}, this, changeQuickRedirect, false, 36209, new Class[]{ShareChannel.class, Integer.TYPE, Integer.TYPE}, ItemInfo.class);
        if (object.isSupported) {
            return (ItemInfo) object.result;
        } else {
            // Label and icon are loaded from resources through the dialog's own context.
            return new ItemInfo(channelType, getContext().getResources().getString(textId),
                    getContext().getResources().getDrawable(drawableId));
        }
    }

    /**
     * The list is created only for a non-null, non-empty array; otherwise mShareInfoList stays
     * null and initView hides the grid. Items keep channel order and null results are skipped: for
     * example, three channels where the second yields null give a list of two items.
     */
    private void initChannelInfo(ShareChannel[] shareChannel) {
        if (PatchProxy.proxy(new Object[]{shareChannel}, this, changeQuickRedirect, false, 36206, new Class[]{ShareChannel[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (shareChannel != null) {
            if (shareChannel.length != 0) {
                mShareInfoList = new ArrayList<ItemInfo>();

                for (int i = 0; i < shareChannel.length; i++) {
                    ItemInfo itemInfo = generateItemInfo(i, shareChannel[i]);
                    if (itemInfo != null) {
                        addItem(itemInfo);
                    }
                }
            }
        }
    }


    /**
     * Must run after setContentView, because it looks up share_item_list and btn_cancel in the
     * inflated layout.
     */
    private void initView() {
        Object[] objects = new Object[0];
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[0];
        if (PatchProxy.proxy(objects, this, redirect, false, 36211, paramTypes, Void.TYPE).isSupported) {
            return;
        } else {
            RecyclerView recyclerView = findViewById(R.id.share_item_list);
            if (mShareInfoList != null && !mShareInfoList.isEmpty()) {
                // Four columns, so five items, for example, fill one row of four and a second row
                // of one.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                recyclerView.setAdapter(new ShareItemAdapter(getContext(), mShareInfoList, mItemClickListener));
            } else {
                // Covers both a null list (no channels given) and channels that all yielded null.
                recyclerView.setVisibility(View.GONE);
            }

            findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36215, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // As with item taps, the cancel click is handled only when the analytics
                        // bridge does not return 1.
                        if (1 != AnalyticsEventsBridge.onViewClick(view, this)) {
                            dismiss();
                        }
                    }
                }
            });
        }
    }

    /**
     * Only a context that is itself an Activity can report finishing; any other context, including
     * a wrapper around an Activity, gives false.
     */
    private boolean isActivityFinish() {
        boolean finishing = false;
        PatchProxyResult object = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36214, new Class[0], Boolean.TYPE);
        if (object.isSupported) {
            return (Boolean) object.result;
        } else {
            Context context = mContext;
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                finishing = true;
            }
        }
        return finishing;
    }

    @Override
    public void dismiss() {
        PatchProxyResult object = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36213, new Class[0], Void.TYPE);
        if (object.isSupported) {
            return;
        }
        // show uses the same check, so once the Activity has begun finishing neither call reaches
        // the Dialog superclass.
        if (isActivityFinish()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36210, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // Must come before initView, which finds its views in this layout.
            setContentView(R.layout.bkm_share_dialog_layout);
            initView();
        }
    }

    @Override
    public void show() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36212, new Class[0], Void.TYPE).isSupported) {
            if (isActivityFinish()) {
                return;
            }
            super.show();

            // Width and gravity are set on the window's current attributes after super.show(), so
            // the sheet spans the full width and sits at the bottom.
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /*
     * 当前支持的分享渠道
     */
    public enum ShareChannel {
        /**
         * SHARE_CUSTOM is the only constant, so every item the dialog can show comes from
         * ICustomShare.
         */
        SHARE_CUSTOM(100, "", ""),;

        public static ChangeQuickRedirect changeQuickRedirect;
        public int id;
        public String channelValue;
        public String h5Key;

        ShareChannel(int id, String value, String h5ShareKey) {
            this.id = id;
            this.channelValue = value;
            this.h5Key = h5ShareKey;
        }
    }

    /**
     * 自定义Item
     */
    public static class CustomItemInfo extends ItemInfo {
        /**
         * The public constructor lets ICustomShare implementations outside this package build
         * items; the click listener forwards only instances of this class.
         */
        public CustomItemInfo(ShareChannel channelType, String text, Drawable drawable) {
            super(channelType, text, drawable);
        }
    }
}
