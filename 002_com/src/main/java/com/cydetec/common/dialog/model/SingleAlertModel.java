/*
 * Binds a SingleAlertInfo onto a one-button alert layout: the title, the multi-part content and a
 * confirm button, each with a size, a color and text. Empty content arrays are first filled from
 * the single content, color and size fields, so the SpannableTextView always gets arrays.
 */
package com.cydetec.common.dialog.model;

import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.dialog.entity.SingleAlertInfo;
import com.cydetec.common.dialog.holder.ViewHolder;
import com.cydetec.common.widget.SpannableTextView;

public class SingleAlertModel extends BasicModel<ViewHolder> {

    private SingleAlertInfo singleIconInfo;

    public SingleAlertModel(SingleAlertInfo singleIconInfo) {
        this.singleIconInfo = singleIconInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.model_single_alert_layout;
    }

    @Override
    public void bind(ViewHolder viewHolder) {
        // super.bind runs even when the holder or the info is null; only the view work below is
        // skipped.
        super.bind(viewHolder);
        if(viewHolder == null || singleIconInfo == null) return ;
        // Writes into singleIconInfo itself, so the filled arrays stay on it after binding.
        fixAlertInfo();
        TextView tvTitle = viewHolder.findViewById(R.id.tv_title);
        tvTitle.setTextSize(singleIconInfo.titleSize);
        tvTitle.setTextColor(singleIconInfo.titleColor);
        tvTitle.setText(singleIconInfo.title);

        SpannableTextView tvContent = viewHolder.findViewById(R.id.tv_content);
        tvContent.setColors(singleIconInfo.contentColors);
        tvContent.setSizes(singleIconInfo.contentSizes);
        tvContent.setContents(singleIconInfo.contents);

        TextView tvConfirm = viewHolder.findViewById(R.id.tv_confirm);
        tvConfirm.setTextSize(singleIconInfo.confirmSize);
        tvConfirm.setTextColor(singleIconInfo.confirmColor);
        tvConfirm.setText(singleIconInfo.confirm);
    }

    private void fixAlertInfo() {
        // Arrays are replaced only when null or empty. Example: contentColors empty with
        // contentColor set gives a one-element array holding that color.
        if(singleIconInfo.contents == null || singleIconInfo.contents.length <= 0) {
            singleIconInfo.contents = new String[1];
            singleIconInfo.contents[0] = singleIconInfo.content;
        }
        if(singleIconInfo.contentColors == null || singleIconInfo.contentColors.length <= 0) {
            singleIconInfo.contentColors = new int[1];
            singleIconInfo.contentColors[0] = singleIconInfo.contentColor;
        }
        if(singleIconInfo.contentSizes == null || singleIconInfo.contentSizes.length <= 0) {
            singleIconInfo.contentSizes = new int[1];
            singleIconInfo.contentSizes[0] = singleIconInfo.contentSize;
        }
    }
}
