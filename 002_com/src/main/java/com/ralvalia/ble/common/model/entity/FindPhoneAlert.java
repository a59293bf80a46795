/*
 * Find-phone prompt data: an AlertType of START, RESTART or ABORT plus an int timeout and an int
 * version. The type is null and the ints are zero until set.
 */
package com.ralvalia.ble.common.model.entity;

/**
 * Description : 查找手机提示
 */
public class FindPhoneAlert {

  private AlertType alertType;
  private int timeout;
  private int version;


  public AlertType getAlertType() {
    return alertType;
  }

  public int getTimeout() {
    return timeout;
  }

  public int getVersion() {
    return version;
  }

  public void setAlertType(AlertType alertType) {
    this.alertType = alertType;
  }

  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  public enum AlertType {
    START, RESTART, ABORT
  }
}
