/*
 * Describes one house in an agent's managed list as read from JSON through Gson. The
 * SerializedName annotations map server keys such as bedroomAmount, face and img onto these
 * fields, and houseID accepts either id or houseId. Besides the raw data, the class offers derived
 * checks for VR display and recommendation, and a static mapper that turns a HouseSelectListVo
 * back into this base type. The label constants count up from LABEL_NONE (0) to LABEL_OVERDUE (4),
 * and the price trend constants are -1, 0 and 1 for fall, flat and rise.
 */
package com.cydetec.alliance.common.model.house;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

/**
 * 我管理的房源
 */
public class HouseSourceListVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 房源标签：无
    public static final int LABEL_NONE = 0;

    // 房源标签：外部带看
    public static final int LABEL_OUT = 1;

    // 房源标签：委托带看
    public static final int LABEL_HOST = LABEL_OUT + 1;

    // 房源标签：已交易
    public static final int LABEL_DEAL = LABEL_HOST + 1;

    // 房源标签：逾期未维护
    public static final int LABEL_OVERDUE = LABEL_DEAL + 1;

    //价格下降
    public static final int PRICE_FALL = -1;
    //价格持平
    public static final int PRICE_FLAT = 0;
    //价格上涨
    public static final int PRICE_RISE = 1;

    private static final long serialVersionUID = -8329294078549368717L;

    //房源id
    @SerializedName(value = "id", alternate = "houseId")
    public String houseID;
    public String name;
    public int status;  //是否委托
    /**
     * Gson reads and writes this field under the key bedroomAmount; the next three counts likewise
     * use parlorAmount, cookroomAmount and toiletAmount.
     */
    @SerializedName("bedroomAmount")
    public int bedroomCount; //室
    @SerializedName("parlorAmount")
    public int parlorCount; //厅
    @SerializedName("cookroomAmount")
    public int kitchenCount; //厨
    @SerializedName("toiletAmount")
    public int toiletCount; //卫
    public double area;
    public String floor;
    public String totalFloor;
    public String floorInfo; //楼层信息
    @SerializedName("face")
    public String orientation;//房源朝向
    @SerializedName("tags")
    public List<CustomerTag> tags; //服务标签
    public String createTime; // 获房时间
    public float totalPrice; //总价
    public float price; //单价
    public int delType; //是否独家房源
    @SerializedName("img")
    public String imgUrl; //房源图片
    public int priceTrend;//价格趋势
    /**
     * Although deprecated, this field is still copied by both mapping methods.
     */
    @Deprecated
    public int showingCount;
    public String mUrl; //海报url
    public long resourcePoolTimestamp;
    public boolean isFocus;
    @SerializedName("bookshowInfo")
    public String bookShowInfo;//预约带看信息：仅用于预约看房家源列表
    public RecentVisitTime recentVisitTime;//最近被看时间
    public String holderName;//带看人姓名
    public String holderId;//带看人id
    public String schemeUrl;//协议跳转
    public boolean isHosting;//是否委托
    public String fbExpoId;//分销底座
    public String qualityScore;//房评价
    @SerializedName("quickTags")
    public List<String> quickTags;//特色标签
    public String apperanceText;//列表展示的文字
    public boolean isFromBookShow;//来自接受带看列表
    public int vrStatus;//房源图片VR状态：1-显示VR图标 0-不显示VR图标
    /**
     * True only when vrStatus equals SHOW_VR_PIC (1); any other value, including the default 0,
     * hides the VR icon. Unlike the other methods here, it has no patch guard.
     */
    public boolean isShowVrPic() {
        return vrStatus == SHOW_VR_PIC;
    }
    public static final int SHOW_VR_PIC = 1;

    /**
     * @return fbExpoId 不为空时为 true
     */
    public boolean isRecommendHouse() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 30356,
                new Class[]{}, Boolean.TYPE);

        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        // True for any fbExpoId that is neither null nor empty.
        return !TextUtils.isEmpty(fbExpoId);
    }

    /**
     * Holds the display text and its colour for the last-visited label, and is serialized along
     * with the house.
     */
    public static class RecentVisitTime implements Serializable {
        private static final long serialVersionUID = 717536715997499503L;
        public String text;
        public String color;
    }

    /**
     * Copies the shared fields of vo into a new base instance and drops isChecked. As in the
     * forward mapping, resourcePoolTimestamp, isFocus, fbExpoId, qualityScore, quickTags and
     * vrStatus are not copied, so a house with a non-empty fbExpoId comes back with
     * isRecommendHouse() returning false.
     */
    public static HouseSourceListVo mapHouseSourceListVo(HouseSelectListVo vo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 30357,
                new Class[]{HouseSelectListVo.class}, HouseSourceListVo.class);

        if (proxy.isSupported) {
            return (HouseSourceListVo) proxy.result;
        }
        HouseSourceListVo listVo = new HouseSourceListVo();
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
        listVo.schemeUrl = vo.schemeUrl;
        listVo.isHosting = vo.isHosting;
        listVo.apperanceText = vo.apperanceText;
        listVo.isFromBookShow = vo.isFromBookShow;
        return listVo;
    }

}
