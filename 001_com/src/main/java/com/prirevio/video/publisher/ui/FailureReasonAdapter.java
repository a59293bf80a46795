/*
 * Shows a list of rejection reasons: each row displays the reason's name, followed by one image
 * per URL in that reason. The RecyclerView inflates rows from vp_failure_reason_list_item and then
 * binds each RejectReason into its row. For each image URL, a new ImageView is created and loaded
 * through LJImageLoader, which falls back to a placeholder drawable on error. The view holder only
 * looks up the title view. Its click hook is reached only if something registers the holder as a
 * listener and sets itemClickListener.
 */
package com.prirevio.video.publisher.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.model.RejectReason;
import com.prirevio.video.publisher.utils.UIUtils;
import com.cydetec.imageloader2.loader.LJImageLoader;

import java.util.List;

/**
 * Description : 驳回记录原因
 */

public class FailureReasonAdapter extends RecyclerView.Adapter<FailureReasonAdapter.FailureReasonViewHolder> {

    /**
     * Backing list, which may be null; getItemCount then reports zero rows, so no bind is
     * attempted.
     */
    private List<RejectReason> dataList;
    /**
     * Context used to build the per-image ImageViews and to start image loads, so it needs to stay
     * usable while rows are bound.
     */
    private Context context;


    public FailureReasonAdapter(Context context, List<RejectReason> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    @NonNull
    public FailureReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vp_failure_reason_list_item, parent, false);
        return new FailureReasonViewHolder(view);

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull FailureReasonViewHolder holder, int position) {
        // position comes from the RecyclerView and is always within 0 to getItemCount() - 1, so
        // get() here stays inside the list.
        RejectReason rejectReason = dataList.get(position);
        holder.txtView.setText(rejectReason.getName());
        LinearLayout rowLayout = (LinearLayout) holder.itemView;
        rowLayout.removeViews(holder.baseChildCount, rowLayout.getChildCount() - holder.baseChildCount);

        // getImgUrls() must return a non-null list. Iterable.forEach is the reason the method
        // carries RequiresApi for API N.
        rejectReason.getImgUrls().forEach(imgUrl -> {

            final ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // If loading fails, the bk_vp_place_holder drawable is shown, so a broken URL still
            // occupies a full-width slot.
            LJImageLoader.with(context).url(imgUrl)
                    .error(UIUtils.getDrawable(context, R.drawable.bk_vp_place_holder))
                    .into(imageView);

            ((LinearLayout) holder.itemView).addView(imageView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * Holds the title view of one row. onClick forwards the view and current adapter position to
     * itemClickListener, and does nothing while that listener is null.
     */
    public static class FailureReasonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtView;
        ImageView picView;
        View rootView;
        public ItemClickListener itemClickListener;
        final int baseChildCount;

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public FailureReasonViewHolder(final View itemView) {
            super(itemView);
            txtView = itemView.findViewById(R.id.tv_title);
            baseChildCount = ((LinearLayout) itemView).getChildCount();
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
