/*
 * Lists image folders in a RecyclerView and takes its list as an RxJava Observer: onNext stores
 * the list and onCompleted refreshes everything. Each row shows the folder name, the image count,
 * a selection mark when checked, and a cover loaded from the thumb path. updateItemData writes two
 * entries back into their own slots and redraws the whole list. Clicks read the row position from
 * the container tag set on bind.
 */
package com.cydetec.common.ui.gallery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetec.common.ui.R;
import com.cydetec.common.ui.gallery.entity.FolderEntity;
import com.cydetec.common.ui.gallery.fragment.OnItemClickListener;
import com.cydetec.imageloader2.loader.LJImageLoader;

import java.io.File;
import java.util.List;

import rx.Observer;

public class AlbumFolderAdapter extends RecyclerView.Adapter<AlbumFolderAdapter.ViewHolder>
        implements Observer<List<FolderEntity>> {
    private static final String TAG = AlbumFolderAdapter.class.getSimpleName();

    private List<FolderEntity> mData;

    /**
     * Both entities are located by equals and written back over the slot they matched, replacing
     * the stored objects with the passed ones. Both must already be in the list: indexOf returns
     * -1 otherwise, and set then throws IndexOutOfBoundsException.
     */
    public void updateItemData(FolderEntity preItemEntity, FolderEntity currentItemEntity) {
        int index = mData.indexOf(preItemEntity);
        mData.set(index, preItemEntity);
        index = mData.indexOf(currentItemEntity);
        mData.set(index, currentItemEntity);
        notifyDataSetChanged();
    }

    private Context mContext;

    private OnItemClickListener<FolderEntity> mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<FolderEntity> listener) {
        mItemClickListener = listener;
    }

    public AlbumFolderAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.common_ui_album_item_gallery_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag holds the position at bind time and is refreshed on every rebind; the click
        // handler reads it back.
        holder.mContainer.setTag(position);
        FolderEntity item = mData.get(position);
        holder.mCategoryName.setText(item.getFolderName());
        // The count is concatenated with an empty string so setText gets text rather than an int,
        // which it would treat as a resource id.
        holder.mCategoryPicNum.setText(item.getImageCount() + "");
        // GONE rather than INVISIBLE, so an unchecked row does not keep space for the mark.
        holder.mCategorySelector.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        String path = item.getThumbPath();
        // A null thumb path skips loading and shows the default cover instead.
        if (path != null) {
            // Placeholder and error use the same default cover, so a failed load looks the same as
            // a missing thumb path.
            Drawable placeholder = mContext.getResources().getDrawable(
                    R.drawable.common_ui_icon_gridview_picture_normal);
            Drawable error = mContext.getResources().getDrawable(
                    R.drawable.common_ui_icon_gridview_picture_normal);
            LJImageLoader.with(mContext)
                    .file(new File(path))
                    .placeHolder(placeholder)
                    .error(error)
                    .skipCache(true)
                    .scale(1)
                    .into(holder.mCategoryCover);
        } else {
            holder.mCategoryCover.setImageResource(R.drawable.common_ui_icon_gridview_picture_normal);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero until onNext has supplied a list, so no row is bound before then.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public void onCompleted() {
        notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, e.toString());
    }

    @Override
    public void onNext(List<FolderEntity> folderEntities) {
        // Stores the list without notifying; onCompleted does the refresh.
        mData = folderEntities;
    }

    /**
     * Inner and non-static so the click handler can reach the adapter's listener and data.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mContainer;
        ImageView mCategoryCover;
        ImageView mCategorySelector;
        TextView mCategoryName;
        TextView mCategoryPicNum;

        public ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.rl_container);
            mCategoryCover = itemView.findViewById(R.id.iv_category_cover);
            mCategorySelector = itemView.findViewById(R.id.iv_category_selector);
            mCategoryName = itemView.findViewById(R.id.tv_category_name);
            mCategoryPicNum = itemView.findViewById(R.id.tv_category_pic_num);
            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag written at bind time rather than from
                    // getAdapterPosition, so it is the index this row was last bound to.
                    int position = (int) mContainer.getTag();
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position, mData.get(position), v);
                    }
                }
            });
        }
    }
}
