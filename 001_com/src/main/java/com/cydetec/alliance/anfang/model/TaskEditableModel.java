package com.cydetec.alliance.anfang.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.bean.ItemFieldVo;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

/**
 * A task form row the agent fills in. Every such row shares one frame layout; the subclass names
 * the content layout put in it (-1 for none) and binds it, and hands back what was filled in.
 */
public abstract class TaskEditableModel extends OrdinaryAdapter.AbstractModelWrapper {
    protected Context mContext;
    protected final ItemFieldVo mItemFieldVo;
    /** The row heads a group of fields. */
    protected boolean isParentGroup;
    /** The row belongs to a second-level group (TaskSecondInfoModel). */
    protected boolean mIsSecondGroup;
    /** The "*" shown before the name of a field that must be filled. */
    protected TextView tvRequireStar;

    public TaskEditableModel(ItemFieldVo itemFieldVo) {
        this(null, itemFieldVo);
    }

    public TaskEditableModel(Context context, ItemFieldVo itemFieldVo) {
        this(context, itemFieldVo, false);
    }

    public TaskEditableModel(Context context, ItemFieldVo itemFieldVo, boolean isGroup) {
        mContext = context;
        mItemFieldVo = itemFieldVo;
        isParentGroup = isGroup;
    }

    public void setSecondGroup(boolean secondGroup) {
        mIsSecondGroup = secondGroup;
    }

    public abstract int getContentLayoutId();

    public abstract void bindContentData(View parentView);

    public abstract Object getEditedContent();

    public void setItemFieldRequired(boolean isRequired) {
        if (tvRequireStar != null) {
            tvRequireStar.setVisibility(isRequired ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.a_f_model_editable;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
        super.bindData(holder);
        ViewGroup content = holder.findViewById(R.id.a_f_editable_content);
        content.removeAllViews();
        int layoutId = getContentLayoutId();
        if (layoutId > 0) {
            LayoutInflater.from(content.getContext()).inflate(layoutId, content, true);
            bindContentData(content);
        }
    }
}
