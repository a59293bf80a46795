package com.ralvalia.ble.common.model.entity;

/**
 * Description : 设备亮度分级
 */
public enum DeviceBrightness {
  /**
   * 低亮
   */
  LOW,
  /**
   * 中亮
   */
  MID,
  /**
   * 高亮
   */
  HIGH;
}
