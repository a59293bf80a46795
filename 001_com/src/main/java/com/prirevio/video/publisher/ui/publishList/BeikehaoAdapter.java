/*
 * Binds BeikehaoBean items into rows, each showing a name and a circular avatar, and reports
 * clicks through a listener. The owner registers the listener on the adapter with
 * setOnItemClickListener. Each bind copies it into the holder, whose click on the ll_item view
 * calls it with the holder's current adapter position. BeikehaoPopProxy uses this to turn a row
 * tap into a selection and to close its popup.
 */
package com.prirevio.video.publisher.ui.publishList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.model.BeikehaoBean;
import com.prirevio.video.publisher.utils.ViewUtils;

import java.util.List;

/**
 * Description : 贝壳号列表
 */

public class BeikehaoAdapter extends RecyclerView.Adapter<BeikehaoAdapter.BeikehaoViewHolder> {

    private List<BeikehaoBean> dataList;
    private Context context;
    /**
     * Listener shared by all rows. It only reaches a holder when that holder is bound, so it
     * should be set before the list is shown.
     */
    private BeikehaoViewHolder.ItemClickListener mItemClickListener;


    public BeikehaoAdapter(Context context, List<BeikehaoBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    @NonNull
    public BeikehaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vp_beikehao_list_item, parent, false);
        return new BeikehaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BeikehaoViewHolder holder, int position) {
        BeikehaoBean bean = dataList.get(position);
        holder.nameView.setText(bean.getName());
        // The avatar is loaded at the vp_beikehao_list_item_icon_size dimension for both width and
        // height, with icon_jingjiren_nan as the fallback drawable.
        ViewUtils.loadCircleImage(context, bean.getAvatar(), holder.avatarView, R.dimen.vp_beikehao_list_item_icon_size, R.dimen.vp_beikehao_list_item_icon_size, R.drawable.icon_jingjiren_nan);
        // Copied on every bind, so a recycled holder always carries the adapter's current listener
        // rather than a stale one.
        holder.itemClickListener = mItemClickListener;

    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void setOnItemClickListener(final BeikehaoViewHolder.ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public static class BeikehaoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;
        ImageView avatarView;
        View rootView;

        public ItemClickListener itemClickListener;

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public BeikehaoViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            // Only the ll_item view receives clicks. The layout must contain it, or
            // setOnClickListener fails with a null view.
            rootView = itemView.findViewById(R.id.ll_item);
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects the row's position at click time, after any inserts or
            // removals since the bind.
            if(itemClickListener != null){
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
