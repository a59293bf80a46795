/*
 * Shows album images in a RecyclerView and also acts as an RxJava Observer that receives the image
 * list. onNext only stores the list, and onCompleted triggers the full refresh; errors are only
 * logged. Each bind loads the image file into the cell and shows a checked or unchecked box. It
 * also plays a slide-up entry animation for cells not yet animated. Clicks resolve the holder's
 * adapter position and go to the registered item listener.
 */
package com.cydetec.common.ui.gallery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.cydetec.common.ui.R;
import com.cydetec.common.ui.gallery.entity.ImageEntity;
import com.cydetec.common.ui.gallery.fragment.OnItemClickListener;
import com.cydetec.common.ui.view.SquareLayout;
import com.cydetec.imageloader2.loader.LJImageLoader;

import java.io.File;
import java.util.List;

import rx.Observer;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> implements
        Observer<List<ImageEntity>> {

    private static final String TAG = AlbumAdapter.class.getSimpleName();

    private Context mContext;

    private List<ImageEntity> mData;

    private OnItemClickListener<ImageEntity> mItemClickListener;

    /**
     * Highest position that has already run the entry animation; starting at -1 lets position 0
     * animate first.
     */
    private int mLastAnimatedPosition = -1;
    /**
     * Set once any entry animation finishes. From then on no entry animation runs again for this
     * adapter.
     */
    private boolean mAnimationsLocked = false;

    public void setOnItemClickListener(OnItemClickListener<ImageEntity> listener) {
        mItemClickListener = listener;
    }

    public AlbumAdapter(Context context) {
        mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.common_ui_album_item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // mData must already be set by onNext. getItemCount reports 0 while it is null, so no bind
        // is requested before then.
        bindValue(holder, position, mData.get(position));
        runEnterAnimation(holder.itemView, position);
    }


    private void bindValue(ViewHolder holder, int position, ImageEntity item) {
        // The position is kept in the tag, but the click handler uses getAdapterPosition instead.
        holder.mContainer.setTag(position);
        String path = item.getImagePath();
        // A null path skips loading and shows the default picture instead.
        if (path != null) {
            // Placeholder and error use the same default picture, so a failed load looks the same
            // as a missing path.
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
                    .into(holder.mPic);
        } else {
            holder.mPic.setImageResource(R.drawable.common_ui_icon_gridview_picture_normal);
        }
        holder.mSelectBox
                .setImageResource(item.isChecked() ? R.drawable.common_ui_icon_album_selected :
                        R.drawable.common_ui_icon_album_unselected);
    }

    private void runEnterAnimation(final View view, final int position) {
        if (mAnimationsLocked)
            return;
        // Only positions beyond the highest animated one animate, so scrolling back up does not
        // replay the animation.
        if (position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            // The cell starts 100 px below and slides to 0. The delay grows 20 ms per position, so
            // position 5 waits 100 ms.
            ViewCompat.setTranslationY(view, 100);
            ViewCompat.animate(view)
                    .translationY(0)
                    .setStartDelay(20 * position)
                    .setInterpolator(new DecelerateInterpolator(2.f))
                    .setDuration(
                            mContext.getResources().getInteger(
                                    android.R.integer.config_mediumAnimTime))
                    .withLayer()
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(View view) {
                            AlbumAdapter.this.mAnimationsLocked = true;
                        }
                    });
        }
    }

    public void updateItem(ImageEntity entity) {
        // indexOf matches by equals, and an entity not in the list is ignored. The matching slot
        // is overwritten with the passed object before only that cell is refreshed.
        int position = mData.indexOf(entity);
        if (position == -1) {
            return;
        }
        mData.set(position, entity);
        notifyItemChanged(position);
    }


    @Override
    public int getItemCount() {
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
    public void onNext(List<ImageEntity> imageEntities) {
        // Replaces the list reference without notifying, so nothing redraws until onCompleted.
        mData = imageEntities;
    }

    /**
     * Inner and non-static so the click handler can reach the adapter's listener and data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mPic;
        public ImageView mSelectBox;
        public SquareLayout mContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.sl_container);
            mPic = itemView.findViewById(R.id.iv_pic);
            mSelectBox = itemView.findViewById(R.id.iv_selectbox);
            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reflects the item's current place in the adapter. When it
                    // returns NO_POSITION, the click is dropped.
                    int position = getAdapterPosition();
                    if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(position,
                                mData.get(position), v);
                    }
                }
            });
        }
    }
}
