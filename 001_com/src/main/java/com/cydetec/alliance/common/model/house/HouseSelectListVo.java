/*
 * Adds a selection flag to the house list item so that pickers can track which houses are checked,
 * and bases identity on the house id. The static mappers build new instances by copying fields
 * from a HouseSourceListVo, either one at a time or across a whole list.
 * HouseSourceListVo.mapHouseSourceListVo performs the reverse mapping.
 */
package com.cydetec.alliance.common.model.house;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 选房时使用的房源实体：在{@link HouseSourceListVo}的基础上，增加了是否被选中的标识
 */
public class HouseSelectListVo extends HouseSourceListVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 7058380534945937147L;
    public boolean isChecked;

    /**
     * Two instances are equal when their houseID strings match, whatever isChecked or the other
     * fields hold, so List.contains, remove and HashSet treat a checked and an unchecked copy of
     * the same house as one element.
     */
    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 30352,
                new Class[]{Object.class}, Boolean.TYPE);

        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        if (this == obj) return true;
        // Using getClass() rather than instanceof means a plain HouseSourceListVo with the same
        // houseID is never equal to this subclass.
        if (obj == null || getClass() != obj.getClass()) return false;
        HouseSelectListVo houseSourceListVo = (HouseSelectListVo) obj;

        return houseID.equals(houseSourceListVo.houseID);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 30353,
                new Class[0], Integer.TYPE);

        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // Hashes only houseID so that it stays consistent with equals.
        return houseID.hashCode();
    }

    /**
     * 将 {@link HouseSourceListVo} 转化成 {@link HouseSelectListVo}
     */
    public static HouseSelectListVo mapHouseSourceListVo(HouseSourceListVo vo, boolean isChecked) {
        // The boolean argument is passed to PatchProxy boxed as a Byte, 1 for true and 0 for
        // false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vo, new Byte(isChecked ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 30354,
                new Class[]{HouseSourceListVo.class, boolean.class}, HouseSelectListVo.class);

        if (proxy.isSupported) {
            return (HouseSelectListVo) proxy.result;
        }

        HouseSelectListVo listVo = new HouseSelectListVo();

        listVo.houseID = vo.houseID;
        listVo.name = vo.name;
        listVo.status = vo.status;
        listVo.bedroomCount = vo.bedroomCount;
        listVo.parlorCount = vo.parlorCount;
        listVo.kitchenCount = vo.kitchenCount;
        listVo.toiletCount = vo.toiletCount;
        listVo.area = vo.area;
        listVo.floor = vo.floor;
        listVo.totalFloor = vo.totalFloor;
        listVo.floorInfo = vo.floorInfo;
        listVo.orientation = vo.orientation;
        listVo.tags = vo.tags;
        listVo.createTime = vo.createTime;
        listVo.totalPrice = vo.totalPrice;
        listVo.price = vo.price;
        listVo.delType = vo.delType;
        listVo.imgUrl = vo.imgUrl;
        listVo.priceTrend = vo.priceTrend;
        listVo.showingCount = vo.showingCount;
        listVo.mUrl = vo.mUrl;
        listVo.bookShowInfo = vo.bookShowInfo;
        listVo.recentVisitTime = vo.recentVisitTime;
        listVo.holderName = vo.holderName;
        listVo.holderId = vo.holderId;
        listVo.isChecked = isChecked;
        listVo.schemeUrl = vo.schemeUrl;
        listVo.isHosting = vo.isHosting;
        listVo.apperanceText = vo.apperanceText;
        listVo.isFromBookShow = vo.isFromBookShow;
        return listVo;
    }

    /**
     * 将 {@link HouseSourceListVo} 集合转化成 {@link HouseSelectListVo} 集合
     */
    public static ArrayList<HouseSelectListVo> mapHouseSourceList(List<HouseSourceListVo> list, boolean isChecked) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, new Byte(isChecked ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 30355,
                new Class[]{List.class, boolean.class}, ArrayList.class);

        if (proxy.isSupported) {
            return (ArrayList<HouseSelectListVo>) proxy.result;
        }

        ArrayList<HouseSelectListVo> listVos = new ArrayList<>();
        for (HouseSourceListVo vo : list) {
            listVos.add(mapHouseSourceListVo(vo, isChecked));
        }
        return listVos;
    }
}
