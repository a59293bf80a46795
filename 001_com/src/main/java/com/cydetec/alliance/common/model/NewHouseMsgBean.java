/*
 * Parcelable model of a new-home project: building id, name, image, price, area, room type,
 * address, city code, project name, a fromType int and a scheme url. writeToParcel and the Parcel
 * constructor must move the fields in exactly the same order. Android rebuilds instances through
 * CREATOR, which calls that constructor.
 */
package com.cydetec.alliance.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 新房楼盘信息
 */
public class NewHouseMsgBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String buildingId;
    public String buildingName;
    public String buildingImgUrl;
    public String avgPrice;
    public String area;
    public String roomType;
    public String address;
    public String cityCode;     //  城市code
    public String projectName;  //  楼盘名
    public int fromType;      //  区分的类型
    public String schemeUrl;    //  跳转链接
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A patched writeToParcel replaces the whole write, so the patch must keep the order that
        // the Parcel constructor reads.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 30345, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.buildingId);
        dest.writeString(this.buildingName);
        dest.writeString(this.buildingImgUrl);
        dest.writeString(this.avgPrice);
        dest.writeString(this.area);
        dest.writeString(this.roomType);
        dest.writeString(this.address);
        dest.writeString(this.cityCode);
        dest.writeString(this.projectName);
        // schemeUrl is written before fromType although it is declared after it; the constructor
        // reads in this same order, and any new field has to go at the same position in both.
        dest.writeString(this.schemeUrl);
        dest.writeInt(this.fromType);
    }
    public NewHouseMsgBean() {
    }
    /**
     * Reads the ten strings and then the int in the order writeToParcel wrote them; if the orders
     * differ, every later value lands in the wrong field.
     */
    public NewHouseMsgBean(Parcel in) {
        this.buildingId = in.readString();
        this.buildingName = in.readString();
        this.buildingImgUrl = in.readString();
        this.avgPrice = in.readString();
        this.area = in.readString();
        this.roomType = in.readString();
        this.address = in.readString();
        this.cityCode = in.readString();
        this.projectName = in.readString();
        this.schemeUrl = in.readString();
        this.fromType = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling; newArray only
     * makes an array whose entries are all null.
     */
    public static final Creator<NewHouseMsgBean> CREATOR = new Creator<NewHouseMsgBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public NewHouseMsgBean createFromParcel(Parcel source) {
            // A patched result is returned as is; otherwise the Parcel constructor reads the
            // fields.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 30346, new Class[]{Parcel.class}, NewHouseMsgBean.class);
            if (proxy.isSupported) {
                return (NewHouseMsgBean) proxy.result;
            } else {
                return new NewHouseMsgBean(source);
            }
        }
        @Override
        public NewHouseMsgBean[] newArray(int size) {
            return new NewHouseMsgBean[size];
        }
    };
}
