/*
 * Renders one group of second-level info as a card: a title from groupName, edit and delete
 * buttons shown only while the task is editable, an optional background colour, and a nested
 * vertical RecyclerView whose rows TaskModelFactory builds from the group's groupInfo. The setters
 * only take effect on the next bindData call, so callers set them before the adapter binds or
 * rebinds the row. Two instances are equal when their groups share a groupName.
 */
package com.cydetec.alliance.anfang.model.secondinfo;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.TaskModelFactory;
import com.cydetec.alliance.anfang.bean.ItemFieldVo;
import com.cydetec.base.LibConfig;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.recyclerview.adapter.DefaultAdapter;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

public class TaskSecondInfoModel extends OrdinaryAdapter.AbstractModelWrapper {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * getEditedContent returns this same object and setEditedContent swaps it. When it is null,
     * bindData stops right after the base binding and leaves the views as they were.
     */
    private ItemFieldVo.SecondInfo mSecondInfo;
    private boolean isHideMarginTop;
    /**
     * 任务是否可编辑，控制编辑和删除按钮是否显示
     */
    private boolean mIsTaskEditable = true;

    /**
     * Passed to TaskModelFactory for the nested rows. It is separate from mIsTaskEditable, which
     * only governs the edit and delete buttons.
     */
    private final boolean mIsSecondEditable;

    /**
     * Must be a string Color.parseColor accepts, such as "#FFFFFF", or binding throws. Null or
     * empty keeps the layout's background.
     */
    private String backgroundColor;

    public TaskSecondInfoModel(ItemFieldVo.SecondInfo secondInfo, boolean isSecondEditable) {
        mSecondInfo = secondInfo;
        mIsSecondEditable = isSecondEditable;
    }

    /**
     * 获取填写的内容
     */
    public ItemFieldVo.SecondInfo getEditedContent(){
        return mSecondInfo;
    }

    public void setHideMarginTop(boolean hideMarginTop) {
        this.isHideMarginTop = hideMarginTop;
    }

    public void setEditedContent(ItemFieldVo.SecondInfo secondInfo){
        mSecondInfo = secondInfo;
    }

    public void setTaskEditable(boolean taskEditable){
        mIsTaskEditable = taskEditable;
    }

    public void setBackgroundColor(String color){
        this.backgroundColor = color;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.a_f_model_secondinfo_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {

        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29444, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }

        super.bindData(holder);
        if (mSecondInfo == null) {
            return;
        }
        if (isHideMarginTop) {
            // Assumes the row sits directly in a RecyclerView, so its params are
            // RecyclerView.LayoutParams. Setting them again makes the view request a new layout
            // with the zero margin.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.topMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }
        TextView tvSecondName = holder.findViewById(R.id.a_f_secondinfo_name);
        tvSecondName.setText(mSecondInfo.groupName);

        TextView tvEdit = holder.findViewById(R.id.a_f_secondinfo_edit);
        TextView tvDelete = holder.findViewById(R.id.a_f_secondinfo_delete);

        if(mIsTaskEditable){
            tvEdit.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        }else {
            tvEdit.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(backgroundColor)){
            holder.itemView.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        RecyclerView rvSecondGroupContent = holder.findViewById(R.id.a_f_rv_second_group_content);
        fillSecondInfoContent(rvSecondGroupContent);

    }

    /**
     * Reuses the adapter already attached to a recycled nested list, so only its models change.
     * That adapter must be a DefaultAdapter, or the cast fails.
     */
    private void fillSecondInfoContent(RecyclerView rv) {

        if (PatchProxy.proxy(new Object[]{rv}, this, changeQuickRedirect, false, 29445, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }

        rv.setLayoutManager(new LinearLayoutManager(LibConfig.getContext(), LinearLayoutManager.VERTICAL, false));
        DefaultAdapter adapter = (DefaultAdapter) rv.getAdapter();

        if(adapter == null){
            adapter = new DefaultAdapter();
        }

        if (CollectionUtil.isNotEmpty(mSecondInfo.groupInfo)){

            // Copies into a new list. The first bind adds the models; later binds replace the
            // previous group's models, so another group's rows don't stay in a recycled view.
            ArrayList models = new ArrayList<>(TaskModelFactory.getSecondModelsByType(mSecondInfo.groupInfo, mIsSecondEditable));
            if(CollectionUtil.isEmpty(adapter.getModels())){
                adapter.addModels(models);
            }else {
                adapter.replace(models);
            }

        } else if (CollectionUtil.isNotEmpty(adapter.getModels())) {
            adapter.replace(new ArrayList<>());
        }

        rv.setAdapter(adapter);
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 29446, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Only groupName is compared, so two groups with the same name but different fields count
        // as equal. A null obj fails this check and returns false.
        if(!(obj instanceof TaskSecondInfoModel)){
            return false;
        }

        return TextUtils.equals(((TaskSecondInfoModel) obj).mSecondInfo.groupName, mSecondInfo.groupName);
    }
}
