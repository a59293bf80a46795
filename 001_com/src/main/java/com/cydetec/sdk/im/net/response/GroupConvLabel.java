/*
 * Pairs a member ucid and nickname with a list of tag strings. It parcels them so GroupConvConfig
 * can carry its userLabels list through writeTypedList and createTypedArrayList. The constructor
 * reads ucid, tags and nick in the same order writeToParcel writes them.
 */
package com.cydetec.sdk.im.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class GroupConvLabel implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String ucid;
    public List<String> tags;
    public String nick;

    public GroupConvLabel(Parcel in) {
        ucid = in.readString();
        // A null tags list is written with length -1 and read back as null. Any other list comes
        // back as a new ArrayList.
        tags = in.createStringArrayList();
        nick = in.readString();
    }

    public static final Creator<GroupConvLabel> CREATOR = new Creator<GroupConvLabel>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GroupConvLabel createFromParcel(Parcel in) {
            // Robust patch redirect. A registered patch may return the object; otherwise the
            // Parcel constructor runs.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 67416, new Class[]{Parcel.class}, GroupConvLabel.class);
            if (result.isSupported) {
                return (GroupConvLabel) result.result;
            }
            return new GroupConvLabel(in);
        }

        @Override
        public GroupConvLabel[] newArray(int size) {
            return new GroupConvLabel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Robust patch redirect. When a patch handles this method, nothing is written here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 67415, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(ucid);
        dest.writeStringList(tags);
        dest.writeString(nick);
    }
}
