package com.cydetec.smartband.event;

/**
 * 设备固件升级成功
 */
public class UpdateSucceededEvent {
}
