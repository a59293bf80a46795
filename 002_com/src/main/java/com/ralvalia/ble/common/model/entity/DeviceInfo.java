/*
 * Plain holder of a device's did, mac, model, uid and version strings. Each getter returns an
 * empty string when its field is null, so callers never see null even though the fields themselves
 * stay null until set.
 */
package com.ralvalia.ble.common.model.entity;

/**
 * Description : 设备信息
 */
public class DeviceInfo {

  private String did;
  private String mac;
  private String model;
  private String uid;
  private String version;

  public String getDid() {
    return did == null ? "" : did;
  }

  public String getMac() {
    return mac == null ? "" : mac;
  }

  public String getModel() {
    return model == null ? "" : model;
  }

  public String getUid() {
    return uid == null ? "" : uid;
  }

  public String getVersion() {
    return version == null ? "" : version;
  }


  public void setDid(String did) {
    this.did = did;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
