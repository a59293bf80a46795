/*
 * Looks up an item's status icon, main icon, name text and "new" marker once, so an adapter can
 * bind them without searching the view tree again.
 */
package com.cydetec.link.platform.main.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.link.platform.R;

public class BigTreasureBoxViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivStatus;
    public ImageView ivIcon;
    public TextView tvName;
    public ImageView ivNew;

    public BigTreasureBoxViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks an id, so any layout used with
        // this holder must contain all four views.
        ivStatus = itemView.findViewById(R.id.iv_status);
        ivIcon = itemView.findViewById(R.id.iv_icon);
        tvName = itemView.findViewById(R.id.tv_name);
        ivNew = itemView.findViewById(R.id.iv_new);
    }
}
