/*
 * Chooses the list model for a search card from its numeric type. Types 1, 2 and 999 become
 * IconModel, types 3 and 4 become PicTextModel, and type 1000 becomes AdverBannerModel. Any other
 * type, or a card whose contents or image url are empty, yields null, so callers must drop null
 * results. The one-argument overload passes isAllDetail as false.
 */
package com.cydetec.alliance.globalsearch.model;

import android.text.TextUtils;

import com.cydetec.alliance.globalsearch.bean.CommonCardVo;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GlobalSearchCardFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shorthand for the non-detail case.
     */
    public static OrdinaryAdapter.AbstractModelWrapper getCommonSearchCardModel(CommonCardVo data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 32236, new Class[]{CommonCardVo.class}, OrdinaryAdapter.AbstractModelWrapper.class);
        if (result.isSupported) {
            return (OrdinaryAdapter.AbstractModelWrapper) result.result;
        }
        return getCommonSearchCardModel(data, false);
    }

    public static OrdinaryAdapter.AbstractModelWrapper getCommonSearchCardModel(CommonCardVo data, boolean isAllDetail) {
        // Robust boxes the boolean as a Byte of 1 or 0 to pass it to the patch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Byte(isAllDetail ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 32237, new Class[]{CommonCardVo.class, boolean.class}, OrdinaryAdapter.AbstractModelWrapper.class);
        if (result.isSupported) {
            return (OrdinaryAdapter.AbstractModelWrapper) result.result;
        }
        CommonSearchCardModel model = null;
        // data must not be null, since its type is read without a check.
        switch (data.type) {
            case 1:
            case 2:
            case 999:
                // A card with null or empty contents gives null rather than an empty model.
                if (!CollectionUtil.isEmpty(data.cardContents)) {
                    model = new IconModel(data,isAllDetail);
                }
                break;

            case 3:
            case 4:
                if (!CollectionUtil.isEmpty(data.cardContents)) {
                    model = new PicTextModel(data,isAllDetail);
                }
                break;
            case 1000:
                // A banner with no image url is dropped and returns null right away.
                if (TextUtils.isEmpty(data.cardImageUrl)) {
                    return null;
                }
                AdverBannerModel adverBannerModel = new AdverBannerModel(data);
                return adverBannerModel;
            // Unknown types leave model null, so null is returned.
            default:
        }

        return model;
    }
}
