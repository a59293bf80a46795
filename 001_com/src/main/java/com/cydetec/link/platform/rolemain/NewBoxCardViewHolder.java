/*
 * Holds the icon, title and label views of one new-box card, so a RecyclerView adapter can fill a
 * row without searching the view tree again.
 */
package com.cydetec.link.platform.rolemain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.link.platform.R;

public class NewBoxCardViewHolder extends RecyclerView.ViewHolder {

    public TextView tvNewBoxLabel;
    public TextView tvNewBoxTitle;
    public ImageView ivNewBoxIcon;

    /**
     * Each child is looked up once per holder, and a missing id leaves that field null.
     */
    public NewBoxCardViewHolder(View view) {
        super(view);
        ivNewBoxIcon = view.findViewById(R.id.iv_new_box_icon);
        tvNewBoxTitle = view.findViewById(R.id.tv_new_box_title);
        tvNewBoxLabel = view.findViewById(R.id.tv_new_box_label);
    }
}
