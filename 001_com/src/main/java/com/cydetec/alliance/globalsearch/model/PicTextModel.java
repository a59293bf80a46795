/*
 * Builds the rows of a picture-and-text card, one PicTextItemModel per result.
 */
package com.cydetec.alliance.globalsearch.model;

import com.cydetec.alliance.globalsearch.bean.CommonCardVo;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

import java.util.ArrayList;
import java.util.List;

/** A picture-and-text card: one row per result, picture on the left. */
public class PicTextModel extends CommonSearchCardModel {

    public PicTextModel(CommonCardVo cardVO, boolean isAllDetail) {
        super(cardVO, isAllDetail);
    }

    @Override
    public List<OrdinaryAdapter.AbstractModelWrapper> getContentModels() {
        List<OrdinaryAdapter.AbstractModelWrapper> models = new ArrayList<>();
        // Bounded by getDisplayCount, so 5 results give 3 rows on a card and 5 on the detail page.
        for (int i = 0; i < getDisplayCount(); i++) {
            models.add(new PicTextItemModel(getContentsVo().get(i)));
        }
        return models;
    }
}
