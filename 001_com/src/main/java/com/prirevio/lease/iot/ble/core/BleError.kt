/*
 * Bluetooth-level failures, each pairing a numeric code with a user-facing Chinese message through
 * OperatorError.
 */
package com.prirevio.lease.iot.ble.core

enum class BleError constructor(override val code: Int, override val msg: String) :
    OperatorError {
    NOT_SUPPORT(9991, "您的设备不支持蓝牙"),
    NEED_SCAN_PERMISSION(9995, "请开启蓝牙扫描权限[]"),
    NEED_SCAN_GPS_ENABLE(9996,"请在控制中心开启GPS服务"),
    REQ_OPEN(9992, "请开启蓝牙"),
    SCAN_FAIL(9993, "扫描失败，未发现指定设备"),
    /**
     * The message states a 20-byte write limit.
     */
    WRITE_TOO_LONG(9994,"写入失败，字节数组长度超过 20"),
    FAIL_UN_KNOW(9998, "操作失败");
}
