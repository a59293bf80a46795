/*
 * Lists CreateAuth entries as single-choice rows and keeps the chosen row in selectedItemPosition,
 * which is -1 until the first tap. A tap stores the new position and refreshes both the old row
 * and the new one. onBindViewHolder then marks only the row matching selectedItemPosition as
 * selected and bold. VideoTypeDialogProxy reads the field directly, from the same package, when
 * confirm is pressed.
 */
package com.prirevio.video.publisher.ui.publishList;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.model.CreateAuth;

import java.util.List;

/**
 * Description : 视频类型对话列表
 */

public class VideoTypeAdapter extends RecyclerView.Adapter<VideoTypeAdapter.VideoTypeViewHolder> {

    private List<CreateAuth> dataList;

    public VideoTypeAdapter(List<CreateAuth> dataList) {
        this.dataList = dataList;
    }

    //保留前一个被选中的position
    int selectedItemPosition = -1;

    @Override
    @NonNull
    public VideoTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vp_video_type_list_item, parent, false);
        VideoTypeViewHolder holder = new VideoTypeViewHolder(view);
        // The click handler is attached once per holder at creation time and reads the position at
        // click time, so it stays correct when the holder is recycled for another row.
        holder.nameView.setOnClickListener(v -> {
            //记下前一个被选中的position，用于后面的notifyItemChanged刷新上一个item的样式
            int befpos = this.selectedItemPosition;
            this.selectedItemPosition = holder.getAdapterPosition();
            // Example: with row 0 selected, tapping row 2 sets befpos to 0 and the selection to 2.
            // Row 0 is rebound as plain and unselected, and row 2 as bold and selected.
            notifyItemChanged(befpos);
            notifyItemChanged(this.selectedItemPosition);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoTypeViewHolder holder, int position) {
        CreateAuth createAuth = dataList.get(position);
        holder.nameView.setText(createAuth.getName());
        // The selected state and the typeface are both derived from position on every bind, so a
        // recycled view never keeps the previous row's highlight.
        holder.nameView.setSelected(position == selectedItemPosition);
        holder.nameView.setTypeface(position == selectedItemPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public static class VideoTypeViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public VideoTypeViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item);
        }
    }
}
