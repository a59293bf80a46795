/*
 * Feeds a RecyclerView with one square thumbnail for each file path in the caller's list, followed
 * by one trailing empty-page item, and tracks which thumbnail is highlighted. Binding loads the
 * file into the holder, labels it with its 1-based position and records the holder in holderList
 * the first time it is bound. Tapping a thumbnail passes its position to the fragment and moves
 * the highlight to it. Tapping delete removes the path from the caller's list and renumbers the
 * later holders. setSelectImage lets outside code move the highlight to a given adapter position.
 * Each method first lets PatchProxy supply its result, and returns that result when PatchProxy
 * reports the call as supported.
 */
package com.cydetec.imageselector.adapder;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.cydetec.imageselector.R;
import com.cydetec.imageselector.fragment.PhotoPreviewFragment;
import com.cydetec.imageselector.utils.DeviceUtils;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewPicturePhotoAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Named values of the two view types. They match the literals 1 and 2 that getItemViewType
     * returns and onCreateViewHolder switches on.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * File paths, one per photo item. This is the same list object the constructor received, so
     * deletions made here also change the caller's list.
     */
    private List<String> mBitmapList;
    /**
     * Side length in pixels, used both for each square item and as the decode size of each image.
     */
    private int mItemWidth;
    private PhotoPreviewFragment mFragment;
    /**
     * Holders in first-bind order. Index i is read as item position i by updateViewNumber, so
     * removals here must stay at the same index as in mBitmapList.
     */
    private List<TakePicturePhotoViewHolder> holderList = new ArrayList<>();
    private RecyclerView mRecyclerView;

    public PreviewPicturePhotoAdapter(RecyclerView recyclerView, PhotoPreviewFragment fragment, List<String> bitmapList, int itemWidth) {
        mBitmapList = bitmapList;
        mItemWidth = itemWidth;
        mFragment = fragment;
        mRecyclerView = recyclerView;
    }


    /**
     * Relabels holders from holderList index position to the end, giving each one its index + 1
     * and skipping nulls. For example, deleting item 1 of four holders leaves indexes 1 and 2,
     * which are relabeled "2" and "3".
     */
    private void updateViewNumber(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 48343, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = position; i < holderList.size(); i++) {
            if (holderList.get(i) != null) {
                String number = String.valueOf(i + 1);
                SensitiveDataMonitor.monitor(number);
                holderList.get(i).mNumber.setText(number);
            }
        }
    }


    /**
     * Clears the highlight background of every holder flagged as checked, so a newly tapped holder
     * can take the highlight alone. The checked flags themselves stay set.
     */
    private void updateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48344, new Class[0], Void.TYPE).isSupported) {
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48345, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null or empty list yields no items at all, not even the trailing empty page.
        if (mBitmapList == null || mBitmapList.size() == 0) {
            return 0;
        }
        // One extra trailing item for the empty page
        return mBitmapList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 48340, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Every position below the list size is a photo (1). Only the position equal to the size,
        // which is the extra item getItemCount adds, is the empty page (2). With three paths,
        // positions 0–2 give 1 and position 3 gives 2.
        if (mBitmapList.size() == 0 || position != mBitmapList.size()) {
            return 1;
        }
        return 2;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Reports the bind to AnalyticsEventsBridge, then hands off to the typed overload. The
        // cast holds because onCreateViewHolder only creates TakePicturePhotoViewHolder.
        AnalyticsEventsBridge.onBindViewHolder(this, viewHolder, i);
        onBindViewHolder((TakePicturePhotoViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(TakePicturePhotoViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 48341, new Class[]{TakePicturePhotoViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Empty-page holders get nothing bound and are never added to holderList.
        if (getItemViewType(position) == 1) {
            String filePath = mBitmapList.get(position);

            // Decodes the file at mItemWidth × mItemWidth pixels and skips the loader's cache.
            LJImageLoader.with(holder.itemView.getContext())
                    .file(new File(filePath))
                    .resizePx(mItemWidth, mItemWidth)
                    .skipCache(true)

                    .scale(1)

                    .into(holder.mPictureView);

            // The label is the 1-based position, so position 0 shows "1".
            String number = String.valueOf(position + 1);
            SensitiveDataMonitor.monitor(number);
            holder.mNumber.setText(number);
            // A recycled holder may still carry the highlight from its previous item, so binding
            // resets the background.
            holder.relativeLayout.setBackgroundResource(0);
            holder.mPictureView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    int adapterPosition;
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 48346, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Acts only when AnalyticsEventsBridge.onViewClick does not return 1 and the
                    // holder still has an adapter position. A holder that is being removed reports
                    // -1 and is ignored.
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
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 48347, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The position is read at click time rather than at bind time, because earlier
                    // deletions shift items without rebinding this holder.
                    if (1 != AnalyticsEventsBridge.onViewClick(view, this) && (adapterPosition = holder.getAdapterPosition()) >= 0) {
                        // The data list, the RecyclerView and holderList all drop the same index,
                        // and then the holders after it are renumbered.
                        mBitmapList.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        holderList.remove(adapterPosition);
                        updateViewNumber(adapterPosition);
                        PhotoPreviewFragment photoPreviewFragment = mFragment;
                    }
                }
            });
            // A holder is recorded only once, on its first bind. Rebinding a recycled holder keeps
            // its original slot.
            if (!holderList.contains(holder)) {
                holderList.add(holder);
            }
        }
    }

    @NonNull
    @Override
    public TakePicturePhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TakePicturePhotoViewHolder createViewHolder;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 48339, new Class[]{ViewGroup.class, Integer.TYPE}, TakePicturePhotoViewHolder.class);
        if (result.isSupported) {
            return (TakePicturePhotoViewHolder) result.result;
        }
        // Type 1 inflates the photo layout and type 2 the empty-page layout, and both are wrapped
        // in the same holder class. Any other type yields null.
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
     * Looks up the item's views once. The delete and number views start hidden. The item is sized
     * to a width × width square only when the layout has a picture view.
     */
    public class TakePicturePhotoViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        RelativeLayout relativeLayout;
        ImageView mPictureView;
        ImageView mDeletePicture;
        TextView mNumber;
        /**
         * Set by a tap or by setSelectImage. updateView reads it to know which backgrounds to
         * clear.
         */
        private boolean isChecked;

        public TakePicturePhotoViewHolder(@NonNull View itemView, int width) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.rl_take_picture_photo);
            mPictureView = itemView.findViewById(R.id.iv_take_picture_photo);
            mDeletePicture = itemView.findViewById(R.id.iv_take_picture_delete);
            if (mDeletePicture != null) {
                mDeletePicture.setVisibility(View.GONE);
            }
            mNumber = itemView.findViewById(R.id.tv_take_picture_number);
            if (mNumber != null) {
                mNumber.setVisibility(View.GONE);
            }
            if (mPictureView != null) {
                // The item root's params are changed in place. They exist because the layout was
                // inflated against its parent, which gives the root layout params.
                ViewGroup.LayoutParams param = itemView.getLayoutParams();
                // Clip the picture to a rounded rectangle
                mPictureView.setOutlineProvider(new ViewOutlineProvider() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void getOutline(View view, Outline outline) {
                        if (PatchProxy.proxy(new Object[]{view, outline}, this, changeQuickRedirect, false, 48348, new Class[]{View.class, Outline.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The clip rect is sized from the view's full width and height with 2dp
                        // rounded corners, whether or not it is scrolled partly off-screen.
                        Rect outRect = new Rect(0, 0, view.getWidth(), view.getHeight());
                        outline.setRoundRect(outRect, DeviceUtils.dip2px(view.getContext(), 2.0f));
                    }
                });
                // Without clipping to the outline, the rounded rectangle would not change how the
                // picture is drawn.
                mPictureView.setClipToOutline(true);
                param.width = width;
                param.height = width;
            }
        }

        public boolean isCheck() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }


    }


    /**
     * Clears the background of every tracked holder, then highlights with a solid color the one
     * whose current adapter position equals position. A negative position, or one with no bound
     * holder, leaves every holder cleared. The checked flags of the other holders are left as they
     * were.
     */
    public void setSelectImage(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 48342, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        TakePicturePhotoViewHolder selected = null;
        for (int i = 0; i < holderList.size(); i++) {
            if (holderList.get(i) != null) {
                holderList.get(i).relativeLayout.setBackgroundResource(0);
                if (position >= 0 && holderList.get(i).getAdapterPosition() == position) {
                    selected = holderList.get(i);
                }
            }
        }

        if (selected == null) {
            return;
        }
        selected.setChecked(true);
        selected.relativeLayout.setBackgroundResource(R.color.color_1A66FF);
    }
}
