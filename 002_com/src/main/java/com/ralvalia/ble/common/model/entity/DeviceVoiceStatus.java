package com.ralvalia.ble.common.model.entity;

/**
 * Description : 设备语音状态
 */
public enum DeviceVoiceStatus {
  /**
   * 准备就绪
   */
  READY,
  /**
   * 未授权
   */
  UNAUTHORIZED,
  /**
   * 无网络
   */
  NO_NETWORK
}
