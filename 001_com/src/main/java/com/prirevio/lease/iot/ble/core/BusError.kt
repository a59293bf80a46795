/*
 * Business-level failures from door opening, time adjustment, fingerprint enrolment, timeouts and
 * OTA parsing, in OperatorError's code-and-message form.
 */
package com.prirevio.lease.iot.ble.core

//业务
enum class BusError constructor(override val code: Int, override val msg: String) :
    OperatorError {
    OPEN_DOOR_FAIL(9002, "开门失败"),
    ADJUST_TIME_FAIL(9006, "手动校时失败"),
    UN_SUPPORT_FAIL(9003, "当前版本不支持该门锁，请升级 APP"),
    /**
     * The result is unknown here; the message says to ask the server.
     */
    OPEN_DOOR_UN_KNOW(9001, "需要调用服务端获取结果"),
    TIMEOUT(9999, "执行失败，操作超时"),
    NO_MAC_OR_NAME(9993, "扫描失败，未提供门锁蓝牙MAC或名称"),
    ADD_FINGER_FAIL(9004, "添加指纹失败"),
    ADD_FINGER_NO_OPS(9005, "指纹录入超时"),
    OTA_FILE_PARSE_FAIL(9101,"OTA文件不正确")
}
