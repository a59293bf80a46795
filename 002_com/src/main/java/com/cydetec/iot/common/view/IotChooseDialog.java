/*
 * Pops up a list of choices anchored under a given view, each row showing a name and an optional
 * icon. Items passed to setData are copied into mData, which the inner Adapter reads for its
 * counts and bindings. A click on a row hands that row's Item to the registered listener. The list
 * uses a vertical LinearLayoutManager with DividerItemDecoration lines between rows.
 */
package com.cydetec.iot.common.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.iot.common.R;
import com.cydetec.iot.common.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class IotChooseDialog extends Dialog {

    private RecyclerView mRecyclerView;
    private List<Item> mData;
    private Adapter mAdapter;
    private ItemClickListener mItemClickListener;

    public IotChooseDialog(Context context) {
        super(context, R.style.iot_dialog);
        // mData is created before init, so the adapter, which reads it directly, always finds a
        // list.
        mData = new ArrayList<>();
        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose, null);
        mRecyclerView = contentView.findViewById(R.id.list);
        mAdapter = new Adapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        setContentView(contentView);
    }

    public void setData(List<Item> data) {
        // The list is cleared and refilled rather than replaced, because the adapter reads this
        // same list. A null argument leaves it empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void show(View anchorView) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int[] pos = new int[2];
        anchorView.getLocationInWindow(pos);
        // The anchor's top plus its height puts the dialog at the anchor's bottom, offset by the
        // status bar height. For example, an anchor at y=100 with a height of 48 and a 24px status
        // bar gives y=124.
        layoutParams.y = pos[1] + anchorView.getHeight() - UIUtils.getStatusBarHeight();
        // With RIGHT | TOP, y acts as an offset from the top edge and the dialog keeps to the
        // right side. x is left at whatever value the window already held.
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // The attributes are set before show, so the first display already uses this position.
        show();
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * A plain holder for one row: its display name, an icon drawable resource id and an int tag
     * that this class never reads.
     */
    public static class Item {
        private String name;
        private int resId;
        private int tag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }

    public interface ItemClickListener {
        void onItemClick(Item item);
    }

    public class Adapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose, parent, false);
            return new ItemHolder(convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemHolder) holder).layoutViews(getItem(position));
        }

        private Item getItem(int position) {
            return mData.get(position);
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {

            private TextView mTvName;
            private ImageView mIvLogo;

            public ItemHolder(View itemView) {
                super(itemView);
                mIvLogo = itemView.findViewById(R.id.iv_logo);
                mTvName = itemView.findViewById(R.id.tv_name);
            }

            /**
             * Rows are rebound on reuse, so the icon is explicitly cleared and the click listener
             * replaced each time, which keeps a previous row's state from carrying over.
             */
            public void layoutViews(final Item item) {
                mTvName.setText(item.getName());
                // A zero resId clears the icon.
                if (item.getResId() != 0) {
                    mIvLogo.setImageResource(item.getResId());
                } else {
                    mIvLogo.setImageDrawable(null);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read at click time, so a listener set after
                        // binding still receives clicks.
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(item);
                        }
                    }
                });
            }
        }
    }
}
