/*
 * Carries a title and content across Android process or component boundaries as a Parcelable.
 * writeToParcel writes the two strings in the same order that the Parcel constructor reads them
 * back, and CREATOR rebuilds the object from that Parcel.
 */
package com.cydetec.sdk.im.net.response;

import android.os.Parcel;
import android.os.Parcelable;

/** A message the server wants shown as a notification even when the conversation is muted. */
public class ForcefulNotification implements Parcelable {
    public String title;
    public String content;

    public ForcefulNotification() {
    }

    /**
     * The read order must match writeToParcel, title first and then content, or the two fields
     * swap.
     */
    protected ForcefulNotification(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<ForcefulNotification> CREATOR = new Creator<ForcefulNotification>() {
        @Override
        public ForcefulNotification createFromParcel(Parcel in) {
            return new ForcefulNotification(in);
        }

        @Override
        public ForcefulNotification[] newArray(int size) {
            return new ForcefulNotification[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }
}
