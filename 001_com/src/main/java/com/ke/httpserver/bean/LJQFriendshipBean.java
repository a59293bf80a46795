/*
 * Parcelable link from a report to the other statistics ids. writeToParcel nests the tracking ids
 * as a Parcelable ahead of the unique id, and the Parcel constructor reads them back in that
 * order.
 */
package com.ke.httpserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ties a report to the other statistics of this install (friendship): their tracking ids and the unique device id.
 */
public class LJQFriendshipBean implements Parcelable {
    public LJQDigQueryParams tracking_data_ids;
    public String unique_id;

    public LJQFriendshipBean() {
    }

    protected LJQFriendshipBean(Parcel in) {
        // The LJQDigQueryParams class loader lets readParcelable find that class's CREATOR. A null
        // tracking_data_ids on the writing side comes back as null.
        tracking_data_ids = in.readParcelable(LJQDigQueryParams.class.getClassLoader());
        unique_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(tracking_data_ids, flags);
        dest.writeString(unique_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LJQFriendshipBean> CREATOR = new Creator<LJQFriendshipBean>() {
        @Override
        public LJQFriendshipBean createFromParcel(Parcel in) {
            return new LJQFriendshipBean(in);
        }

        @Override
        public LJQFriendshipBean[] newArray(int size) {
            return new LJQFriendshipBean[size];
        }
    };
}
