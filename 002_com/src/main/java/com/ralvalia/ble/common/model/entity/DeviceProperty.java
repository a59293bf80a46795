/*
 * Mutable pair of a device's power level and a last-time value held as a long, both zero until
 * set.
 */
package com.ralvalia.ble.common.model.entity;

/**
 * Description : 设备属性
 */
public class DeviceProperty {

  /**
   * 上一次时间
   */
  private long lastTime;
  /**
   * 电量
   */
  private int power;

  public long getLastTime() {
    return lastTime;
  }

  public int getPower() {
    return power;
  }

  public void setLastTime(long lastTime) {
    this.lastTime = lastTime;
  }

  public void setPower(int power) {
    this.power = power;
  }
}
