/*
 * Card model for icon cards, which can take two forms. Type 1 cards lay their icons out in a
 * 5-column grid with no item decoration. Other types, 2 and 999 as the factory sends them, keep
 * the base layout manager and decoration. Outside the all-detail view a grid card shows at most 5
 * icons, one row; otherwise the base limit applies. getContentModels wraps the first
 * getDisplayCount() items as IconItemModel entries that share the card's CommonCardVo. Exposure
 * reporting is forwarded to the inner ExposureReportRecyclerView.
 */
package com.cydetec.alliance.globalsearch.model;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.alliance.globalsearch.LibConfig;
import com.cydetec.alliance.globalsearch.bean.CommonCardVo;
import com.cydetec.alliance.globalsearch.bean.GlobalSearchBaseItem;
import com.cydetec.alliance.lib_globalsearch.R;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.recyclerview.ExposureReportRecyclerView;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:两种图标类型
 */
public class IconModel extends CommonSearchCardModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * isAllDetail is stored by the base class and read in getMaxCount.
     */
    public IconModel(CommonCardVo cardVO, boolean isAllDetail) {
        super(cardVO,isAllDetail);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32241, new Class[0], RecyclerView.LayoutManager.class);
        if (result.isSupported) {
            return (RecyclerView.LayoutManager) result.result;
        }
        // Grid cards get a fresh 5-column grid manager built on the library context.
        if (isGridIcon()) {
            //宫格布局
            return new GridLayoutManager(LibConfig.getContext(), 5);
        }
        return super.getLayoutManager();
    }

    @Override
    public int getMaxCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32242, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (isGridIcon() && !isAllDetail) {
            return 5;
        }
        return super.getMaxCount();
    }

    @Override
    public List<OrdinaryAdapter.AbstractModelWrapper> getContentModels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32243, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        List<OrdinaryAdapter.AbstractModelWrapper> modelWrapperList = new ArrayList<>();
        // Null or empty contents give an empty list, never null.
        if (CollectionUtil.isEmpty(getContentsVo())) {
            return modelWrapperList;
        }
        
        // The loop trusts getDisplayCount not to exceed the contents size, or get(i) would throw.
        for (int i = 0; i < getDisplayCount(); i++) {
            GlobalSearchBaseItem contentVo = getContentsVo().get(i);
            // Each item model also gets the whole card, not just its own content entry.
            IconItemModel iconItemModel = new IconItemModel(contentVo, getCommonCardVo());
            modelWrapperList.add(iconItemModel);
        }
        return modelWrapperList;
    }



    @Override
    public void handleModelExpose(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 32246, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The inner list is looked up by id on the given view. If the layout has no such view,
        // nothing is reported.
        ExposureReportRecyclerView rvContent = view.findViewById(R.id.g_s_card_content_rv);
        if (rvContent != null) {
            rvContent.handleExposeItems();
        }
    }

    public void onPauseContentExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // rvContent comes from the base class and may be null, so pausing is skipped then.
        if (rvContent != null) {
            rvContent.onPauseExposure();
        }
    }

    public void onResumeContentExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resuming re-runs exposure handling rather than a dedicated resume call.
        if (rvContent != null) {
            rvContent.handleExposeItems();
        }
    }

    /**
     * Opts in to visible-rect handling, which is what leads to handleModelExpose.
     */
    @Override
    public boolean isHandleModelVisibleRect() {
        return true;
    }

    /**
     * Reads the card type on each call, so the card object must be present.
     */
    private boolean isGridIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32244, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // type 1: grid icon card
        return getCommonCardVo().type == 1;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32245, new Class[0], RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        // Grid cards drop the decoration, while list-style icon cards keep the base one.
        if (isGridIcon()) {
            return null;
        }
        return super.getItemDecoration();
    }
}
