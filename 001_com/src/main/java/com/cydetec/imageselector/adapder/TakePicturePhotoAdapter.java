/*
 * Feeds a RecyclerView with one 3:4 portrait thumbnail for each file path in the caller's list,
 * plus one trailing empty-page item. Binding loads the file, shows its 1-based number and records
 * the holder in holderList the first time it is bound. Tapping a thumbnail passes its position to
 * the fragment and moves the highlight to it. Tapping delete removes the path and notifies the
 * RecyclerView, then renumbers holders by their current adapter positions and calls the fragment's
 * updateImportButtonAndEmptyHint and updateTakePictureEnable. Each method first lets PatchProxy
 * supply its result when PatchProxy reports the call as supported.
 */
package com.cydetec.imageselector.adapder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.cydetec.imageselector.R;
import com.cydetec.imageselector.fragment.MediaTakePhotoFragment;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TakePicturePhotoAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Named values of the two view types, which match the literals used in getItemViewType and
     * onCreateViewHolder.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * File paths, one per photo item. This is the caller's own list object, so a delete here
     * shrinks it for the fragment too.
     */
    private List<String> mBitmapList;
    /**
     * Item width in pixels. The item height and the decode height are derived from it at 4:3, so
     * 300 gives 400.
     */
    private int mItemWidth;
    private MediaTakePhotoFragment mFragment;
    /**
     * Holders in first-bind order. A recycled holder keeps its place, so index i is not item
     * position i.
     */
    private List<TakePicturePhotoViewHolder> holderList = new ArrayList<>();
    private RecyclerView mRecyclerView;

    public TakePicturePhotoAdapter(RecyclerView recyclerView, MediaTakePhotoFragment fragment, List<String> bitmapList, int itemWidth) {
        mBitmapList = bitmapList;
        mItemWidth = itemWidth;
        mFragment = fragment;
        mRecyclerView = recyclerView;
    }


    /**
     * Relabels the holders of items from position onward with their 1-based item numbers. After
     * deleting index 0 of three, the remaining two show "1" and "2".
     */
    private void updateViewNumber(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 48352, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Uses each holder's live adapter position instead of its holderList index, because
        // recycling leaves holderList out of item order. Holders that report -1 are skipped, since
        // position is never negative.
        for (int i = 0; i < holderList.size(); i++) {
            if (holderList.get(i) != null && holderList.get(i).getAdapterPosition() >= position) {
                String number = String.valueOf(holderList.get(i).getAdapterPosition() + 1);
                SensitiveDataMonitor.monitor(number);
                holderList.get(i).mNumber.setText(number);
            }
        }
    }


    /**
     * Clears the highlight background of holders flagged as checked before a new holder takes the
     * highlight. The flags stay set.
     */
    private void updateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < holderList.size(); i++) {
            if (holderList.get(i) != null && holderList.get(i).isCheck()) {
                holderList.get(i).relativeLayout.setBackgroundResource(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48354, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null or empty list shows nothing, not even the empty page.
        if (mBitmapList == null || mBitmapList.size() == 0) {
            return 0;
        }
        // One extra trailing item for the empty page
        return mBitmapList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 48350, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Positions below the list size are photos (1), and the single position equal to the size
        // is the empty page (2). With two paths, position 2 is the empty page.
        if (mBitmapList.size() == 0 || position != mBitmapList.size()) {
            return 1;
        }
        return 2;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Reports the bind to AnalyticsEventsBridge, then forwards to the typed overload, whose
        // holder type is the only one onCreateViewHolder makes.
        AnalyticsEventsBridge.onBindViewHolder(this, viewHolder, i);
        onBindViewHolder((TakePicturePhotoViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(TakePicturePhotoViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 48351, new Class[]{TakePicturePhotoViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Empty-page holders get no binding and never enter holderList.
        if (getItemViewType(position) == 1) {
            String filePath = mBitmapList.get(position);

            // Decodes at width by width / 3.0 * 4, truncated, which matches the holder's height.
            // Width 300 gives 300 × 400, and width 301 gives 301 × 401.
            LJImageLoader.with(holder.itemView.getContext())
                    .file(new File(filePath))
                    .resizePx(mItemWidth, (int) ((mItemWidth / 3.0) * 4))
                    .skipCache(true)
                    .scale(1)
                    .into(holder.mPictureView);

            // The 1-based label, so position 0 shows "1".
            String number = String.valueOf(position + 1);
            SensitiveDataMonitor.monitor(number);
            holder.mNumber.setText(number);
            // Resets any highlight left over from the item this holder showed before recycling.
            holder.relativeLayout.setBackgroundResource(0);
            holder.mPictureView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    int adapterPosition;
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 48355, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Ignored when AnalyticsEventsBridge.onViewClick returns 1, or when the holder
                    // has no adapter position (-1) because it is being removed.
                    if (1 != AnalyticsEventsBridge.onViewClick(view, this) && (adapterPosition = holder.getAdapterPosition()) >= 0) {
                        mFragment.setPosition(adapterPosition);
                        updateView();
                        holder.setChecked(true);
                        holder.relativeLayout.setBackgroundResource(R.drawable.gallery_image_shape);
                    }
                }
            });
            holder.mDeletePicture.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    int adapterPosition;
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 48356, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (1 != AnalyticsEventsBridge.onViewClick(view, this) && (adapterPosition = holder.getAdapterPosition()) >= 0) {
                        // The data is removed first so the removal sees the new size; the last
                        // photo takes the trailing empty page with it (the count drops to zero).
                        // holderList drops this holder, which stops showing a photo.
                        mBitmapList.remove(adapterPosition);
                        notifyItemRangeRemoved(adapterPosition, mBitmapList.isEmpty() ? 2 : 1);
                        holderList.remove(holder);
                        // Renumbering reads adapter positions, which RecyclerView already shifts
                        // for the pending removal. The items after the deleted one therefore show
                        // numbers one lower.
                        updateViewNumber(adapterPosition);
                        // The fragment is called after the list has shrunk, so its updates see the
                        // new count.
                        if (mFragment != null) {
                            mFragment.updateImportButtonAndEmptyHint();
                            mFragment.updateTakePictureEnable();
                        }
                    }
                }
            });
            // Recorded only on the first bind. A recycled holder keeps its first slot even when it
            // shows a different item.
            if (!holderList.contains(holder)) {
                holderList.add(holder);
            }
        }
    }

    @NonNull
    @Override
    public TakePicturePhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TakePicturePhotoViewHolder createViewHolder;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 48349, new Class[]{ViewGroup.class, Integer.TYPE}, TakePicturePhotoViewHolder.class);
        if (result.isSupported) {
            return (TakePicturePhotoViewHolder) result.result;
        }
        // Type 1 inflates the photo layout and type 2 the empty page, both in the same holder
        // class. Any other type returns null.
        switch (viewType) {
            case 1:
                createViewHolder = new TakePicturePhotoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.gallery_item_take_picture_photo,
                                parent, false),
                        mItemWidth);
                break;
            case 2:
                createViewHolder = new TakePicturePhotoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.gallery_item_take_picture_empty_page,
                                parent, false),
                        mItemWidth);
                break;
            default:
                createViewHolder = null;
                break;
        }
        return createViewHolder;
    }


    /**
     * Looks up the item's views once and keeps the visibility the layout gives them. The item is
     * resized only when a picture view exists, which the binding code needs for photo items.
     */
    public class TakePicturePhotoViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        RelativeLayout relativeLayout;
        ImageView mPictureView;
        ImageView mDeletePicture;
        TextView mNumber;
        private boolean isChecked;

        public TakePicturePhotoViewHolder(@NonNull View itemView, int width) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.rl_take_picture_photo);
            mPictureView = itemView.findViewById(R.id.iv_take_picture_photo);
            mDeletePicture = itemView.findViewById(R.id.iv_take_picture_delete);
            mNumber = itemView.findViewById(R.id.tv_take_picture_number);
            if (mPictureView != null) {
                ViewGroup.LayoutParams param = itemView.getLayoutParams();
                param.width = width;
                // Integer math after the multiplication: width 300 gives 400, and width 301 gives
                // 1204 / 3 = 401.
                param.height = (width * 4) / 3;
            }
        }

        public boolean isCheck() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }


    }
}
