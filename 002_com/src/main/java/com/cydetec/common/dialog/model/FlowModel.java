/*
 * Binds a FlowGroupInfo onto the flow dialog layout and hands the FlowGroupAdapter to its
 * FlowLayoutGroup. A missing FlowGroupInfo is replaced by a default that carries only the cancel
 * and confirm texts. getSelectModel reads the adapter's selected items back after the user has
 * chosen.
 */
package com.cydetec.common.dialog.model;

import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.adapter.FlowGroupAdapter;
import com.cydetec.common.dialog.entity.FlowGroupInfo;
import com.cydetec.common.dialog.holder.ViewHolder;
import com.cydetec.common.widget.FlowLayoutGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowModel extends BasicModel {

    private FlowGroupInfo flowGroupInfo;
    private FlowGroupAdapter flowGroupAdapter;

    public FlowModel(FlowGroupInfo flowGroupInfo, FlowGroupAdapter flowGroupAdapter) {
        this.flowGroupInfo = flowGroupInfo;
        this.flowGroupAdapter = flowGroupAdapter;
    }

    public FlowGroupInfo getFlowGroupInfo() {
        return flowGroupInfo;
    }

    public FlowGroupAdapter getFlowGroupAdapter() {
        return flowGroupAdapter;
    }

    public List<BasicFlowItemModel> getSelectModel() {
        // Returns null when no adapter was given. Otherwise it returns a new list of the selected
        // models in adapter order, which is empty when none is selected.
        if(flowGroupAdapter == null) return null;
        List<BasicFlowItemModel> models = flowGroupAdapter.getModels();
        List<BasicFlowItemModel> retList = new ArrayList<>();
        for(BasicFlowItemModel model : models) {
            if(model.isSelected()) {
                retList.add(model);
            }
        }
        return retList;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_flow_layout;
    }

    @Override
    public void bind(ViewHolder viewHolder) {
        super.bind(viewHolder);
        // fixFlowInfo runs before the null check, so flowGroupInfo is never null here and the
        // early return happens only for a null holder.
        fixFlowInfo();
        if(flowGroupInfo == null || viewHolder == null) return ;
        TextView tvCancel = viewHolder.findViewById(R.id.tv_cancel);
        tvCancel.setText(flowGroupInfo.cancel);
        tvCancel.setTextSize(flowGroupInfo.cancelSize);
        tvCancel.setTextColor(flowGroupInfo.cancelColor);
        // title
        TextView tvTitle = viewHolder.findViewById(R.id.tv_title);
        tvTitle.setTextColor(flowGroupInfo.titleColor);
        tvTitle.setTextSize(flowGroupInfo.titleSize);
        tvTitle.setText(flowGroupInfo.title);
        TextView tvConfirm = viewHolder.findViewById(R.id.tv_confirm);
        tvConfirm.setText(flowGroupInfo.confirm);
        tvConfirm.setTextSize(flowGroupInfo.confirmSize);
        tvConfirm.setTextColor(flowGroupInfo.confirmColor);
        FlowLayoutGroup flowLayoutGroup = viewHolder.findViewById(R.id.flow_layout);
        flowLayoutGroup.setCheckMode(flowGroupInfo.checkMode);
        flowLayoutGroup.setChildLeftRightMargin(flowGroupInfo.marginLeftRight);
        flowLayoutGroup.setChildTopBottomMargin(flowGroupInfo.marginTopBottom);
        flowLayoutGroup.setAdapter(flowGroupAdapter);
    }

    private void fixFlowInfo() {
        // The default is kept on this model, so later binds and getFlowGroupInfo return the same
        // instance.
        if(flowGroupInfo == null) {
            flowGroupInfo = new FlowGroupInfo();
            flowGroupInfo.cancel = "取消";
            flowGroupInfo.confirm = "确定";
        }
    }
}
