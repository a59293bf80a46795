/*
 * Carries the result of binding a device as a BleError with a code and a message; the constants
 * name the codes, 0 for success and 1 to 6 for the failure reasons noted beside them.
 */
package com.ralvalia.ble.common.model.entity;

import com.ralvalia.ble.connector.error.BleError;

/**
 * Description : 设备绑定结果
 */
public class BindDeviceResult extends BleError {

  public static final int SUCCESS = 0;
  /**
   * 证书无效
   */
  public static final int CERT_INVALID = 1;
  /**
   * 已绑定锐尔设备（同一个账号）
   */
  public static final int ALREADY_RALVALIA_SAME = 2;
  /**
   * 已绑定锐尔设备（不同账号）
   */
  public static final int ALREADY_RALVALIA_OTHER = 3;
  /**
   * 已绑定其他厂商设备
   */
  public static final int ALREADY_MI = 4;
  /**
   * 只能绑定一种类型
   */
  public static final int ONLY_ONE_TYPE = 5;
  /**
   * SN错误
   */
  public static final int SN_ERROR = 6;


  /**
   * Passes both values straight to BleError; any int is accepted, not only the constants above.
   */
  public BindDeviceResult(int code, String msg) {
    super(code, msg);
  }
}
