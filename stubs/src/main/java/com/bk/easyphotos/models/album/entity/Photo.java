// Stand-in for the album picker library com.bk.easyphotos: one picked photo or video, as the picker hands it
// back under the result extra "keyOfEasyPhotosResult".
package com.bk.easyphotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one picked item; writeToParcel and the Parcel constructor handle the fields in the same
 * order, so a field added to one needs the same place in the other.
 */
public class Photo implements Parcelable {
    public String name;
    public Uri uri;
    public String path;
    public String type;
    public int width;
    public int height;
    public long size;
    public long duration;

    public Photo(String name, Uri uri, String path, String type, int width, int height, long size, long duration) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
    }

    protected Photo(Parcel in) {
        name = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        type = in.readString();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
