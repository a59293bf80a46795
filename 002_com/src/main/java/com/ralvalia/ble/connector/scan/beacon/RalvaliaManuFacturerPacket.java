/*
 * Carries the fields read from a manufacturer advertising record and lets Android pass them
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * five ints in the same order, and clone copies all five into a new instance.
 */
package com.ralvalia.ble.connector.scan.beacon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * RalvaliaManuFacturerPacketParser sets only version and productId, so the power fields stay 0 on
 * parsed packets.
 */
public class RalvaliaManuFacturerPacket implements Parcelable {
    public int powerTimeDiff; // 电量记录时间差
    public int currentPower; // 当前电量
    public int originalPower; // 电量基准值
    public int productId; // 产品ID
    public int version; // 版本号

    public RalvaliaManuFacturerPacket() {
    }

    @Override
    public String toString() {
        // Only productId and version appear here; the power fields are left out.
        return "(productId:" + productId + ",version:" + version + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor below, or values land in the wrong fields
        // when read back.
        dest.writeInt(this.powerTimeDiff);
        dest.writeInt(this.currentPower);
        dest.writeInt(this.originalPower);
        dest.writeInt(this.productId);
        dest.writeInt(this.version);
    }

    protected RalvaliaManuFacturerPacket(Parcel in) {
        this.powerTimeDiff = in.readInt();
        this.currentPower = in.readInt();
        this.originalPower = in.readInt();
        this.productId = in.readInt();
        this.version = in.readInt();
    }

    /**
     * Android uses this field to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<RalvaliaManuFacturerPacket> CREATOR = new Creator<RalvaliaManuFacturerPacket>() {
        @Override
        public RalvaliaManuFacturerPacket createFromParcel(Parcel source) {
            return new RalvaliaManuFacturerPacket(source);
        }

        @Override
        public RalvaliaManuFacturerPacket[] newArray(int size) {
            return new RalvaliaManuFacturerPacket[size];
        }
    };

    @Override
    public synchronized RalvaliaManuFacturerPacket clone() {
        RalvaliaManuFacturerPacket packet = new RalvaliaManuFacturerPacket();
        packet.powerTimeDiff = this.powerTimeDiff;
        packet.currentPower = this.currentPower;
        packet.originalPower = this.originalPower;
        packet.productId = this.productId;
        packet.version = this.version;
        return packet;
    }
}
