/*
 * Maps fingerprint enrollment status codes, held as two-character strings, to their states and
 * Chinese descriptions.
 */
package com.prirevio.lease.iot.ble.lease.protocol.haolishi

internal enum class HaoLisShiAddFingerprintStatus(val code: String, val desc: String) {
    START(code = "00", desc = "指纹录入开始"),
    ADDING(code = "FC", desc = "指纹录入进行"),
    FAIL(code = "FD", desc = "指纹录入失败"),
    CANCEL(code = "FE", desc = "指纹录入取消"),
    SUCCESS(code = "FF", desc = "指纹录入成功"),
    ;
}
