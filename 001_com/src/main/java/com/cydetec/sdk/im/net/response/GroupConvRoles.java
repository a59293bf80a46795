/*
 * Records a group's roles as one admin id plus manager, member and agent id lists, and parcels
 * them as part of GroupConvConfig. The three lists are written and read in a fixed order:
 * managers, members, agents. Each one is a plain string list, so swapping the order on one side
 * would silently put ids under the wrong role instead of failing.
 */
package com.cydetec.sdk.im.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class GroupConvRoles implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;
    public String admin;
    public List<String> managers;
    public List<String> members;
    public List<String> agents;

    public GroupConvRoles(Parcel in) {
        admin = in.readString();
        // Each createStringArrayList returns null if null was written, so any of the three lists
        // may be null after unparcelling.
        managers = in.createStringArrayList();
        members = in.createStringArrayList();
        agents = in.createStringArrayList();
    }

    public static final Creator<GroupConvRoles> CREATOR = new Creator<GroupConvRoles>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GroupConvRoles createFromParcel(Parcel in) {
            // Robust patch redirect. A registered patch may supply the instance; otherwise the
            // Parcel constructor builds it.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 67418, new Class[]{Parcel.class}, GroupConvRoles.class);
            if (result.isSupported) {
                return (GroupConvRoles) result.result;
            }
            return new GroupConvRoles(in);
        }

        @Override
        public GroupConvRoles[] newArray(int size) {
            return new GroupConvRoles[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Robust patch redirect. When a patch handles this method, nothing is written here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 67417, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(admin);
        dest.writeStringList(managers);
        dest.writeStringList(members);
        dest.writeStringList(agents);
    }
}
