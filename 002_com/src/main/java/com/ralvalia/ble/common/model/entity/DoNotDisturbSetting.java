/*
 * Holds do-not-disturb settings: a DndMode, a list of time windows (DndDuration), and int switches
 * for raise-to-wake, home vibrate and lunch mode. Both the outer class and DndDuration are
 * Parcelable, and the outer writeToParcel nests the duration list through writeList, so each class
 * must keep its write order in step with its Parcel constructor. The mode travels as its ordinal,
 * with -1 standing for null, which ties the parcelled value to the declaration order of DndMode.
 */
package com.ralvalia.ble.common.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 设备勿扰设置
 */
public class DoNotDisturbSetting implements Parcelable {

  private DndMode mode;
  /**
   * May be null; getDurations then returns a new empty list that is not stored, so adding to it
   * leaves this setting unchanged.
   */
  private List<DndDuration> durations;
  private int raiseToWake;
  private int homeVibrate;
  /**
   * 午餐模式开关
   */
  private int lunchModeEnable;

  public List<DndDuration> getDurations() {
    return durations == null ? new ArrayList<>() : durations;
  }

  public int getHomeVibrate() {
    return homeVibrate;
  }

  public int getLunchModeEnable() {
    return lunchModeEnable;
  }

  public DndMode getMode() {
    return mode;
  }

  public int getRaiseToWake() {
    return raiseToWake;
  }

  public void setDurations(List<DndDuration> durations) {
    this.durations = durations;
  }

  public void setHomeVibrate(int homeVibrate) {
    this.homeVibrate = homeVibrate;
  }

  public void setLunchModeEnable(int lunchModeEnable) {
    this.lunchModeEnable = lunchModeEnable;
  }

  public void setMode(DndMode mode) {
    this.mode = mode;
  }

  public void setRaiseToWake(int raiseToWake) {
    this.raiseToWake = raiseToWake;
  }

  @Override
  public String toString() {
    return "DoNotDisturbSetting{" +
        "mode=" + mode +
        ", durations=" + durations +
        ", raiseToWake=" + raiseToWake +
        ", homeVibrate=" + homeVibrate +
        ", lunchModeEnable=" + lunchModeEnable +
        '}';
  }

  /**
   * writeToParcel sends these ordinals (0 to 3), so reordering or inserting constants changes how
   * a parcelled mode is decoded.
   */
  public enum DndMode {
    //勿扰模式： 0: 常开模式  1: 常关模式  2: 智能模式  3: 定时模式
    ALWAYS, DISABLE, SMART, TIMING
  }

  public static class DndDuration implements Parcelable {

    /**
     * Nothing in this class assigns a tag, so a new DndDuration has a null tag and getTag returns
     * an empty string for it.
     */
    public static final String TAG_DEFAULT = "default";
    public static final String TAG_TIMING = "Timing";
    /**
     * Hours and minutes are plain ints with no range check; a window whose end is earlier than its
     * start, such as 22:00 to 07:00, is stored as given.
     */
    private int startTimeHour;
    private int startTimeMinute;
    private int endTimeHour;
    private int endTimeMinute;
    private String tag;

    public int getEndTimeHour() {
      return endTimeHour;
    }

    public int getEndTimeMinute() {
      return endTimeMinute;
    }

    public int getStartTimeHour() {
      return startTimeHour;
    }

    public int getStartTimeMinute() {
      return startTimeMinute;
    }

    public String getTag() {
      return tag == null ? "" : tag;
    }

    public void setEndTimeHour(int endTimeHour) {
      this.endTimeHour = endTimeHour;
    }

    public void setEndTimeMinute(int endTimeMinute) {
      this.endTimeMinute = endTimeMinute;
    }

    public void setStartTimeHour(int startTimeHour) {
      this.startTimeHour = startTimeHour;
    }

    public void setStartTimeMinute(int startTimeMinute) {
      this.startTimeMinute = startTimeMinute;
    }

    public void setTag(String tag) {
      this.tag = tag;
    }

    @Override
    public String toString() {
      return "DndDuration{" +
          "startTimeHour=" + startTimeHour +
          ", startTimeMinute=" + startTimeMinute +
          ", endTimeHour=" + endTimeHour +
          ", endTimeMinute=" + endTimeMinute +
          ", tag='" + tag + '\'' +
          '}';
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Four ints and then the tag string; the constructor below reads them back in this order.
      dest.writeInt(this.startTimeHour);
      dest.writeInt(this.startTimeMinute);
      dest.writeInt(this.endTimeHour);
      dest.writeInt(this.endTimeMinute);
      dest.writeString(this.tag);
    }

    public DndDuration() {
    }

    protected DndDuration(Parcel in) {
      this.startTimeHour = in.readInt();
      this.startTimeMinute = in.readInt();
      this.endTimeHour = in.readInt();
      this.endTimeMinute = in.readInt();
      this.tag = in.readString();
    }

    public static final Parcelable.Creator<DndDuration> CREATOR = new Parcelable.Creator<DndDuration>() {
      @Override
      public DndDuration createFromParcel(Parcel source) {
        return new DndDuration(source);
      }

      @Override
      public DndDuration[] newArray(int size) {
        return new DndDuration[size];
      }
    };
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order (raiseToWake, mode, durations, homeVibrate, lunchModeEnable) differs from
    // the field declaration order, and the constructor follows this write order exactly.
    dest.writeInt(this.raiseToWake);
    // Example: TIMING is written as 3 and a null mode as -1.
    dest.writeInt(this.mode == null ? -1 : this.mode.ordinal());
    dest.writeList(this.durations);
    dest.writeInt(this.homeVibrate);
    dest.writeInt(this.lunchModeEnable);
  }

  public DoNotDisturbSetting() {
  }

  protected DoNotDisturbSetting(Parcel in) {
    this.raiseToWake = in.readInt();
    int tmpMode = in.readInt();
    // -1 restores null; any other value indexes DndMode.values(), so 2 becomes SMART, and a value
    // outside 0 to 3 throws ArrayIndexOutOfBoundsException.
    this.mode = tmpMode == -1 ? null : DndMode.values()[tmpMode];
    // A null list written with writeList reads back here as an empty list, so a null durations
    // field does not survive the round trip.
    this.durations = new ArrayList<DndDuration>();
    in.readList(this.durations, DndDuration.class.getClassLoader());
    this.homeVibrate = in.readInt();
    this.lunchModeEnable = in.readInt();
  }

  public static final Parcelable.Creator<DoNotDisturbSetting> CREATOR = new Parcelable.Creator<DoNotDisturbSetting>() {
    @Override
    public DoNotDisturbSetting createFromParcel(Parcel source) {
      return new DoNotDisturbSetting(source);
    }

    @Override
    public DoNotDisturbSetting[] newArray(int size) {
      return new DoNotDisturbSetting[size];
    }
  };
}
