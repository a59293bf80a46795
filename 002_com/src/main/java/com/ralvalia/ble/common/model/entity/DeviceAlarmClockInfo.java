/*
 * Represents one alarm: id, on/off flag, boxed hour and minute, a tag, a list of repeat days and
 * an int snooze mode. It can be sent through a Parcel, shallow-copied with clone, ordered by time
 * of day through compareTo, and compared field by field with isEqual. Because hour and minute are
 * Integer, they can be null, and compareTo and isEqual both need them set on the object they are
 * called on.
 */
package com.ralvalia.ble.common.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 设备闹钟信息
 */
public class DeviceAlarmClockInfo implements Parcelable, Cloneable, Comparable<DeviceAlarmClockInfo> {

  private int id;
  private boolean enable;
  private Integer hour;
  private Integer minute;
  private String tag;
  private List<RepeatType> repeatTypeList = new ArrayList<>();
  private int snoozeMode;


  public Integer getHour() {
    return hour;
  }

  public int getId() {
    return id;
  }

  public Integer getMinute() {
    return minute;
  }

  /**
   * If the list was set to null, this returns a fresh empty list that is not stored, so items
   * added to it do not reach the alarm.
   */
  public List<RepeatType> getRepeatTypeList() {
    return repeatTypeList == null ? new ArrayList<>() : repeatTypeList;
  }

  public int getSnoozeMode() {
    return snoozeMode;
  }

  public String getTag() {
    return tag == null ? "" : tag;
  }

  public boolean isEnable() {
    return enable;
  }


  public void setEnable(boolean enable) {
    this.enable = enable;
  }

  public void setHour(Integer hour) {
    this.hour = hour;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setMinute(Integer minute) {
    this.minute = minute;
  }

  public void setRepeatTypeList(List<RepeatType> repeatTypeList) {
    this.repeatTypeList = repeatTypeList;
  }

  public void setSnoozeMode(int snoozeMode) {
    this.snoozeMode = snoozeMode;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }


  public enum RepeatType {

    NEVER(0), MONDAY(1), TUESDAY(2), WEDNESDAY(3),
    THURSDAY(4), FRIDAY(5), SATURDAY(6), SUNDAY(7),
    WORKDAY(8), EVERYDAY(9);

    private final int value;

    public int getValue() {
      return value;
    }

    RepeatType(int value) {
      this.value = value;
    }

    /**
     * Matches on the stored value rather than the ordinal, though the two are equal here (0 to 9);
     * any unmatched input, for example 12 or -1, yields NEVER rather than an error.
     */
    public static RepeatType from(int index) {
      RepeatType[] values = values();
      for (RepeatType model : values) {
        if (model.getValue() == index) {
          return model;
        }
      }
      return NEVER;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
    // writeValue records a type tag for each Integer, so a null hour or minute comes back as null
    // from readValue in the constructor.
    dest.writeValue(this.hour);
    dest.writeValue(this.minute);
    dest.writeString(this.tag);
    dest.writeList(this.repeatTypeList);
    dest.writeInt(this.snoozeMode);
  }

  public DeviceAlarmClockInfo() {
  }

  /**
   * Reads in exactly the order writeToParcel writes (id, enable byte, hour, minute, tag, repeat
   * list, snoozeMode), so a change on one side must be made on the other.
   */
  protected DeviceAlarmClockInfo(Parcel in) {
    this.id = in.readInt();
    // enable was written as 1 or 0; any non-zero byte reads as true.
    this.enable = in.readByte() != 0;
    this.hour = (Integer) in.readValue(Integer.class.getClassLoader());
    this.minute = (Integer) in.readValue(Integer.class.getClassLoader());
    this.tag = in.readString();
    this.repeatTypeList = new ArrayList<>();
    in.readList(this.repeatTypeList, RepeatType.class.getClassLoader());
    this.snoozeMode = in.readInt();
  }

  public static final Parcelable.Creator<DeviceAlarmClockInfo> CREATOR = new Parcelable.Creator<DeviceAlarmClockInfo>() {
    @Override
    public DeviceAlarmClockInfo createFromParcel(Parcel source) {
      return new DeviceAlarmClockInfo(source);
    }

    @Override
    public DeviceAlarmClockInfo[] newArray(int size) {
      return new DeviceAlarmClockInfo[size];
    }
  };

  @Override
  protected DeviceAlarmClockInfo clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy, so the clone shares the same repeatTypeList and changes
    // to that list through either object show in both.
    return (DeviceAlarmClockInfo) super.clone();
  }

  /**
   * 先按照钟点的大小排序，如果小时相等，则判断分钟
   */
  @Override
  public int compareTo(DeviceAlarmClockInfo alarmClockInfo) {
    // Example: 09:30 against 09:15 has equal hours, so the minute comparison gives a positive
    // result; 08:59 against 09:00 is decided by the hour alone. Id, enable and repeat days play no
    // part in the order.
    if (this.hour.equals(alarmClockInfo.hour)) {
      return this.minute.compareTo(alarmClockInfo.minute);
    }
    return this.hour.compareTo(alarmClockInfo.hour);
  }

  /**
   * 判断两个闹铃是否相同
   */
  public boolean isEqual(DeviceAlarmClockInfo info) {
    //id不相等
    if (this.id != info.id) {
      return false;
    }
    //闹铃开关不相等
    if (this.enable != info.enable) {
      return false;
    }
    //闹铃的时分不相等
    if (!this.hour.equals(info.hour)) {
      return false;
    }
    if (!this.minute.equals(info.minute)) {
      return false;
    }
    //闹铃的标签不相等
    if (!TextUtils.equals(this.tag, info.tag)) {
      return false;
    }
    //闹铃的重复数据长度不相同
    if (this.repeatTypeList.size() != info.repeatTypeList.size()) {
      return false;
    }
    int length = this.repeatTypeList.size();
    for (int i = 0; i < length; i++) {
      //闹铃对应的数据不相同
      if (this.repeatTypeList.get(i) != info.repeatTypeList.get(i)) {
        return false;
      }
    }
    //闹铃的模式不相同
    if (this.snoozeMode != info.snoozeMode) {
      return false;
    }
    return true;
  }

}
