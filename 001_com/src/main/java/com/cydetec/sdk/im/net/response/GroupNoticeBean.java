/*
 * Carries one group notice: its text, an at_all flag, a ucid and a ctime long. It parcels these
 * four fields in a fixed order, and GroupConvConfig nests it through writeParcelable and
 * readParcelable.
 */
package com.cydetec.sdk.im.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GroupNoticeBean implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;
    public String notice;
    public boolean at_all;
    public String ucid;
    public long ctime;

    public GroupNoticeBean(Parcel in) {
        notice = in.readString();
        // at_all travels as one byte, 1 or 0, whereas GroupConvConfig.can_edit_notice uses an int.
        // The reader and writer in this class must both keep the byte form.
        at_all = in.readByte() != 0;
        ucid = in.readString();
        ctime = in.readLong();
    }

    public static final Creator<GroupNoticeBean> CREATOR = new Creator<GroupNoticeBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GroupNoticeBean createFromParcel(Parcel in) {
            // Robust patch redirect. A registered patch may return the object; otherwise the
            // Parcel constructor runs.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 67420, new Class[]{Parcel.class}, GroupNoticeBean.class);
            if (result.isSupported) {
                return (GroupNoticeBean) result.result;
            }
            return new GroupNoticeBean(in);
        }

        @Override
        public GroupNoticeBean[] newArray(int size) {
            return new GroupNoticeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Robust patch redirect. When a patch handles this method, nothing is written here.
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 67419, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        parcel.writeString(notice);
        parcel.writeByte((byte) (at_all ? 1 : 0));
        parcel.writeString(ucid);
        parcel.writeLong(ctime);
    }
}
