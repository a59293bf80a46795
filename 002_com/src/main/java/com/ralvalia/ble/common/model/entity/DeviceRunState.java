/*
 * Wraps a single int main state of the device, zero until set.
 */
package com.ralvalia.ble.common.model.entity;

/**
 * Description : 设备的运行状态
 */
public class DeviceRunState {

  private int mainState;

  public int getMainState() {
    return mainState;
  }

  public void setMainState(int mainState) {
    this.mainState = mainState;
  }
}
