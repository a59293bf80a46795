/*
 * Wraps a java.util.TimeZone looked up by id and keeps its id, a short name, a display name and
 * the raw offset in milliseconds, and can be passed through an Android Parcel. The TimeZone itself
 * is transient and not parceled, so the DST and offset methods rebuild it from id on first use
 * after unparceling. Those methods evaluate daylight time at the moment of the call, while
 * displayName is fixed when the object is built.
 */
package com.ralvalia.ble.common.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Date;
import java.util.TimeZone;

public class TimezoneInfo implements Parcelable {
    private String id;
    private String name;
    private int rawOffset;
    private String displayName;
    private transient TimeZone timeZone;

    public TimezoneInfo(String id) {
        timeZone = TimeZone.getTimeZone(id);
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        // id is taken from the resolved zone rather than the argument, so it matches the zone
        // actually used.
        this.id = timeZone.getID();

        // name is the part after the last slash, so "Europe/Paris" gives "Paris". An id without a
        // slash is used whole, and an id ending in a slash would give an empty name, which then
        // falls back to the full id.
        if (this.id.contains("/")) {
            name = this.id.substring(this.id.lastIndexOf("/") + 1);
        } else {
            name = this.id;
        }
        if (TextUtils.isEmpty(name)) {
            name = this.id;
        }

        displayName = timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.LONG);
        rawOffset = timeZone.getRawOffset();
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public int getDstSavings() {
        if (timeZone == null) {
            timeZone = TimeZone.getTimeZone(id);
        }

        if (timeZone != null && timeZone.inDaylightTime(new Date())) {
            return timeZone.getDSTSavings();
        } else {
            return 0;
        }
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }


    public int getOffsetTime() {
        if (timeZone == null) {
            timeZone = TimeZone.getTimeZone(id);
        }

        if (timeZone != null) {
            int offset = rawOffset;

            if (timeZone.inDaylightTime(new Date())) {
                offset = offset + timeZone.getDSTSavings();
            }

            // Converts milliseconds to seconds with integer division; for example, rawOffset
            // 3600000 plus DST savings 3600000 gives 7200.
            offset = offset / 1000;
            return offset;
        } else {
            return 0;
        }

    }

    public int getRawOffset() {
        return rawOffset;
    }

    public boolean isInDaylightTime() {
        if (timeZone == null) {
            timeZone = TimeZone.getTimeZone(id);
        }
        if (timeZone != null) {
            return timeZone.inDaylightTime(new Date());
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "TimezoneInfo{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", rawOffset=" + rawOffset +
                ", dstSavings=" + getDstSavings() +
                ", offsetTime=" + getOffsetTime() +
                ", displayName=" + displayName +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, displayName, rawOffset must match the read order in the Parcel
        // constructor.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.displayName);
        dest.writeInt(this.rawOffset);
    }

    protected TimezoneInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.displayName = in.readString();
        this.rawOffset = in.readInt();
    }

    public static final Parcelable.Creator<TimezoneInfo> CREATOR = new Parcelable.Creator<TimezoneInfo>() {
        @Override
        public TimezoneInfo createFromParcel(Parcel source) {
            return new TimezoneInfo(source);
        }

        @Override
        public TimezoneInfo[] newArray(int size) {
            return new TimezoneInfo[size];
        }
    };
}
