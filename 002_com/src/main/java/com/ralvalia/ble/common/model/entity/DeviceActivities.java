/*
 * Holds a snapshot of activity totals (step, calories and distance as ints) plus the latest
 * heart-rate and blood-oxygen readings. Each reading is a small holder of an int value and a long
 * time. The outer class is a plain mutable holder and is not Parcelable; only the two readings can
 * be written to a Parcel and rebuilt from it. Each reading does this field by field in a fixed
 * order that its Parcel constructor reads back in the same order.
 */
package com.ralvalia.ble.common.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 设备活动数据
 */
public class DeviceActivities {

  private int step;
  private int calories;
  private int distance;
  /**
   * Both readings are null until set, and toString then prints null for them.
   */
  private HeartRate lastHeartRate;
  private BloodOxygen lastBloodOxygen;

  public int getCalories() {
    return calories;
  }

  public int getDistance() {
    return distance;
  }

  public BloodOxygen getLastBloodOxygen() {
    return lastBloodOxygen;
  }

  public HeartRate getLastHeartRate() {
    return lastHeartRate;
  }

  public int getStep() {
    return step;
  }

  public void setCalories(int calories) {
    this.calories = calories;
  }

  public void setDistance(int distance) {
    this.distance = distance;
  }

  public void setLastBloodOxygen(BloodOxygen lastBloodOxygen) {
    this.lastBloodOxygen = lastBloodOxygen;
  }

  public void setLastHeartRate(HeartRate lastHeartRate) {
    this.lastHeartRate = lastHeartRate;
  }

  public void setStep(int step) {
    this.step = step;
  }


  @Override
  public String toString() {
    // BloodOxygen overrides no toString, so it appears in the default Object form of class name
    // and hash, while HeartRate prints its rate and time.
    return "DeviceActivities{" +
        "step=" + step +
        ", calories=" + calories +
        ", distance=" + distance +
        ", lastHeartRate=" + lastHeartRate +
        ", lastBloodOxygen=" + lastBloodOxygen +
        '}';
  }

  /**
   * 血氧
   */
  public static class BloodOxygen implements Parcelable {

    private int value;

    private long time;

    public long getTime() {
      return time;
    }

    public int getValue() {
      return value;
    }

    public void setTime(long time) {
      this.time = time;
    }

    public void setValue(int value) {
      this.value = value;
    }

    @Override
    public int describeContents() {
      // Returning 0 declares that the parcel carries no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Writes the int value, then the long time; the Parcel constructor must read them in the
      // same order and with the same types, or value and time come back wrong.
      dest.writeInt(this.value);
      dest.writeLong(this.time);
    }

    public BloodOxygen() {
    }

    /**
     * Mirrors writeToParcel: readInt for value first, then readLong for time.
     */
    protected BloodOxygen(Parcel in) {
      this.value = in.readInt();
      this.time = in.readLong();
    }

    /**
     * Android's Parcel machinery uses this CREATOR to rebuild a BloodOxygen; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<BloodOxygen> CREATOR = new Creator<BloodOxygen>() {
      @Override
      public BloodOxygen createFromParcel(Parcel source) {
        return new BloodOxygen(source);
      }

      @Override
      public BloodOxygen[] newArray(int size) {
        return new BloodOxygen[size];
      }
    };
  }

  /**
   * 心率
   */
  public static class HeartRate implements Parcelable {

    private int rate;
    private long time;

    public int getRate() {
      return rate;
    }

    public long getTime() {
      return time;
    }

    public void setRate(int rate) {
      this.rate = rate;
    }

    public void setTime(long time) {
      this.time = time;
    }

    @Override
    public String toString() {
      return "HeartRate{" +
          "rate=" + rate +
          ", time=" + time +
          '}';
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Same layout as BloodOxygen, an int (rate) and then a long (time), matched by the
      // constructor below.
      dest.writeInt(this.rate);
      dest.writeLong(this.time);
    }

    public HeartRate() {
    }

    protected HeartRate(Parcel in) {
      this.rate = in.readInt();
      this.time = in.readLong();
    }

    public static final Creator<HeartRate> CREATOR = new Creator<HeartRate>() {
      @Override
      public HeartRate createFromParcel(Parcel source) {
        return new HeartRate(source);
      }

      @Override
      public HeartRate[] newArray(int size) {
        return new HeartRate[size];
      }
    };
  }

}
