/*
 * Holds one house in a booking or accompanied-viewing list: the wrapped HouseSourceListVo, the
 * agent's last accept or refuse status, willingness feedback and UI selection flags. The nested
 * constant sets give the values used for delegateType, inspectHouseWillingType and houseStatus.
 * The static hasHouse looks up an entry in a list by house id.
 */
package com.cydetec.alliance.common.model.customer;

import android.text.TextUtils;

import com.cydetec.alliance.common.model.house.HouseSourceListVo;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

/**
 * 预约看房的房源
 */
public class BookShowHouseVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int NO_OWNER_ACCOMPANY = 0;
    public static final int IS_OWNER_ACCOMPANY = 1;
    private static final long serialVersionUID = -4101040244809435580L;
    //属于不接受的情况下才有的外链地址
    public String openUrl;
    //委托类型 DELEGATE_TYPE
    public int delegateType;
    //上次接收标识（0未操作；1-接受；2-拒绝）
    public int houseStatus;
    //上次预约平带看房源的描述
    public String statusDesc;
    /**
     * Defaults to IS_OWNER_ACCOMPANY (1), so an instance built by either constructor counts as
     * owner-accompanied until it is set to NO_OWNER_ACCOMPANY.
     */
    public int isOwnerAccompany = 1;
    //1：带看 0：预约
    public boolean bookShowCode;
    //房源是否选中
    public boolean isChecked;
    //房源是否可以选择
    public boolean isEnableSelect;
    //拒绝理由
    public String refuseReason;
    public String comment;
    public String remark;

    //是否与其他客户带看房源冲突
    public boolean clashCustomerButton;
    /**
     * 意愿反馈
     * WILLING_TYPE
     */
    public int inspectHouseWillingType;
    public String inspectHouseWillingDesc;
    public HouseSourceListVo houseInfo;
    public String id;

    public interface DELEGATE_TYPE {
        //房源选择二手房
        int SECOND_HAND = 1;
        //房源选择租房
        int RENT = 2;
    }

    public interface WILLING_TYPE {
        //0未选择；1-意愿强；2-意愿弱
        int NO_CHOICE = 0;
        int WILLING = 1;
        int UNWILLINGNESS = 2;
    }

    /**
     * 上次接受（0未操作；1-接受；2-拒绝）
     */
    public interface STATUS_TYPE {
        int STATUS_DEFAULT = 0;
        int STATUS_ACCEPT = 1;
        int STATUS_REFUSE = 2;
    }

    public BookShowHouseVo() {
    }

    /**
     * Only wraps the house; every status field keeps its default, so houseStatus starts as
     * STATUS_DEFAULT (0) and isOwnerAccompany as 1.
     */
    public BookShowHouseVo(HouseSourceListVo houseVo) {
        this.houseInfo = houseVo;
    }

    /**
     * Scans the list in order and returns the first entry whose houseInfo.houseID equals houseID.
     * It returns null when the list is null or empty, when the id is empty, or when nothing
     * matches; for entries with ids "a" and "b", a lookup of "b" returns the second entry.
     */
    public static BookShowHouseVo hasHouse(List<BookShowHouseVo> bookShowHouseList, String houseID) {
        // When a patch is installed for this method, PatchProxy reports isSupported and its result
        // is returned instead of running the body below; the same guard opens the other patchable
        // methods in these classes.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bookShowHouseList, houseID}, null, changeQuickRedirect, true, 30351,
                new Class[]{List.class, String.class}, BookShowHouseVo.class);

        if (proxy.isSupported) {
            return (BookShowHouseVo) proxy.result;
        }

        if (!CollectionUtil.isEmpty(bookShowHouseList) && !TextUtils.isEmpty(houseID)) {
            for (BookShowHouseVo bookShowHouseVo : bookShowHouseList) {
                if (TextUtils.equals(bookShowHouseVo.houseInfo.houseID, houseID)) {
                    return bookShowHouseVo;
                }
            }
        }
        return null;

    }

}
