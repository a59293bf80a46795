/*
 * Binds an AlertInfo onto the alert layout: the title, the multi-part content, and the cancel and
 * confirm buttons each get a size, a color and text. Before binding, the single content, color and
 * size fields are copied into one-element arrays when the array forms are missing, so
 * SpannableTextView always receives arrays.
 */
package com.cydetec.common.dialog.model;

import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.dialog.entity.AlertInfo;
import com.cydetec.common.dialog.holder.ViewHolder;
import com.cydetec.common.widget.SpannableTextView;

public class AlertModel extends BasicModel<ViewHolder>{

    private AlertInfo alertInfo;

    public AlertModel(AlertInfo alertInfo) {
        this.alertInfo = alertInfo;
    }

    public AlertInfo getAlertInfo() {
        return alertInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.model_alert_layout;
    }

    @Override
    public void bind(ViewHolder viewHolder) {
        // A null holder or null info leaves the views untouched.
        if(viewHolder == null || alertInfo == null) return ;
        //数据统一，方便管理
        fixAlertInfo();
        TextView tvTitle = viewHolder.findViewById(R.id.tv_title);
        tvTitle.setTextSize(alertInfo.titleSize);
        tvTitle.setTextColor(alertInfo.titleColor);
        tvTitle.setText(alertInfo.title);

        SpannableTextView tvContent = viewHolder.findViewById(R.id.tv_content);
        tvContent.setColors(alertInfo.contentColors);
        tvContent.setSizes(alertInfo.contentSizes);
        tvContent.setContents(alertInfo.contents);

        TextView tvCancel = viewHolder.findViewById(R.id.tv_cancel);
        tvCancel.setTextSize(alertInfo.cancelSize);
        tvCancel.setTextColor(alertInfo.cancelColor);
        tvCancel.setText(alertInfo.cancel);

        TextView tvConfirm = viewHolder.findViewById(R.id.tv_confirm);
        tvConfirm.setTextSize(alertInfo.confirmSize);
        tvConfirm.setTextColor(alertInfo.confirmColor);
        tvConfirm.setText(alertInfo.confirm);
    }

    /**
     * 内容、颜色、尺寸数组为空时，用单个的内容、颜色、尺寸补齐。
     */
    private void fixAlertInfo() {
        // Each array is replaced only when it is null or empty; an array the caller set is kept as
        // is. Example: contents null and content "OK" become contents {"OK"}.
        if(alertInfo.contents == null || alertInfo.contents.length <= 0) {
            alertInfo.contents = new String[1];
            alertInfo.contents[0] = alertInfo.content;
        }
        if(alertInfo.contentColors == null || alertInfo.contentColors.length <= 0) {
            alertInfo.contentColors = new int[1];
            alertInfo.contentColors[0] = alertInfo.contentColor;
        }
        if(alertInfo.contentSizes == null || alertInfo.contentSizes.length <= 0) {
            alertInfo.contentSizes = new int[1];
            alertInfo.contentSizes[0] = alertInfo.contentSize;
        }
    }
}
