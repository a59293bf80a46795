/*
 * Holds the display data for a group's home page: a description, a type int, a background, an
 * arrow and four colour strings. It parcels these eight values for transfer inside
 * GroupConvConfig. The Parcel constructor reads them in the order writeToParcel writes them.
 */
package com.cydetec.sdk.im.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class GroupConvConfigHomePage implements Parcelable {
    /**
     * Two values defined for type. Nothing in this class compares type against them, so any int is
     * kept as it is.
     */
    public static final int GROUPCONV_NORMAL = 0;
    public static final int GROUPCONV_VIP = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String description;
    public List<GroupConfigMemberClassify> classify;
    public int type;
    public String background;
    public String arrow;
    public String navigation_bar_color;
    public String navigation_text_color;
    public String conv_title_color;
    public String conv_desc_color;

    /**
     * Reads description, then type, then the six style strings, matching the writer.
     * Parcel.readString returns null wherever null was written.
     */
    public GroupConvConfigHomePage(Parcel in) {
        description = in.readString();
        type = in.readInt();
        background = in.readString();
        arrow = in.readString();
        navigation_bar_color = in.readString();
        navigation_text_color = in.readString();
        conv_title_color = in.readString();
        conv_desc_color = in.readString();
    }

    public static final Creator<GroupConvConfigHomePage> CREATOR = new Creator<GroupConvConfigHomePage>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GroupConvConfigHomePage createFromParcel(Parcel in) {
            // Robust patch redirect. A registered patch may supply the instance; otherwise the
            // Parcel constructor builds it.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 67414, new Class[]{Parcel.class}, GroupConvConfigHomePage.class);
            if (result.isSupported) {
                return (GroupConvConfigHomePage) result.result;
            }
            return new GroupConvConfigHomePage(in);
        }

        @Override
        public GroupConvConfigHomePage[] newArray(int size) {
            return new GroupConvConfigHomePage[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Robust patch redirect. When a patch handles this method, nothing is written here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 67413, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(description);
        // type is an int sitting between two strings in the stream. Moving it here without making
        // the same move in the constructor would make readInt consume string data.
        dest.writeInt(type);
        dest.writeString(background);
        dest.writeString(arrow);
        dest.writeString(navigation_bar_color);
        dest.writeString(navigation_text_color);
        dest.writeString(conv_title_color);
        dest.writeString(conv_desc_color);
    }
}
