/*
 * Caches the icon, title, subtitle and label views of one resource card, so the adapter binding a
 * RecyclerView row reads fields instead of searching the view tree every time.
 */
package com.cydetec.link.platform.rolemain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.link.platform.R;

public class ResourceCardViewHolder extends RecyclerView.ViewHolder {

    public TextView tvResourceBoxLabel;
    public TextView tvResourceBoxTitle;
    public ImageView ivResourceBoxIcon;
    public TextView tvResourceBoxSubTitle;

    /**
     * Lookups run once per holder; RecyclerView reuses holders for later rows, so these fields
     * stay valid while only their contents change.
     */
    public ResourceCardViewHolder(View view) {
        super(view);
        ivResourceBoxIcon = view.findViewById(R.id.iv_resource_box_icon);
        tvResourceBoxTitle = view.findViewById(R.id.tv_resource_box_title);
        tvResourceBoxSubTitle = view.findViewById(R.id.tv_resource_box_subtitle);
        tvResourceBoxLabel = view.findViewById(R.id.tv_resource_box_label);
    }
}
