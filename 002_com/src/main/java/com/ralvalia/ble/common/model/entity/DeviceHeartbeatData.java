/*
 * Holds the fields of a heartbeat packet: latest heart rate, power, sports mode, step and a
 * version string. Each setter returns this so calls chain, as in new
 * DeviceHeartbeatData().setPower(80).setStep(1200).
 */
package com.ralvalia.ble.common.model.entity;

/**
 * Description : 心跳包
 */
public class DeviceHeartbeatData {


  /**
   * These fields start at 5, 2, 4 and 3 rather than zero and keep those values until the matching
   * setter runs.
   */
  private int heartRateLatest = 5;
  private int power = 2;
  private int sportsMode = 4;
  private int step = 3;
  private String version;

  public int getHeartRateLatest() {
    return heartRateLatest;
  }

  public int getPower() {
    return power;
  }

  public int getSportsMode() {
    return sportsMode;
  }

  public int getStep() {
    return step;
  }

  public String getVersion() {
    return version == null ? "" : version;
  }

  public DeviceHeartbeatData setHeartRateLatest(int heartRateLatest) {
    this.heartRateLatest = heartRateLatest;
    return this;
  }

  public DeviceHeartbeatData setPower(int power) {
    this.power = power;
    return this;
  }

  public DeviceHeartbeatData setSportsMode(int sportsMode) {
    this.sportsMode = sportsMode;
    return this;
  }

  public DeviceHeartbeatData setStep(int step) {
    this.step = step;
    return this;
  }

  public DeviceHeartbeatData setVersion(String version) {
    this.version = version;
    return this;
  }
}
