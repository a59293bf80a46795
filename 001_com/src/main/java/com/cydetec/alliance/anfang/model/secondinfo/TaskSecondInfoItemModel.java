/*
 * Row model that reuses the second-info layout but only stores an ItemFieldVo and returns it from
 * getEditedContent. Binding adds nothing to the base adapter's behaviour, so the row shows the
 * layout as inflated.
 */
package com.cydetec.alliance.anfang.model.secondinfo;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.bean.ItemFieldVo;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TaskSecondInfoItemModel extends OrdinaryAdapter.AbstractModelWrapper {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemFieldVo mItemFieldVo;

    public TaskSecondInfoItemModel(ItemFieldVo itemFieldVo) {
        mItemFieldVo = itemFieldVo;

    }

    /**
     * 获取填写的内容
     */
    public ItemFieldVo getEditedContent(){
        return mItemFieldVo;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.a_f_model_secondinfo_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {

        // When a Robust patch is installed for this method, PatchProxy runs it and reports
        // isSupported, so the body below is skipped.
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29443, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }

        super.bindData(holder);
    }
}
