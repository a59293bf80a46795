/*
 * Holds a group conversation's configuration as read from a JSON response and carries it between
 * Android components as a Parcelable. Gson fills the fields tagged with @SerializedName from those
 * keys, and fills the untagged fields from keys that match their own names. writeToParcel and the
 * Parcel constructor walk the same thirteen fields in the same order. The roles, home page and
 * notice objects are handled by their own Parcelable code. The privilege int is a bit mask, and
 * each can... method tests one bit of it.
 */
package com.cydetec.sdk.im.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class GroupConvConfig implements Parcelable {
    /**
     * Robust patch hook. PatchProxy consults it, and when no patch claims a method, the normal
     * body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("conv_id")
    public long convId;
    @SerializedName("conv_type")
    public int convType;
    @SerializedName("privilege")
    public int privilege;
    public GroupConvRoles roles;
    @SerializedName("user_labels")
    public List<GroupConvLabel> userLabels;
    @SerializedName("banned_users")
    public ArrayList<String> bannedUsers;
    public GroupConvConfigHomePage homepage;
    public long recall_time;

    //group_notice
    public GroupNoticeBean group_notice;
    public String notice_content;
    public String notice_publisher;
    public String notice_publish_time;
    public boolean can_edit_notice;

    /**
     * Leaves every field at its Java default of 0, false or null, so the can... checks all return
     * false until privilege is set.
     */
    public GroupConvConfig(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel stores no field tags, so
     * any mismatch shifts every later value. A nested object or list that was written as null
     * reads back as null.
     */
    public GroupConvConfig(Parcel in) {
        convId = in.readLong();
        convType = in.readInt();
        privilege = in.readInt();
        roles = in.readParcelable(GroupConvRoles.class.getClassLoader());
        userLabels = in.createTypedArrayList(GroupConvLabel.CREATOR);
        bannedUsers = in.createStringArrayList();
        homepage = in.readParcelable(GroupConvConfigHomePage.class.getClassLoader());
        recall_time = in.readLong();
        group_notice = in.readParcelable(GroupNoticeBean.class.getClassLoader());
        notice_content = in.readString();
        notice_publisher = in.readString();
        notice_publish_time = in.readString();
        // The boolean travels as an int, 1 for true and 0 for false, so any nonzero value reads
        // back as true.
        can_edit_notice = in.readInt() != 0;
    }

    public static final Creator<GroupConvConfig> CREATOR = new Creator<GroupConvConfig>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GroupConvConfig createFromParcel(Parcel in) {
            // Robust patch redirect. If a patch is registered for this method, its object is
            // returned; otherwise the Parcel constructor builds the instance.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 67412, new Class[]{Parcel.class}, GroupConvConfig.class);
            if (result.isSupported) {
                return (GroupConvConfig) result.result;
            }
            return new GroupConvConfig(in);
        }

        @Override
        public GroupConvConfig[] newArray(int size) {
            return new GroupConvConfig[size];
        }
    };

    /**
     * Each can... method tests one bit of privilege, from bit 0 here up to bit 9 in
     * canStickMsgTop. For example, privilege 5 (binary 101) gives true here and in canSpeak (bit
     * 2), and false in canKickOffPeople (bit 1).
     */
    public boolean canForbiddenPeople() {
        return  (privilege & 1) == 1;
    }
    public boolean canKickOffPeople() {
        // Shift binds tighter than &, so this evaluates as (privilege >> 1) & 1, which is bit 1
        // alone.
        return  (privilege >> 1 & 1) == 1;
    }
    public boolean canSpeak() {
        return  (privilege >> 2 & 1) == 1;
    }
    public boolean canAtSinglePeople() {
        return  (privilege >> 3 & 1) == 1;
    }
    public boolean canAtAllPeople() {
        return  (privilege >> 4 & 1) == 1;
    }
    public boolean canSpeakToSinglePerson() {
        return  (privilege >> 5 & 1) == 1;
    }
    public boolean canInvitePeople() {
        return  (privilege >> 6 & 1) == 1;
    }
    public boolean canSpeakToCUser() {
        return  (privilege >> 7 & 1) == 1;
    }
    public boolean canSpeakToBUser() {
        return  (privilege >> 8 & 1) == 1;
    }
    public boolean canStickMsgTop() {
        // Bits 10 and above are not read by any method in this class.
        return  (privilege >> 9 & 1) == 1;
    }

    public long getConvId() {
        return convId;
    }
    public void setConvId(long convId) {
        this.convId = convId;
    }

    public int getConvType() {
        return convType;
    }

    public void setConvType(int convType) {
        this.convType = convType;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public GroupConvRoles getRoles() {
        return roles;
    }

    public void setRoles(GroupConvRoles roles) {
        this.roles = roles;
    }

    public List<GroupConvLabel> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<GroupConvLabel> userLabels) {
        this.userLabels = userLabels;
    }

    /**
     * Returned as a List but backed by the ArrayList field. The setter requires an ArrayList,
     * which is the same type createStringArrayList produces when unparcelling.
     */
    public List<String> getBannedUsers() {
        return bannedUsers;
    }

    public void setBannedUsers(ArrayList<String> bannedUsers) {
        this.bannedUsers = bannedUsers;
    }

    public GroupConvConfigHomePage getHomepage() {
        return homepage;
    }

    public void setHomepage(GroupConvConfigHomePage homepage) {
        this.homepage = homepage;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Robust patch redirect. When a patch handles this method, nothing is written here.
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 67411, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        parcel.writeLong(convId);
        parcel.writeInt(convType);
        parcel.writeInt(privilege);
        // Nested Parcelables are written with their class name, so readParcelable can locate their
        // CREATOR through the class loader passed in the constructor. Null is allowed and reads
        // back as null.
        parcel.writeParcelable(roles, i);
        // A null list is written with length -1, and createTypedArrayList returns null for it, so
        // null and empty lists stay distinct after a round trip.
        parcel.writeTypedList(userLabels);
        parcel.writeStringList(bannedUsers);
        parcel.writeParcelable(homepage, i);
        parcel.writeLong(recall_time);
        parcel.writeParcelable(group_notice, i);
        parcel.writeString(notice_content);
        parcel.writeString(notice_publisher);
        parcel.writeString(notice_publish_time);
        parcel.writeInt(can_edit_notice ? 1 : 0);
    }
}
