/*
 * Serializable list entry for a lock; lockId is a String here, unlike HouseSmartLockInfoVo's Long.
 */
package com.ke.flutter.iot_plugin.bean;

import java.io.Serializable;

public class HouseSmartLockListItemVo implements Serializable {
    public String lockId;//锁的Id
    public String lockName;//锁的名字
    public Integer lockType;//锁的类型
}
