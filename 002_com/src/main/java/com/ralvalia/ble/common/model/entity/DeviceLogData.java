/*
 * Holds one chunk of device log as an sn, a sessionId and the raw content bytes. Setters return
 * this for chaining, and setContent keeps the very array passed in, which getContent hands back
 * unchanged, null included.
 */
package com.ralvalia.ble.common.model.entity;

/**
 * Description : 设备日志数据
 */
public class DeviceLogData {

  /**
   * sn
   */
  private int sn;
  /**
   * 会话ID
   */
  private int sessionId;
  /**
   * 日志内容
   */
  private byte[] content;

  public byte[] getContent() {
    return content;
  }

  public int getSessionId() {
    return sessionId;
  }

  public int getSn() {
    return sn;
  }

  public DeviceLogData setContent(byte[] content) {
    this.content = content;
    return this;
  }

  public DeviceLogData setSessionId(int sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  public DeviceLogData setSn(int sn) {
    this.sn = sn;
    return this;
  }
}
