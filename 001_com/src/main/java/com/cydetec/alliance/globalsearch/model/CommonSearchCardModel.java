/*
 * Base for the search cards that show a title over a vertical list of rows. On each bind, the
 * card's RecyclerView gets a fresh layout manager, its decorations are replaced, and a new adapter
 * is filled from getContentModels. Subclasses choose the rows, using getDisplayCount to stop at
 * the card's limit.
 */
package com.cydetec.alliance.globalsearch.model;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.alliance.globalsearch.LibConfig;
import com.cydetec.alliance.globalsearch.bean.CommonCardVo;
import com.cydetec.alliance.globalsearch.bean.GlobalSearchBaseItem;
import com.cydetec.alliance.globalsearch.util.LinearItemDecoration;
import com.cydetec.alliance.lib_globalsearch.R;
import com.cydetec.recyclerview.ExposureReportRecyclerView;
import com.cydetec.recyclerview.adapter.DefaultAdapter;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

import java.util.List;

/**
 * A search result card: its title over a list of rows. The subclass makes the rows; the card
 * shows at most getMaxCount of them (all of them on the card's own detail page).
 */
public abstract class CommonSearchCardModel extends OrdinaryAdapter.AbstractModelWrapper {
    /**
     * The row limit on the card in the search results; the detail page has no limit.
     */
    private static final int DEFAULT_MAX_COUNT = 3;

    private final CommonCardVo mCardVo;
    protected final boolean isAllDetail;
    /**
     * Set on every bindData, so it is null until the first bind and always points at the view last
     * bound.
     */
    protected ExposureReportRecyclerView rvContent;

    public CommonSearchCardModel(CommonCardVo cardVo, boolean isAllDetail) {
        mCardVo = cardVo;
        this.isAllDetail = isAllDetail;
    }

    public abstract List<OrdinaryAdapter.AbstractModelWrapper> getContentModels();

    public CommonCardVo getCommonCardVo() {
        return mCardVo;
    }

    public List<GlobalSearchBaseItem> getContentsVo() {
        return mCardVo.cardContents;
    }

    /**
     * Integer.MAX_VALUE makes the limit never bite on the detail page.
     */
    public int getMaxCount() {
        return isAllDetail ? Integer.MAX_VALUE : DEFAULT_MAX_COUNT;
    }

    /**
     * Example: with 5 contents this is 3 on a card and 5 on the detail page; null contents give 0.
     */
    public int getDisplayCount() {
        List<GlobalSearchBaseItem> contents = getContentsVo();
        return contents == null ? 0 : Math.min(contents.size(), getMaxCount());
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(LibConfig.getContext(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * A subclass may return null to draw no decoration at all, because the null check below skips
     * it.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearItemDecoration(1);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.g_s_model_common_card;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
        super.bindData(holder);
        TextView title = holder.findViewById(R.id.g_s_card_title);
        title.setText(mCardVo.title);
        // Only a null title hides the view; an empty string leaves an empty title visible.
        title.setVisibility(mCardVo.title == null ? View.GONE : View.VISIBLE);
        rvContent = holder.findViewById(R.id.g_s_card_content_rv);
        rvContent.setLayoutManager(getLayoutManager());
        // A recycled RecyclerView keeps its decorations, so without this loop every rebind would
        // stack one more divider.
        while (rvContent.getItemDecorationCount() > 0) {
            rvContent.removeItemDecorationAt(0);
        }
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            rvContent.addItemDecoration(decoration);
        }
        // A new adapter is made on each bind, so rows never carry over from the card that used
        // this view before.
        DefaultAdapter adapter = new DefaultAdapter();
        adapter.addModels(getContentModels());
        rvContent.setAdapter(adapter);
    }
}
